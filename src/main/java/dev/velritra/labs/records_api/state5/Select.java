/*
 * A select stage with the converter already fixed. It offers three ways on: a search by condition
 * (state6), a full listing (state7), or a read by identifier (state8).
 */
package dev.velritra.labs.records_api.state5;

import com.github.mizool.core.Identifier;

import org.jooq.Condition;

public interface Select<R extends org.jooq.Record, P>
{
    dev.velritra.labs.records_api.state6.Select<R, P> findWhere(Condition condition);

    dev.velritra.labs.records_api.state7.Select<R, P> list();

    dev.velritra.labs.records_api.state8.Select<R, P> read(Identifier<P> id);
}
