/*
 * Tests the insert chain of RecordsApi, each test on its own in-memory database. It covers ids
 * assigned by the database or preset by the caller, a caller-keyed table with duplicates ignored,
 * and batch inserts. Per-field options adjust, normalise, keep defaults or generate values before
 * the write. The last two tests check that a refused value aborts the whole insert and leaves the
 * table empty.
 */
package dev.velritra.labs.records_api.caller;

import static org.example.Tables.ACCOUNT;
import static org.example.Tables.FIZZLE;
import static org.example.Tables.FOO;
import static org.example.Tables.QUUX;
import static org.example.Tables.SPLAT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.mizool.core.exception.GeneratedFieldOverrideException;
import com.github.mizool.core.exception.ReadonlyFieldException;

import dev.velritra.labs.records_api.RecordsApi;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;

class InsertTest
{
    private final DSLContext context = Database.create();
    private final RecordsApi api = new RecordsApi(context);

    @Test
    void idAssignedByTheDatabase()
    {
        Foo stored = api.insertInto(FOO)
            .withIdentifiableConvertedUsing(new Foo.Converter())
            .fromPojo(new Foo(null, "alpha"))
            .executeAndConvert();
        // The pojo went in with a null id, so a non-null id in the result shows the stored row was
        // read back.
        assertNotNull(stored.id());
        assertEquals("alpha", context.fetchValue(FOO.NAME, FOO.ID.eq(stored.id())));

        Foo.Converter converter = new Foo.Converter();
        // The same insert with method references in place of a converter object.
        Foo via = api.insertInto(FOO)
            .withIdentifiableConvertedVia(converter::fromPojo)
            .fromPojo(new Foo(null, "beta"))
            .executeAndConvertVia(converter::toPojo);
        assertEquals("beta", context.fetchValue(FOO.NAME, FOO.ID.eq(via.id())));
    }

    @Test
    void presetId()
    {
        UUID id = UUID.randomUUID();
        // fromPojoWithPresetId accepts a caller's id, which plain fromPojo on an identifiable
        // table refuses, as identifiableInsertRefusesAPresetId shows.
        Foo stored = api.insertInto(FOO)
            .withIdentifiableConvertedUsing(new Foo.Converter())
            .fromPojoWithPresetId(new Foo(id, "preset"))
            .executeAndConvert();
        assertEquals(new Foo(id, "preset"), stored);
    }

    @Test
    void customKeyedAndDuplicateIgnored()
    {
        api.insertInto(SPLAT).withCustomKeyedConvertedUsing(new Splat.Converter()).fromPojo(new Splat(7, "first")).voidExecute();
        // Duplicate key 7 is ignored, yet executeAndConvert still returns the offered pojo; the
        // table keeps only the first name.
        Splat offered = api.insertInto(SPLAT)
            .withCustomKeyedConvertedUsing(new Splat.Converter())
            .fromPojo(new Splat(7, "second"))
            .onDuplicateKeyIgnore()
            .executeAndConvert();
        assertEquals(new Splat(7, "second"), offered);
        assertEquals(List.of("first"), context.fetchValues(SPLAT.NAME));
    }

    @Test
    void batch()
    {
        api.insertInto(FOO)
            .withIdentifiableConvertedUsing(new Foo.Converter())
            .fromPojos(List.of(new Foo(null, "one"), new Foo(null, "two"), new Foo(null, "three")))
            .adjusting(FOO.NAME, String::toUpperCase)
            .voidExecute();
        // Ordering by name fixes the expected list as ONE, THREE, TWO.
        assertEquals(List.of("ONE", "THREE", "TWO"), context.fetchValues(context.select(FOO.NAME).from(FOO).orderBy(FOO.NAME)));
    }

    @Test
    void fieldOptions()
    {
        Account pojo = new Account(null, "  Ann  ", " Ann@Example.ORG ");
        Account account = api.insertInto(ACCOUNT)
            .withIdentifiableConvertedUsing(new Account.Converter())
            .fromPojo(pojo)
            .adjusting(ACCOUNT.DISPLAY_NAME, String::strip)
            .normalizingEmail(ACCOUNT.EMAIL)
            .executeAndConvert();
        assertEquals(new Account(account.id(), "Ann", "ann@example.org"), account);
        // The caller's pojo keeps its original email.
        assertEquals(" Ann@Example.ORG ", pojo.email());

        OffsetDateTime old = OffsetDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC);
        Fizzle fizzle = api.insertInto(FIZZLE)
            .withIdentifiableConvertedUsing(new Fizzle.Converter())
            .fromPojo(new Fizzle(null, old))
            .keepGeneratedDefault(FIZZLE.CREATED)
            .executeAndConvert();
        assertTrue(fizzle.created().getYear() > 2000);

        OffsetDateTime before = OffsetDateTime.now().minusSeconds(1);
        Quux quux = api.insertInto(QUUX)
            .withIdentifiableConvertedUsing(new Quux.Converter())
            .fromPojo(new Quux(null, "timed", old))
            .generating(QUUX.MODIFIED)
            .executeAndConvert();
        assertTrue(quux.modified().isAfter(before));
        assertEquals(quux.modified(), context.fetchValue(QUUX.MODIFIED, QUUX.ID.eq(quux.id())));
    }

    @Test
    void identifiableInsertRefusesAPresetId()
    {
        // One pojo in the batch has an id, so the whole batch fails with
        // GeneratedFieldOverrideException and no row is written, not even the valid first one.
        assertThrows(GeneratedFieldOverrideException.class, () -> api.insertInto(FOO)
            .withIdentifiableConvertedUsing(new Foo.Converter())
            .fromPojos(List.of(new Foo(null, "fine"), new Foo(UUID.randomUUID(), "refused")))
            .voidExecute());
        assertEquals(0, context.fetchCount(FOO));
    }

    @Test
    void requireNullRefusesAValue()
    {
        // requireNull demands that NAME be null on insert, so a named pojo raises
        // ReadonlyFieldException and nothing is stored.
        assertThrows(ReadonlyFieldException.class, () -> api.insertInto(FOO)
            .withIdentifiableConvertedVia((Foo foo) -> new Foo.Converter().fromPojo(foo))
            .fromPojo(new Foo(null, "named"))
            .requireNull(FOO.NAME)
            .voidExecute());
        assertEquals(0, context.fetchCount(FOO));
    }
}
