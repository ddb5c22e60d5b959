/*
 * Ends a record-only chain: each postdetectCollisionIf forwards to the shared action under state5$
 * and returns a new Update5, so any number of conditions can be added before voidExecute runs the
 * update without returning a result.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state5.Update;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update5<R extends UpdatableRecord<R>> implements Update<R>
{
    IUpdateAction action;

    Update5(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public Update<R> postdetectCollisionIf(Condition condition, String name)
    {
        action.state5$postdetectCollisionIf(condition, name);
        return new Update5<R>(action);
    }

    @Override
    public Update<R> postdetectCollisionIf(Condition condition, TableField<R, ?> field)
    {
        action.state5$postdetectCollisionIf(condition, field);
        return new Update5<R>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state5$voidExecute();
    }

}
