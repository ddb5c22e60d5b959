/*
 * Last state after ignoreIfNotFound on the converting path: run for the action's boolean, or for
 * the converted row wrapped in an Optional.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state9.Delete;

import java.util.Optional;

import org.jooq.UpdatableRecord;

class Delete9<R extends UpdatableRecord<R>, P> implements Delete<R, P>
{
    IDeleteAction action;

    Delete9(IDeleteAction action)
    {
        this.action = action;
    }

    @Override
    public boolean tryExecute()
    {
        return action.state9$tryExecute();
    }

    @Override
    public Optional<P> tryExecuteAndConvert()
    {
        return action.state9$tryExecuteAndConvert();
    }
}
