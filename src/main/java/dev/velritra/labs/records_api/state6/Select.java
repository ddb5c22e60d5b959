/*
 * A terminal stage for a search by condition; the Optional holds at most one converted pojo.
 */
package dev.velritra.labs.records_api.state6;

import java.util.Optional;

public interface Select<R extends org.jooq.Record, P>
{
    Optional<P> fetchOptional();
}
