package app.components;

import com.google.firebase.components.ComponentRegistrar;

import e4.b_2;

import java.util.ArrayList;
import java.util.List;

import na.e_2;

public final class ComponentRegistrarProcessor implements e_2 {
    @Override
    public final List<na.a_2<?>> a(ComponentRegistrar registrar) {
        ArrayList components = new ArrayList();
        List<na.a_2<?>> innerComponents = registrar.getComponents();
        for (na.a_2<?> component : innerComponents) {
            String decoratedInterface = component.a;
            if (decoratedInterface != null) {
                b_2 factory = new b_2(2, decoratedInterface, component);
                component =
                        new na.a_2<>(
                                component.a,
                                component.b,
                                component.c,
                                component.d,
                                component.e,
                                factory,
                                component.g);
            }
            components.add(component);
        }
        return components;
    }
}
