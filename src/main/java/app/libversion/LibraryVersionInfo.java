/*
 * Abstract pair of name and version strings, with storage left to subclasses.
 */
package app.libversion;

/**
 * A library name and its version, as reported in the user agent.
 */
public abstract class LibraryVersionInfo
{
    public abstract String getLibraryName();

    public abstract String getVersion();
}
