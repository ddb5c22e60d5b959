package dev.velritra.labs.records_api.state1;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Step 1: Initialize the update operation.
 */
public interface Update<R extends UpdatableRecord<R>>
{
    <I> dev.velritra.labs.records_api.state2.Update<R> withPrimaryKey(Identifier<I> key, Class<I> keyType);

    <P> dev.velritra.labs.records_api.state3.Update<R, P> withRecordConvertedUsing(RecordConverter<P, R> converter);

    <P> dev.velritra.labs.records_api.state4.Update<R, P> withRecordConvertedVia(Function<P, R> mapper);
}
