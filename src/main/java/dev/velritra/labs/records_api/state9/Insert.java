/*
 * Insert stage like the state8 one, except that executeAndConvert takes no converter argument and
 * no duplicate-key switch is offered. Each modifier returns this same stage.
 */
package dev.velritra.labs.records_api.state9;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    <F> Insert<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    P executeAndConvert();

    void voidExecute();

    Insert<R, P> generating(TableField<R, OffsetDateTime> field);

    Insert<R, P> keepGeneratedDefault(TableField<R, ?> field);

    Insert<R, P> normalizingEmail(TableField<R, String> field);

    Insert<R, P> requireNull(TableField<R, ?> field);
}
