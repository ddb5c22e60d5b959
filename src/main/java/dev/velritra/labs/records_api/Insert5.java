package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state5.Insert;

import java.util.List;

import org.jooq.UpdatableRecord;

/**
 * Reached via withIdentifiableConvertedVia. This mirrors Insert4 but leads to the Function-based
 * steps.
 */
class Insert5<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert5(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Specifies the data to be used for a single insert.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the function
     * previously passed to {@code withIdentifiableConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state10.Insert<R, P> fromPojo(P newPojo)
    {
        // This leads to Insert10, which needs a toPojo function for the conversion back and offers
        // no onDuplicateKeyIgnore.
        action.state5$fromPojo(newPojo);
        return new Insert10<>(action);
    }

    /**
     * Specifies the data to be used for a single insert of a record with a preset primary key, possibly overriding
     * a default value or trigger assignment.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the function
     * previously passed to {@code withIdentifiableConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state8.Insert<R, P> fromPojoWithPresetId(P newPojo)
    {
        // The preset-id single insert lands on Insert8, the same step that Insert3.fromPojo
        // reaches.
        action.state5$fromPojoWithPresetId(newPojo);
        return new Insert8<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the function
     * previously passed to {@code withIdentifiableConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> newPojos)
    {
        // The batch variants with and without a preset id both return Insert7. The distinction
        // lives on the action only.
        action.state5$fromPojos(newPojos);
        return new Insert7<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert of records with preset primary keys, possibly overriding
     * a default value or trigger assignment.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the function
     * previously passed to {@code withIdentifiableConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojosWithPresetId(List<P> newPojos)
    {
        action.state5$fromPojosWithPresetId(newPojos);
        return new Insert7<>(action);
    }
}
