/*
 * Entry point that starts an insert chain for one jOOQ updatable table.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Insert;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

interface IInsert
{
    <R extends UpdatableRecord<R>> Insert<R> insertInto(Table<R> table);
}
