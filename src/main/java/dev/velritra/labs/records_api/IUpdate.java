/*
 * Entry point that starts an update chain for one jOOQ updatable table.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Update;

import org.jooq.Table;
import org.jooq.UpdatableRecord;

interface IUpdate
{
    <R extends UpdatableRecord<R>> Update<R> update(Table<R> table);
}
