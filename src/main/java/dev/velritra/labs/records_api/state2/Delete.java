/*
 * A delete stage whose only step, supplying the identifier, moves on to the state4 delete stage.
 */
package dev.velritra.labs.records_api.state2;

import com.github.mizool.core.Identifier;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state4.Delete<R, P> withId(Identifier<P> id);
}
