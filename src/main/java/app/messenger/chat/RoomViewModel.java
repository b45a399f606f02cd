package app.messenger.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import app.listener.ListenMessagesCoroutine;
import app.listener.RoomRepository;

import com.google.firebase.firestore.DocumentChange;

import java.util.List;

import model2.Room;
import model2.UserProfile;

import kotlin.jvm.internal.Intrinsics;

/** Livedata object relative to a specific Room. */
@SuppressWarnings("unchecked")
public final class RoomViewModel extends ViewModel {
  public final Room room;
  public final RoomRepository messages;
  public final LiveData<UserProfile> currentUser;
  public final LiveData<List<DocumentChange>> roomFlow;

  /** Creates a new instance. */
  public RoomViewModel
  (LiveData currentUser, LiveData roomsDocChanges, Room room) {
    super();
    Intrinsics.checkNotNullParameter(currentUser, "currentUser");
    Intrinsics.checkNotNullParameter(roomsDocChanges, "roomsDocChanges");
    Intrinsics.checkNotNullParameter(room, "room");
    this.currentUser    = (LiveData<UserProfile>) currentUser;
    this.room           = room;
    this.messages       = new RoomRepository();
    String roomId       = room.id;
    Intrinsics.checkNotNullParameter(roomId, "roomId");
    // The listener fills this model's own RoomRepository for this room's id, so each room view model
    // keeps a separate store.
    var roomListener    = new ListenMessagesCoroutine
            (this.messages, roomId);
    var flow = FlowKt.<List<DocumentChange>>callbackFlow((scope, continuation) -> roomListener.invoke(scope, continuation));
    // The room flow is built once, in the constructor. currentUser, roomsDocChanges and room must
    // all be non-null here.
    this.roomFlow = FlowLiveDataConversions.asLiveData
            (flow, ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L);
  }

  /** Clears the signed-in member's unread count of this room. */
  public final void updateRead() {
    UserProfile user = this.currentUser.getValue();
    if (user != null) {
      this.messages.updateRead(this.room.id, user.uid);
    }
  }
}
