/*
 * State after a filter on a list: fetch the filtered rows or add an order, and a second filter is
 * not offered here.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state9.Select;

import java.util.stream.Stream;

import org.jooq.OrderField;

class Select9<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select9(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Stream<P> fetchStream()
    {
        return action.state9$fetchStream();
    }

    @Override
    public dev.velritra.labs.records_api.state10.Select<R, P> orderBy(OrderField<?>... fields)
    {
        action.state9$orderBy(fields);
        return new Select10<R, P>(action);
    }
}
