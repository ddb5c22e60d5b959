/*
 * Holds the step that takes the new POJO: fromNewPojo forwards it under state4$ and moves to
 * Update7, the variant whose execution converts through a caller-given function.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state4.Update;

import org.jooq.UpdatableRecord;

class Update4<R extends UpdatableRecord<R>, P> implements Update<R, P>
{
    IUpdateAction action;

    Update4(IUpdateAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state7.Update<R, P> fromNewPojo(P newPojo)
    {
        action.state4$fromNewPojo(newPojo);
        return new Update7<R, P>(action);
    }

}
