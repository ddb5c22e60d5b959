package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state4.Insert;

import java.util.List;

import org.jooq.UpdatableRecord;

/**
 * Reached via withIdentifiableConvertedUsing. This is the only RecordConverter path that also
 * offers preset-id variants.
 */
class Insert4<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert4(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Specifies the data to be used for a single insert.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the
     * {@link RecordConverter} previously passed to {@code withIdentifiableConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state9.Insert<R, P> fromPojo(P newPojo)
    {
        // A plain single insert moves to Insert9, while the preset-id variant moves to Insert6, so
        // the two paths offer different follow-up options.
        action.state4$fromPojo(newPojo);
        return new Insert9<>(action);
    }

    /**
     * Specifies the data to be used for a single insert of a record with a preset primary key, possibly overriding
     * a default value or trigger assignment.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the
     * {@link RecordConverter} previously passed to {@code withIdentifiableConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state6.Insert<R, P> fromPojoWithPresetId(P newPojo)
    {
        // This leads to the same Insert6 step as Insert2.fromPojo. The preset-id choice is
        // recorded only on the action.
        action.state4$fromPojoWithPresetId(newPojo);
        return new Insert6<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the
     * {@link RecordConverter} previously passed to {@code withIdentifiableConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> newPojos)
    {
        // The batch variants with and without a preset id both return Insert7. The difference is
        // recorded on the action only, and the remaining options are identical.
        action.state4$fromPojos(newPojos);
        return new Insert7<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert of records with preset primary keys, possibly overriding
     * a default value or trigger assignment.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the
     * {@link RecordConverter} previously passed to {@code withIdentifiableConvertedUsing(RecordConverter)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojosWithPresetId(List<P> newPojos)
    {
        action.state4$fromPojosWithPresetId(newPojos);
        return new Insert7<>(action);
    }
}
