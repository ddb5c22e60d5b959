/*
 * Chooses how the rows of a ready statement come back: converted to pojos, or as raw records.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Select;

import java.util.function.Function;

/**
 * Reached via query. Both converters lead to state 3; skipConversion leads to state 4.
 */
class Select1<R extends org.jooq.Record> implements Select<R>
{
    ISelectAction action;

    Select1(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public <P> dev.velritra.labs.records_api.state3.Select<R, P> convertedUsing(RecordConverter<P, R> converter)
    {
        // The action keeps the converter's toPojo; the fetch methods of Select3 apply it to each
        // row.
        action.state1$convertedUsing(converter);
        return new Select3<R, P>(action);
    }

    @Override
    public <P> dev.velritra.labs.records_api.state3.Select<R, P> convertedVia(Function<R, P> toPojo)
    {
        action.state1$convertedVia(toPojo);
        return new Select3<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state4.Select<R> skipConversion()
    {
        // No converter is stored, so only the record fetches of Select4 are offered next.
        action.state1$skipConversion();
        return new Select4<R>(action);
    }
}
