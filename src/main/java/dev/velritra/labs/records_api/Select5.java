/*
 * Picks which rows a converted table select returns. findWhere looks for one row by condition, and
 * list takes all rows, open to later filter and order. read takes the row whose primary key equals
 * the identifier. Each returns its next state on the same action.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.state5.Select;

import org.jooq.Condition;

class Select5<R extends org.jooq.Record, P> implements Select<R, P>
{
    ISelectAction action;

    Select5(ISelectAction action)
    {
        this.action = action;
    }

    @Override
    public dev.velritra.labs.records_api.state6.Select<R, P> findWhere(Condition condition)
    {
        action.state5$findWhere(condition);
        return new Select6<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state7.Select<R, P> list()
    {
        action.state5$list();
        return new Select7<R, P>(action);
    }

    @Override
    public dev.velritra.labs.records_api.state8.Select<R, P> read(Identifier<P> id)
    {
        action.state5$read(id);
        return new Select8<R, P>(action);
    }
}
