/*
 * Update stage whose adjusting, email and collision methods all return this same stage, so they
 * chain freely until voidExecute or executeAndConvert ends the chain.
 */
package dev.velritra.labs.records_api.state8;

import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>, P>
{
    <F> Update<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    P executeAndConvert();

    void voidExecute();

    Update<R, P> normalizingEmail(TableField<R, String> field);

    /**
     * The two overloads differ only in naming the colliding index, by a field here or by
     * constraint name below.
     */
    Update<R, P> postdetectCollisionIf(Condition filters, TableField<R, ?> indexField);

    Update<R, P> postdetectCollisionIf(Condition filters, String constraintName);
}
