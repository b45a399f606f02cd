/*
 * Keeps registered library versions in one shared mutable set and hands out copies of it.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Versions registered while the app runs; the publisher appends them to the fixed ones.
 */
public final class VersionStore
{
    public final Set<LibraryVersionInfo> versions = new HashSet<>();

    public Set<LibraryVersionInfo> getVersions()
    {
        synchronized (versions) {
            // The set is copied under its own lock and wrapped read-only, so callers get a
            // snapshot that later additions do not change; writers must lock the same set.
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
