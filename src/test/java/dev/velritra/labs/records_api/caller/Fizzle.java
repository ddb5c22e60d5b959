/*
 * Converts the Fizzle pojo, an id plus a created timestamp, to and from FizzleRecord; InsertTest
 * uses it to show keepGeneratedDefault replacing the pojo's created value with the column default.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.example.tables.records.FizzleRecord;

import static org.example.Tables.FIZZLE;

public record Fizzle(UUID id, OffsetDateTime created)
{
    public static class Converter implements RecordConverter<Fizzle, FizzleRecord>
    {
        @Override
        public FizzleRecord fromPojo(Fizzle pojo)
        {
            FizzleRecord record = new FizzleRecord();
            record.set(FIZZLE.ID, pojo.id());
            record.set(FIZZLE.CREATED, pojo.created());
            return record;
        }

        @Override
        public Fizzle toPojo(FizzleRecord record)
        {
            return new Fizzle(record.get(FIZZLE.ID), record.get(FIZZLE.CREATED));
        }
    }
}
