package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state12.Insert;

import java.util.function.Function;

import org.jooq.UpdatableRecord;

/**
 * Only the two executes remain. The cast below is unchecked, so a wrong result type surfaces at
 * the caller.
 */
class Insert12<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert12(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     *
     * @param toPojo function that converts from records to pojos
     */
    @Override
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        return (P) action.state12$executeAndConvertVia(toPojo);
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state12$voidExecute();
    }
}
