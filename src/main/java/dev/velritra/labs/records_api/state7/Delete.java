/*
 * The final delete stage, which reports its outcome through the boolean returned by tryExecute.
 */
package dev.velritra.labs.records_api.state7;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    boolean tryExecute();
}
