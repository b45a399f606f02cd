/*
 * A zero-argument callback that jumps OwnerGamesFragment's game list back to position 0.
 */
package app.ui.home;

import app.viewbinding.FragmentOwnerGamesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollListToTopAction extends Lambda implements Function0 {
    public final OwnerGamesFragment fragment;

    public ScrollListToTopAction(OwnerGamesFragment ownerGamesFragment) {
        super(0);
        this.fragment = ownerGamesFragment;
    }

    @Override
    public final Object invoke() {
        FragmentOwnerGamesBinding binding = this.fragment.binding;
        // Reads the fragment's binding field directly, and throws when it is null at call time.
        Intrinsics.checkNotNull(binding);
        binding.ownerGamesRecyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
