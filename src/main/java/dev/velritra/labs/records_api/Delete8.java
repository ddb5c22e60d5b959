/*
 * Reached after denyUnless on the converter-instance path. A condition can't be added again, but
 * the run may still return the converted row or first switch to ignoring a missing one.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state8.Delete;

import org.jooq.UpdatableRecord;

class Delete8<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete8(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public P executeAndConvert()
    {
        return (P)action.state8$executeAndConvert();
    }

    @Override
    public dev.velritra.labs.records_api.state9.Delete<R, P> ignoreIfNotFound()
    {
        action.state8$ignoreIfNotFound();
        return new Delete9<>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state8$voidExecute();
    }
}
