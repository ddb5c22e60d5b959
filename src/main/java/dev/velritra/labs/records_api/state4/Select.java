package dev.velritra.labs.records_api.state4;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * A terminal select stage that yields raw records, without conversion, as an Optional or a Stream.
 */
public interface Select<R extends org.jooq.Record>
{
    Optional<R> fetchRecordOptional();

    Stream<R> fetchRecordStream();
}
