/*
 * Shows Firestore-backed games in a RecyclerView and keeps two parallel lists: allGames mirrors
 * the query results, and displayedGames holds the rows that getItemCount and getItem read. Each
 * snapshot change event goes through onChildChanged. That method either removes at the old index
 * or hands the game at the new index to applyChange, which edits both lists at the same index and
 * sends the matching notify call. filterGames rebuilds displayedGames from allGames by text, then
 * tells the host through onDataChanged. Rows are bound from displayedGames, optionally with score
 * progress from a LiveData, and a tapped row passes its bound game back through onGameClick.
 */
package fr.ralbevia.quizfactory.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.common.ChangeEventType;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.content.ContextCompat;
import com.google.firebase.firestore.FirebaseFirestoreException;

import com.firebase.ui.firestore.ObservableSnapshotArray;

import fr.ralbevia.quizfactory.R;

import app.i18n.Strings;

import model2.Game;
import model2.Score;

import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Unit;

import app.quiz.model.StringKey;

import app.viewbinding.GameCellBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class GameAdapter extends FirestoreRecyclerAdapter<Game, GameAdapter.GameViewHolder> implements Filterable {
    @NonNull
    public final Context context;

    /**
     * Returned by getFilter and created once in the constructor.
     */
    public final SearchFilter filter;
    /**
     * Rows currently shown; filterGames swaps in a new list each time it runs, and getItem and
     * getItemCount index into it.
     */
    public ArrayList<Game> displayedGames;
    /**
     * Every game received from the query, in snapshot order; filterGames reads it but never
     * changes it.
     */
    public final ArrayList<Game> allGames;
    // Recupération des données brutes pas modifiable
    public final ObservableSnapshotArray<Game> snapshots;
    public final Function1<Game, Unit> onGameClick;
    /**
     * Chooses what a row shows: value 2 shows the status card instead of the progress bar.
     */
    public final int searchType;
    @Nullable
    public final LiveData<List<Score>> scores;
    @Nullable
    public final LifecycleOwner lifecycleOwner;
    /**
     * Invoked with true at the start of every change event, before either list is edited.
     */
    @NonNull
    public final Function1<Boolean, Unit> onLoadingFinish;
    /**
     * Invoked after filterGames has replaced displayedGames.
     */
    @NonNull
    public final Function0<Unit> onDataChanged;

    public GameAdapter(@NonNull Context context,
                int searchType,
                @NonNull FirestoreRecyclerOptions<Game> options,
                @Nullable LiveData<List<Score>> scores,
                @Nullable LifecycleOwner lifecycleOwner,
                @NonNull Function1 onGameClick,
                @NonNull Function1 onLoadingFinish,
                @NonNull Function0 onDataChanged) {
        super(options);
        this.context = context;
        this.searchType = searchType;
        this.scores = scores;
        this.lifecycleOwner = lifecycleOwner;
        this.onGameClick = onGameClick;
        this.onLoadingFinish = onLoadingFinish;
        this.onDataChanged = onDataChanged;

        // Kept so change events can read the converted game at newIndex and so the adapter can
        // register itself as the listener.
        snapshots = options.getSnapshots();
        // Both lists start empty and fill only through change events once startListening has
        // registered the adapter.
        allGames = new ArrayList<>();
        displayedGames = new ArrayList<>();

        filter = new SearchFilter();
    }

    @Override
    public final void onChildChanged(@NonNull ChangeEventType type,
                                  @NonNull DocumentSnapshot snapshot,
                                  int newIndex,
                                  int oldIndex) {
        // Called even when the event is later dropped or fails.
        onLoadingFinish.invoke(true);
        try {
            // A removal arrives with a negative newIndex and the old position in oldIndex, so it
            // is handled here instead of in applyChange; for example, removing the third game
            // drops index 2 from both lists.
            if (newIndex < 0 && oldIndex >= 0) {
                // Suppression de la liste
                displayedGames.remove(oldIndex);
                allGames.remove(oldIndex);
                notifyItemRemoved(oldIndex);
            } else {
                // Changes are only applied when newIndex is below snapshots.size(). Any other event
                // is dropped without touching either list.
                if (newIndex < snapshots.size()) {
                    // snapshots.get returns the already converted Game for that position, so an
                    // added event at 0 inserts the new first game into both lists.
                    applyChange(snapshots.get(newIndex), type, newIndex, oldIndex);
                }
            }
        } catch (Exception e) {
            // Exceptions are reported to Crashlytics and not rethrown, so one failed change
            // does not stop later events.
            System.out.print(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Keeps displayedGames and allGames in step with the snapshot order by editing both at the
     * same indexes, then sends the notify call that matches the event. A negative newIndex is
     * logged and ignored.
     */
    public final void applyChange(Game item, ChangeEventType type, int newIndex, int oldIndex) {
        if (newIndex < 0) {
            FirebaseCrashlytics.getInstance().log("GameAdapter : Index négatif");
            return;
        }
        // Ordinals of the change type: added, changed, removed, moved
        switch (type.ordinal()) {
            case 0:
                displayedGames.add(newIndex, item);
                allGames.add(newIndex, item);
                notifyItemInserted(newIndex);
                break;
            // A change replaces the game in place; removing then inserting at the same index keeps
            // the list length.
            case 1:
                displayedGames.remove(newIndex);
                displayedGames.add(newIndex, item);
                allGames.remove(newIndex);
                allGames.add(newIndex, item);
                notifyItemChanged(newIndex);
                break;
            case 2:
                displayedGames.remove(newIndex);
                allGames.remove(newIndex);
                notifyItemRemoved(newIndex);
                break;
            // A move removes at oldIndex before inserting at newIndex, so newIndex refers to the
            // shortened list; for example, moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
            case 3:
                displayedGames.remove(oldIndex);
                displayedGames.add(newIndex, item);
                allGames.remove(oldIndex);
                allGames.add(newIndex, item);
                notifyItemMoved(oldIndex, newIndex);
                break;
            default:
                // Reached for any ordinal other than 0 to 3; the exception is caught in
                // onChildChanged.
                throw new IllegalStateException("Incomplete case statement");
        }
    }

    /**
     * Query and conversion errors are logged to Crashlytics and the console, and both lists are
     * left as they are.
     */
    @Override
    public final void onError(@NonNull FirebaseFirestoreException e) {
        FirebaseCrashlytics.getInstance().log("Error converting query");
        FirebaseCrashlytics.getInstance().recordException(e);
        System.out.print(e);
    }

    @Override
    public final void startListening() {
        // Start listening for Firestore updates
        if (!snapshots.isListening(this)) {
            snapshots.addChangeEventListener(this);
        }
    }

    @Override
    public final void stopListening() {
        // Detaching leaves both lists intact, so rows stay visible while not listening.
        snapshots.removeChangeEventListener(this);
    }

    @Override
    public final int getItemCount() {
        // Counts the displayed list, so after filtering the adapter reports fewer rows than
        // allGames holds.
        return displayedGames.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final Game getItem(int position) {
        // FirebaseUI's two-argument onBindViewHolder passes getItem(position) to the
        // three-argument one, so rows are bound from displayedGames rather than from the raw
        // snapshots.
        return displayedGames.get(position);
    }

    @NonNull
    @Override
    public final GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_cell, parent, false);
        GameCellBinding binding = GameCellBinding.bind(view);
        return new GameViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull GameViewHolder holder, int position, @NonNull Game game) {
        // Stored so the click listener reports the game this holder currently shows.
        holder.game = game;

        if (scores != null) {
            // lifecycleOwner must be non-null whenever scores is given, because observe needs an
            // owner.
            scores.observe(lifecycleOwner, userScores -> {
                if (userScores != null) {
                    for (Score score : userScores) {
                        if (game.id.equals(score.game.id)) {
                            // Valeur de la jauge
                            holder.binding.progressBar.setProgress(score.getPercent());
                        }
                    }
                }
            });
        }

        // On n'affiche la note que si elle existe
        if (game.rating != null) {
            holder.binding.ratingBar.setRating((float) game.rating.value);
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            // The count goes in parentheses; 12 ratings gives "(12)".
            String gameRating = "(" + game.rating.count + ")";
            holder.binding.ratingsNb.setText(gameRating);
        } else {
            holder.binding.ratingBar.setVisibility(View.GONE);
        }

        // Search type 2 shows the game status card instead of the progress bar
        if (searchType == 2) {
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.status.setVisibility(View.VISIBLE);
            // game.status must be non-null in this mode, since its title and colour resource are
            // read directly.
            holder.binding.statusLabel.setText(game.status.title);
            holder.binding.detailLayout.setVisibility(View.GONE);
            // colorRes is a resource id, turned into a colour value through the context.
            holder.binding.status.setCardBackgroundColor(ContextCompat.getColor(context, game.status.colorRes));
        } else {
            holder.binding.status.setVisibility(View.GONE);
        }

        holder.binding.title.setText(game.title);
        holder.binding.description.setText(game.summary);
        String lastEditDate = Strings.formatDate(game.updateDate);
        holder.binding.date.setText(lastEditDate);
        // Version 3 shows as "v3".
        holder.binding.version.setText("v" + game.version);
        // The question count is inserted into the translated QUESTIONS_NUMBER text.
        String numberOfQuestions = Strings.translateWithValue(StringKey.QUESTIONS_NUMBER, String.valueOf(game.questions.size()));
        holder.binding.questionNumber.setText(numberOfQuestions);
        // The theme label uses the French name and is set to null when there is no theme.
        holder.binding.verticalTheme.setText(game.theme != null ? game.theme.french : null);
        if (game.theme != null && game.theme.color != null) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse; without a
            // theme or colour the view keeps its previous background.
            holder.binding.themeColor.setBackgroundColor(Color.parseColor(game.theme.color));
        }

        // Glide loads the image asynchronously into the cell.
        Glide.with(context).load(game.imagePath).into(holder.binding.gameImage);
    }

    /**
     * Matches title or summary after both sides pass through Strings.normalizeText. It always
     * starts from allGames, so a shorter search text can widen the list again.
     */
    public final void filterGames(String text) {
        final String filterText = Strings.normalizeText(text);
        ArrayList<Game> newListData = new ArrayList<>();
        for (Game game : allGames) {
            final String titleText = Strings.normalizeText(game.title);
            final String summaryText = Strings.normalizeText(game.summary);
            if (titleText.contains(filterText) || summaryText.contains(filterText)) {
                newListData.add(game);
            }
        }
        // A new list replaces displayedGames instead of editing it, and the whole list is redrawn
        // because any position may have shifted.
        displayedGames = new ArrayList<>(newListData);
        notifyDataSetChanged();
        onDataChanged.invoke();
    }

    public final class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final GameCellBinding binding;
        public Game game;

        public GameViewHolder(@NonNull GameCellBinding binding) {
            super(binding.container);
            this.binding = binding;
            // The whole cell container is the click target.
            this.binding.container.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Passes the game most recently bound to this holder.
            onGameClick.invoke(game);
        }
    }

    /**
     * Reached through getFilter; it narrows displayedGames by title only, unlike filterGames,
     * which also checks the summary.
     */
    public final class SearchFilter extends Filter {
        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new Filter.FilterResults();
            if (constraint != null && constraint.toString().length() == 0) {
                results.values = displayedGames;
                results.count = displayedGames.size();
                return results;
            } else {
                final ArrayList<Game> nGamesList = new ArrayList<>();
                for (Game game : displayedGames) {
                    String condition = constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    if (game.title.toLowerCase(Locale.getDefault()).contains(condition)) {
                        nGamesList.add(game);
                    }
                }
                results.values = nGamesList;
                results.count = nGamesList.size();
            }
            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the UI thread and redraws every row from displayedGames as it stands.
            notifyDataSetChanged();
        }
    }
}
