/*
 * Rebuilds the account list for one user profile. A new adapter is built from the context, the
 * profile and the view model, stored on the fragment, and attached to the recycler view with a
 * vertical linear layout. This runs on every LiveData update, so each change replaces the adapter
 * and the layout manager instead of updating them.
 */
package account;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.FragmentAccountBinding;
import kotlin.jvm.functions.Function1;
import model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerSetup extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public RecyclerSetup(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        UserProfile userDb = (UserProfile) value;
        AccountFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A null profile fails here, before any view work is done.
        Intrinsics.checkNotNullExpressionValue(userDb, "userDb");
        AccountViewModel accountViewModel = fragment.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        fragment.adapter = new AccountAdapter(requireContext, userDb, accountViewModel);
        FragmentAccountBinding layoutBinding = fragment.binding;
        // The binding must still be set, which holds only while the fragment's view exists.
        Intrinsics.checkNotNull(layoutBinding);
        RecyclerView recyclerView = layoutBinding.accountRecyclerView;
        fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext));
        recyclerView.setAdapter(fragment.adapter);
        return Unit.INSTANCE;
    }
}
