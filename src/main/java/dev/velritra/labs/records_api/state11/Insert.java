/*
 * Final insert stage with two terminal calls, one returning P and one returning nothing.
 */
package dev.velritra.labs.records_api.state11;

import org.jooq.UpdatableRecord;

/**
 * Step 11 {@link Insert} + converter.
 */
public interface Insert<R extends UpdatableRecord<R>, P>
{
    P executeAndConvert();

    void voidExecute();
}
