/*
 * Forwards each call to the shared action with a state13$ prefix and returns the wrapper for the
 * next step. The check-and-* calls and verifyUnchanged loop back to Update13, while adjusting,
 * normalizingEmail and postdetectCollisionIf lead to Update11. The class mirrors Update12, but
 * this state is entered from Update7 through a check-and-* or verifyUnchanged call and offers no
 * predetectCollisionOn.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state13.Update;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update13<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * Same action object as the wrapper that created this one; keeping an older wrapper and
     * calling it again acts on the same accumulated state.
     */
    IUpdateAction action;

    Update13(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state13$adjusting(field, adjuster);
        // After this step only the Update11 calls remain, so field checks must be chained before
        // any adjusting.
        return new Update11<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state13$checkAndIncrease(field);
        return new Update13<R, P>(action);
    }

    @Override
    public <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        action.state13$checkAndRandomize(field, randomSupplier);
        return new Update13<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state13$checkAndRefresh(field);
        return new Update13<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // Unchecked cast to P, erased at runtime; the caller's assignment is where a wrong type
        // would fail.
        return (P) action.state13$executeAndConvertVia(toPojo);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state13$normalizingEmail(field);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state13$postdetectCollisionIf(condition, name);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state13$postdetectCollisionIf(condition, field);
        return new Update11<R, P>(action);
    }

    @Override
    public <V> Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state13$verifyUnchanged(field);
        return new Update13<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state13$voidExecute();
    }

}
