/*
 * Insert stage whose modifier methods return this same stage, so they can be chained in any order
 * before execution ends the chain. Execution is either voidExecute or executeAndConvertVia, which
 * takes the record-to-result converter as an argument.
 */
package dev.velritra.labs.records_api.state8;

import java.time.OffsetDateTime;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    <F> Insert<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    P executeAndConvertVia(Function<R, P> converter);

    void voidExecute();

    Insert<R, P> generating(TableField<R, OffsetDateTime> field);

    Insert<R, P> keepGeneratedDefault(TableField<R, ?> field);

    Insert<R, P> normalizingEmail(TableField<R, String> field);

    /**
     * Leaves this stage for the state12 Insert, so later calls are limited to what that type
     * declares.
     */
    dev.velritra.labs.records_api.state12.Insert<R, P> onDuplicateKeyIgnore();

    Insert<R, P> requireNull(TableField<R, ?> field);
}
