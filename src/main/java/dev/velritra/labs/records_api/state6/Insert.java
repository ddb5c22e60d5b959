/*
 * A single-pojo insert stage whose field-level options all return this same stage, so they can be
 * chained in any order before executing. These options are adjusting, generating, keeping
 * defaults, normalizing email and requiring null.
 */
package dev.velritra.labs.records_api.state6;

import java.time.OffsetDateTime;
import java.util.function.UnaryOperator;

import org.jooq.TableField;
import org.jooq.UpdatableRecord;

public interface Insert<R extends UpdatableRecord<R>, P>
{
    <F> Insert<R, P> adjusting(TableField<R, F> field, UnaryOperator<F> adjuster);

    P executeAndConvert();

    Insert<R, P> generating(TableField<R, OffsetDateTime> field);

    Insert<R, P> keepGeneratedDefault(TableField<R, ?> field);

    Insert<R, P> normalizingEmail(TableField<R, String> emailField);

    /**
     * This is the only step that leaves this stage; it moves to state11.
     */
    dev.velritra.labs.records_api.state11.Insert<R, P> onDuplicateKeyIgnore();

    Insert<R, P> requireNull(TableField<R, ?> field);

    void voidExecute();
}
