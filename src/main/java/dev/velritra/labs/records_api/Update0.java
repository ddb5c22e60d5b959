/*
 * First state of an update chain: it stores the table on the shared action and moves on to Update1
 * with that same action.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Update;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

class Update0 implements IUpdate
{
    IUpdateAction action;

    Update0(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <R extends UpdatableRecord<R>> Update<R> update(Table<R> table)
    {
        action.state0$update(table);
        return new Update1<R>(action);
    }
}
