package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Insert;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Every step returns a new wrapper, but all wrappers share one mutable action. Calling methods on
 * an earlier step object therefore still records onto the same action.
 */
class Insert1<R extends UpdatableRecord<R>> implements Insert<R>
{
    IInsertAction action;

    Insert1(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Specifies how to convert pojos of the given type {@code P} to records, when using a custom primary key
     *
     * @param converter a {@link RecordConverter} which imports the pojo state into a fresh record and returns it for further modification
     * @param <P> the type of the pojo class
     */
    @Override
    public <P> dev.velritra.labs.records_api.state2.Insert<R, P> withCustomKeyedConvertedUsing(RecordConverter<P, R> converter)
    {
        // This leads to Insert2. On this path a single insert reaches Insert6, which converts back
        // with executeAndConvert() and needs no extra function.
        action.state1$withCustomKeyedConvertedUsing(converter);
        return new Insert2<>(action);
    }

    /**
     * Specifies how to convert pojos of the given type {@code P} to records, when using a custom primary key
     *
     * @param fromPojo function that converts from pojos to new records
     * @param <P> the type of the pojo class
     */
    @Override
    public <P> dev.velritra.labs.records_api.state3.Insert<R, P> withCustomKeyedConvertedVia(Function<P, R> fromPojo)
    {
        // A Function only converts pojos to records, so any later conversion back must be given
        // separately.
        action.state1$withCustomKeyedConvertedVia(fromPojo);
        return new Insert3<>(action);
    }

    /**
     * Specifies how to convert pojos of the given type {@code P} to records, when using an {@link Identifiable}
     * primary key
     *
     * @param converter a {@link RecordConverter} which imports the pojo state into a fresh record and returns it for further modification
     * @param <P> the type of the pojo class
     */
    @Override
    public <P> dev.velritra.labs.records_api.state4.Insert<R, P> withIdentifiableConvertedUsing(RecordConverter<P, R> converter)
    {
        // Only the Identifiable variants lead to steps offering fromPojoWithPresetId.
        action.state1$withIdentifiableConvertedUsing(converter);
        return new Insert4<>(action);
    }

    /**
     * Specifies how to convert pojos of the given type {@code P} to records, when using an {@link Identifiable}
     * primary key
     *
     * @param fromPojo function that converts from pojos to new records
     * @param <P> the type of the pojo class
     */
    @Override
    public <P> dev.velritra.labs.records_api.state5.Insert<R, P> withIdentifiableConvertedVia(Function<P, R> fromPojo)
    {
        action.state1$withIdentifiableConvertedVia(fromPojo);
        return new Insert5<>(action);
    }
}
