/*
 * Final state after orderBy: the only step left is fetching the ordered rows as converted pojos.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state10.Select;

import java.util.stream.Stream;

class Select10<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select10(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Stream<P> fetchStream()
    {
        return action.state10$fetchStream();
    }
}
