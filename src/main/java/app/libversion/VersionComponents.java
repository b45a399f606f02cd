/*
 * Creates Firebase components that contribute a LibraryVersionInfo into the set of that type. One
 * component carries a fixed name and version. The other works out its version from the Context
 * when the container builds it.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class VersionComponents
{
    public static Component<?> createVersionComponent(String moduleName, String version)
    {
        // Built once here, so a null argument fails at call time, and the factory hands back this
        // same instance every time.
        final LibraryVersion libraryVersion = new LibraryVersion(moduleName, version);

        Component.Builder<LibraryVersionInfo> versionComponent = Component.intoSetBuilder(LibraryVersionInfo.class);
        versionComponent.factory(container -> libraryVersion);

        return versionComponent.build();
    }

    public static Component<?> createContextComponent(final String moduleName, final ContextVersionSupplier<Context> versionSupplier)
    {
        Component.Builder<LibraryVersionInfo> versionComponent = Component.intoSetBuilder(LibraryVersionInfo.class);
        // The Context requirement is declared so that container.get(Context.class) in the factory
        // below can be resolved.
        versionComponent.add(Dependency.required(Context.class));

        versionComponent.factory(container -> new LibraryVersion(moduleName, versionSupplier.getVersion(container.get(Context.class))));
        return versionComponent.build();

    }

    public interface ContextVersionSupplier<T> {
        String getVersion(Context context);
    }
}
