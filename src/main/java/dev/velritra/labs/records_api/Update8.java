/*
 * Represents the step after adjusting, normalizingEmail or postdetectCollisionIf in the
 * executeAndConvert family: every non-executing call forwards to the shared action with a state8$
 * prefix and returns a new Update8, so these calls repeat freely while check-and-* calls are no
 * longer offered.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state8.Update;

import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update8<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    IUpdateAction action;

    Update8(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        action.state8$adjusting(field, adjuster);
        return new Update8<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvert()
    {
        // The unchecked cast to P is erased at runtime; a result of the wrong type fails at the
        // caller's assignment.
        return (P) action.state8$executeAndConvert();
    }

    @Override
    public Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state8$normalizingEmail(field);
        return new Update8<R, P>(action);
    }

    @Override
    public Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state8$postdetectCollisionIf(condition, name);
        return new Update8<R, P>(action);
    }

    @Override
    public Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field)
    {
        action.state8$postdetectCollisionIf(condition, field);
        return new Update8<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state8$voidExecute();
    }

}
