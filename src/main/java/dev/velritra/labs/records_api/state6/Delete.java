/*
 * A delete stage that offers a mode tolerating a missing row (state7) or plain execution.
 */
package dev.velritra.labs.records_api.state6;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state7.Delete<R, P> ignoreIfNotFound();

    void voidExecute();
}
