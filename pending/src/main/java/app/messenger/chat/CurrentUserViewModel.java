package app.messenger.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j_2;
import androidx.lifecycle.t0_2;

import de.w_2;

import app.listener.ListenUserRoomsCoroutine;
import app.listener.MembersStore;

import model2.UserProfile;

import ye.k_2;
import ye.u_2;

/** Holds the current user and a live view of the signed-in user's data. */
@SuppressWarnings("unchecked")
public final class CurrentUserViewModel extends t0_2 {
  public final LiveData<UserProfile> currentUser;
  public final MembersStore users;
  public final j_2 userFlow;

  /** Creates a new instance. */
  public CurrentUserViewModel(j_2 currentUser) {
    super();
    k_2.e(currentUser, "currentUser");
    this.currentUser       = (LiveData<UserProfile>) currentUser;
    this.users             = new MembersStore();
    // Construction needs a signed-in user. Its uid is read once and picks whose rooms are listened
    // to, so a later change of user does not affect this instance.
    la.k_2 authUser        = u_2.y().f;
    k_2.b(authUser);
    String uid             = authUser.w0();
    k_2.d(uid, "Firebase.auth.currentUser!!.uid");
    var flow               = new kf.a_2<>(new ListenUserRoomsCoroutine(this.users, uid, null));
    this.userFlow = t7.a_2.c(flow, w_2.s(this).q(), 2);
  }
}
