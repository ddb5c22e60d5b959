/*
 * A select stage over records of type R. Choosing a converter, either as a RecordConverter or as a
 * plain function, fixes the pojo type P and moves on to the state5 select stage.
 */
package dev.velritra.labs.records_api.state2;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.function.Function;

public interface Select<R extends org.jooq.Record>
{
    <P> dev.velritra.labs.records_api.state5.Select<R, P> convertedUsing(RecordConverter<P, R> converter);

    <P> dev.velritra.labs.records_api.state5.Select<R, P> convertedVia(Function<R, P> converter);
}
