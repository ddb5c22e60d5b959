/*
 * Builds and runs an INSERT of one or several pojos into a table. Calls first set the table, a
 * converter and the pojos; option calls then queue per-record steps. Execution runs records(),
 * which converts each pojo, clears a generated identifiable key and applies the steps in order
 * before anything is sent. A single record goes through insert, which may add ON DUPLICATE KEY
 * IGNORE; a list goes through batchInsert.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.exception.GeneratedFieldOverrideException;
import com.github.mizool.core.exception.ReadonlyFieldException;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.DSLContext;
import org.jooq.InsertReturningStep;
import org.jooq.InsertSetMoreStep;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

class InsertAction<P, R extends UpdatableRecord<R>> implements IInsertAction<P, R>
{
    private final DSLContext context;
    private Table<R> table;
    private Function<P, R> fromPojo;
    private Function<R, P> toPojo;
    /**
     * Set by the identifiable converters; records() then refuses a key set by the converter and
     * leaves the key to the database, unless presetId is set too.
     */
    private boolean identifiable;
    private boolean presetId;
    private List<P> pojos;
    private boolean batch;
    /**
     * Applied to each record in call order, so an adjusting call placed before requireNull on the
     * same field is checked after its adjustment.
     */
    private final List<Consumer<R>> options = new ArrayList<>();
    private boolean ignoreDuplicates;

    InsertAction(DSLContext context)
    {
        this.context = context;
    }

    @Override
    public void insertInto(Table<R> table)
    {
        this.table = table;
    }

    @Override
    public void withCustomKeyedConvertedUsing(RecordConverter<P, R> converter)
    {
        fromPojo = converter::fromPojo;
        toPojo = converter::toPojo;
    }

    @Override
    public void withCustomKeyedConvertedVia(Function<P, R> fromPojo)
    {
        // Only fromPojo is set here; executeAndConvertVia supplies the toPojo direction later.
        this.fromPojo = fromPojo;
    }

    @Override
    public void withIdentifiableConvertedUsing(RecordConverter<P, R> converter)
    {
        withCustomKeyedConvertedUsing(converter);
        identifiable = true;
    }

    @Override
    public void withIdentifiableConvertedVia(Function<P, R> fromPojo)
    {
        withCustomKeyedConvertedVia(fromPojo);
        identifiable = true;
    }

    @Override
    public void fromPojo(P pojo)
    {
        // List.of refuses null, so a null pojo fails here rather than at execution.
        pojos = List.of(pojo);
    }

    @Override
    public void fromPojos(List<P> pojos)
    {
        this.pojos = pojos;
        // Only the plural forms set batch, and voidExecute then writes the whole list with one
        // batch insert.
        batch = true;
    }

    @Override
    public void fromPojoWithPresetId(P pojo)
    {
        fromPojo(pojo);
        presetId = true;
    }

    @Override
    public void fromPojosWithPresetId(List<P> pojos)
    {
        fromPojos(pojos);
        presetId = true;
    }

    @Override
    public <F> void adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        // Reads the value the converter put into the record and writes back the adjusted one,
        // which also marks the field as changed.
        options.add(record -> record.set(field, adjuster.apply(record.get(field))));
    }

    @Override
    public void generating(TableField<R, OffsetDateTime> field)
    {
        options.add(record -> record.set(field, OffsetDateTime.now()));
    }

    @Override
    public void keepGeneratedDefault(TableField<R, ?> field)
    {
        // Clearing the changed flag leaves the column out of the INSERT's SET list, so the
        // database default applies.
        options.add(record -> record.changed(field, false));
    }

    @Override
    public void normalizingEmail(TableField<R, String> emailField)
    {
        adjusting(emailField, InsertAction::normalizedEmail);
    }

    /**
     * Trimmed and lower-cased; null stays null. Updates normalize with the same rule.
     */
    static String normalizedEmail(String email)
    {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public void requireNull(TableField<R, ?> field)
    {
        options.add(record -> {
            // Runs against the converter's value as left by the options queued before it.
            if (record.get(field) != null)
            {
                throw new ReadonlyFieldException(field.getName());
            }
        });
    }

    @Override
    public void onDuplicateKeyIgnore()
    {
        ignoreDuplicates = true;
    }

    @Override
    public void voidExecute()
    {
        List<R> records = records();
        if (batch)
        {
            context.batchInsert(records).execute();
        }
        else
        {
            // A single pojo gives a one-element list from records().
            insert(records.get(0)).execute();
        }
    }

    @Override
    public P executeAndConvert()
    {
        R record = records().get(0);
        // returning() without fields asks for the whole stored row; when no row comes back, as
        // when a duplicate was ignored, the locally built record is converted instead.
        R stored = insert(record).returning().fetchOne();
        return toPojo.apply(stored == null ? record : stored);
    }

    @Override
    public P executeAndConvertVia(Function<R, P> toPojo)
    {
        // Replaces any toPojo an earlier converter call set for this action.
        this.toPojo = toPojo;
        return executeAndConvert();
    }

    /**
     * Converts every pojo and applies the options, so that a refused record stops the whole insert
     * before anything is written.
     */
    private List<R> records()
    {
        List<R> records = new ArrayList<>();
        for (P pojo : pojos)
        {
            R record = fromPojo.apply(pojo);
            if (identifiable && !presetId)
            {
                // Only the first primary key column is checked and cleared.
                TableField<R, ?> key = table.getPrimaryKey().getFields().get(0);
                if (record.get(key) != null)
                {
                    throw new GeneratedFieldOverrideException(key.getName());
                }
                // Unmarking the key keeps it out of the INSERT so the database generates it, even
                // when the converter set it explicitly to null.
                record.changed(key, false);
            }
            options.forEach(option -> option.accept(record));
            records.add(record);
        }
        return records;
    }

    private InsertReturningStep<R> insert(R record)
    {
        InsertSetMoreStep<R> insert = context.insertInto(table).set(record);
        return ignoreDuplicates ? insert.onDuplicateKeyIgnore() : insert;
    }
}
