/*
 * Is the first step after a new POJO is supplied, for chains that end with executeAndConvertVia,
 * mirroring Update6 with a different set of next states. Each call forwards to the shared action
 * with a state7$ prefix: andExistingPojo leads to Update12, the check-and-* calls and
 * verifyUnchanged to Update13, and adjusting, normalizingEmail and postdetectCollisionIf to
 * Update11. executeAndConvertVia and voidExecute can also finish the chain right away.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state7.Update;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update7<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * The one object all later wrappers share; each step records into it and builds the next
     * wrapper around the same reference.
     */
    IUpdateAction action;

    Update7(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state7$adjusting(field, adjuster);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state12.Update<R, P> andExistingPojo(P existingPojo)
    {
        action.state7$andExistingPojo(existingPojo);
        // Through Update12 this path opens predetectCollisionOn, which Update13 and Update11 do
        // not offer.
        return new Update12<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state13.Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state7$checkAndIncrease(field);
        // Update13 keeps accepting checks but no longer takes andExistingPojo.
        return new Update13<R, P>(action);
    }

    @Override
    public <U> dev.velritra.labs.records_api.state13.Update<R, P> checkAndRandomize(TableField<R, U> field,
        Supplier<U> randomSupplier)
    {
        action.state7$checkAndRandomize(field, randomSupplier);
        return new Update13<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state13.Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state7$checkAndRefresh(field);
        return new Update13<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // toPojo is handed to the action, and the cast of the result to P is unchecked, so a wrong
        // type fails at the caller.
        return (P) action.state7$executeAndConvertVia(toPojo);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state7$normalizingEmail(field);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state7$postdetectCollisionIf(condition, name);
        return new Update11<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state7$postdetectCollisionIf(condition, field);
        return new Update11<R, P>(action);
    }

    @Override
    public <V> dev.velritra.labs.records_api.state13.Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state7$verifyUnchanged(field);
        return new Update13<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state7$voidExecute();
    }

}
