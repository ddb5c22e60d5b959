/*
 * Select stage that streams results through fetchStream, or moves to the state10 stage when
 * orderBy supplies sort fields.
 */
package dev.velritra.labs.records_api.state9;

import java.util.stream.Stream;

import org.jooq.OrderField;

public interface Select<R extends org.jooq.Record, P>
{
    Stream<P> fetchStream();

    dev.velritra.labs.records_api.state10.Select<R, P> orderBy(OrderField<?>... sortFields);
}
