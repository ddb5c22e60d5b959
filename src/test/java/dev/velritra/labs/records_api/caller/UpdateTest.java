/*
 * Tests the update chains of RecordsApi on a new in-memory database per test. It covers updates by
 * primary key with set, increase and refresh, and updates from a whole new pojo. Further cases
 * cover checks that pass once and then refuse the now stale pojo, collision detection before and
 * after the write, field adjustment, and missing keys. Rows are inserted through the API and read
 * back with plain jOOQ to see what each update stored.
 */
package dev.velritra.labs.records_api.caller;

import static org.example.Tables.ACCOUNT;
import static org.example.Tables.BAR;
import static org.example.Tables.CORGE;
import static org.example.Tables.QUUX;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.mizool.core.Identifier;
import com.github.mizool.core.exception.ConflictingEntityException;
import com.github.mizool.core.exception.ObjectNotFoundException;

import dev.velritra.labs.records_api.RecordsApi;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.exception.DataAccessException;
import org.junit.jupiter.api.Test;

class UpdateTest
{
    /**
     * A fixed timestamp far in the past, so any refreshed time differs from it.
     */
    private static final OffsetDateTime OLD = OffsetDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC);

    private final DSLContext context = Database.create();
    private final RecordsApi api = new RecordsApi(context);

    private Bar insertBar(String name, int version)
    {
        return api.insertInto(BAR).withIdentifiableConvertedUsing(new Bar.Converter()).fromPojo(new Bar(null, name, version)).executeAndConvert();
    }

    private Account insertAccount(String name)
    {
        return api.insertInto(ACCOUNT)
            .withIdentifiableConvertedUsing(new Account.Converter())
            .fromPojo(new Account(null, name, name + "@example.org"))
            .executeAndConvert();
    }

    @Test
    void byPrimaryKey()
    {
        Bar bar = insertBar("old", 1);
        api.update(BAR)
            .withPrimaryKey(Identifier.forPojo(Bar.class).of(bar.id().toString()), Bar.class)
            .set(BAR.NAME, "new")
            .increase(BAR.VERSION)
            .voidExecute();
        // set changes the name and increase adds one to version, 1 becoming 2; into(Bar.class)
        // maps the row onto the record's components.
        assertEquals(new Bar(bar.id(), "new", 2), context.fetchOne(BAR, BAR.ID.eq(bar.id())).into(Bar.class));

        Quux quux = api.insertInto(QUUX).withIdentifiableConvertedUsing(new Quux.Converter()).fromPojo(new Quux(null, "q", OLD)).executeAndConvert();
        api.update(QUUX).withPrimaryKey(Identifier.forPojo(Quux.class).of(quux.id().toString()), Quux.class).refresh(QUUX.MODIFIED).voidExecute();
        // refresh writes a current time; the check allows a minute of slack instead of comparing
        // to an exact clock.
        assertTrue(context.fetchValue(QUUX.MODIFIED, QUUX.ID.eq(quux.id())).isAfter(OffsetDateTime.now().minusMinutes(1)));
    }

    @Test
    void fromNewPojo()
    {
        Bar bar = insertBar("old", 1);
        // fromNewPojo writes the pojo's values to the row with its id and returns the stored
        // state.
        Bar updated = api.update(BAR).withRecordConvertedUsing(new Bar.Converter()).fromNewPojo(new Bar(bar.id(), "new", 1)).executeAndConvert();
        assertEquals(new Bar(bar.id(), "new", 1), updated);

        Bar.Converter converter = new Bar.Converter();
        Bar via = api.update(BAR)
            .withRecordConvertedVia(converter::fromPojo)
            .fromNewPojo(new Bar(bar.id(), "newer", 1))
            .executeAndConvertVia(converter::toPojo);
        assertEquals(new Bar(bar.id(), "newer", 1), via);
    }

    @Test
    void checkAgainstTheExistingPojo()
    {
        Bar existing = insertBar("bar", 1);
        // The new pojo says version 7, but the result is the existing pojo's 1 plus one, giving 2,
        // so the caller's 7 is not stored.
        Bar updated = api.update(BAR)
            .withRecordConvertedUsing(new Bar.Converter())
            .fromNewPojo(new Bar(existing.id(), "renamed", 7))
            .andExistingPojo(existing)
            .checkAndIncrease(BAR.VERSION)
            .executeAndConvert();
        assertEquals(new Bar(existing.id(), "renamed", 2), updated);
    }

    @Test
    void checksPassThenRefuseAChangedRow()
    {
        Bar bar = insertBar("bar", 1);
        // Each run builds the same update from the original pojo with version 1.
        Runnable increase = () -> api.update(BAR).withRecordConvertedUsing(new Bar.Converter()).fromNewPojo(bar).checkAndIncrease(BAR.VERSION).voidExecute();
        increase.run();
        assertEquals(2, context.fetchValue(BAR.VERSION, BAR.ID.eq(bar.id())));
        // The row now holds 2 while the pojo still says 1, so the second run is refused with
        // ConflictingEntityException.
        assertThrows(ConflictingEntityException.class, increase::run);

        Runnable verify = () -> api.update(BAR)
            .withRecordConvertedUsing(new Bar.Converter())
            .fromNewPojo(new Bar(bar.id(), "kept", 2))
            .verifyUnchanged(BAR.VERSION)
            .voidExecute();
        // verifyUnchanged passes while the row holds version 2; after the row is set to 3 outside
        // the API, the same update is refused.
        verify.run();
        context.update(BAR).set(BAR.VERSION, 3).execute();
        assertThrows(ConflictingEntityException.class, verify::run);

        UUID revision = UUID.randomUUID();
        Corge corge = api.insertInto(CORGE).withIdentifiableConvertedUsing(new Corge.Converter()).fromPojo(new Corge(null, "c", revision)).executeAndConvert();
        Runnable randomize = () -> api.update(CORGE)
            .withRecordConvertedUsing(new Corge.Converter())
            .fromNewPojo(corge)
            .checkAndRandomize(CORGE.REVISION, UUID::randomUUID)
            .voidExecute();
        // The first run replaces the revision with a new random UUID, so the pojo's revision is
        // stale on the second run.
        randomize.run();
        assertNotEquals(revision, context.fetchValue(CORGE.REVISION, CORGE.ID.eq(corge.id())));
        assertThrows(ConflictingEntityException.class, randomize::run);

        Quux quux = api.insertInto(QUUX).withIdentifiableConvertedUsing(new Quux.Converter()).fromPojo(new Quux(null, "q", OLD)).executeAndConvert();
        Quux.Converter converter = new Quux.Converter();
        Runnable refresh = () -> api.update(QUUX)
            .withRecordConvertedVia(converter::fromPojo)
            .fromNewPojo(quux)
            .checkAndRefresh(QUUX.MODIFIED)
            .voidExecute();
        // Same pattern with a timestamp: the first run moves modified away from OLD, and the
        // repeat with the old pojo conflicts.
        refresh.run();
        assertNotEquals(OLD, context.fetchValue(QUUX.MODIFIED, QUUX.ID.eq(quux.id())));
        assertThrows(ConflictingEntityException.class, refresh::run);
    }

    @Test
    void collisions()
    {
        Account ann = insertAccount("ann");
        Account bob = insertAccount("bob");
        // Bob keeps his id but takes Ann's email, which the database rejects, as the
        // DataAccessException cause below shows.
        Account bobWithAnnsEmail = new Account(bob.id(), "bob", ann.email());

        // With the existing pojo given, predetectCollisionOn(EMAIL) refuses the change with a
        // ConflictingEntityException whose message names the field.
        ConflictingEntityException predetected = assertThrows(ConflictingEntityException.class, () -> api.update(ACCOUNT)
            .withRecordConvertedUsing(new Account.Converter())
            .fromNewPojo(bobWithAnnsEmail)
            .andExistingPojo(bob)
            .predetectCollisionOn(ACCOUNT.EMAIL)
            .voidExecute());
        assertTrue(predetected.getMessage().contains("EMAIL"));

        // Here the write fails in the database. The first condition, about a display name no row
        // has, does not apply, while the EMAIL one does. So the exception names EMAIL and keeps
        // the database error as its cause.
        ConflictingEntityException postdetected = assertThrows(ConflictingEntityException.class, () -> api.update(ACCOUNT)
            .withRecordConvertedUsing(new Account.Converter())
            .fromNewPojo(bobWithAnnsEmail)
            .postdetectCollisionIf(ACCOUNT.DISPLAY_NAME.eq("nobody"), "display name taken")
            .postdetectCollisionIf(ACCOUNT.EMAIL.eq(ann.email()), ACCOUNT.EMAIL)
            .voidExecute());
        assertTrue(postdetected.getMessage().contains("EMAIL"));
        assertInstanceOf(DataAccessException.class, postdetected.getCause());

        // When no condition matches, the database error is thrown as it is.
        assertThrows(DataAccessException.class, () -> api.update(ACCOUNT)
            .withRecordConvertedUsing(new Account.Converter())
            .fromNewPojo(bobWithAnnsEmail)
            .postdetectCollisionIf(ACCOUNT.DISPLAY_NAME.eq("nobody"), "display name taken")
            .voidExecute());
        // None of the refused updates changed Bob's stored email.
        assertEquals(bob.email(), context.fetchValue(ACCOUNT.EMAIL, ACCOUNT.ID.eq(bob.id())));
    }

    @Test
    void adjustingAndNormalizingEmail()
    {
        Account ann = insertAccount("ann");
        Account.Converter converter = new Account.Converter();
        Account updated = api.update(ACCOUNT)
            .withRecordConvertedVia(converter::fromPojo)
            .fromNewPojo(new Account(ann.id(), " Ann ", " ANN@Example.org "))
            .adjusting(ACCOUNT.DISPLAY_NAME, String::strip)
            .normalizingEmail(ACCOUNT.EMAIL)
            .executeAndConvertVia(converter::toPojo);
        // Both changes are applied within the update, so the returned pojo already holds the
        // stripped name and lower-case email.
        assertEquals(new Account(ann.id(), "Ann", "ann@example.org"), updated);
    }

    @Test
    void missingKeyIsNotFound()
    {
        // An unknown key is an error both for the key-based update and for the pojo-based update
        // with a check.
        assertThrows(ObjectNotFoundException.class, () -> api.update(BAR)
            .withPrimaryKey(Identifier.forPojo(Bar.class).of(UUID.randomUUID().toString()), Bar.class)
            .increase(BAR.VERSION)
            .voidExecute());
        assertThrows(ObjectNotFoundException.class, () -> api.update(BAR)
            .withRecordConvertedUsing(new Bar.Converter())
            .fromNewPojo(new Bar(UUID.randomUUID(), "none", 1))
            .checkAndIncrease(BAR.VERSION)
            .voidExecute());
    }
}
