package fr.ralbevia.quizfactory.ui.authentification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of activity_auth: the logo, the loading spinner and the container of the sign-in screens. */
public final class ActivityAuthBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView imageView7;
    @NonNull public final ProgressBar loading;
    @NonNull public final FragmentContainerView navHostFragment;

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

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.imageView7;
        ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
        if (imageView7 != null) {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading != null) {
                id = R.id.nav_host_fragment;
                FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
                if (navHostFragment != null) {
                    return new ActivityAuthBinding((ConstraintLayout) rootView, imageView7, loading, navHostFragment);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
