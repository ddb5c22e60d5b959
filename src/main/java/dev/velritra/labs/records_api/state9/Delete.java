/*
 * Final delete stage whose executions report the outcome as a boolean or an Optional result.
 */
package dev.velritra.labs.records_api.state9;

import java.util.Optional;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    boolean tryExecute();

    Optional<P> tryExecuteAndConvert();
}
