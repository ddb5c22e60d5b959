/*
 * Chooses the table and converter for a delete. Both overloads record the choice on the shared
 * action and differ only in which state follows.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Delete;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

class Delete1 implements Delete
{
    IDeleteAction action;

    Delete1(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public <R extends UpdatableRecord<R>, P> dev.velritra.labs.records_api.state2.Delete<R, P> fromIdentifiable(
        Table<R> table, Class<? extends RecordConverter<P, R>> converterClass)
    {
        action.state1$fromIdentifiable(table, converterClass);
        return new Delete2<>(action);
    }

    /**
     * A converter instance leads to Delete3, whose path can return the converted row. The class
     * overload's path through Delete2 never can.
     */
    @Override
    public <R extends UpdatableRecord<R>, P> dev.velritra.labs.records_api.state3.Delete<R, P> fromIdentifiable(
        Table<R> table, RecordConverter<P, R> converter)
    {
        action.state1$fromIdentifiable(table, converter);
        return new Delete3<>(action);
    }
}
