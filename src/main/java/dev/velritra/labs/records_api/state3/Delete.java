/*
 * A delete stage whose identifier step leads to the state5 delete stage, where state2's leads to
 * state4.
 */
package dev.velritra.labs.records_api.state3;

import com.github.mizool.core.Identifier;

import org.jooq.UpdatableRecord;

public interface Delete<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state5.Delete<R, P> withId(Identifier<P> id);
}
