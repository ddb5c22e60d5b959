/*
 * Entry point for the insert, update, delete and select chains. Each method creates an action
 * bound to the stored DSLContext. It then wraps the action in its chain's first state object and
 * makes that object's first call. The returned state therefore already holds the table, the
 * statement or the started delete.
 */
package dev.velritra.labs.records_api;

import org.jooq.DSLContext;
import org.jooq.ResultQuery;
import org.jooq.Table;
import org.jooq.UpdatableRecord;

/**
 * The start of every chain. Each call begins a fresh chain on a new action working on the given
 * context.
 */
public final class RecordsApi implements IInsert, IUpdate, IDelete, ISelect
{
    private final DSLContext context;

    public RecordsApi(DSLContext context)
    {
        this.context = context;
    }

    @Override
    public <R extends UpdatableRecord<R>> dev.velritra.labs.records_api.state1.Insert<R> insertInto(Table<R> table)
    {
        return new Insert0(new InsertAction<>(context)).insertInto(table);
    }

    @Override
    public <R extends UpdatableRecord<R>> dev.velritra.labs.records_api.state1.Update<R> update(Table<R> table)
    {
        return new Update0(new UpdateAction<>(context)).update(table);
    }

    @Override
    public dev.velritra.labs.records_api.state1.Delete delete()
    {
        // Delete takes no table here; the table is named later in the chain.
        return new Delete0(new DeleteAction<>(context)).delete();
    }

    @Override
    public <R extends org.jooq.Record> dev.velritra.labs.records_api.state1.Select<R> query(ResultQuery<R> statement)
    {
        // A given statement is run as it stands, while selectFrom below lets the chain build the
        // WHERE and ORDER BY.
        return new Select0(new SelectAction<>(context)).query(statement);
    }

    @Override
    public <R extends org.jooq.Record> dev.velritra.labs.records_api.state2.Select<R> selectFrom(Table<R> table)
    {
        return new Select0(new SelectAction<>(context)).selectFrom(table);
    }
}
