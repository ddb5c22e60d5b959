package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state6.Insert;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Reached from Insert2.fromPojo and Insert4.fromPojoWithPresetId. Option methods return a new
 * Insert6, so they can be repeated and combined freely before an execute.
 */
class Insert6<R extends UpdatableRecord<R>, P> implements Insert<R, P>
{
    IInsertAction action;

    Insert6(IInsertAction action)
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
        action.state6$adjusting(field, adjuster);
        return new Insert6<>(action);
    }

    /**
     * Executes the insert action and converts the resulting record back into a pojo.
     */
    @Override
    public P executeAndConvert()
    {
        // No argument is needed because this path was configured with a RecordConverter. The cast
        // to P is unchecked, so a wrong type fails only at the caller's use site.
        return (P) action.state6$executeAndConvert();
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
        action.state6$generating(field);
        return new Insert6<>(action);
    }

    /**
     * Refreshes the field in the record, which is known to have a default value set by the database
     *
     * @param field the field declared in the corresponding table; must have a default
     */
    @Override
    public Insert<R, P> keepGeneratedDefault(TableField<R, ?> field)
    {
        action.state6$keepGeneratedDefault(field);
        return new Insert6<>(action);
    }

    /**
     * Normalizes the given field representing an email address during creation, leaving the pojo unmodified
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> normalizingEmail(TableField<R, String> field)
    {
        action.state6$normalizingEmail(field);
        return new Insert6<>(action);
    }

    /**
     * Configures the insert to silently ignore unique key violations.
     */
    @Override
    public dev.velritra.labs.records_api.state11.Insert<R, P> onDuplicateKeyIgnore()
    {
        // This switches to Insert11, which has no option methods. Adjusting, generating,
        // normalizing and the null checks must therefore be called before this.
        action.state6$onDuplicateKeyIgnore();
        return new Insert11<>(action);
    }

    /**
     * Ensures that the given field has no set value
     *
     * @param field the field declared in the corresponding table
     */
    @Override
    public Insert<R, P> requireNull(TableField<R, ?> field)
    {
        // Accepts a column of any type. The javadoc describes this as ensuring the field holds no
        // value.
        action.state6$requireNull(field);
        return new Insert6<>(action);
    }

    /**
     * Executes the insert action.
     */
    @Override
    public void voidExecute()
    {
        action.state6$voidExecute();
    }
}
