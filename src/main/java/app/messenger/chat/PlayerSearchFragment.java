/*
 * Lets the user search for players to add to a room. onCreateView inflates the layout and binds
 * its views, failing with the missing view's resource name if one is absent. onViewCreated wires
 * the buttons and the text watcher, then starts a Firestore query of the users collection. When
 * the query succeeds, PlayersLoadHandler fills a list and calls showPlayers, which keeps the full
 * list in players and shows a filtered copy through a new PlayerAdapter. Each text change runs
 * filterPlayers against that full list and scrolls back to the top. room must be set before the
 * query result arrives, because the load handler reads its members.
 */
package app.messenger.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;
import java.util.Locale;

import model2.Player;
import model2.Room;
import ui.adapter.PlayerAdapter;

import app.dispatch.ClickHandler;

import app.gamemenu.ResultCallback;

import app.viewbinding.SearchPlayerFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Search screen with a text field over a list of players from the users collection, plus clear,
 * cancel and confirm buttons. The players picked are added to room, which is set before showing it.
 */
public final class PlayerSearchFragment extends Fragment {
  public final FirebaseFirestore   firestore = FirebaseFirestore.getInstance();
  /**
   * Set in onCreateView and read in onViewCreated, the text watcher and showPlayers, each of which
   * expects it to be non-null.
   */
  public SearchPlayerFragmentBinding binding;
  /**
   * Copied from the binding in onViewCreated; the text watcher throws if it is still unset.
   */
  public RecyclerView        playerRecyclerView;
  /**
   * Must be set by the caller before the users query succeeds; PlayersLoadHandler reads its
   * members to leave out players already in the room.
   */
  public Room                room;
  /**
   * Null until the first load reaches showPlayers, so filterPlayers does nothing before then.
   */
  public PlayerAdapter       adapter;
  /**
   * The full, unfiltered list. filterPlayers always rebuilds the adapter's list from it, so
   * narrowing and then widening the search brings players back.
   */
  public ArrayList<Player>   players = new ArrayList<>();


  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.search_player_fragment, container, false);
    // id tracks the view being looked up, so when a lookup returns null the exception below names
    // that view. Each lookup runs only if every earlier one found its view.
    int id    = R.id.clearPlayerSearch_button;
    ImageButton clearPlayerSearch
                     = (ImageButton)ViewBindings.findChildViewById(view, R.id.clearPlayerSearch_button);
    if (clearPlayerSearch != null) {
      id             = R.id.imageView5;
      ImageView imageView5
                     = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView5);
      if (imageView5 != null) {
        id           = R.id.player_recyclerView;
        RecyclerView playerRecyclerView
                     = (RecyclerView)ViewBindings.findChildViewById(view, R.id.player_recyclerView);
        if (playerRecyclerView != null) {
          id         = R.id.player_SearchView;
          EditText playerSearchView
                     = (EditText)ViewBindings.findChildViewById(view, R.id.player_SearchView);
          if (playerSearchView != null) {
            id       = R.id.roomMembers_cancelButton;
            Button cancelButton
                     = (Button)ViewBindings.findChildViewById(view, R.id.roomMembers_cancelButton);
            if (cancelButton != null) {
              id     = R.id.roomMembers_confirmButton;
              Button confirmButton
                     = (Button)ViewBindings.findChildViewById(view, R.id.roomMembers_confirmButton);
              if (confirmButton != null) {
                id   = R.id.textView19;
                TextView textView19
                     = (TextView)ViewBindings.findChildViewById(view, R.id.textView19);
                if (textView19 != null) {
                  // The root of the inflated layout is taken to be a ConstraintLayout, so a
                  // different root type would throw ClassCastException here.
                  ConstraintLayout root
                     = (ConstraintLayout)view;
                  this.binding
                     = new SearchPlayerFragmentBinding(root,
                                              clearPlayerSearch, imageView5,
                                              playerRecyclerView, playerSearchView,
                                              cancelButton, confirmButton, textView19);
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  return root;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; id still holds that view's id at this point.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    RecyclerView recyclerView;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    SearchPlayerFragmentBinding searchBinding = this.binding;
    Intrinsics.checkNotNull(searchBinding);
    recyclerView   = searchBinding.playerRecyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.playerRecyclerView");
    this.playerRecyclerView = recyclerView;
    searchBinding  = this.binding;
    Intrinsics.checkNotNull(searchBinding);
    searchBinding.roomMembersCancelButton.setOnClickListener(new CloseSearchClickListener(this, false));
    searchBinding  = this.binding;
    Intrinsics.checkNotNull(searchBinding);
    // The confirm button adds the picked players to the room, and the cancel button above only
    // closes the search.
    Button confirmButton = searchBinding.roomMembersConfirmButton;
    confirmButton.setOnClickListener(new CloseSearchClickListener(this, true));

    // Starts empty and is filled by the load handler; showPlayers then keeps this same list as
    // players.
    ArrayList<Player> playerSearchList
                   = new ArrayList<>();
    // Fetches the whole users collection each time the view is created. The result arrives
    // later, through PlayersLoadHandler, after this method has returned.
    Task task      = this.firestore.collection("qf_users").get();
    PlayersLoadHandler loadHandler = new PlayersLoadHandler(this, playerSearchList);
    // Only a success listener is attached. If the query fails, showPlayers is never called and the
    // adapter stays null, which leaves filterPlayers a no-op.
    task.addOnSuccessListener(new ResultCallback(loadHandler, 1));
    searchBinding  = this.binding;
    Intrinsics.checkNotNull(searchBinding);
    searchBinding.playerSearchView.addTextChangedListener(new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            SearchPlayerFragmentBinding fragmentBinding;
            ImageButton clearButton;
            float alpha;
            // The clear button is only visible while there is search text.
            if (String.valueOf(s).length() > 0) {
              fragmentBinding = PlayerSearchFragment.this.binding;
              Intrinsics.checkNotNull(fragmentBinding);
              clearButton     = fragmentBinding.clearPlayerSearchButton;
              alpha           = 1.0F;
            } else {
              fragmentBinding = PlayerSearchFragment.this.binding;
              Intrinsics.checkNotNull(fragmentBinding);
              clearButton     = fragmentBinding.clearPlayerSearchButton;
              alpha           = 0.0F;
            }

            clearButton.setAlpha(alpha);
            // Filtering runs on every keystroke against the full list; it returns early until the
            // first load has created the adapter.
            PlayerSearchFragment.this.filterPlayers(String.valueOf(s));
            RecyclerView resultsView
                      = PlayerSearchFragment.this.playerRecyclerView;
            if (resultsView != null) {
              // Scrolling back to the first row keeps the top of the new results in view after the
              // list changes.
              resultsView.scrollToPosition(0);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("playerRecyclerView");
              throw null;
            }
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void afterTextChanged(Editable s) {
          }
        });
    searchBinding  = this.binding;
    Intrinsics.checkNotNull(searchBinding);
    searchBinding.clearPlayerSearchButton.setOnClickListener(new ClickHandler(this, 19));
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    super.onSaveInstanceState(savedInstanceState);
  }

  /** Lists the players loaded, all of them while no text is typed. */
  public final void showPlayers(ArrayList<Player> loaded) {
    // The loaded list itself becomes the master list. The adapter gets a copy, so filterPlayers
    // can clear the adapter's list without losing players.
    this.players = loaded;
    // Each call creates a new adapter and sets a new layout manager.
    this.adapter = new PlayerAdapter(requireContext(), new ArrayList<>(loaded));
    this.playerRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    this.playerRecyclerView.setAdapter(this.adapter);
    // Reapplies any text typed before the load finished, so the first list shown already matches
    // the search box.
    filterPlayers(this.binding.playerSearchView.getText().toString());
  }

  /** Keeps the players whose name contains the text, whatever its case. */
  public final void filterPlayers(String text) {
    if (this.adapter == null) {
      return;
    }
    // Trimming and lowering with Locale.ROOT, on both the query and the names, makes the match
    // case-insensitive and independent of the device locale. For example, "  Ann " becomes "ann"
    // and matches "Joanna". An empty query is contained in every name, so all players show.
    String query = text.trim().toLowerCase(Locale.ROOT);
    this.adapter.players.clear();
    for (Player player : this.players) {
      // A player without a display name compares as the empty string, so it only shows while the
      // query is empty.
      String name = player.displayName != null ? player.displayName.toLowerCase(Locale.ROOT) : "";
      if (name.contains(query)) {
        this.adapter.players.add(player);
      }
    }
    this.adapter.notifyDataSetChanged();
  }
}
