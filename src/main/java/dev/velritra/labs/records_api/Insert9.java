package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state9.Insert;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Reached from Insert4.fromPojo. Option methods return a new Insert9; there is no
 * onDuplicateKeyIgnore here.
 */
class Insert9<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert9(IInsertAction action)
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
        action.state9$adjusting(field, adjuster);
        return new Insert9<>(action);
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     */
    @Override
    public P executeAndConvert()
    {
        return (P) action.state9$executeAndConvert();
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state9$voidExecute();
    }

    /**
     * Sets the given field representing a time of creation to a new timestamp
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> generating(TableField<R, OffsetDateTime> field)
    {
        action.state9$generating(field);
        return new Insert9<>(action);
    }

    /**
     * Refreshes the field in the record, which is known to have a default value set by the database
     *
     * @param field the field declared in the corresponding table; must have a default
     */
    @Override
    public Insert<R, P> keepGeneratedDefault(TableField<R, ?> field)
    {
        action.state9$keepGeneratedDefault(field);
        return new Insert9<>(action);
    }

    /**
     * Normalizes the given field representing an email address during creation, leaving the pojo unmodified
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state9$normalizingEmail(field);
        return new Insert9<>(action);
    }

    /**
     * Ensures that the given field has no set value
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> requireNull(TableField<R, ?> field)
    {
        action.state9$requireNull(field);
        return new Insert9<>(action);
    }
}
