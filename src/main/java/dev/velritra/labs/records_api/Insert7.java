package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state7.Insert;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * This is the batch step, reached from every fromPojos variant. It has neither executeAndConvert
 * nor onDuplicateKeyIgnore, so voidExecute is the only way to finish.
 */
class Insert7<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert7(IInsertAction action)
    {
        this.action = action;
    }

    /**
     * Modifies the given field before persisting it, using the given operator
     *
     * @param field the field declared in the corresponding table
     * @param adjuster the operation to apply (e.g. {@link StringUtils#strip} if the field is a string)
     * @param <F> the type associated with the given field
     */
    @Override
    public <F> Insert<R, P> adjusting(TableField<R, F> field,
            UnaryOperator<F> adjuster)
    {
        action.state7$adjusting(field, adjuster);
        // A new Insert7 is returned, so options can be chained repeatedly. All of them go to the
        // same shared action.
        return new Insert7<>(action);
    }

    /**
     * Sets the given field representing a time of creation to a new timestamp
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> generating(TableField<R, OffsetDateTime> field)
    {
        action.state7$generating(field);
        return new Insert7<>(action);
    }

    /**
     * Refreshes the field in the record, which is known to have a default value set by the database
     *
     * @param field the field declared in the corresponding table; must have a default
     */
    @Override
    public Insert<R, P> keepGeneratedDefault(TableField<R, ?> field)
    {
        action.state7$keepGeneratedDefault(field);
        return new Insert7<>(action);
    }

    /**
     * Normalizes the given field representing an email address during creation, leaving the pojo unmodified
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state7$normalizingEmail(field);
        return new Insert7<>(action);
    }

    /**
     * Ensures that the given field has no set value
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> requireNull(TableField<R, ?> field)
    {
        action.state7$requireNull(field);
        return new Insert7<>(action);
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        // This is the only terminal operation for a batch, and it yields no converted pojos.
        action.state7$voidExecute();
    }
}
