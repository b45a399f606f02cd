/*
 * Holds typed references to activity_auth's logo, loading bar and navigation host, built only by
 * passing each view to the constructor.
 */
package app.viewbinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_auth: the logo, the host of the sign-in screens and the loading spinner.
 */
public final class ActivityAuthBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach the layout's top view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Every argument is stored as given, and the fields are final, so a binding keeps the same
     * views for its whole life.
     */
    public ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7, @NonNull ProgressBar loading, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.loading = loading;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
