/*
 * Receives every call of a select chain; each stateN$ default forwards unchanged to one abstract
 * operation. A chain starts from a query or a table and picks a RecordConverter, a function or no
 * conversion. It may choose read by id, findWhere or list, may add filter and order, and ends in a
 * fetch returning an Optional or a Stream.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.jooq.Condition;
import org.jooq.OrderField;
import org.jooq.ResultQuery;
import org.jooq.Table;

interface ISelectAction<P, R extends org.jooq.Record>
{
    default void state0$query(ResultQuery<R> statement)
    {
        query(statement);
    }

    default void state0$selectFrom(Table<R> table)
    {
        selectFrom(table);
    }


    default void state1$convertedUsing(RecordConverter<P, R> converter)
    {
        convertedUsing(converter);
    }

    default void state1$convertedVia(Function<R, P> toPojo)
    {
        convertedVia(toPojo);
    }

    /**
     * Only state 1 offers skipConversion; state 2 must pick a converter or a function.
     */
    default void state1$skipConversion()
    {
        skipConversion();
    }


    default void state2$convertedUsing(RecordConverter<P, R> converter)
    {
        convertedUsing(converter);
    }

    default void state2$convertedVia(Function<R, P> toPojo)
    {
        convertedVia(toPojo);
    }

    /**
     * States 3 and 4 fetch directly: state 3 yields converted pojos, and state 4 yields records of
     * type R.
     */
    default Optional<P> state3$fetchOptional()
    {
        return fetchOptional();
    }

    default Stream<P> state3$fetchStream()
    {
        return fetchStream();
    }

    default Optional<R> state4$fetchRecordOptional()
    {
        return fetchRecordOptional();
    }

    default Stream<R> state4$fetchRecordStream()
    {
        return fetchRecordStream();
    }

    /**
     * read takes an identifier typed by P, so ids of another pojo type are rejected at compile
     * time.
     */
    default void state5$findWhere(Condition condition)
    {
        findWhere(condition);
    }

    default void state5$list()
    {
        list();
    }

    default void state5$read(Identifier<P> id)
    {
        read(id);
    }

    /**
     * State 6 offers only fetchOptional, the single-result fetch.
     */
    default Optional<P> state6$fetchOptional()
    {
        return fetchOptional();
    }

    default Stream<P> state7$fetchStream()
    {
        return fetchStream();
    }

    /**
     * State 7 offers filter, orderBy and fetchStream; states 8 and 9 each keep one of filter or
     * orderBy.
     */
    default void state7$filter(Condition condition)
    {
        filter(condition);
    }

    /**
     * The fields array goes through unchanged to orderBy.
     */
    default void state7$orderBy(OrderField<?>... fields)
    {
        orderBy(fields);
    }

    default Optional<P> state8$fetchOptional()
    {
        return fetchOptional();
    }

    default void state8$filter(Condition condition)
    {
        filter(condition);
    }

    default Stream<P> state9$fetchStream()
    {
        return fetchStream();
    }

    default void state9$orderBy(OrderField<?>... fields)
    {
        orderBy(fields);
    }

    /**
     * State 10 offers only fetchStream.
     */
    default Stream<P> state10$fetchStream()
    {
        return fetchStream();
    }



    /**
     * These are the abstract operations behind the stateN$ defaults. fetchOptional is reached from
     * states 3, 6 and 8, and fetchStream from states 3, 7, 9 and 10.
     */
    void query(ResultQuery<R> statement);

    void selectFrom(Table<R> table);

    void convertedUsing(RecordConverter<P, R> converter);

    void convertedVia(Function<R, P> toPojo);

    void skipConversion();

    Optional<P> fetchOptional();

    Stream<P> fetchStream();

    Optional<R> fetchRecordOptional();

    Stream<R> fetchRecordStream();

    void findWhere(Condition condition);

    void list();

    void read(Identifier<P> id);

    void filter(Condition condition);

    void orderBy(OrderField<?>... fields);
}
