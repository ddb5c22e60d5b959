/*
 * First state of a select chain: it records either a ready statement or a table on the shared
 * action and passes that same action on, to Select1 for a statement and to Select2 for a table.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Select;

import org.jooq.ResultQuery;
import org.jooq.Table;

class Select0 implements ISelect
{
    ISelectAction action;

    Select0(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public <R extends org.jooq.Record> Select<R> query(ResultQuery<R> statement)
    {
        action.state0$query(statement);
        return new Select1<R>(action);
    }

    @Override
    public <R extends org.jooq.Record> dev.velritra.labs.records_api.state2.Select<R> selectFrom(Table<R> table)
    {
        action.state0$selectFrom(table);
        return new Select2<R>(action);
    }
}
