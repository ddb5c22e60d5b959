/*
 * Final insert stage for a custom converter, offering only terminal calls.
 */
package dev.velritra.labs.records_api.state12;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Step 12 {@link Insert} + custom converter.
 */
public interface Insert<R extends UpdatableRecord<R>, P>
{
    /**
     * The function maps the stored record R to the returned P.
     */
    P executeAndConvertVia(Function<R, P> reverseConverter);

    void voidExecute();
}
