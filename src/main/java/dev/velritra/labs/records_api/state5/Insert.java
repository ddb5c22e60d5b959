/*
 * An insert stage with the same single-or-list and generated-or-preset-identifier choices as
 * state4's. Here single pojos go to state10 and state8, and both list forms still reach state7.
 */
package dev.velritra.labs.records_api.state5;

import java.util.List;

import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    dev.velritra.labs.records_api.state10.Insert<R, P> fromPojo(P pojo);

    dev.velritra.labs.records_api.state8.Insert<R, P> fromPojoWithPresetId(P pojo);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> pojos);

    dev.velritra.labs.records_api.state7.Insert<R, P> fromPojosWithPresetId(List<P> pojos);
}
