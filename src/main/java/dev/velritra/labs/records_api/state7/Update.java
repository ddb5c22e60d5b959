package dev.velritra.labs.records_api.state7;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * An update stage shaped like state6's, but its steps lead to state11, state12 and state13.
 * Adjustment, email normalization and collision checks go to state11, and the existing pojo goes
 * to state12. The check-and-modify options and verifyUnchanged go to state13. Where state6 has
 * executeAndConvert, this stage has executeAndConvertVia, and voidExecute also ends the chain.
 */
public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> dev.velritra.labs.records_api.state11.Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    dev.velritra.labs.records_api.state12.Update<R, P> andExistingPojo(P existingPojo);

    dev.velritra.labs.records_api.state13.Update<R, P> checkAndIncrease(TableField<R, ? extends Number> field);

    <U> dev.velritra.labs.records_api.state13.Update<R, P> checkAndRandomize(TableField<R, U> field, Supplier<U> expectedValueSupplier);

    dev.velritra.labs.records_api.state13.Update<R, P> checkAndRefresh(TableField<R, OffsetDateTime> field);

    /**
     * The caller passes the record-to-pojo function here at execution time, much as state2's
     * Select takes one in convertedVia.
     */
    P executeAndConvertVia(Function<R, P> converter);

    dev.velritra.labs.records_api.state11.Update<R, P> normalizingEmail(TableField<R, String> emailField);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition collisionIndicator, String errorMessage);

    dev.velritra.labs.records_api.state11.Update<R, P> postdetectCollisionIf(Condition collisionIndicator, TableField<R, ?> field);

    <V> dev.velritra.labs.records_api.state13.Update<R, P> verifyUnchanged(TableField<R, V> field);

    void voidExecute();
}
