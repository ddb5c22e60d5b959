/*
 * Fetch state for an unconverted ready statement, returning rows as jOOQ records of type R instead
 * of pojos.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state4.Select;

import java.util.Optional;
import java.util.stream.Stream;

class Select4<R extends org.jooq.Record> implements Select<R>
{
    ISelectAction action;

    Select4(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Optional<R> fetchRecordOptional()
    {
        return action.state4$fetchRecordOptional();
    }

    @Override
    public Stream<R> fetchRecordStream()
    {
        return action.state4$fetchRecordStream();
    }
}
