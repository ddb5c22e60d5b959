/*
 * Update stage whose check options and predetectCollisionOn return this stage and can be repeated,
 * while adjusting, normalizingEmail and either postdetectCollisionIf overload move on to the
 * state11 stage, which offers none of them. So checks and predetection have to be declared before
 * any of those calls, since the chain cannot come back here.
 */
package dev.velritra.labs.records_api.state12;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Step 12 {@link Update} + custom converter.
 */
public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster);

    /**
     * Accepts a field of any Number subtype.
     */
    Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomizer);

    Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    /**
     * Terminal call that can be made straight away, without any option; the function maps the
     * record R back to the returned P.
     */
    P executeAndConvertVia(Function<R, P> reverseConverter);

    dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> field);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, String message);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field);

    /**
     * Unlike the state13 stage, this stage offers collision predetection on a field.
     */
    Update<R, P> predetectCollisionOn(TableField<R, ?> field);

    <V> Update<R, P> verifyUnchanged(TableField<R, V> field);

    /**
     * Terminal call that returns nothing.
     */
    void voidExecute();
}
