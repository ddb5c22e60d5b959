package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state11.Insert;

import org.jooq.UpdatableRecord;

/**
 * Reached from Insert6.onDuplicateKeyIgnore. No options remain, so ignoring duplicates must come
 * last in the configuration.
 */
class Insert11<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert11(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     */
    @Override
    public P executeAndConvert()
    {
        return (P) action.state11$executeAndConvert();
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state11$voidExecute();
    }
}
