/*
 * Shows the signed-in user's own games as a live list, with a create button. onCreateView inflates
 * the binding. onViewCreated then reads viewModel: its create action backs the button, and the
 * first non-null currentUser builds a Firestore query on qf_games filtered by that user's author
 * entry. The query feeds a GameAdapter that listens for changes until onDestroyView stops it and
 * drops it, so the next view builds a fresh adapter. binding and gameAdapter belong to the current
 * view.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.viewbinding.FragmentOwnerGamesBinding;
import fr.ralbevia.quizfactory.ui.home.GameAdapter;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;
import model2.UserProfile;

/**
 * My games: the games the signed-in user authors, each with its status card (search type 2), and
 * the button that creates a new game. viewModel must be assigned before the view is created.
 */
public final class OwnerGamesFragment extends Fragment {
    public FragmentOwnerGamesBinding binding;
    public GameListViewModel viewModel;
    public GameAdapter gameAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentOwnerGamesBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a viewModel nothing can be wired, so UninitializedPropertyAccessException is
        // thrown before any listener is set.
        GameListViewModel gameListViewModel = this.viewModel;
        if (gameListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.binding.createGameButton.setText(Strings.translate(StringKey.CREATE_QUIZ));
        // Creating a game goes through the view model, which opens the new game in the editor.
        this.binding.createGameButton.setOnClickListener(v -> gameListViewModel.onCreateGame.invoke());
        this.binding.ownerGamesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.ownerGamesRecyclerView.addOnScrollListener(new HomeScrollListener(this));
        gameListViewModel.currentUser.observe(getViewLifecycleOwner(), user -> {
            // The null check builds the adapter once per view. Later currentUser emissions, even
            // with another uid, keep the first query until onDestroyView clears gameAdapter.
            if (user != null && this.gameAdapter == null) {
                // Authors are keyed by uid, each holding the author's uid.
                Query query = FirebaseFirestore.getInstance().collection("qf_games")
                        .whereEqualTo("authors." + user.uid + ".uid", user.uid);
                FirestoreRecyclerOptions<Game> options = new FirestoreRecyclerOptions.Builder<Game>()
                        .setQuery(query, snapshot -> Game.GameParser.INSTANCE.fromMap(snapshot))
                        .build();
                this.gameAdapter = new GameAdapter(requireContext(), 2, options, null, null,
                        new GameSelectForwarder(this), IgnoreBooleanAction.INSTANCE, new ScrollListToTopAction(this));
                // The adapter only receives query results between this call and the stopListening
                // in onDestroyView.
                this.gameAdapter.startListening();
                this.binding.ownerGamesRecyclerView.setAdapter(this.gameAdapter);
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the null check above build a new adapter when the view is
        // created again.
        if (this.gameAdapter != null) {
            this.gameAdapter.stopListening();
            this.gameAdapter = null;
        }
    }
}
