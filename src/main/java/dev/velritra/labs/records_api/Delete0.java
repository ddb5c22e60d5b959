/*
 * Starts the delete chain: delete() runs the action's first step, then hands that same action to
 * Delete1.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Delete;

class Delete0 implements IDelete
{
    IDeleteAction action;

    Delete0(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public Delete delete()
    {
        action.state0$delete();
        return new Delete1(action);
    }
}
