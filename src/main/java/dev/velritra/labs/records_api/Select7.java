/*
 * State after list: fetch every row now, narrow the rows with filter, or sort them with orderBy.
 * Filter has to come first, because Select10 offers no filter.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state7.Select;

import java.util.stream.Stream;

import org.jooq.Condition;
import org.jooq.OrderField;

class Select7<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select7(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Stream<P> fetchStream()
    {
        return action.state7$fetchStream();
    }

    @Override
    public dev.velritra.labs.records_api.state9.Select<R, P> filter(Condition condition)
    {
        action.state7$filter(condition);
        return new Select9<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state10.Select<R, P> orderBy(OrderField<?>... fields)
    {
        action.state7$orderBy(fields);
        return new Select10<R, P>(action);
    }
}
