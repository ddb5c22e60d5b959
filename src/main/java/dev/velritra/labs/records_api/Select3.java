/*
 * Fetch state for a converted ready statement: one optional pojo or a stream of them, each built
 * by the converter stored earlier.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state3.Select;

import java.util.Optional;
import java.util.stream.Stream;

class Select3<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select3(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Optional<P> fetchOptional()
    {
        return action.state3$fetchOptional();
    }

    @Override
    public Stream<P> fetchStream()
    {
        return action.state3$fetchStream();
    }
}
