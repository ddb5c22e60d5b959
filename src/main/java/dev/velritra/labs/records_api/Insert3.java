package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state3.Insert;

import java.util.List;

import org.jooq.UpdatableRecord;

/**
 * Reached via withCustomKeyedConvertedVia. The single and batch inserts lead to different next
 * steps.
 */
class Insert3<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert3(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Specifies the data to be used for a single insert.
     *
     * @param newPojo a fully populated pojo that will be converted into a {@link UpdatableRecord} using the function
     * previously passed to {@code withCustomKeyedConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state8.Insert<R, P> fromPojo(P newPojo)
    {
        action.state3$fromPojo(newPojo);
        return new Insert8<>(action);
    }

    /**
     * Specifies the data to be used for a single batch insert.
     *
     * @param newPojos fully populated pojos that will be converted into {@link UpdatableRecord}s using the function
     * previously passed to {@code withCustomKeyedConvertedVia(Function)}
     */
    @Override
    public dev.velritra.labs.records_api.state7.Insert<R, P> fromPojos(List<P> newPojos)
    {
        // All fromPojos variants shown converge on Insert7, whichever converter was chosen.
        action.state3$fromPojos(newPojos);
        return new Insert7<>(action);
    }
}
