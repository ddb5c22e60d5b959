/*
 * A record-level update stage. increase, refresh and set return this same stage so they can be
 * chained, the two collision checks move to state5, and voidExecute ends the chain.
 */
package dev.velritra.labs.records_api.state2;

import java.time.OffsetDateTime;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>>
{
    Update<R> increase(TableField<R, ?> field);

    dev.velritra.labs.records_api.state5.Update<R> postdetectCollisionIf(Condition collisionIndicator, String fieldName);

    dev.velritra.labs.records_api.state5.Update<R> postdetectCollisionIf(Condition collisionIndicator, TableField<R, ?> field);

    Update<R> refresh(TableField<R, OffsetDateTime> field);

    <F> Update<R> set(TableField<R, F> field, F value);

    void voidExecute();
}
