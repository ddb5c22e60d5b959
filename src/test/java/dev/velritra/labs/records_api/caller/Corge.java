/*
 * Converts the Corge pojo to and from CorgeRecord field by field; UpdateTest replaces the UUID
 * revision column through checkAndRandomize, so a pojo holding the old revision is refused on its
 * next update.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.UUID;

import org.example.tables.records.CorgeRecord;

import static org.example.Tables.CORGE;

public record Corge(UUID id, String name, UUID revision)
{
    public static class Converter implements RecordConverter<Corge, CorgeRecord>
    {
        @Override
        public CorgeRecord fromPojo(Corge pojo)
        {
            CorgeRecord record = new CorgeRecord();
            record.set(CORGE.ID, pojo.id());
            record.set(CORGE.NAME, pojo.name());
            record.set(CORGE.REVISION, pojo.revision());
            return record;
        }

        @Override
        public Corge toPojo(CorgeRecord record)
        {
            return new Corge(record.get(CORGE.ID), record.get(CORGE.NAME), record.get(CORGE.REVISION));
        }
    }
}
