/*
 * Delete stage that either executes, returning a converted or no result, or moves to the state9
 * stage when ignoreIfNotFound is called.
 */
package dev.velritra.labs.records_api.state8;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    P executeAndConvert();

    void voidExecute();

    dev.velritra.labs.records_api.state9.Delete<R, P> ignoreIfNotFound();
}
