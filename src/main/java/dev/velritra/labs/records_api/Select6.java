/*
 * Terminal state for a single-row select, reached from findWhere or from a filtered read; it
 * fetches an optional pojo.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state6.Select;

import java.util.Optional;

class Select6<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select6(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Optional<P> fetchOptional()
    {
        return action.state6$fetchOptional();
    }
}
