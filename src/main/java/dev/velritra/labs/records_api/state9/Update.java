/*
 * Update stage in which checkAndIncrease, checkAndRandomize, checkAndRefresh, predetectCollisionOn
 * and verifyUnchanged return this same stage. By contrast, adjusting, normalizingEmail and
 * postdetectCollisionIf move to the state8 stage, which declares none of those check methods. All
 * checks must therefore be chained first: once an adjustment or a post-detection is added, only
 * the state8 methods and the two executions remain.
 */
package dev.velritra.labs.records_api.state9;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    /**
     * The wildcard bound admits a field of any Number subtype, such as Integer or Long.
     */
    Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> generator);

    Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    P executeAndConvert();

    dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> field);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition filters, TableField<R, ?> indexField);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition filters, String constraintName);

    Update<R, P> predetectCollisionOn(TableField<R, ?> indexField);

    <V> Update<R, P> verifyUnchanged(TableField<R, V> field);

    void voidExecute();
}
