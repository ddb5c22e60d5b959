/*
 * An insert stage like state2's, except that a single pojo leads to state8 instead of state6;
 * lists still go to state7.
 */
package dev.velritra.labs.records_api.state3;

import java.util.List;

import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state8.Insert<R, P> fromPojo(P pojo);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> pojos);
}
