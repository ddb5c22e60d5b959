/*
 * Is the first step after a new POJO is supplied, for chains that end with executeAndConvert. Each
 * call forwards to the shared action with a state6$ prefix and returns the wrapper for the chosen
 * path: andExistingPojo leads to Update9, the check-and-* calls and verifyUnchanged to Update10,
 * and adjusting, normalizingEmail and postdetectCollisionIf to Update8. Both executing calls are
 * also available, so the chain can finish with no further steps.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state6.Update;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update6<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * Passed unchanged to each next wrapper; it is where the chain's state lives, since the
     * wrappers hold nothing else.
     */
    IUpdateAction action;

    Update6(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state6$adjusting(field, adjuster);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state9.Update<R, P> andExistingPojo(P existingPojo)
    {
        action.state6$andExistingPojo(existingPojo);
        // andExistingPojo must come before any check or adjustment, as none of Update8, Update9 or
        // Update10 offers it again.
        return new Update9<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state10.Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state6$checkAndIncrease(field);
        return new Update10<R, P>(action);
    }

    @Override
    public <U> dev.velritra.labs.records_api.state10.Update<R, P> checkAndRandomize(TableField<R, U> field,
        Supplier<U> randomSupplier)
    {
        action.state6$checkAndRandomize(field, randomSupplier);
        return new Update10<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state10.Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state6$checkAndRefresh(field);
        return new Update10<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvert()
    {
        // Unchecked cast to P, erased at runtime, so a mismatch shows up where the caller stores
        // the result.
        return (P) action.state6$executeAndConvert();
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state6$normalizingEmail(field);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state6$postdetectCollisionIf(condition, name);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state6$postdetectCollisionIf(condition, field);
        return new Update8<R, P>(action);
    }

    @Override
    public <V> dev.velritra.labs.records_api.state10.Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state6$verifyUnchanged(field);
        return new Update10<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state6$voidExecute();
    }

}
