/*
 * Checks how library versions are wired, using Robolectric. The first test resolves version
 * components through a Firebase ComponentRuntime. It then shows that LibraryVersionsPublisher
 * joins name/version pairs with spaces and sees entries added to its VersionStore later. The
 * second test shows that ComponentRegistrarProcessor runs a named component's factory inside a
 * trace section of that name, and returns an unnamed component unchanged.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import app.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryVersionsTest {
    @Test
    public void versionComponentsMakeTheUserAgent() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs eager initialization on the calling thread, and the Context component
        // has to be present because the context-based component's function reads the package name
        // from it.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(VersionComponents.createVersionComponent("fire-core", "20.3.3"))
                .addComponent(VersionComponents.createContextComponent("app", c -> c.getPackageName()))
                .build();
        assertEquals(Set.of(new LibraryVersion("fire-core", "20.3.3"), new LibraryVersion("app", context.getPackageName())),
                runtime.setOf(LibraryVersionInfo.class));

        Set<LibraryVersionInfo> versions = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1.0"), new LibraryVersion("b", "2")));
        VersionStore store = new VersionStore();
        LibraryVersionsPublisher publisher = new LibraryVersionsPublisher(versions, store);
        assertEquals("a/1.0 b/2", publisher.getUserAgent());
        // An entry added to the store after construction shows up in the next result, so the store
        // is read on every call rather than copied once.
        store.versions.add(new LibraryVersion("c", "3"));
        assertEquals("a/1.0 b/2 c/3", publisher.getUserAgent());
    }

    @Test
    public void registrarProcessorTracesNamedComponents() {
        Component<String> named = Component.builder(String.class).name("greeting")
                .factory(c -> String.join(",", ShadowTrace.getCurrentSections())).build();
        Component<Integer> unnamed = Component.of(1, Integer.class);
        List<Component<?>> processed = new ComponentRegistrarProcessor().processRegistrar(() -> List.of(named, unnamed));

        assertEquals("greeting", processed.get(0).getName());
        // The factory returns the names of the open trace sections joined by commas, so exactly
        // greeting means it ran inside one section named after the component; this factory never
        // touches the null container.
        assertEquals("greeting", processed.get(0).getFactory().create(null));
        assertSame(unnamed, processed.get(1));
    }
}
