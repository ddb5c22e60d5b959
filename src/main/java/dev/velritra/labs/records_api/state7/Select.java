/*
 * A listing stage that can fetch the converted pojos as a Stream at once, or first narrow them
 * with a filter (state9) or set an order (state10).
 */
package dev.velritra.labs.records_api.state7;

import java.util.stream.Stream;

import org.jooq.Condition;
import org.jooq.OrderField;

public interface Select<R extends org.jooq.Record, P>
{
    Stream<P> fetchStream();

    dev.velritra.labs.records_api.state9.Select<R, P> filter(Condition condition);

    dev.velritra.labs.records_api.state10.Select<R, P> orderBy(OrderField<?>... fields);
}
