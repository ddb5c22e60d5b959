/*
 * Select stage that ends in fetchOptional, or is narrowed by filter, which moves to the state6
 * stage.
 */
package dev.velritra.labs.records_api.state8;

import java.util.Optional;

import org.jooq.Condition;

public interface Select<R extends org.jooq.Record, P>
{
    Optional<P> fetchOptional();

    dev.velritra.labs.records_api.state6.Select<R, P> filter(Condition condition);
}
