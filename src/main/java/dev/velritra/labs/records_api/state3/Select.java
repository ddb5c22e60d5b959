/*
 * A terminal select stage that returns converted pojos as either an Optional or a Stream.
 */
package dev.velritra.labs.records_api.state3;

import java.util.Optional;
import java.util.stream.Stream;

public interface Select<R extends org.jooq.Record, P>
{
    Optional<P> fetchOptional();

    Stream<P> fetchStream();
}
