/*
 * Holds a CoordinatorLayout root plus four child views and an untyped extra object. It has no
 * lookup of its own, so callers build it through the constructor and pick the variant. getRoot
 * returns the root cast to CoordinatorLayout.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutBinding {
    // Tells which layout this shared binding was created for.
    public final int variant;
    public final ViewGroup rootView;
    public final Object extra;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;

    public final CoordinatorLayout getRoot() {
        int variant = this.variant;
        ViewGroup root = rootView;
        // All branches perform the same cast, so a root of any other ViewGroup type throws a
        // ClassCastException here whatever the variant.
        switch (variant) {
            case 0:
                return (CoordinatorLayout) root;
            case 2:
                return (CoordinatorLayout) root;
            default:
                return (CoordinatorLayout) root;
        }
    }

    public CoordinatorLayoutBinding(ViewGroup rootView, Object extra, View firstChild, View secondChild,
            View thirdChild, View fourthChild, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.extra = extra;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }
}
