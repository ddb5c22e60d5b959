/*
 * Receives every call of a delete chain: each DeleteN wrapper calls its stateN$ default, and each
 * default forwards to one of the ten abstract operations below. Several states map to the same
 * operation, as state2$withId and state3$withId both reach withId, so an implementer writes each
 * step once. Calls arrive in the order the wrappers allow: delete, fromIdentifiable, withId, then
 * optionally denyUnless and then ignoreIfNotFound, and last one execute method.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import java.util.Optional;

import org.jooq.Condition;
import org.jooq.Table;
import org.jooq.UpdatableRecord;

interface IDeleteAction<P, R extends UpdatableRecord<R>>
{
    default void state0$delete()
    {
        delete();
    }


    default void state1$fromIdentifiable(
        Table<R> table, Class<? extends RecordConverter<P, R>> converterClass)
    {
        fromIdentifiable(table, converterClass);
    }

    /**
     * Overload resolution on the parameter type sends a converter instance to the matching
     * abstract overload, not to the class one.
     */
    default void state1$fromIdentifiable(
        Table<R> table, RecordConverter<P, R> converter)
    {
        fromIdentifiable(table, converter);
    }


    default void state2$withId(Identifier<P> identifier)
    {
        withId(identifier);
    }

    default void state3$withId(Identifier<P> identifier)
    {
        withId(identifier);
    }

    default void state4$denyUnless(Condition condition)
    {
        denyUnless(condition);
    }

    default void state4$ignoreIfNotFound()
    {
        ignoreIfNotFound();
    }

    default void state4$voidExecute()
    {
        voidExecute();
    }

    default void state5$denyUnless(Condition condition)
    {
        denyUnless(condition);
    }

    /**
     * state5$ and state8$ both reach executeAndConvert, and the result passes back unchanged.
     */
    default P state5$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state5$ignoreIfNotFound()
    {
        ignoreIfNotFound();
    }

    default void state5$voidExecute()
    {
        voidExecute();
    }

    default void state6$ignoreIfNotFound()
    {
        ignoreIfNotFound();
    }

    default void state6$voidExecute()
    {
        voidExecute();
    }

    default boolean state7$tryExecute()
    {
        return tryExecute();
    }

    default P state8$executeAndConvert()
    {
        return executeAndConvert();
    }

    default void state8$ignoreIfNotFound()
    {
        ignoreIfNotFound();
    }

    default void state8$voidExecute()
    {
        voidExecute();
    }

    default boolean state9$tryExecute()
    {
        return tryExecute();
    }

    default Optional<P> state9$tryExecuteAndConvert()
    {
        return tryExecuteAndConvert();
    }




    void delete();

    void fromIdentifiable(Table<R> table, Class<? extends RecordConverter<P, R>> converterClass);

    void fromIdentifiable(Table<R> table, RecordConverter<P, R> converter);

    void withId(Identifier<P> identifier);

    void denyUnless(Condition condition);

    void ignoreIfNotFound();

    void voidExecute();

    P executeAndConvert();

    boolean tryExecute();

    /**
     * Only Delete9 calls into this, through state9$tryExecuteAndConvert.
     */
    Optional<P> tryExecuteAndConvert();
}
