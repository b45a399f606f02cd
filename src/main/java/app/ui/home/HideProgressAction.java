/*
 * A one-argument callback that hides PublicGamesFragment's progress bar, whatever Boolean it
 * receives.
 */
package app.ui.home;

import android.view.View;

import app.viewbinding.FragmentPublicGamesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function1 {
    public final PublicGamesFragment fragment;

    public HideProgressAction(PublicGamesFragment publicGamesFragment) {
        super(1);
        this.fragment = publicGamesFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        FragmentPublicGamesBinding fragmentPublicGamesBinding = this.fragment.getBinding();
        // Throws if the fragment has no binding when the callback runs.
        Intrinsics.checkNotNull(fragmentPublicGamesBinding);
        fragmentPublicGamesBinding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
