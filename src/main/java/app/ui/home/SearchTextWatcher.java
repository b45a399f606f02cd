/*
 * Filters PublicGamesFragment's game list as the search text changes. Each change hides the
 * message label and passes the whole current text to the fragment's GameAdapter. The before and
 * after hooks do nothing.
 */
package app.ui.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.viewbinding.FragmentPublicGamesBinding;
import fr.ralbevia.quizfactory.ui.home.GameAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final PublicGamesFragment fragment;

    public SearchTextWatcher(PublicGamesFragment publicGamesFragment) {
        this.fragment = publicGamesFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        PublicGamesFragment publicGamesFragment = this.fragment;
        FragmentPublicGamesBinding fragmentPublicGamesBinding = publicGamesFragment.getBinding();
        Intrinsics.checkNotNull(fragmentPublicGamesBinding);
        // It hides any earlier message while the user types.
        fragmentPublicGamesBinding.messageLabel.setVisibility(View.GONE);
        // The full text is passed on, not only the changed range; start, before and count are
        // unused. Typing "qu" after "q" filters with "qu".
        String charSequence = String.valueOf(s);
        GameAdapter gameAdapter = publicGamesFragment.mGameAdapter;
        // mGameAdapter must be set before the user types, otherwise
        // UninitializedPropertyAccessException is thrown.
        if (gameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
            throw null;
        }
        gameAdapter.filterGames(charSequence);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
