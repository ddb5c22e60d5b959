/*
 * Forwards each call to the shared action with a state12$ prefix and hands back the wrapper for
 * the next allowed step. checkAndIncrease, checkAndRandomize, checkAndRefresh,
 * predetectCollisionOn and verifyUnchanged keep the chain in Update12, while adjusting,
 * normalizingEmail and postdetectCollisionIf move it to Update11, after which none of those checks
 * can be added. executeAndConvertVia and voidExecute finish the chain.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state12.Update;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update12<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * Shared by every wrapper in the chain; each step passes the same reference on, so state
     * recorded by one call is seen by all later steps.
     */
    IUpdateAction action;

    Update12(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state12$adjusting(field, adjuster);
        // Returning the Update11 type means further adjusting calls cannot be followed by
        // check-and-* calls.
        return new Update11<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state12$checkAndIncrease(field);
        return new Update12<R, P>(action);
    }

    @Override
    public <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        action.state12$checkAndRandomize(field, randomSupplier);
        return new Update12<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state12$checkAndRefresh(field);
        return new Update12<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // The result is cast to P unchecked; a mismatch surfaces at the caller rather than here.
        return (P) action.state12$executeAndConvertVia(toPojo);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state12$normalizingEmail(field);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state12$postdetectCollisionIf(condition, name);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state12$postdetectCollisionIf(condition, field);
        return new Update11<R, P>(action);
    }

    @Override
    public Update<R, P> predetectCollisionOn(TableField<R, ?> field)
    {
        // predetectCollisionOn is offered here and in Update9, the two states reached through
        // andExistingPojo; moving to Update11 removes it.
        action.state12$predetectCollisionOn(field);
        return new Update12<R, P>(action);
    }

    @Override
    public <V> Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state12$verifyUnchanged(field);
        return new Update12<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state12$voidExecute();
    }

}
