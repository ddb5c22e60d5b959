/*
 * An insert stage that takes either one pojo and moves to state6, or a list of pojos and moves to
 * state7.
 */
package dev.velritra.labs.records_api.state2;

import java.util.List;

import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state6.Insert<R, P> fromPojo(P pojo);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> pojos);
}
