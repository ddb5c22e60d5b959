/*
 * Lists the calls open to an update chain at this step, generic over the updatable jOOQ record R
 * and the pojo type P. Calls that return this Update stay on it and can be chained again. Calls
 * returning the state8 type move the chain on, and executeAndConvert or voidExecute end it.
 */
package dev.velritra.labs.records_api.state10;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Checks and verifyUnchanged stay in this state; adjusting, email and collision steps move to
 * state8.
 */
public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier);

    Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    /**
     * Returns P, the pojo built from the updated record; voidExecute runs the same update and
     * returns nothing.
     */
    P executeAndConvert();

    dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> field);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition, String name);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field);

    <V> Update<R, P> verifyUnchanged(TableField<R, V> field);

    void voidExecute();
}
