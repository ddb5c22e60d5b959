/*
 * An update stage reached after a collision check. Further collision checks chain on this same
 * stage, and voidExecute finishes it.
 */
package dev.velritra.labs.records_api.state5;

import org.jooq.Condition;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>>
{
    Update<R> postdetectCollisionIf(Condition collisionIndicator, String fieldName);

    Update<R> postdetectCollisionIf(Condition collisionIndicator, TableField<R, ?> field);

    void voidExecute();
}
