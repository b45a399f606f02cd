/*
 * Builds a user-agent string of "name/version" tokens. The injected set is joined once in the
 * constructor and cached. Each getUserAgent call then appends whatever the VersionStore currently
 * holds. The store's versions set doubles as the lock.
 */
package app.libversion;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionsPublisher implements UserAgentPublisher
{
    public final VersionStore store;
    public final String versionString;

    public LibraryVersionsPublisher(Set<LibraryVersionInfo> versions, VersionStore store)
    {
        this.versionString = joinVersions(versions);
        this.store = store;
    }

    /**
     * For a set iterating as {a/1, b/2} this returns "a/1 b/2", and for an empty set it returns
     * "". Token order follows the set's iterator.
     */
    public static String joinVersions(Set<LibraryVersionInfo> versions)
    {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersionInfo> iterator = versions.iterator();

        LibraryVersionInfo nextVersion;
        do
        {
            if (!iterator.hasNext()) {
                return builder.toString();
            }

            nextVersion = iterator.next();

            builder.append(nextVersion.getLibraryName())
                    .append('/')
                    .append(nextVersion.getVersion());

            // A space is added only when another entry follows, so there is never a trailing
            // separator.
            if (iterator.hasNext())
                builder.append(' ');
        }
        while (true);
    }

    @Override
    public String getUserAgent()
    {
        VersionStore currentStore = this.store;
        Set<?> storedVersions;
        // Read-only view of the store's set, taken while holding its lock
        synchronized (currentStore.versions) {
            storedVersions = Collections.unmodifiableSet(currentStore.versions);
        }

        // An empty store returns the cached string unchanged, avoiding a dangling " " suffix.
        if (storedVersions.isEmpty()) {
            return this.versionString;
        } else {
            // This joins the set returned by getVersions, not the view taken above.
            return this.versionString + " " + joinVersions(this.store.getVersions());
        }
    }
}
