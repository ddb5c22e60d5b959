/*
 * Update stage mirroring the state12 stage without predetectCollisionOn; its check options return
 * this stage, while adjusting, normalizingEmail and postdetectCollisionIf move on to the state11
 * stage.
 */
package dev.velritra.labs.records_api.state13;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Step 13 {@link Update}.
 */
public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field,
        UnaryOperator<F> adjuster);

    /**
     * Check options keep the chain in this stage, so several can be combined before moving on to
     * state11.
     */
    Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> randomizer);

    Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    /**
     * Terminal call; the function maps the record R back to the returned P.
     */
    P executeAndConvertVia(Function<R, P> reverseConverter);

    dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> field);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, String message);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field);

    <V> Update<R, P> verifyUnchanged(TableField<R, V> field);

    /**
     * Terminal call that returns nothing.
     */
    void voidExecute();
}
