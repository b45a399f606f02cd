/*
 * Hosts the sign-in screen. onCreate hides the action bar and binds the layout by looking up each
 * required view in turn. It then gets the AuthViewModel, starts MainViewModel, and connects three
 * paths. A non-null value from the view model's user LiveData opens HomeActivity. The view model's
 * onComplete callback pops the fragment back stack. The launching intent is checked for a Firebase
 * dynamic link, with success going to EmailLinkVerifier and failure to AuthFailureListener.
 * onStart adds a second user observer that ignores the value, and it relies on viewModel having
 * been set by onCreate.
 */
package fr.ralbevia.quizfactory.ui.authentification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.viewbinding.ActivityAuthBinding;

import auth.login.AuthViewModel;
import auth.login.AuthFailureListener;
import auth.login.EmailLinkVerifier;
import auth.login.OnSuccessAdapter;

import com.google.android.gms.tasks.Task;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.main.coroutines.MainViewModel;

public final class AuthActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate. If it is still null when read, a Kotlin uninitialized-property
     * exception is thrown instead.
     */
    public AuthViewModel viewModel;

    public ActivityAuthBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // Inflated without a parent; the root is attached later through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_auth, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // missingId always names the view being looked up, so the exception at the end reports the
        // first absent one. For example, if imageView7 is found but loading is not, the message
        // names R.id.loading.
        int missingId = R.id.imageView7;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView7);
        if (imageView != null) {
            missingId = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(root, R.id.loading);
            if (loading != null) {
                missingId = R.id.nav_host_fragment;
                FragmentContainerView navHostFragment = ViewBindings.findChildViewById(root,
                        R.id.nav_host_fragment);
                if (navHostFragment != null) {
                    binding = new ActivityAuthBinding(layout, imageView, loading, navHostFragment);
                    setContentView(binding.getRoot());

                    // Scoped to this activity, so the same instance comes back after a
                    // configuration change.
                    viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
                    // Remote config, then the languages and themes, are loaded while the form shows.
                    new ViewModelProvider(this).get(MainViewModel.class).start();

                    final class OnUserChanged extends Lambda implements Function1 {

                        public OnUserChanged() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object user) {
                            FirebaseUser userProfile = (FirebaseUser) user;

                            // A null user does nothing. Each non-null value starts a new
                            // HomeActivity, and this activity is not finished here.
                            if (userProfile != null) {
                                Context context = AuthActivity.this;
                                context.startActivity(new Intent(context, HomeActivity.class));
                            }

                            return Unit.INSTANCE;
                        }
                    }

                    final class PopBackStack extends Lambda implements Function0 {

                        public PopBackStack() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            AuthActivity context = AuthActivity.this;
                            FragmentManager fragmentManager = context.getSupportFragmentManager();

                            fragmentManager.popBackStack();

                            return Unit.INSTANCE;
                        }
                    }

                    // The Kotlin function is wrapped so it can serve as a LiveData Observer, and
                    // it is tied to this activity's lifecycle.
                    viewModel.user.observe(this, new ObserverAdapter(new OnUserChanged()));

                    AuthViewModel viewModel = this.viewModel;

                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Stored on the view model, so when the view model calls it the top fragment
                    // in this activity's manager is popped.
                    viewModel.onComplete = new PopBackStack();

                    FirebaseDynamicLinks instance;
                    // getInstance is called while holding the lock on the FirebaseDynamicLinks
                    // class.
                    synchronized (FirebaseDynamicLinks.class) {
                        instance = FirebaseDynamicLinks.getInstance();
                    }
                    // Reads the dynamic link from the intent that launched the activity. The
                    // result arrives asynchronously through the listeners below.
                    Task task = instance.getDynamicLink(getIntent());

                    EmailLinkVerifier listener = new EmailLinkVerifier(this);

                    task.addOnSuccessListener(new OnSuccessAdapter(listener))
                            .addOnFailureListener(new AuthFailureListener(this));
                    // Returning here skips the missing-view exception, which is reached only when
                    // one of the lookups above returned null.
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {

        super.onStart();

        final class StartUserObserver extends Lambda implements Function1 {

            public StartUserObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object user) {
                // The user value is only read here, nothing is done with it
                FirebaseUser userProfile = (FirebaseUser) user;
                return Unit.INSTANCE;
            }
        }

        // Throws if onCreate did not get as far as assigning the view model.
        AuthViewModel viewModel = this.viewModel;

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData user = viewModel.user;
        // A new observer instance is registered each time onStart runs, tied to this activity's
        // lifecycle.
        user.observe(this, new ObserverAdapter(new StartUserObserver()));
    }
}
