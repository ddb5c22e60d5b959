/*
 * Last state after ignoreIfNotFound without conversion. tryExecute is its only call and passes
 * back the action's boolean unchanged.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state7.Delete;

import org.jooq.UpdatableRecord;

class Delete7<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete7(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public boolean tryExecute()
    {
        return action.state7$tryExecute();
    }
}
