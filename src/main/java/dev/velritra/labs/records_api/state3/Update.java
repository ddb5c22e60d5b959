/*
 * An update stage whose only step supplies the new pojo and moves on to state6.
 */
package dev.velritra.labs.records_api.state3;

import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state6.Update<R, P> fromNewPojo(P pojo);
}
