/*
 * Tests the read side of RecordsApi on three FOO rows inserted directly through jOOQ with known
 * UUIDs, so expected pojos can be built from those ids. It covers a caller-supplied query with and
 * without conversion, listing with filter and order, findWhere, and read by Identifier. A further
 * case checks that a single-row fetch fails when several rows match.
 */
package dev.velritra.labs.records_api.caller;

import static org.example.Tables.FOO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.RecordsApi;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.exception.TooManyRowsException;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.Test;

class SelectTest
{
    private final DSLContext context = Database.create();
    private final RecordsApi api = new RecordsApi(context);
    /**
     * Field initialisers run in order after context, so each test starts with alpha, beta and
     * gamma in a new database.
     */
    private final UUID alpha = insertFoo("alpha");
    private final UUID beta = insertFoo("beta");
    private final UUID gamma = insertFoo("gamma");

    private UUID insertFoo(String name)
    {
        UUID id = UUID.randomUUID();
        // Inserts with plain jOOQ and a client-generated UUID, bypassing RecordsApi.
        context.insertInto(FOO, FOO.ID, FOO.NAME).values(id, name).execute();
        return id;
    }

    @Test
    void callersQueryConverted()
    {
        Optional<Foo> one = api.query(DSL.selectFrom(FOO).where(FOO.NAME.eq("beta")))
            .convertedUsing(new Foo.Converter())
            .fetchOptional();
        assertEquals(Optional.of(new Foo(beta, "beta")), one);

        // convertedVia may map a record to any type; here only the name string is kept.
        List<String> names = api.query(DSL.selectFrom(FOO).where(FOO.NAME.ne("beta")).orderBy(FOO.NAME))
            .convertedVia(record -> record.get(FOO.NAME))
            .fetchStream()
            .toList();
        assertEquals(List.of("alpha", "gamma"), names);
    }

    @Test
    void callersQueryWithoutConversion()
    {
        assertEquals(alpha, api.query(DSL.selectFrom(FOO).where(FOO.NAME.eq("alpha")))
            .skipConversion()
            .fetchRecordOptional()
            .orElseThrow()
            .get(FOO.ID));
        // Without conversion the stream yields jOOQ records, so the three rows are counted
        // directly.
        assertEquals(3, api.query(DSL.selectFrom(FOO)).skipConversion().fetchRecordStream().count());
        assertEquals(Optional.empty(), api.query(DSL.selectFrom(FOO).where(FOO.NAME.eq("none")))
            .skipConversion()
            .fetchRecordOptional());
    }

    @Test
    void listFilteredAndOrdered()
    {
        assertEquals(3, api.selectFrom(FOO).convertedUsing(new Foo.Converter()).list().fetchStream().count());
        List<Foo> list = api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .list()
            .filter(FOO.NAME.ne("beta"))
            .orderBy(FOO.NAME.desc())
            .fetchStream()
            .toList();
        assertEquals(List.of(new Foo(gamma, "gamma"), new Foo(alpha, "alpha")), list);
    }

    @Test
    void findWhere()
    {
        assertEquals(Optional.of(new Foo(gamma, "gamma")), api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .findWhere(FOO.NAME.eq("gamma"))
            .fetchOptional());
    }

    @Test
    void readById()
    {
        Identifier<Foo> id = Identifier.forPojo(Foo.class).of(beta.toString());
        assertEquals(Optional.of(new Foo(beta, "beta")), api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .read(id)
            .fetchOptional());
        // read combines the id with the extra filter; beta's row fails NAME = 'alpha', so the
        // result is empty, not an error.
        assertEquals(Optional.empty(), api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .read(id)
            .filter(FOO.NAME.eq("alpha"))
            .fetchOptional());
    }

    @Test
    void fetchOptionalRefusesSeveralRows()
    {
        // Two rows, alpha and gamma, match, so fetchOptional throws jOOQ's TooManyRowsException.
        assertThrows(TooManyRowsException.class, () -> api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .findWhere(FOO.NAME.ne("beta"))
            .fetchOptional());
    }
}
