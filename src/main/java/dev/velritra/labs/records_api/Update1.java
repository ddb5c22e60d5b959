/*
 * Chooses how an update finds its row: by a given identifier, or by converting pojos whose primary
 * key values then address the row.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.state1.Update;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Entry state after update(table). Addressing by primary key leads to state 2; a converter leads
 * to state 3 or 4.
 */
class Update1<R extends UpdatableRecord<R>> implements Update<R>
{
    IUpdateAction action;

    Update1(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public <I> dev.velritra.labs.records_api.state2.Update<R> withPrimaryKey(Identifier<I> id, Class<I> identifiableClass)
    {
        // The class serves only the error messages: class Item with identifier value 7 gives "Item
        // 7".
        action.state1$withPrimaryKey(id, identifiableClass);
        return new Update2<R>(action);
    }

    @Override
    public <P> dev.velritra.labs.records_api.state3.Update<R, P> withRecordConvertedUsing(RecordConverter<P, R> converter)
    {
        action.state1$withRecordConvertedUsing(converter);
        return new Update3<R, P>(action);
    }

    @Override
    public <P> dev.velritra.labs.records_api.state4.Update<R, P> withRecordConvertedVia(Function<P, R> fromPojo)
    {
        // Only the pojo-to-record direction is given here, so a later executeAndConvertVia
        // supplies the way back.
        action.state1$withRecordConvertedVia(fromPojo);
        return new Update4<R, P>(action);
    }

}
