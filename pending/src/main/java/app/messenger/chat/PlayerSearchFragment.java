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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;

import model2.Player;

import app.dispatch.j0_2;

import app.gamemenu.l1_2;

import ye.k_2;
import ye.u_2;

/**
 * Search screen with a text field over a list of players from the "players" collection, plus
 * clear, cancel and confirm buttons.
 */
public final class PlayerSearchFragment extends Fragment {
  public static final int DEFAULT_MODE = 0;
  public final FirebaseFirestore   firestore = FirebaseFirestore.b();
  public com.google.android.material.datepicker.c_2 binding;
  public RecyclerView        playerRecyclerView;


  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    k_2.e(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(R.layout.search_player_fragment, container, false);
    // id always holds the view being looked up, so the exception after the chain names the first
    // one that is missing.
    int id    = R.id.clearPlayerSearch_button;
    ImageButton clearPlayerSearch
                     = (ImageButton)u_2.x(view, R.id.clearPlayerSearch_button);
    if (clearPlayerSearch != null) {
      id             = R.id.imageView5;
      ImageView imageView5
                     = (ImageView)u_2.x(view, R.id.imageView5);
      if (imageView5 != null) {
        id           = R.id.player_recyclerView;
        RecyclerView playerRecyclerView
                     = (RecyclerView)u_2.x(view, R.id.player_recyclerView);
        if (playerRecyclerView != null) {
          id         = R.id.player_SearchView;
          EditText playerSearchView
                     = (EditText)u_2.x(view, R.id.player_SearchView);
          if (playerSearchView != null) {
            id       = R.id.roomMembers_cancelButton;
            Button cancelButton
                     = (Button)u_2.x(view, R.id.roomMembers_cancelButton);
            if (cancelButton != null) {
              id     = R.id.roomMembers_confirmButton;
              Button confirmButton
                     = (Button)u_2.x(view, R.id.roomMembers_confirmButton);
              if (confirmButton != null) {
                id   = R.id.textView19;
                TextView textView19
                     = (TextView)u_2.x(view, R.id.textView19);
                if (textView19 != null) {
                  ConstraintLayout root
                     = (ConstraintLayout)view;
                  this.binding
                     = new com.google.android.material.datepicker.c_2(root,
                                              clearPlayerSearch, imageView5,
                                              playerRecyclerView, playerSearchView,
                                              cancelButton, confirmButton, textView19, 6);
                  k_2.d(root, "binding.root");
                  return (View)root;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required child is absent. For example, if player_recyclerView is
    // missing, the message is "Missing required view with ID: " followed by its full resource
    // name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    RecyclerView recyclerView;
    k_2.e(view, "view");
    super.onViewCreated(view, savedInstanceState);
    com.google.android.material.datepicker.c_2 searchBinding = this.binding;
    k_2.b(searchBinding);
    // The list is kept in its own field so the text watcher can reach it. It is set here, before
    // the watcher is attached, so the watcher's null branch is not hit while this view lives.
    recyclerView   = (RecyclerView) searchBinding.e;
    k_2.d(recyclerView, "binding.playerRecyclerView");
    this.playerRecyclerView = recyclerView;
    searchBinding  = this.binding;
    k_2.b(searchBinding);
    ((Button) searchBinding.g).setOnClickListener(new k9.a_2(this, 13));
    searchBinding  = this.binding;
    k_2.b(searchBinding);
    // The confirm button gets a listener that does nothing, and the cancel button above has its
    // own handler.
    Button handler = (Button) searchBinding.h;
    handler.setOnClickListener(new NoOpClickListener());

    ArrayList<Player> playerSearchList
                   = new ArrayList<>();
    // Fetches the whole players collection each time the view is created. The result arrives
    // later, through PlayersLoadHandler, after this method has returned.
    Task task      = this.firestore.a("players").c();
    PlayersLoadHandler loadHandler = new PlayersLoadHandler(this, playerSearchList);
    task.addOnSuccessListener(new l1_2(loadHandler, 1));
    searchBinding  = this.binding;
    k_2.b(searchBinding);
    ((EditText) searchBinding.f).addTextChangedListener(new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            com.google.android.material.datepicker.c_2 fragmentBinding;
            ImageButton clearButton;
            float alpha;
            // The clear button is only visible while there is search text.
            if (String.valueOf(s).length() > 0) {
              fragmentBinding = PlayerSearchFragment.this.binding;
              k_2.b(fragmentBinding);
              clearButton     = (ImageButton) fragmentBinding.c;
              alpha           = 1.0F;
            } else {
              fragmentBinding = PlayerSearchFragment.this.binding;
              k_2.b(fragmentBinding);
              clearButton     = (ImageButton) fragmentBinding.c;
              alpha           = 0.0F;
            }

            // Alpha 0 only hides the clear button. It stays in the layout and still receives
            // clicks.
            clearButton.setAlpha(alpha);
            PlayerSearchFragment.this.getClass();
            // Runs on every edit, including clearing the text.
            RecyclerView resultsView
                      = PlayerSearchFragment.this.playerRecyclerView;
            if (resultsView != null) {
              resultsView.e0(0);
            } else {
              k_2.j("playerRecyclerView");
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
    k_2.b(searchBinding);
    ((ImageButton) searchBinding.c).setOnClickListener(new j0_2(this, 19));
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    k_2.e(savedInstanceState, "savedInstanceState");
    super.onSaveInstanceState(savedInstanceState);
    k_2.j("player");
    throw null;
  }
}
