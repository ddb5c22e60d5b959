package dev.velritra.labs.records_api.state1;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Explicit entry point for inserts.
 */
public interface Insert<R extends UpdatableRecord<R>>
{
    <P> dev.velritra.labs.records_api.state2.Insert<R, P> withCustomKeyedConvertedUsing(
        RecordConverter<P, R> converter);

    <P> dev.velritra.labs.records_api.state3.Insert<R, P> withCustomKeyedConvertedVia(Function<P, R> mapper);

    <P> dev.velritra.labs.records_api.state4.Insert<R, P> withIdentifiableConvertedUsing(
        RecordConverter<P, R> converter);

    <P> dev.velritra.labs.records_api.state5.Insert<R, P> withIdentifiableConvertedVia(Function<P, R> mapper);
}
