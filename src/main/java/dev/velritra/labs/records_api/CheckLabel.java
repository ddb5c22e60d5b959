/*
 * Gives a non-null string its own type by handing it to StringWrapper.
 */
package dev.velritra.labs.records_api;

import org.jspecify.annotations.NullMarked;

@NullMarked
final class CheckLabel extends StringWrapper
{
    public CheckLabel(String contents)
    {
        super(contents);
    }
}
