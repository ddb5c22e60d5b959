/*
 * An insert stage with single or list input, each taking either generated or preset identifiers.
 * The single-pojo forms branch to state9 or state6, while both list forms go to state7.
 */
package dev.velritra.labs.records_api.state4;

import java.util.List;

import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state9.Insert<R, P> fromPojo(P pojo);

    dev.velritra.labs.records_api.state6.Insert<R, P> fromPojoWithPresetId(P pojo);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> pojos);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojosWithPresetId(List<P> pojos);
}
