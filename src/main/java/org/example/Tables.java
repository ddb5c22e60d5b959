package org.example;

import org.example.tables.Account;
import org.example.tables.Bar;
import org.example.tables.Corge;
import org.example.tables.Department;
import org.example.tables.DepartmentMember;
import org.example.tables.Fizzle;
import org.example.tables.Foo;
import org.example.tables.Quux;
import org.example.tables.Splat;
import org.example.tables.Thud;

/**
 * Convenience access to all tables in the default schema.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Tables {

    /**
     * The table <code>ACCOUNT</code>.
     */
    public static final Account ACCOUNT = Account.ACCOUNT;

    /**
     * The table <code>BAR</code>.
     */
    public static final Bar BAR = Bar.BAR;

    /**
     * The table <code>CORGE</code>.
     */
    public static final Corge CORGE = Corge.CORGE;

    /**
     * The table <code>DEPARTMENT</code>.
     */
    public static final Department DEPARTMENT = Department.DEPARTMENT;

    /**
     * The table <code>DEPARTMENT_MEMBER</code>.
     */
    public static final DepartmentMember DEPARTMENT_MEMBER = DepartmentMember.DEPARTMENT_MEMBER;

    /**
     * The table <code>FIZZLE</code>.
     */
    public static final Fizzle FIZZLE = Fizzle.FIZZLE;

    /**
     * The table <code>FOO</code>.
     */
    public static final Foo FOO = Foo.FOO;

    /**
     * The table <code>QUUX</code>.
     */
    public static final Quux QUUX = Quux.QUUX;

    /**
     * The table <code>SPLAT</code>.
     */
    public static final Splat SPLAT = Splat.SPLAT;

    /**
     * The table <code>THUD</code>.
     */
    public static final Thud THUD = Thud.THUD;
}
