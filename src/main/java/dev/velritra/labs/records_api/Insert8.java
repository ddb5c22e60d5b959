package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state8.Insert;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Reached from Insert3.fromPojo and Insert5.fromPojoWithPresetId. Option methods return a new
 * Insert8; onDuplicateKeyIgnore moves to Insert12.
 */
class Insert8<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert8(IInsertAction action)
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
        action.state8$adjusting(field, adjuster);
        return new Insert8<>(action);
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     *
     * @param toPojo function that converts from records to pojos
     */
    @Override
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        return (P) action.state8$executeAndConvertVia(toPojo);
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state8$voidExecute();
    }

    /**
     * Sets the given field representing a time of creation to a new timestamp
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> generating(TableField<R, OffsetDateTime> field)
    {
        action.state8$generating(field);
        return new Insert8<>(action);
    }

    /**
     * Refreshes the field in the record, which is known to have a default value set by the database
     *
     * @param field the field declared in the corresponding table; must have a default
     */
    @Override
    public Insert<R, P> keepGeneratedDefault(TableField<R, ?> field)
    {
        action.state8$keepGeneratedDefault(field);
        return new Insert8<>(action);
    }

    /**
     * Normalizes the given field representing an email address during creation, leaving the pojo unmodified
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state8$normalizingEmail(field);
        return new Insert8<>(action);
    }

    /**
     * Configures the insert to silently ignore unique key violations.
     */
    @Override
    public dev.velritra.labs.records_api.state12.Insert<R, P> onDuplicateKeyIgnore()
    {
        action.state8$onDuplicateKeyIgnore();
        return new Insert12<>(action);
    }

    /**
     * Ensures that the given field has no set value
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> requireNull(TableField<R, ?> field)
    {
        action.state8$requireNull(field);
        return new Insert8<>(action);
    }
}
