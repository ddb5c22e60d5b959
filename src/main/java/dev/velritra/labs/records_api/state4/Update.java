/*
 * An update stage whose single step takes the new pojo and moves on to state7.
 */
package dev.velritra.labs.records_api.state4;

import org.jooq.UpdatableRecord;

public interface Update<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state7.Update<R, P> fromNewPojo(P pojo);
}
