/*
 * Holds the step that takes the new POJO: fromNewPojo forwards it to the shared action under
 * state3$ and moves the chain to Update6.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state3.Update;

import org.jooq.UpdatableRecord;

class Update3<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    IUpdateAction action;

    Update3(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state6.Update<R, P> fromNewPojo(P newPojo)
    {
        action.state3$fromNewPojo(newPojo);
        return new Update6<R, P>(action);
    }

}
