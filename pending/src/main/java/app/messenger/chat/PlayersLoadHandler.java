package app.messenger.chat;

import java.util.ArrayList;

import model2.Player;

import ye.k_2;

/** Handles the result of loading the players collection. */
public final class PlayersLoadHandler extends ye.l_2 implements xe.l_2 {
  public final PlayerSearchFragment fragment;

  public PlayersLoadHandler(PlayerSearchFragment fragment,
                            ArrayList<Player> players) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    for (ob.g_2 document : (ArrayList<ob.g_2>) ((ob.s_2) o).b()) {
    }
    this.fragment.getClass();
    // The "room" property is never initialised, so this always reports it.
    k_2.j("room");
    throw null;
  }
}
