package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Insert;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

class Insert0 implements IInsert
{
    IInsertAction action;

    Insert0(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * @param table the jOOQ {@link Table} of the corresponding record type
     */
    @Override
    public <R extends UpdatableRecord<R>> Insert<R> insertInto(Table<R> table)
    {
        // The table is recorded on the shared action, and the returned step keeps using that same
        // action instance.
        action.state0$insertInto(table);
        return new Insert1<>(action);
    }
}
