/*
 * Deletes one row addressed by its primary key and hands back the row as it was before deletion.
 * fromIdentifiable stores the table and converter. withId builds the key condition and message
 * target from that table, so it has to come after fromIdentifiable. denyUnless sets the permission
 * condition. Each execute method goes through the private delete, which reads the row, deletes it
 * under key and permission together, and returns the row read before.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;
import com.github.mizool.core.exception.ObjectNotFoundException;
import com.github.mizool.core.exception.PermissionDeniedException;

import java.util.Optional;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Table;
import org.jooq.UpdatableRecord;
import org.jooq.impl.DSL;

class DeleteAction<P, R extends UpdatableRecord<R>> implements IDeleteAction<P, R>
{
    private final DSLContext context;
    private Table<R> table;
    private RecordConverter<P, R> converter;
    private Condition key;
    private String target;
    /**
     * Starts as no condition, so without denyUnless only the key limits the DELETE.
     */
    private Condition permission = DSL.noCondition();

    DeleteAction(DSLContext context)
    {
        this.context = context;
    }

    @Override
    public void delete()
    {
        // The table is named by fromIdentifiable.
    }

    @Override
    public void fromIdentifiable(Table<R> table, Class<? extends RecordConverter<P, R>> converterClass)
    {
        this.table = table;
    }

    @Override
    public void fromIdentifiable(Table<R> table, RecordConverter<P, R> converter)
    {
        this.table = table;
        this.converter = converter;
    }

    @Override
    public void withId(Identifier<P> identifier)
    {
        key = PrimaryKeys.matching(table, identifier);
        // For a table named item and an identifier with value 7 this gives "item 7", which the
        // not-found and permission messages use.
        target = table.getName() + " " + identifier.getValue();
    }

    @Override
    public void denyUnless(Condition condition)
    {
        // Replaces rather than combines, so a second call discards the first condition.
        permission = condition;
    }

    @Override
    public void ignoreIfNotFound()
    {
        // The try executes report a missing row through their results.
    }

    @Override
    public void voidExecute()
    {
        delete(true);
    }

    @Override
    public P executeAndConvert()
    {
        // With required set, a missing row has already thrown, so orElseThrow only ever sees a
        // present row.
        return converter.toPojo(delete(true).orElseThrow());
    }

    @Override
    public boolean tryExecute()
    {
        // True only when the row existed and was deleted; a missing row gives false, but a refused
        // delete still throws.
        return delete(false).isPresent();
    }

    @Override
    public Optional<P> tryExecuteAndConvert()
    {
        return delete(false).map(converter::toPojo);
    }

    /**
     * The row is read before the DELETE, so that it can be returned; a DELETE inside a data change
     * delta table loses the row on H2 even when the DELETE is refused.
     */
    private Optional<R> delete(boolean required)
    {
        R row = context.fetchOne(table, key);
        if (row == null)
        {
            if (required)
            {
                throw new ObjectNotFoundException(target + " not found");
            }
            return Optional.empty();
        }
        // Key and permission are both in the WHERE, so zero affected rows after the row was just
        // read is reported as a refused delete.
        if (context.deleteFrom(table).where(key).and(permission).execute() == 0)
        {
            throw new PermissionDeniedException("Not permitted to delete " + target);
        }
        return Optional.of(row);
    }
}
