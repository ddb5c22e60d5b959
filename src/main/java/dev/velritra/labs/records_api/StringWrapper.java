/*
 * Base for types that carry one string and show it unchanged through toString.
 */
package dev.velritra.labs.records_api;

abstract class StringWrapper
{
    private final String contents;

    protected StringWrapper(String contents)
    {
        this.contents = contents;
    }

    @Override
    public String toString()
    {
        return contents;
    }
}
