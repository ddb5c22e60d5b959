/*
 * Pairs the Bar pojo with BarRecord, copying id, name and version both ways; version is an
 * Integer, so a missing value stays null, and UpdateTest raises it through increase and
 * checkAndIncrease.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.UUID;

import org.example.tables.records.BarRecord;

import static org.example.Tables.BAR;

public record Bar(UUID id, String name, Integer version)
{
    public static class Converter implements RecordConverter<Bar, BarRecord>
    {
        @Override
        public BarRecord fromPojo(Bar pojo)
        {
            BarRecord record = new BarRecord();
            record.set(BAR.ID, pojo.id());
            record.set(BAR.NAME, pojo.name());
            record.set(BAR.VERSION, pojo.version());
            return record;
        }

        @Override
        public Bar toPojo(BarRecord record)
        {
            return new Bar(record.get(BAR.ID), record.get(BAR.NAME), record.get(BAR.VERSION));
        }
    }
}
