/*
 * State after read: fetch the row with that key, or add a filter and move to Select6. The filter
 * is combined with the key condition, so a keyed row failing it comes back empty.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state8.Select;

import java.util.Optional;

import org.jooq.Condition;

class Select8<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select8(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public Optional<P> fetchOptional()
    {
        return action.state8$fetchOptional();
    }

    @Override
    public dev.velritra.labs.records_api.state6.Select<R, P> filter(Condition condition)
    {
        action.state8$filter(condition);
        return new Select6<R, P>(action);
    }
}
