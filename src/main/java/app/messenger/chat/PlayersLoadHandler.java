/*
 * Receives the users query result as an untyped object and converts each document's data to a
 * Player through PlayerMapper. Players not already in the fragment's room go into the shared list,
 * and that list is then passed to the fragment's showPlayers. It always returns Unit.
 */
package app.messenger.chat;

import java.util.ArrayList;

import model2.Player;

import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handles the result of loading the players collection. */
public final class PlayersLoadHandler extends Lambda implements Function1 {
  public final PlayerSearchFragment fragment;
  public final ArrayList<Player> players;

  public PlayersLoadHandler(PlayerSearchFragment fragment,
                            ArrayList<Player> players) {
    super(1);
    this.fragment = fragment;
    this.players = players;
  }

  @Override
  public final Object invoke(Object result) {
    // The cast expects the QuerySnapshot of the users query; any other argument throws
    // ClassCastException.
    for (DocumentSnapshot document : ((QuerySnapshot) result).getDocuments()) {
      Map<String, Object> data = document.getData();
      // Documents with no data produce no player and are skipped.
      Player player = data != null ? Player.PlayerMapper.INSTANCE.fromMap(data) : null;
      // Players already in the room are not offered again.
      if (player != null && !this.fragment.room.members.containsKey(player.uid)) {
        this.players.add(player);
      }
    }
    this.fragment.showPlayers(this.players);
    return Unit.INSTANCE;
  }
}
