package app.libversion;

import android.content.Context;

import components.ComponentDependency;
import components.ComponentSpec;
import lambdas.FactoryLambda;

public final class VersionComponents
{
    /**
     * Every resolution returns the one LibraryVersion built here. A null name or version throws
     * here, not later.
     */
    public static ComponentSpec<?> createVersionComponent(String moduleName, String version)
    {
        final LibraryVersion libraryVersion = new LibraryVersion(moduleName, version);

        ComponentSpec.Builder<LibraryVersionInfo> versionComponent = ComponentSpec.builder(LibraryVersionInfo.class);
        versionComponent.type = 1;
        versionComponent.factory = container -> libraryVersion;

        return versionComponent.build();
    }

    public static ComponentSpec<?> createContextComponent(final String moduleName, final ContextVersionSupplier<Context> versionSupplier)
    {
        ComponentSpec.Builder<LibraryVersionInfo> versionComponent = ComponentSpec.builder(LibraryVersionInfo.class);
        versionComponent.type = 1;
        // Context is required, so the container must supply it before this factory runs.
        versionComponent.add(ComponentDependency.required(Context.class));

        versionComponent.factory = new FactoryLambda(1, moduleName, versionSupplier);
        return versionComponent.build();

    }

    public interface ContextVersionSupplier<T> {
        String getVersion(Context context);
    }
}
