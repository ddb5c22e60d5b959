/*
 * A delete stage with the identifier already set, which can add a deny condition, switch to a mode
 * that tolerates a missing row, or execute directly.
 */
package dev.velritra.labs.records_api.state4;

import org.jooq.Condition;
import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state6.Delete<R, P> denyUnless(Condition condition);

    dev.velritra.labs.records_api.state7.Delete<R, P> ignoreIfNotFound();

    void voidExecute();
}
