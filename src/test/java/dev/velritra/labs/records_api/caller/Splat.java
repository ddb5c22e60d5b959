/*
 * Converts Splat to and from SplatRecord; it has no UUID id but an Integer sequence set by the
 * caller, which InsertTest uses as the key for withCustomKeyedConvertedUsing and duplicates.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import org.example.tables.records.SplatRecord;

import static org.example.Tables.SPLAT;

public record Splat(Integer sequence, String name)
{
    public static class Converter implements RecordConverter<Splat, SplatRecord>
    {
        @Override
        public SplatRecord fromPojo(Splat pojo)
        {
            SplatRecord record = new SplatRecord();
            record.set(SPLAT.SEQUENCE, pojo.sequence());
            record.set(SPLAT.NAME, pojo.name());
            return record;
        }

        @Override
        public Splat toPojo(SplatRecord record)
        {
            return new Splat(record.get(SPLAT.SEQUENCE), record.get(SPLAT.NAME));
        }
    }
}
