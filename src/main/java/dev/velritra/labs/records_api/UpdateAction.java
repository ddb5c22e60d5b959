/*
 * Builds and runs a guarded UPDATE of one row. withPrimaryKey or the key values of the record from
 * fromNewPojo address the row. The record's changed non-key fields plus the explicit values form
 * the SET list, while check methods add expectations the stored row must still meet. execute first
 * tests predetected unique fields, then runs the UPDATE. It reports a database error as a conflict
 * when a postdetected condition matches, and when nothing was updated it tells a missing row from
 * a changed one.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;
import com.github.mizool.core.exception.ConflictingEntityException;
import com.github.mizool.core.exception.ObjectNotFoundException;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;

class UpdateAction<P, R extends UpdatableRecord<R>> implements IUpdateAction<P, R>
{
    private final DSLContext context;
    private Table<R> table;
    private Function<P, R> fromPojo;
    private Function<R, P> toPojo;
    /**
     * New state converted from the new pojo; adjusting and normalizingEmail work on it, so they
     * need fromNewPojo first.
     */
    private R record;
    /**
     * Converted existing pojo; when present it supplies the expected values and the old values
     * that collision checks skip.
     */
    private R existing;
    private Condition key;
    private String target;
    /**
     * Conjoined checks from the check methods; while empty, the key alone decides which row is
     * updated.
     */
    private Condition expectations = DSL.noCondition();
    /**
     * Explicit assignments in call order; a later call on the same field replaces the earlier one,
     * and these win over the record's own fields.
     */
    private final Map<Field<?>, Object> values = new LinkedHashMap<>();
    /**
     * Keyed by field, so repeating a call for one field keeps a single check.
     */
    private final Map<TableField<R, ?>, CheckLabel> predetected = new LinkedHashMap<>();
    /**
     * Probed only after the UPDATE failed with a database error, in the order they were added.
     */
    private final List<Map.Entry<Condition, CheckLabel>> postdetected = new ArrayList<>();

    UpdateAction(DSLContext context)
    {
        this.context = context;
    }

    @Override
    public void update(Table<R> table)
    {
        this.table = table;
    }

    @Override
    public <I> void withPrimaryKey(Identifier<I> id, Class<I> identifiableClass)
    {
        key = PrimaryKeys.matching(table, id);
        target = identifiableClass.getSimpleName() + " " + id.getValue();
    }

    @Override
    public void withRecordConvertedUsing(RecordConverter<P, R> converter)
    {
        fromPojo = converter::fromPojo;
        toPojo = converter::toPojo;
    }

    @Override
    public void withRecordConvertedVia(Function<P, R> fromPojo)
    {
        this.fromPojo = fromPojo;
    }

    @Override
    public void increase(TableField<R, ?> field)
    {
        // Assigns the expression field + 1, so the database increments what it holds: a stored 4
        // becomes 5 whatever the pojo carried.
        values.put(field, field.plus(1));
    }

    @Override
    public void refresh(TableField<R, OffsetDateTime> timestampField)
    {
        values.put(timestampField, OffsetDateTime.now());
    }

    @Override
    public <F> void set(TableField<R, F> field, F value)
    {
        values.put(field, value);
    }

    @Override
    public void fromNewPojo(P newPojo)
    {
        record = fromPojo.apply(newPojo);
        // Matches every primary key column against the record's value, so composite keys work too.
        key = DSL.and(table.getPrimaryKey().getFields().stream().map(this::keyOfRecord).toList());
        // For table item with key 7 this gives "item [7]".
        target = table.getName() + " " + record.key().intoList();
    }

    @Override
    public void andExistingPojo(P existingPojo)
    {
        existing = fromPojo.apply(existingPojo);
    }

    @Override
    public void checkAndIncrease(TableField<R, ? extends Number> field)
    {
        // The expectation uses the old value while the SET increments it: an expected version 3
        // matches a row still at 3 and stores 4.
        expectUnchanged(field);
        values.put(field, field.plus(1));
    }

    @Override
    public <U> void checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        expectUnchanged(field);
        values.put(field, randomSupplier.get());
    }

    @Override
    public void checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        expectUnchanged(timestampField);
        values.put(timestampField, OffsetDateTime.now());
    }

    @Override
    public <V> void verifyUnchanged(TableField<R, V> field)
    {
        expectUnchanged(field);
        // Assigning the field to itself keeps its stored value and overrides any changed value the
        // new pojo brought for it.
        values.put(field, field);
    }

    @Override
    public <F> void adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        // Setting the adjusted value marks the field as changed, so execute assigns it.
        record.set(field, adjuster.apply(record.get(field)));
    }

    @Override
    public void normalizingEmail(TableField<R, String> field)
    {
        adjusting(field, InsertAction::normalizedEmail);
    }

    @Override
    public void predetectCollisionOn(TableField<R, ?> uniqueField)
    {
        // The field's name becomes the conflict message.
        predetected.put(uniqueField, new CheckLabel(uniqueField.getName()));
    }

    @Override
    public void postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetected.add(Map.entry(condition, new CheckLabel(collisionMessage)));
    }

    @Override
    public void postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField.getName());
    }

    @Override
    public void voidExecute()
    {
        execute();
    }

    @Override
    public P executeAndConvert()
    {
        execute();
        // Reads the row back by key alone, since the check methods have just changed the values
        // the expectations tested.
        return toPojo.apply(context.fetchOne(table, key));
    }

    @Override
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        this.toPojo = toPojo;
        return executeAndConvert();
    }

    /**
     * A plain UPDATE, without RETURNING: H2 drops the row when an UPDATE inside a data change delta
     * table fails, so the row is read back after it instead.
     */
    private void execute()
    {
        // Runs before the UPDATE; each check queries the database, and the first colliding field
        // throws.
        predetected.forEach((field, label) -> {
            if (collides(field))
            {
                throw new ConflictingEntityException(label.toString());
            }
        });

        Map<Field<?>, Object> assignments = new LinkedHashMap<>();
        if (record != null)
        {
            for (Field<?> field : record.fields())
            {
                // Primary key columns are skipped, so the record's key only locates the row.
                if (record.changed(field) && !table.getPrimaryKey().getFields().contains(field))
                {
                    assignments.put(field, record.get(field));
                }
            }
        }
        // Put last, so an explicit value overrides the record's value for the same field.
        assignments.putAll(values);

        int updated;
        try
        {
            // With key and expectations together, a row whose checked fields changed since it was
            // read is not matched and updated stays 0.
            updated = context.update(table).set(assignments).where(key).and(expectations).execute();
        }
        catch (DataAccessException e)
        {
            // The error becomes a conflict only when one of these conditions now finds a row;
            // otherwise the original error is rethrown.
            for (Map.Entry<Condition, CheckLabel> collision : postdetected)
            {
                if (context.fetchExists(table, collision.getKey()))
                {
                    throw new ConflictingEntityException(collision.getValue().toString(), e);
                }
            }
            throw e;
        }
        // Zero rows means either the key found nothing or an expectation failed; notUpdated tells
        // the two apart.
        if (updated == 0)
        {
            throw notUpdated();
        }
    }

    private RuntimeException notUpdated()
    {
        // The row exists, so an expectation failed, for example because another writer raised the
        // version from 3 to 4 first.
        if (context.fetchExists(table, key))
        {
            return new ConflictingEntityException(target + " no longer holds the expected values");
        }
        return new ObjectNotFoundException(target + " not found");
    }

    /**
     * Another row already holds the new value, and that value is not the existing pojo's.
     */
    private <T> boolean collides(TableField<R, T> field)
    {
        T value = record.get(field);
        // An unchanged value does not collide and skips the query; otherwise any other row holding
        // the value collides, e.g. existing red, new blue and another row already blue.
        return !Objects.equals(value, existing.get(field)) && context.fetchExists(table, field.eq(value).andNot(key));
    }

    /**
     * The expected value is the existing pojo's where one was given, else the new pojo's.
     */
    private <T> void expectUnchanged(TableField<R, T> field)
    {
        // Without an existing pojo, the new pojo's value is expected: a version of 3 in it only
        // updates a row still at 3.
        R expected = existing != null ? existing : record;
        // isNotDistinctFrom also matches when both sides are null, where plain equality would not.
        expectations = expectations.and(field.isNotDistinctFrom(expected.get(field)));
    }

    private <T> Condition keyOfRecord(TableField<R, T> field)
    {
        return field.eq(record.get(field));
    }
}
