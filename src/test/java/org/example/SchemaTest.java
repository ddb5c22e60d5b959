/*
 * Checks, against a fresh in-memory H2 database built from the generated catalog's DDL, that the
 * schema rejects a duplicate account email, refuses to delete an account a department still
 * references, and removes membership rows along with their department.
 */
package org.example;

import static org.example.Tables.ACCOUNT;
import static org.example.Tables.DEPARTMENT;
import static org.example.Tables.DEPARTMENT_MEMBER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.Test;

class SchemaTest
{
    @Test
    void databaseEnforcesTheModelsKeysAndDeleteRules()
    {
        // A random UUID in the URL gives each run its own empty in-memory database, so the row
        // counts checked at the end start from zero.
        DSLContext context = DSL.using("jdbc:h2:mem:" + UUID.randomUUID(), "sa", "");
        context.ddl(DefaultCatalog.DEFAULT_CATALOG).executeBatch();

        UUID owner = context.insertInto(ACCOUNT, ACCOUNT.DISPLAY_NAME, ACCOUNT.EMAIL)
            .values("Owner", "owner@example.org")
            .returningResult(ACCOUNT.ID)
            .fetchOne(ACCOUNT.ID);
        assertThrows(DataAccessException.class, () -> context.insertInto(ACCOUNT, ACCOUNT.DISPLAY_NAME, ACCOUNT.EMAIL)
            .values("Other", "owner@example.org")
            .execute());

        UUID department = context.insertInto(DEPARTMENT, DEPARTMENT.OWNER_ACCOUNT_ID)
            .values(owner)
            .returningResult(DEPARTMENT.ID)
            .fetchOne(DEPARTMENT.ID);
        context.insertInto(DEPARTMENT_MEMBER, DEPARTMENT_MEMBER.DEPARTMENT_ID, DEPARTMENT_MEMBER.ACCOUNT_ID)
            .values(department, owner)
            .execute();
        // The account is referenced both as department owner and as member, so either foreign key
        // may cause this refusal.
        assertThrows(DataAccessException.class, () -> context.deleteFrom(ACCOUNT).where(ACCOUNT.ID.eq(owner)).execute());

        context.deleteFrom(DEPARTMENT).where(DEPARTMENT.ID.eq(department)).execute();
        // Zero means the membership row was removed with its department, while the owner account
        // itself stays.
        assertEquals(0, context.fetchCount(DEPARTMENT_MEMBER));
        assertEquals(1, context.fetchCount(ACCOUNT));
    }
}
