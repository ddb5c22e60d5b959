/**
 * Leaves nullness in this package's types unspecified by applying JSpecify's NullUnmarked
 * annotation.
 */
@NullUnmarked
package dev.velritra.labs.records_api;

import org.jspecify.annotations.NullUnmarked;
