/*
 * Reached after denyUnless on the converter-class path. denyUnless is not offered again, leaving
 * only ignoreIfNotFound, which leads to Delete7, or a plain run.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state6.Delete;

import org.jooq.UpdatableRecord;

class Delete6<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete6(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state7.Delete<R, P> ignoreIfNotFound()
    {
        action.state6$ignoreIfNotFound();
        return new Delete7<>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state6$voidExecute();
    }
}
