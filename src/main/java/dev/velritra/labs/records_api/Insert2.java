package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state2.Insert;

import java.util.List;

import org.jooq.UpdatableRecord;

/**
 * Reached via withCustomKeyedConvertedUsing. Unlike Insert4 and Insert5, there is no preset-id
 * variant here.
 */
class Insert2<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert2(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Specifies the data to be used for a single insert.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the
     * {@link RecordConverter} previously passed to {@code withCustomKeyedConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state6.Insert<R, P> fromPojo(P newPojo)
    {
        // A single insert moves to Insert6, where conversion back and duplicate ignoring are
        // available.
        action.state2$fromPojo(newPojo);
        return new Insert6<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the
     * {@link RecordConverter} previously passed to {@code withCustomKeyedConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> newPojos)
    {
        // A batch moves to Insert7, which ends only with voidExecute, so no pojos come back from a
        // batch.
        action.state2$fromPojos(newPojos);
        return new Insert7<>(action);
    }
}
