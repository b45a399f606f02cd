/*
 * A zero-argument callback that jumps PublicGamesFragment's games list back to its first item.
 */
package app.ui.home;

import app.viewbinding.FragmentPublicGamesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetScrollAction extends Lambda implements Function0 {
    public final PublicGamesFragment fragment;

    public ResetScrollAction(PublicGamesFragment publicGamesFragment) {
        super(0);
        this.fragment = publicGamesFragment;
    }

    @Override
    public final Object invoke() {
        FragmentPublicGamesBinding fragmentPublicGamesBinding = this.fragment.getBinding();
        // Throws if getBinding returns null. scrollToPosition(0) jumps at once, without a smooth
        // scroll animation.
        Intrinsics.checkNotNull(fragmentPublicGamesBinding);
        fragmentPublicGamesBinding.gamesRecyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
