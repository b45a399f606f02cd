package app.messenger.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j_2;
import androidx.lifecycle.t0_2;

import de.w_2;

import app.listener.ListenMessagesCoroutine;
import app.listener.MembersStore;

import model2.Room;
import model2.UserProfile;

import ye.k_2;

/** Livedata object relative to a specific Room. */
@SuppressWarnings("unchecked")
public final class RoomViewModel extends t0_2 {
  public final Room room;
  public final MembersStore messages;
  public final LiveData<UserProfile> currentUser;
  public final j_2 roomFlow;

  /** Creates a new instance. */
  public RoomViewModel
  (LiveData currentUser, j_2 roomsDocChanges, Room room) {
    super();
    k_2.e(currentUser, "currentUser");
    k_2.e(roomsDocChanges, "roomsDocChanges");
    k_2.e(room, "room");
    this.currentUser    = (LiveData<UserProfile>) currentUser;
    this.room           = room;
    this.messages       = new MembersStore();
    String roomId       = room.id;
    k_2.e(roomId, "roomId");
    // The listener fills this model's own MembersStore for this room's id, so each room view model
    // keeps a separate store.
    var roomListener    = new ListenMessagesCoroutine
            (this.messages, roomId, null);
    var flow = new kf.a_2<>(roomListener);
    // The room flow is built once, in the constructor. currentUser, roomsDocChanges and room must
    // all be non-null here.
    this.roomFlow = t7.a_2.c
            (flow, w_2.s(this).q(), 2);
  }
}
