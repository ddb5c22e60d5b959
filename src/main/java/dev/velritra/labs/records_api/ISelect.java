/*
 * Entry points for reads: query starts from a ready jOOQ result query and selectFrom from a table,
 * and the two start in different states.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Select;

import org.jooq.ResultQuery;
import org.jooq.Table;

interface ISelect
{
    <R extends org.jooq.Record> Select<R> query(ResultQuery<R> statement);

    <R extends org.jooq.Record> dev.velritra.labs.records_api.state2.Select<R> selectFrom(Table<R> table);
}
