/*
 * Builds a record-only update step, typed on R with no POJO type, in which set, increase and
 * refresh forward to the shared action with a state2$ prefix and return a new Update2, so they can
 * repeat in any order. postdetectCollisionIf moves the chain to Update5, where no more field
 * changes can be added, and voidExecute runs it.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state2.Update;

import java.time.OffsetDateTime;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update2<R extends UpdatableRecord<R>> implements Update<R>
{
    IUpdateAction action;

    Update2(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public Update<R> increase(TableField<R, ?> field)
    {
        action.state2$increase(field);
        return new Update2<R>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state5.Update<R> postdetectCollisionIf(Condition condition, String name)
    {
        action.state2$postdetectCollisionIf(condition, name);
        // After the first collision condition, only further conditions or voidExecute are
        // reachable.
        return new Update5<R>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state5.Update<R> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state2$postdetectCollisionIf(condition, field);
        return new Update5<R>(action);
    }

    @Override
    public Update<R> refresh(TableField<R, OffsetDateTime> timestampField)
    {
        action.state2$refresh(timestampField);
        return new Update2<R>(action);
    }

    @Override
    public <F> Update<R> set(TableField<R, F> field, F value)
    {
        action.state2$set(field, value);
        return new Update2<R>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state2$voidExecute();
    }

}
