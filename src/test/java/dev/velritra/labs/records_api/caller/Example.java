/*
 * Chains each operation on one RecordsApi. Values returned by one step, such as the ids of zeta
 * and alpha, feed the Identifier used by later steps, and results are printed, not asserted.
 */
package dev.velritra.labs.records_api.caller;

import static org.example.Tables.FOO;

import com.github.mizool.core.Identifier;

import dev.velritra.labs.records_api.RecordsApi;

import java.util.UUID;

import org.example.DefaultCatalog;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;

/**
 * One short use of the library on an in-memory H2 database: insert, list, update, read and delete.
 */
public class Example
{
    public static void main(String[] args)
    {
        // The random suffix keeps this memory database apart from any other opened in the same
        // JVM.
        DSLContext context = DSL.using("jdbc:h2:mem:example-" + UUID.randomUUID(), "sa", "");
        context.ddl(DefaultCatalog.DEFAULT_CATALOG).executeBatch();
        RecordsApi api = new RecordsApi(context);

        Foo zeta = api.insertInto(FOO).withIdentifiableConvertedUsing(new Foo.Converter()).fromPojo(new Foo(null, "zeta")).executeAndConvert();
        Foo alpha = api.insertInto(FOO).withIdentifiableConvertedUsing(new Foo.Converter()).fromPojo(new Foo(null, "alpha")).executeAndConvert();
        System.out.println("inserted: " + zeta);
        System.out.println("inserted: " + alpha);

        // Listing order comes from orderBy, so alpha prints before zeta although zeta was inserted
        // first.
        api.selectFrom(FOO)
            .convertedUsing(new Foo.Converter())
            .list()
            .orderBy(FOO.NAME)
            .fetchStream()
            .forEach(foo -> System.out.println("listed:   " + foo));

        Identifier<Foo> zetaId = Identifier.forPojo(Foo.class).of(zeta.id().toString());
        // Only NAME is set by key; read then fetches the row again to show the name omega.
        api.update(FOO).withPrimaryKey(zetaId, Foo.class).set(FOO.NAME, "omega").voidExecute();
        System.out.println("updated:  " + api.selectFrom(FOO).convertedUsing(new Foo.Converter()).read(zetaId).fetchOptional().orElseThrow());

        Foo deleted = api.delete()
            .fromIdentifiable(FOO, new Foo.Converter())
            .withId(Identifier.forPojo(Foo.class).of(alpha.id().toString()))
            .executeAndConvert();
        System.out.println("deleted:  " + deleted + ", rows left: " + context.fetchCount(FOO));
    }
}
