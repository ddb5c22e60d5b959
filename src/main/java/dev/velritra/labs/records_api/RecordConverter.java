package dev.velritra.labs.records_api;

/**
 * Converts between the caller's pojos of type P and jOOQ records of type R.
 */
public interface RecordConverter<P, R extends org.jooq.Record>
{
    /**
     * Imports the pojo state into a fresh record and returns it.
     */
    R fromPojo(P pojo);

    P toPojo(R record);
}
