/*
 * Final select stage, whose only call yields results as a stream of P.
 */
package dev.velritra.labs.records_api.state10;

import java.util.stream.Stream;

/**
 * Step 10 {@link Select}.
 */
public interface Select<R extends org.jooq.Record, P>
{
    Stream<P> fetchStream();
}
