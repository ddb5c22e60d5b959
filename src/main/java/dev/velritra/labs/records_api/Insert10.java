package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state10.Insert;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Reached from Insert5.fromPojo. Every option method returns a new Insert10, so options may be
 * repeated and combined in any order before one of the two executes ends the chain.
 */
class Insert10<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert10(IInsertAction action)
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
        // The adjuster is recorded on the action. Whether the pojo is affected depends on the
        // action implementation.
        action.state10$adjusting(field, adjuster);
        return new Insert10<>(action);
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     *
     * @param toPojo function that converts from records to pojos
     */
    @Override
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // The chain was given a Function from pojo to record, which cannot convert back, hence the
        // toPojo argument. The cast to P is unchecked, so a wrong result type fails only where the
        // caller uses the value.
        return (P) action.state10$executeAndConvertVia(toPojo);
    }

    /**
     * Sets the given field representing a time of creation to a new timestamp
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> generating(TableField<R, OffsetDateTime> field)
    {
        // Only OffsetDateTime columns are accepted.
        action.state10$generating(field);
        return new Insert10<>(action);
    }

    /**
     * Refreshes the field in the record, which is known to have a default value set by the database
     *
     * @param field the field declared in the corresponding table; must have a default
     */
    @Override
    public Insert<R, P> keepGeneratedDefault(TableField<R, ?> field)
    {
        // Accepts a column of any type. The javadoc requires the column to have a database
        // default.
        action.state10$keepGeneratedDefault(field);
        return new Insert10<>(action);
    }

    /**
     * Normalizes the given field representing an email address during creation, leaving the pojo unmodified
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state10$normalizingEmail(field);
        return new Insert10<>(action);
    }

    /**
     * Ensures that the given field has no set value
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> requireNull(TableField<R, ?> field)
    {
        // Unlike Insert6, this step offers no onDuplicateKeyIgnore.
        action.state10$requireNull(field);
        return new Insert10<>(action);
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state10$voidExecute();
    }
}
