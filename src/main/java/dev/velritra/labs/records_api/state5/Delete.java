/*
 * A delete stage with the identifier set, like state4's, but it can also finish through
 * executeAndConvert, which returns a P.
 */
package dev.velritra.labs.records_api.state5;

import org.jooq.Condition;
import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state8.Delete<R, P> denyUnless(Condition condition);

    P executeAndConvert();

    dev.velritra.labs.records_api.state9.Delete<R, P> ignoreIfNotFound();

    void voidExecute();
}
