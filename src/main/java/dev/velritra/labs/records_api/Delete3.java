/*
 * Takes the identifier of the row to delete on the converter-instance path. withId stores it on
 * the shared action and moves on to Delete5, which allows conversion.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.state3.Delete;

import org.jooq.UpdatableRecord;

class Delete3<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete3(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state5.Delete<R, P> withId(Identifier<P> identifier)
    {
        action.state3$withId(identifier);
        return new Delete5<>(action);
    }
}
