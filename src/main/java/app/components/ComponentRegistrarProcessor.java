/*
 * Wraps each component a registrar supplies so that creating its instance is recorded as a named
 * trace section. Components are walked in order and returned in a new list of the same length;
 * only named ones get a new factory, and unnamed ones pass through unchanged.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistrarProcessor implements com.google.firebase.components.ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        ArrayList components = new ArrayList();
        List<Component<?>> innerComponents = registrar.getComponents();
        for (Component<?> component : innerComponents) {
            String name = component.getName();
            if (name != null) {
                // Kept in its own variable because component is reassigned below; the lambda must
                // call the original factory, and a captured local has to be effectively final.
                Component<?> inner = component;
                // Each creation runs inside a trace section named after the component.
                ComponentFactory factory = container -> {
                    FirebaseTrace.pushTrace(name);
                    try {
                        return inner.getFactory().create(container);
                    } finally {
                        // Popping in finally keeps push and pop balanced even when create throws.
                        FirebaseTrace.popTrace();
                    }
                };
                component = component.withFactory(factory);
            }
            components.add(component);
        }
        return components;
    }
}
