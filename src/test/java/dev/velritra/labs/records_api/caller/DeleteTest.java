/*
 * Tests the delete chain of RecordsApi, each test on a new in-memory database. Rows are inserted
 * through the API and deleted by an Identifier built from the stored UUID, and the table is then
 * counted to see what survived. The tests cover both converter forms, denyUnless, ignoreIfNotFound
 * with its boolean and Optional results, a foreign key that blocks the delete, and an unknown id.
 */
package dev.velritra.labs.records_api.caller;

import static org.example.Tables.ACCOUNT;
import static org.example.Tables.DEPARTMENT;
import static org.example.Tables.FOO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.mizool.core.Identifier;
import com.github.mizool.core.exception.ObjectNotFoundException;
import com.github.mizool.core.exception.PermissionDeniedException;

import dev.velritra.labs.records_api.RecordsApi;

import java.util.Optional;
import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.exception.DataAccessException;
import org.junit.jupiter.api.Test;

class DeleteTest
{
    /**
     * Field initialiser, so JUnit's per-method instance gives each test its own empty database.
     */
    private final DSLContext context = Database.create();
    private final RecordsApi api = new RecordsApi(context);

    private Foo insertFoo(String name)
    {
        // Passes a null id so the identifiable insert lets the database assign one; the returned
        // Foo carries that id.
        return api.insertInto(FOO).withIdentifiableConvertedUsing(new Foo.Converter()).fromPojo(new Foo(null, name)).executeAndConvert();
    }

    private static Identifier<Foo> idOf(UUID id)
    {
        // Identifiers hold a string, so the UUID is turned into text; deleteById shows the delete
        // finds the row from that text.
        return Identifier.forPojo(Foo.class).of(id.toString());
    }

    @Test
    void deleteById()
    {
        Foo kept = insertFoo("kept");
        Foo foo = insertFoo("gone");
        api.delete().fromIdentifiable(FOO, Foo.Converter.class).withId(idOf(foo.id())).voidExecute();
        // The second row shows that only the row with the given id went, not the whole table.
        assertEquals(1, context.fetchCount(FOO));
        assertTrue(context.fetchExists(FOO, FOO.ID.eq(kept.id())));
    }

    @Test
    void denyUnless()
    {
        Foo foo = insertFoo("mine");
        // The condition fails for this row, so the delete is refused and the row is still there
        // afterwards.
        assertThrows(PermissionDeniedException.class, () -> api.delete()
            .fromIdentifiable(FOO, Foo.Converter.class)
            .withId(idOf(foo.id()))
            .denyUnless(FOO.NAME.eq("yours"))
            .voidExecute());
        assertEquals(1, context.fetchCount(FOO));

        // The same delete with a condition the row meets succeeds and returns the removed pojo.
        Foo deleted = api.delete()
            .fromIdentifiable(FOO, new Foo.Converter())
            .withId(idOf(foo.id()))
            .denyUnless(FOO.NAME.eq("mine"))
            .executeAndConvert();
        assertEquals(foo, deleted);
        assertEquals(0, context.fetchCount(FOO));
    }

    @Test
    void ignoreIfNotFound()
    {
        Foo first = insertFoo("first");
        Foo second = insertFoo("second");
        assertTrue(api.delete().fromIdentifiable(FOO, Foo.Converter.class).withId(idOf(first.id())).ignoreIfNotFound().tryExecute());
        // A second attempt on the same id finds nothing; ignoreIfNotFound turns that into false
        // instead of the ObjectNotFoundException seen in missingIdIsNotFound.
        assertFalse(api.delete().fromIdentifiable(FOO, Foo.Converter.class).withId(idOf(first.id())).ignoreIfNotFound().tryExecute());

        assertEquals(Optional.of(second), api.delete()
            .fromIdentifiable(FOO, new Foo.Converter())
            .withId(idOf(second.id()))
            .ignoreIfNotFound()
            .tryExecuteAndConvert());
        // Once the row is gone, the converting form returns an empty Optional.
        assertEquals(Optional.empty(), api.delete()
            .fromIdentifiable(FOO, new Foo.Converter())
            .withId(idOf(second.id()))
            .ignoreIfNotFound()
            .tryExecuteAndConvert());
    }

    @Test
    void executeAndConvertReturnsTheDeletedPojo()
    {
        Foo foo = insertFoo("foo");
        assertEquals(foo, api.delete().fromIdentifiable(FOO, new Foo.Converter()).withId(idOf(foo.id())).executeAndConvert());
        assertEquals(0, context.fetchCount(FOO));
    }

    @Test
    void refusedByAForeignKey()
    {
        Account owner = api.insertInto(ACCOUNT)
            .withIdentifiableConvertedUsing(new Account.Converter())
            .fromPojo(new Account(null, "owner", "owner@example.org"))
            .executeAndConvert();
        // A DEPARTMENT row pointing at the account makes the database refuse the delete; the error
        // surfaces as jOOQ's DataAccessException and the account row stays.
        context.insertInto(DEPARTMENT, DEPARTMENT.OWNER_ACCOUNT_ID).values(owner.id()).execute();
        assertThrows(DataAccessException.class, () -> api.delete()
            .fromIdentifiable(ACCOUNT, new Account.Converter())
            .withId(Identifier.forPojo(Account.class).of(owner.id().toString()))
            .executeAndConvert());
        assertEquals(1, context.fetchCount(ACCOUNT));
    }

    @Test
    void missingIdIsNotFound()
    {
        // Without ignoreIfNotFound, an unknown id is an error.
        assertThrows(ObjectNotFoundException.class, () -> api.delete()
            .fromIdentifiable(FOO, Foo.Converter.class)
            .withId(idOf(UUID.randomUUID()))
            .voidExecute());
    }
}
