/*
 * Immutable name/version pair that rejects nulls when constructed and compares equal to any
 * LibraryVersionInfo with the same two values, so it works as an element of the version sets that
 * the publisher joins.
 */
package app.libversion;

public final class LibraryVersion extends LibraryVersionInfo
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version)
    {
        if (libraryName == null)
            throw new NullPointerException("Null libraryName");
        this.libraryName = libraryName;
        if (version == null)
            throw new NullPointerException("Null version");
        this.version = version;
    }

    @Override
    public final String getLibraryName()
    {
        return this.libraryName;
    }

    @Override
    public final String getVersion()
    {
        return this.version;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        else if (o instanceof LibraryVersionInfo)
        {
            LibraryVersionInfo versionInfo = (LibraryVersionInfo) o;
            String otherName = versionInfo.getLibraryName();
            // Reads the other object through its getters rather than its fields, so any
            // LibraryVersionInfo subtype with matching values counts as equal.
            return libraryName.equals(otherName) && version.equals(versionInfo.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Both field hashes are mixed, so swapping name and version usually changes the result,
        // and equal pairs hash alike.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString()
    {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" +
                version + "}";
    }
}
