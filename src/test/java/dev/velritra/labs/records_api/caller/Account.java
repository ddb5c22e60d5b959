/*
 * Holds an account as a pojo and converts it to and from the generated AccountRecord, copying id,
 * display name and email one field at a time in both directions.
 */
package dev.velritra.labs.records_api.caller;

import dev.velritra.labs.records_api.RecordConverter;

import java.util.UUID;

import org.example.tables.records.AccountRecord;

import static org.example.Tables.ACCOUNT;

public record Account(UUID id, String displayName, String email)
{
    public static class Converter implements RecordConverter<Account, AccountRecord>
    {
        @Override
        public AccountRecord fromPojo(Account pojo)
        {
            AccountRecord record = new AccountRecord();
            record.set(ACCOUNT.ID, pojo.id());
            record.set(ACCOUNT.DISPLAY_NAME, pojo.displayName());
            record.set(ACCOUNT.EMAIL, pojo.email());
            return record;
        }

        @Override
        public Account toPojo(AccountRecord record)
        {
            // Reads the same three fields back, so a round trip through fromPojo and toPojo gives
            // an equal record.
            return new Account(record.get(ACCOUNT.ID), record.get(ACCOUNT.DISPLAY_NAME), record.get(ACCOUNT.EMAIL));
        }
    }
}
