package dev.velritra.labs.records_api.state1;

import dev.velritra.labs.records_api.RecordConverter;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

/**
 * Step 1: Initialize the delete operation
 */
public interface Delete
{
    <R extends UpdatableRecord<R>, P> dev.velritra.labs.records_api.state2.Delete<R, P> fromIdentifiable(
        Table<R> table, Class<? extends RecordConverter<P, R>> converterClass);

    <R extends UpdatableRecord<R>, P> dev.velritra.labs.records_api.state3.Delete<R, P> fromIdentifiable(
        Table<R> table, RecordConverter<P, R> converter);
}
