/*
 * Converts Quux, with an id, a name and a modified timestamp, to and from QuuxRecord; the tests
 * set modified to a fixed old time and then check that generating, refresh or checkAndRefresh
 * replace it with a newer one.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.example.tables.records.QuuxRecord;

import static org.example.Tables.QUUX;

public record Quux(UUID id, String name, OffsetDateTime modified)
{
    public static class Converter implements RecordConverter<Quux, QuuxRecord>
    {
        @Override
        public QuuxRecord fromPojo(Quux pojo)
        {
            QuuxRecord record = new QuuxRecord();
            record.set(QUUX.ID, pojo.id());
            record.set(QUUX.NAME, pojo.name());
            record.set(QUUX.MODIFIED, pojo.modified());
            return record;
        }

        @Override
        public Quux toPojo(QuuxRecord record)
        {
            return new Quux(record.get(QUUX.ID), record.get(QUUX.NAME), record.get(QUUX.MODIFIED));
        }
    }
}
