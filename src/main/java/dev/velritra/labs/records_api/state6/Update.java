/*
 * An update stage reached after the new pojo is set, in which every option moves to a later stage
 * instead of returning this one. Field adjustment, email normalization and both collision checks
 * lead to state8, and supplying the existing pojo leads to state9. The check-and-modify options
 * and verifyUnchanged lead to state10. executeAndConvert and voidExecute end the chain here.
 */
package dev.velritra.labs.records_api.state6;

import java.time.OffsetDateTime;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state8.Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    dev.velritra.labs.records_api.state9.Update<R, P> andExistingPojo(P existingPojo);

    /**
     * The wildcard bound accepts a column of any numeric type.
     */
    dev.velritra.labs.records_api.state10.Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> dev.velritra.labs.records_api.state10.Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> expectedValueSupplier);

    dev.velritra.labs.records_api.state10.Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    P executeAndConvert();

    dev.velritra.labs.records_api.state8.Update<R, P> normalizingEmail(TableField<R, String> emailField);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition collisionIndicator, String errorMessage);

    dev.velritra.labs.records_api.state8.Update<R, P> postdetectCollisionIf(Condition collisionIndicator, TableField<R, ?> field);

    <V> dev.velritra.labs.records_api.state10.Update<R, P> verifyUnchanged(TableField<R, V> field);

    void voidExecute();
}
