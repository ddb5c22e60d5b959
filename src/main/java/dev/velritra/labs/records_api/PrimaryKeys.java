package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Table;

final class PrimaryKeys
{
    private PrimaryKeys()
    {
    }

    /**
     * The row of an identifiable table, whose single primary key column holds the identifier's
     * value converted to that column's type.
     */
    static Condition matching(Table<?> table, Identifier<?> id)
    {
        return matching(table.getPrimaryKey().getFields().get(0), id.getValue());
    }

    private static <T> Condition matching(Field<T> key, String value)
    {
        return key.eq(key.getDataType().convert(value));
    }
}
