/*
 * Holds the parts of one select and runs it. Either query stores a finished statement, or
 * selectFrom stores a table. For a table, statement() builds a SELECT with the accumulated
 * condition and order. The converted fetches map each record through toPojo. findWhere and read
 * replace the condition, filter ands onto it, and list leaves it as it is.
 */
package dev.velritra.labs.records_api;

import com.github.mizool.core.Identifier;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.OrderField;
import org.jooq.ResultQuery;
import org.jooq.Table;
import org.jooq.impl.DSL;

class SelectAction<P, R extends org.jooq.Record> implements ISelectAction<P, R>
{
    private final DSLContext context;
    private ResultQuery<R> statement;
    private Table<R> table;
    private Function<R, P> toPojo;
    /**
     * Starts as no condition, which adds no restriction, so list alone returns every row.
     */
    private Condition condition = DSL.noCondition();
    /**
     * An empty array adds no ORDER BY.
     */
    private OrderField<?>[] order = {};

    SelectAction(DSLContext context)
    {
        this.context = context;
    }

    @Override
    public void query(ResultQuery<R> statement)
    {
        this.statement = statement;
    }

    @Override
    public void selectFrom(Table<R> table)
    {
        this.table = table;
    }

    @Override
    public void convertedUsing(RecordConverter<P, R> converter)
    {
        toPojo = converter::toPojo;
    }

    @Override
    public void convertedVia(Function<R, P> toPojo)
    {
        this.toPojo = toPojo;
    }

    @Override
    public void skipConversion()
    {
        // The record fetches return the rows as they are.
    }

    @Override
    public Optional<P> fetchOptional()
    {
        // An empty result stays empty without calling toPojo.
        return fetchRecordOptional().map(toPojo);
    }

    @Override
    public Stream<P> fetchStream()
    {
        return fetchRecordStream().map(toPojo);
    }

    @Override
    public Optional<R> fetchRecordOptional()
    {
        // jOOQ's fetchOptional throws when more than one row matches, so a findWhere condition
        // must single out one row.
        return context.fetchOptional(statement());
    }

    @Override
    public Stream<R> fetchRecordStream()
    {
        // Fetched eagerly, so no cursor stays open when the caller does not close the stream.
        return context.fetch(statement()).stream();
    }

    @Override
    public void findWhere(Condition condition)
    {
        this.condition = condition;
    }

    @Override
    public void list()
    {
        // All rows: the condition stays empty until filter narrows it.
    }

    @Override
    public void read(Identifier<P> id)
    {
        // Replaces any earlier condition; an identifier value "42" on an integer key becomes key =
        // 42 after conversion to the column's type.
        condition = PrimaryKeys.matching(table, id);
    }

    @Override
    public void filter(Condition condition)
    {
        // Ands onto the current condition, so after read a filter can only narrow down the single
        // keyed row.
        this.condition = this.condition.and(condition);
    }

    @Override
    public void orderBy(OrderField<?>... fields)
    {
        order = fields;
    }

    private ResultQuery<R> statement()
    {
        // A ready statement takes precedence, and any condition or order set on this action is
        // then not applied.
        if (statement != null)
        {
            return statement;
        }
        return DSL.selectFrom(table).where(condition).orderBy(order);
    }
}
