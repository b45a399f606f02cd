/*
 * Builds the account screen. The constructor registers a crop-image launcher, onCreateView
 * inflates the layout and binds its recycler view, and onViewCreated connects the view model to
 * the screen. Each profile the view model publishes rebuilds the list through RecyclerSetup. The
 * view model receives two callbacks back: one opens a URL in another app, and one goes through the
 * storage-permission helper before starting the cropper. The viewModel field must be set before
 * onViewCreated runs, and binding must exist before any profile arrives, because RecyclerSetup
 * reads both.
 */
package account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.ui.BaseFragment;

import androidx.viewbinding.ViewBindings;
import app.viewbinding.FragmentAccountBinding;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import fr.ralbevia.quizfactory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFragment extends BaseFragment {

    /**
     * Set in onCreateView; RecyclerSetup reads its recycler view each time a profile arrives.
     */
    public FragmentAccountBinding binding;
    public AccountAdapter adapter;

    /**
     * Must be assigned before onViewCreated; every read here and in RecyclerSetup checks it and
     * throws an uninitialized-property exception when it is null.
     */
    public AccountViewModel viewModel;

    /**
     * Final because it is registered in the constructor; results go to AvatarCropCallback, and
     * CropLauncher launches it.
     */
    public final ActivityResultLauncher<CropImageContractOptions> launcher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_account, container, false);

        int id = R.id.accountRecyclerView;

        // A layout without this ID fails here with the resource name in the message, instead of
        // failing later on a bare null.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
        binding = new FragmentAccountBinding((ConstraintLayout) view, recyclerView);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        AccountViewModel accountViewModel = this.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RecyclerSetup recyclerSetup = new RecyclerSetup(this);
        LambdaObserver observer = new LambdaObserver(recyclerSetup);
        // Tying the observer to the view lifecycle owner stops updates once the view is destroyed,
        // even while the fragment itself lives on.
        accountViewModel.currentUser.observe(lifecycleOwner, observer);

        AccountViewModel accountViewModel2 = this.viewModel;
        if (accountViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final class UrlOpener extends Lambda implements Function1 {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                String url = (String) value;
                Intrinsics.checkNotNullParameter(url, "url");
                // The string is parsed as given; if no app handles the VIEW intent, startActivity
                // throws.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                AccountFragment.this.startActivity(intent);
                return Unit.INSTANCE;
            }

            public UrlOpener() {
                super(1);
            }
        }
        accountViewModel2.onUrlClicked = new UrlOpener();

        AccountViewModel accountViewModel3 = this.viewModel;
        if (accountViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final class PickImageAction extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                AccountFragment fragment = AccountFragment.this;
                // CropLauncher is handed to the base fragment's permission helper instead of
                // running directly.
                fragment.runWithStoragePermission(new CropLauncher(fragment));
                return Unit.INSTANCE;
            }

            public PickImageAction() {
                super(0);
            }
        }
        accountViewModel3.onPickImage = new PickImageAction();
    }

    public AccountFragment() {
        // registerForActivityResult must be called before the fragment reaches the created state,
        // which is why it runs here and fills a final field.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new CropImageContract(), new AvatarCropCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.launcher = registerForActivityResult;
    }
}
