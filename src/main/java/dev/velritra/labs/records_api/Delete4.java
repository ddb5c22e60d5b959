/*
 * Offers the options once the id is known on the converter-class path: add a denyUnless condition,
 * tolerate a missing row, or run straight away.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state4.Delete;

import org.jooq.Condition;
import org.jooq.UpdatableRecord;

class Delete4<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete4(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state6.Delete<R, P> denyUnless(Condition condition)
    {
        action.state4$denyUnless(condition);
        return new Delete6<>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state7.Delete<R, P> ignoreIfNotFound()
    {
        action.state4$ignoreIfNotFound();
        return new Delete7<>(action);
    }

    /**
     * Runs the delete and ends the chain; no state or value comes back.
     */
    @Override
    public void voidExecute()
    {
        action.state4$voidExecute();
    }
}
