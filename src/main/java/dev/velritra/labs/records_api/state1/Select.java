/*
 * First stage of a select chain: a converter or a mapper leads to a stage typed by the result P,
 * or conversion is skipped.
 */
package dev.velritra.labs.records_api.state1;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.function.Function;

/**
 * Step 1: Initialize the select operation.
 */
public interface Select<R extends org.jooq.Record>
{
    <P> dev.velritra.labs.records_api.state3.Select<R, P> convertedUsing(RecordConverter<P, R> converter);

    <P> dev.velritra.labs.records_api.state3.Select<R, P> convertedVia(Function<R, P> mapper);

    /**
     * Leads to a stage typed only by the record type, with no result type parameter.
     */
    dev.velritra.labs.records_api.state4.Select<R> skipConversion();
}
