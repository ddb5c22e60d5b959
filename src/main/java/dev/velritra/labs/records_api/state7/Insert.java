/*
 * The insert stage that every fromPojos and fromPojosWithPresetId leads to. Its options return
 * this same stage so they can be chained. Unlike state6 it has no executeAndConvert and no
 * duplicate-key branch, so voidExecute is its only end.
 */
package dev.velritra.labs.records_api.state7;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    <F> Insert<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    Insert<R, P> generating(TableField<R, OffsetDateTime> field);

    Insert<R, P> keepGeneratedDefault(TableField<R, ?> field);

    Insert<R, P> normalizingEmail(TableField<R, String> emailField);

    Insert<R, P> requireNull(TableField<R, ?> field);

    void voidExecute();
}
