/*
 * Keeps the supplied current-user LiveData and turns a Firestore listener on the signed-in user's
 * rooms into LiveData of document changes. The constructor reads the Firebase Auth user's uid and
 * hands it, with a fresh RoomRepository, to ListenUserRoomsCoroutine. It wraps that in a callback
 * flow and converts the flow to LiveData in this view model's scope.
 */
package app.messenger.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import app.listener.ListenUserRoomsCoroutine;
import app.listener.RoomRepository;

import com.google.firebase.firestore.DocumentChange;

import java.util.List;

import model2.UserProfile;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;

/** Holds the current user and a live view of the signed-in user's rooms. */
@SuppressWarnings("unchecked")
public final class CurrentUserViewModel extends ViewModel {
  public final LiveData<UserProfile> currentUser;
  public final RoomRepository rooms;
  public final LiveData<List<DocumentChange>> roomChanges;

  /** Creates a new instance. */
  public CurrentUserViewModel(LiveData currentUser) {
    super();
    Intrinsics.checkNotNullParameter(currentUser, "currentUser");
    this.currentUser       = (LiveData<UserProfile>) currentUser;
    this.rooms             = new RoomRepository();
    FirebaseUser authUser  = FirebaseAuth.getInstance().getCurrentUser();
    // A user must already be signed in when this model is built; with none, this check fails and
    // construction throws.
    Intrinsics.checkNotNull(authUser);
    String uid             = authUser.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "Firebase.auth.currentUser!!.uid");
    var roomsListener      = new ListenUserRoomsCoroutine(this.rooms, uid);
    var flow               = FlowKt.<List<DocumentChange>>callbackFlow((scope, continuation) -> roomsListener.invoke(scope, continuation));
    // The 5000 ms timeout keeps the flow collecting for five seconds after the last observer
    // leaves, so a quick configuration change does not restart the listener.
    this.roomChanges = FlowLiveDataConversions.asLiveData(flow, ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L);
  }
}
