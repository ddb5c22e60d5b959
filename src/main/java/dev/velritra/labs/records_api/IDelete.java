/*
 * Entry point that starts a delete chain in its first state.
 */
package dev.velritra.labs.records_api;

import dev.velritra.labs.records_api.state1.Delete;

interface IDelete
{
    Delete delete();
}
