/*
 * Works like Delete4 but on the converter-instance path, so it also offers executeAndConvert.
 * denyUnless leads to Delete8 and ignoreIfNotFound to Delete9.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state5.Delete;

import org.jooq.Condition;
import org.jooq.UpdatableRecord;

class Delete5<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete5(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state8.Delete<R, P> denyUnless(Condition condition)
    {
        action.state5$denyUnless(condition);
        return new Delete8<>(action);
    }

    @Override
    public P executeAndConvert()
    {
        // The field's raw type makes the call return Object here, so this cast to P is unchecked.
        return (P)action.state5$executeAndConvert();
    }

    @Override
    public dev.velritra.labs.records_api.state9.Delete<R, P> ignoreIfNotFound()
    {
        action.state5$ignoreIfNotFound();
        return new Delete9<>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state5$voidExecute();
    }
}
