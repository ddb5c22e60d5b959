/*
 * Exposes the calls allowed in one step of a typed update chain by forwarding each to the shared
 * IUpdateAction under a state10$ prefix and returning the wrapper whose interface lists the next
 * allowed calls. The check-and-* calls and verifyUnchanged keep the chain here, while adjusting,
 * normalizingEmail and postdetectCollisionIf move it to Update8, from which those checks are no
 * longer reachable. executeAndConvert and voidExecute end the chain.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state10.Update;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class Update10<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    /**
     * Holds all progress of the chain; every wrapper built from here receives this same object, so
     * an earlier wrapper kept by a caller still drives the same action.
     */
    IUpdateAction action;

    Update10(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster)
    {
        action.state10$adjusting(field, adjuster);
        // Once in Update8, no check-and-* or verifyUnchanged call can follow, so those must be
        // chained before adjusting.
        return new Update8<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field)
    {
        action.state10$checkAndIncrease(field);
        return new Update10<R, P>(action);
    }

    @Override
    public <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        action.state10$checkAndRandomize(field, randomSupplier);
        return new Update10<R, P>(action);
    }

    @Override
    public Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field)
    {
        action.state10$checkAndRefresh(field);
        return new Update10<R, P>(action);
    }

    @Override
    @SuppressWarnings("unchecked")
    public P executeAndConvert()
    {
        // The cast to P is unchecked and erased at runtime, so a result of the wrong type fails at
        // the caller's assignment, not here.
        return (P) action.state10$executeAndConvert();
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state10$normalizingEmail(field);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition, String name)
    {
        action.state10$postdetectCollisionIf(condition, name);
        return new Update8<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition,
        TableField<R, ?> field)
    {
        action.state10$postdetectCollisionIf(condition, field);
        return new Update8<R, P>(action);
    }

    @Override
    public <V> Update<R, P> verifyUnchanged(TableField<R, V> field)
    {
        action.state10$verifyUnchanged(field);
        return new Update10<R, P>(action);
    }

    @Override
    public void voidExecute()
    {
        action.state10$voidExecute();
    }

}
