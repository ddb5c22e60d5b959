/*
 * Represents a step in which every call forwards to the shared action with a state11$ prefix and,
 * apart from the two executing calls, returns a fresh Update11 over that same action, so the chain
 * can loop here any number of times until executeAndConvertVia or voidExecute ends it.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state11.Update;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update11<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    IUpdateAction action;

    Update11(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        action.state11$adjusting(field, adjuster);
        return new Update11<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // The supplied toPojo is passed through to the action, and the returned value is cast to P
        // without a runtime check because of erasure.
        return (P) action.state11$executeAndConvertVia(toPojo);
    }

    @Override
    public Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state11$normalizingEmail(field);
        return new Update11<R, P>(action);
    }

    @Override
    public Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state11$postdetectCollisionIf(condition, name);
        return new Update11<R, P>(action);
    }

    @Override
    public Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field)
    {
        action.state11$postdetectCollisionIf(condition, field);
        return new Update11<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state11$voidExecute();
    }

}
