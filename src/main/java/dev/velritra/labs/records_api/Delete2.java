/*
 * Takes the identifier of the row to delete on the converter-class path. withId stores it on the
 * shared action and moves on to Delete4.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.state2.Delete;

import org.jooq.UpdatableRecord;

class Delete2<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete2(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state4.Delete<R, P> withId(Identifier<P> identifier)
    {
        action.state2$withId(identifier);
        return new Delete4<>(action);
    }
}
