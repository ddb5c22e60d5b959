/*
 * Converts Foo, an id and a name, to and from FooRecord; most tests and the example pass this
 * converter either as an instance or as Foo.Converter.class.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.UUID;

import org.example.tables.records.FooRecord;

import static org.example.Tables.FOO;

public record Foo(UUID id, String name)
{
    public static class Converter implements RecordConverter<Foo, FooRecord>
    {
        @Override
        public FooRecord fromPojo(Foo pojo)
        {
            FooRecord record = new FooRecord();
            record.set(FOO.ID, pojo.id());
            record.set(FOO.NAME, pojo.name());
            return record;
        }

        @Override
        public Foo toPojo(FooRecord record)
        {
            return new Foo(record.get(FOO.ID), record.get(FOO.NAME));
        }
    }
}
