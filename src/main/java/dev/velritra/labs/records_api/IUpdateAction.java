/*
 * Declares the steps of a fluent update over a jOOQ UpdatableRecord type R with a pojo type P.
 * Each step is an abstract method, and default methods named stateN$step forward their arguments,
 * and the return value where there is one, unchanged to the abstract method of the same base name.
 * The prefix only marks which builder state a call is made from, in the way the Insert wrapper
 * classes call IInsertAction.stateN$ methods before returning the wrapper for the next state.
 * Behaviour therefore lives in the abstract methods, and one operation such as
 * postdetectCollisionIf is reached from many states through separate forwarders.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.jooq.Condition;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * P is the pojo type and R the jOOQ record type bound to the table; the converter signatures fix
 * the direction, Function<P, R> on the way in and Function<R, P> on the way out.
 */
interface IUpdateAction<P, R extends UpdatableRecord<R>>
{
    /**
     * The only state-0 entry, so every chain starts by naming the table; its Table<R> also fixes R
     * for all later steps.
     */
    default void state0$update(Table<R> table)
    {
        update(table);
    }

    default <I> void state1$withPrimaryKey(Identifier<I> id, Class<I> identifiableClass)
    {
        withPrimaryKey(id, identifiableClass);
    }

    /**
     * State 1 offers three alternatives: withPrimaryKey, or one of two ways to supply the P-to-R
     * conversion, a RecordConverter here or a plain Function in the next method.
     */
    default void state1$withRecordConvertedUsing(RecordConverter<P, R> converter)
    {
        withRecordConvertedUsing(converter);
    }

    default void state1$withRecordConvertedVia(Function<P, R> fromPojo)
    {
        withRecordConvertedVia(fromPojo);
    }

    /**
     * increase, refresh and set carry only the state-2 prefix, so they are reachable only from
     * that state, alongside the collision checks and voidExecute.
     */
    default void state2$increase(TableField<R, ?> field)
    {
        increase(field);
    }

    /**
     * The two postdetectCollisionIf overloads differ only in the second argument, a message String
     * or a reference field; the pair is repeated for states 2 and 5 through 13, so a state that
     * offers it needs both forwarders.
     */
    default void state2$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state2$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    /**
     * Restricted to OffsetDateTime columns by the field type, unlike increase, which accepts a
     * field of any type.
     */
    default void state2$refresh(TableField<R, OffsetDateTime> timestampField)
    {
        refresh(timestampField);
    }

    /**
     * F links the column's type to the value, so passing an Integer value for a String column does
     * not compile.
     */
    default <F> void state2$set(TableField<R, F> field, F value)
    {
        set(field, value);
    }

    /**
     * State 2 can end the chain only with voidExecute; it has no forwarder that returns a
     * converted pojo.
     */
    default void state2$voidExecute()
    {
        voidExecute();
    }

    /**
     * States 3 and 4 each offer only fromNewPojo, so the new pojo must be given before any other
     * step from those states.
     */
    default void state3$fromNewPojo(P newPojo)
    {
        fromNewPojo(newPojo);
    }

    default void state4$fromNewPojo(P newPojo)
    {
        fromNewPojo(newPojo);
    }

    default void state5$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state5$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default void state5$voidExecute()
    {
        voidExecute();
    }

    /**
     * States 6 through 13 all offer adjusting and normalizingEmail; the UnaryOperator<F> must
     * return the column's own type, so a String column takes an operator from String to String.
     */
    default <F> void state6$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    /**
     * andExistingPojo has forwarders only in states 6 and 7.
     */
    default void state6$andExistingPojo(P existingPojo)
    {
        andExistingPojo(existingPojo);
    }

    default void state6$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state6$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state6$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    /**
     * Returns P straight from executeAndConvert without a cast; states 6, 8, 9 and 10 end with
     * this no-argument form, while states 7, 11, 12 and 13 instead take a toPojo function through
     * executeAndConvertVia.
     */
    default P state6$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state6$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state6$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state6$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default <V> void state6$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state6$voidExecute()
    {
        voidExecute();
    }

    default <F> void state7$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state7$andExistingPojo(P existingPojo)
    {
        andExistingPojo(existingPojo);
    }

    default void state7$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state7$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state7$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    default P state7$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state7$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state7$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state7$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default <V> void state7$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state7$voidExecute()
    {
        voidExecute();
    }

    /**
     * States 8 and 11 lack the check and verify steps found in states 6, 7, 9, 10, 12 and 13; only
     * adjusting, normalizingEmail, the collision checks and the execute methods remain.
     */
    default <F> void state8$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default P state8$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state8$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state8$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state8$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default void state8$voidExecute()
    {
        voidExecute();
    }

    default <F> void state9$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state9$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state9$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state9$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    default P state9$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state9$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state9$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state9$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    /**
     * predetectCollisionOn has forwarders only here and in state12$predetectCollisionOn.
     */
    default void state9$predetectCollisionOn(TableField<R, ?> uniqueField)
    {
        predetectCollisionOn(uniqueField);
    }

    default <V> void state9$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state9$voidExecute()
    {
        voidExecute();
    }

    default <F> void state10$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state10$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state10$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state10$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    default P state10$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state10$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state10$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state10$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default <V> void state10$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state10$voidExecute()
    {
        voidExecute();
    }

    default <F> void state11$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default P state11$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state11$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state11$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state11$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default void state11$voidExecute()
    {
        voidExecute();
    }

    default <F> void state12$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state12$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state12$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state12$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    default P state12$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state12$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state12$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state12$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default void state12$predetectCollisionOn(TableField<R, ?> uniqueField)
    {
        predetectCollisionOn(uniqueField);
    }

    default <V> void state12$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state12$voidExecute()
    {
        voidExecute();
    }

    default <F> void state13$adjusting(TableField<R, F> field, UnaryOperator<F> adjuster)
    {
        adjusting(field, adjuster);
    }

    default void state13$checkAndIncrease(TableField<R, ? extends Number> field)
    {
        checkAndIncrease(field);
    }

    default <U> void state13$checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier)
    {
        checkAndRandomize(field, randomSupplier);
    }

    default void state13$checkAndRefresh(TableField<R, OffsetDateTime> timestampField)
    {
        checkAndRefresh(timestampField);
    }

    default P state13$executeAndConvertVia(Function<R, P> toPojo)
    {
        return executeAndConvertVia(toPojo);
    }

    default void state13$normalizingEmail(TableField<R, String> field)
    {
        normalizingEmail(field);
    }

    default void state13$postdetectCollisionIf(Condition condition, String collisionMessage)
    {
        postdetectCollisionIf(condition, collisionMessage);
    }

    default void state13$postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField)
    {
        postdetectCollisionIf(condition, referenceField);
    }

    default <V> void state13$verifyUnchanged(TableField<R, V> field)
    {
        verifyUnchanged(field);
    }

    default void state13$voidExecute()
    {
        voidExecute();
    }

    /**
     * Abstract operations an implementation supplies; every stateN$ default above delegates to one
     * of these, so behaviour changes belong in the implementation, not in the forwarders.
     */
    void update(Table<R> table);

    <I> void withPrimaryKey(Identifier<I> id, Class<I> identifiableClass);

    void withRecordConvertedUsing(RecordConverter<P, R> converter);

    void withRecordConvertedVia(Function<P, R> fromPojo);

    /**
     * Takes a field of any type, whereas checkAndIncrease is limited to numeric columns.
     */
    void increase(TableField<R, ?> field);

    void postdetectCollisionIf(Condition condition, String collisionMessage);

    void postdetectCollisionIf(Condition condition, TableField<R, ?> referenceField);

    void refresh(TableField<R, OffsetDateTime> timestampField);

    <F> void set(TableField<R, F> field, F value);

    void voidExecute();

    void fromNewPojo(P newPojo);

    <F> void adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    void andExistingPojo(P existingPojo);

    /**
     * The bound ? extends Number admits columns such as Integer, Long or BigDecimal and rejects a
     * String column at compile time.
     */
    void checkAndIncrease(TableField<R, ? extends Number> field);

    <U> void checkAndRandomize(TableField<R, U> field, Supplier<U> randomSupplier);

    void checkAndRefresh(TableField<R, OffsetDateTime> timestampField);

    /**
     * Yields P with no converter argument, while executeAndConvertVia takes a Function<R, P> to
     * build the pojo from the record.
     */
    P executeAndConvert();

    /**
     * Accepts only String columns, as fixed by TableField<R, String>.
     */
    void normalizingEmail(TableField<R, String> field);

    <V> void verifyUnchanged(TableField<R, V> field);

    P executeAndConvertVia(Function<R, P> toPojo);

    void predetectCollisionOn(TableField<R, ?> uniqueField);
}
