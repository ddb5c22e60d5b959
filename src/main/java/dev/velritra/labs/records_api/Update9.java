/*
 * Is the step after andExistingPojo in the executeAndConvert family. Each call forwards to the
 * shared action with a state9$ prefix; the check-and-* calls, predetectCollisionOn and
 * verifyUnchanged return a new Update9 so they can be combined freely, while adjusting,
 * normalizingEmail and postdetectCollisionIf move on to Update8, where none of those can be added
 * anymore. executeAndConvert and voidExecute end the chain.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state9.Update;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update9<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * Shared with the wrapper that built this one and with every wrapper built from it, so steps
     * accumulate in one place.
     */
    IUpdateAction action;

    Update9(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state9$adjusting(field, adjuster);
        // Going to Update8 closes off all checks, so order them before adjusting.
        return new Update8<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state9$checkAndIncrease(field);
        return new Update9<R, P>(action);
    }

    @Override
    public <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        action.state9$checkAndRandomize(field, randomSupplier);
        return new Update9<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state9$checkAndRefresh(field);
        return new Update9<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvert()
    {
        // Unchecked cast to P, which the runtime does not verify.
        return (P) action.state9$executeAndConvert();
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state9$normalizingEmail(field);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state9$postdetectCollisionIf(condition, name);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state9$postdetectCollisionIf(condition, field);
        return new Update8<R, P>(action);
    }

    @Override
    public Update<R, P> predetectCollisionOn(TableField<R, ?> field)
    {
        // predetectCollisionOn appears here but not in Update10, so in the executeAndConvert
        // family it is reachable only once an existing POJO has been given.
        action.state9$predetectCollisionOn(field);
        return new Update9<R, P>(action);
    }

    @Override
    public <V> Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state9$verifyUnchanged(field);
        return new Update9<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state9$voidExecute();
    }

}
