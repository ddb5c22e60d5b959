/*
 * Receives every call of an insert chain through stateN$ defaults. Each default forwards unchanged
 * to one abstract operation, so an implementer writes each step once, whatever state it is called
 * from. A chain names the table and picks how a pojo becomes a record: a RecordConverter or a
 * plain function, each with identifiable and custom-keyed variants. It then supplies one pojo or
 * many, optionally sets field options, and runs. The states differ only in which defaults they
 * offer.
 */
package dev.velritra.labs.records_api;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

interface IInsertAction<P, R extends UpdatableRecord<R>>
{
    default void state0$insertInto(Table<R> table)
    {
        insertInto(table);
    }


    /**
     * These are four ways to convert a pojo into a record: a RecordConverter or a plain function,
     * each in a custom-keyed and an identifiable form.
     */
    default void state1$withCustomKeyedConvertedUsing(RecordConverter<P, R> converter)
    {
        withCustomKeyedConvertedUsing(converter);
    }

    default void state1$withCustomKeyedConvertedVia(Function<P, R> fromPojo)
    {
        withCustomKeyedConvertedVia(fromPojo);
    }

    default void state1$withIdentifiableConvertedUsing(RecordConverter<P, R> converter)
    {
        withIdentifiableConvertedUsing(converter);
    }

    default void state1$withIdentifiableConvertedVia(Function<P, R> fromPojo)
    {
        withIdentifiableConvertedVia(fromPojo);
    }


    /**
     * States 2 and 3 accept one pojo or a list of them, but not the preset-id variants that states
     * 4 and 5 add.
     */
    default void state2$fromPojo(P pojo)
    {
        fromPojo(pojo);
    }

    default void state2$fromPojos(List<P> pojos)
    {
        fromPojos(pojos);
    }

    default void state3$fromPojo(P pojo)
    {
        fromPojo(pojo);
    }

    default void state3$fromPojos(List<P> pojos)
    {
        fromPojos(pojos);
    }

    default void state4$fromPojo(P pojo)
    {
        fromPojo(pojo);
    }

    /**
     * Preset-id variants appear only in states 4 and 5. A single pojo goes to fromPojoWithPresetId
     * and a list to fromPojosWithPresetId.
     */
    default void state4$fromPojoWithPresetId(P pojo)
    {
        fromPojoWithPresetId(pojo);
    }

    default void state4$fromPojos(List<P> pojos)
    {
        fromPojos(pojos);
    }

    default void state4$fromPojosWithPresetId(List<P> pojos)
    {
        fromPojosWithPresetId(pojos);
    }

    default void state5$fromPojo(P pojo)
    {
        fromPojo(pojo);
    }

    default void state5$fromPojoWithPresetId(P pojo)
    {
        fromPojoWithPresetId(pojo);
    }

    default void state5$fromPojos(List<P> pojos)
    {
        fromPojos(pojos);
    }

    default void state5$fromPojosWithPresetId(List<P> pojos)
    {
        fromPojosWithPresetId(pojos);
    }

    /**
     * State 6 offers every field option, plus onDuplicateKeyIgnore and two ways to run:
     * executeAndConvert for the converted pojo, or voidExecute for no result.
     */
    default <F> void state6$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default P state6$executeAndConvert()
    {
        return executeAndConvert();
    }

    /**
     * generating only accepts OffsetDateTime fields, so the type checker rejects it for other
     * column types.
     */
    default void state6$generating(TableField<R, OffsetDateTime> field)
    {
        generating(field);
    }

    default void state6$keepGeneratedDefault(TableField<R, ?> field)
    {
        keepGeneratedDefault(field);
    }

    /**
     * normalizingEmail is limited to String fields by its parameter type.
     */
    default void state6$normalizingEmail(TableField<R, String> emailField)
    {
        normalizingEmail(emailField);
    }

    default void state6$onDuplicateKeyIgnore()
    {
        onDuplicateKeyIgnore();
    }

    /**
     * requireNull and keepGeneratedDefault accept a field of any value type.
     */
    default void state6$requireNull(TableField<R, ?> field)
    {
        requireNull(field);
    }

    default void state6$voidExecute()
    {
        voidExecute();
    }

    /**
     * State 7 keeps the field options and voidExecute but offers neither onDuplicateKeyIgnore nor
     * a converting run, so it can only execute without a result.
     */
    default <F> void state7$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state7$generating(TableField<R, OffsetDateTime> field)
    {
        generating(field);
    }

    default void state7$keepGeneratedDefault(TableField<R, ?> field)
    {
        keepGeneratedDefault(field);
    }

    default void state7$normalizingEmail(TableField<R, String> emailField)
    {
        normalizingEmail(emailField);
    }

    default void state7$requireNull(TableField<R, ?> field)
    {
        requireNull(field);
    }

    default void state7$voidExecute()
    {
        voidExecute();
    }

    /**
     * State 8 mirrors state 6, but it converts with a function the caller gives at run time
     * instead of offering executeAndConvert.
     */
    default <F> void state8$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    /**
     * The toPojo function is passed through unchanged; executeAndConvertVia decides how it is
     * applied.
     */
    default P state8$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state8$generating(TableField<R, OffsetDateTime> field)
    {
        generating(field);
    }

    default void state8$keepGeneratedDefault(TableField<R, ?> field)
    {
        keepGeneratedDefault(field);
    }

    default void state8$normalizingEmail(TableField<R, String> emailField)
    {
        normalizingEmail(emailField);
    }

    default void state8$onDuplicateKeyIgnore()
    {
        onDuplicateKeyIgnore();
    }

    default void state8$requireNull(TableField<R, ?> field)
    {
        requireNull(field);
    }

    default void state8$voidExecute()
    {
        voidExecute();
    }

    /**
     * State 9 is state 6 without onDuplicateKeyIgnore.
     */
    default <F> void state9$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default P state9$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state9$generating(TableField<R, OffsetDateTime> field)
    {
        generating(field);
    }

    default void state9$keepGeneratedDefault(TableField<R, ?> field)
    {
        keepGeneratedDefault(field);
    }

    default void state9$normalizingEmail(TableField<R, String> emailField)
    {
        normalizingEmail(emailField);
    }

    default void state9$requireNull(TableField<R, ?> field)
    {
        requireNull(field);
    }

    default void state9$voidExecute()
    {
        voidExecute();
    }

    /**
     * State 10 is state 8 without onDuplicateKeyIgnore.
     */
    default <F> void state10$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default P state10$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state10$generating(TableField<R, OffsetDateTime> field)
    {
        generating(field);
    }

    default void state10$keepGeneratedDefault(TableField<R, ?> field)
    {
        keepGeneratedDefault(field);
    }

    default void state10$normalizingEmail(TableField<R, String> emailField)
    {
        normalizingEmail(emailField);
    }

    default void state10$requireNull(TableField<R, ?> field)
    {
        requireNull(field);
    }

    default void state10$voidExecute()
    {
        voidExecute();
    }

    /**
     * States 11 and 12 only run: state 11 through executeAndConvert and state 12 through
     * executeAndConvertVia, each alongside voidExecute.
     */
    default P state11$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state11$voidExecute()
    {
        voidExecute();
    }

    default P state12$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state12$voidExecute()
    {
        voidExecute();
    }




    /**
     * These are the abstract operations that each stateN$ default forwards to; one implementation
     * serves every state.
     */
    void insertInto(Table<R> table);

    void withCustomKeyedConvertedUsing(RecordConverter<P, R> converter);

    void withCustomKeyedConvertedVia(Function<P, R> fromPojo);

    void withIdentifiableConvertedUsing(RecordConverter<P, R> converter);

    void withIdentifiableConvertedVia(Function<P, R> fromPojo);

    /**
     * fromPojo and fromPojos are reached from states 2 through 5.
     */
    void fromPojo(P pojo);

    void fromPojos(List<P> pojos);

    void fromPojoWithPresetId(P pojo);

    void fromPojosWithPresetId(List<P> pojos);

    <F> void adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    /**
     * Reached from states 6, 9 and 11.
     */
    P executeAndConvert();

    void generating(TableField<R, OffsetDateTime> field);

    void keepGeneratedDefault(TableField<R, ?> field);

    void normalizingEmail(TableField<R, String> emailField);

    /**
     * Only states 6 and 8 lead here.
     */
    void onDuplicateKeyIgnore();

    void requireNull(TableField<R, ?> field);

    /**
     * Every state from 6 through 12 can reach voidExecute.
     */
    void voidExecute();

    /**
     * Reached from states 8, 10 and 12, where the caller supplies the conversion.
     */
    P executeAndConvertVia(Function<R, P> toPojo);
}
