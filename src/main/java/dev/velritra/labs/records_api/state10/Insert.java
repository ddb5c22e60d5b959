/*
 * Configuration stage of an insert: each field option returns this same stage, so options can be
 * chained in any order before one of the two terminal calls.
 */
package dev.velritra.labs.records_api.state10;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

/**
 * Step 10 {@link Insert} + custom converter.
 */
public interface Insert<R extends UpdatableRecord<R>, P>
{
    <F> Insert<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    /**
     * Terminal call; the given function maps the record R back to the returned P.
     */
    P executeAndConvertVia(Function<R, P> reverseConverter);

    Insert<R, P> generating(TableField<R, OffsetDateTime> field);

    Insert<R, P> keepGeneratedDefault(TableField<R, ?> field);

    Insert<R, P> normalizingEmail(TableField<R, String> field);

    Insert<R, P> requireNull(TableField<R, ?> field);

    /**
     * Terminal call that returns nothing.
     */
    void voidExecute();
}
