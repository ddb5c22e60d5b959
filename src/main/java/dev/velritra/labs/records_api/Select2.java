/*
 * Chooses the pojo conversion for a table select; there is no skipConversion here, so every table
 * select chain converts its rows.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state2.Select;

import java.util.function.Function;

/**
 * Reached via selectFrom. Both converters lead to state 5.
 */
class Select2<R extends org.jooq.Record> implements Select<R>
{
    ISelectAction action;

    Select2(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public <P> dev.velritra.labs.records_api.state5.Select<R, P> convertedUsing(RecordConverter<P, R> converter)
    {
        // Both converter forms lead to the same Select5 state and differ only in how toPojo is
        // obtained.
        action.state2$convertedUsing(converter);
        return new Select5<R, P>(action);
    }

    @Override
    public <P> dev.velritra.labs.records_api.state5.Select<R, P> convertedVia(Function<R, P> toPojo)
    {
        action.state2$convertedVia(toPojo);
        return new Select5<R, P>(action);
    }
}
