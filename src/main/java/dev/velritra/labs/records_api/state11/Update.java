/*
 * Update stage reached from the state12 and state13 stages by adjusting, normalizingEmail or
 * postdetectCollisionIf; each option here returns this same stage, so their check options are no
 * longer reachable.
 */
package dev.velritra.labs.records_api.state11;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Step 11 {@link Update} + converter.
 */
public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    P executeAndConvertVia(Function<R, P> reverseConverter);

    Update<R, P> normalizingEmail(TableField<R, String> field);

    /**
     * Both overloads take a condition; one pairs it with a message, the other with a field.
     */
    Update<R, P> postdetectCollisionIf(Condition condition, String message);

    Update<R, P> postdetectCollisionIf(Condition condition, TableField<R, ?> field);

    void voidExecute();
}
