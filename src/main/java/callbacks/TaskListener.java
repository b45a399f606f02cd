/*
 * Only kind 2 with a successful task has any effect; every other kind, and any failure, completes
 * silently. That branch casts both owner and the task result, so an owner of the wrong type throws
 * ClassCastException.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.gamemenu.HomeViewModel;
import model2.UserProfile;

/**
 * Completion listener whose branch is chosen by kind; owner must be the object that branch casts
 * it to. Kind 2 (HomeViewModel): the messaging token joins the signed-in user's fcmTokens.
 */
public final class TaskListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public TaskListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.kind == 2 && task.isSuccessful()) {
            HomeViewModel viewModel = (HomeViewModel) this.owner;
            String token = (String) task.getResult();
            UserProfile user = (UserProfile) viewModel.currentUserLiveData.getValue();
            if (user != null && token != null) {
                // The list is copied, extended and assigned back to the profile, then written
                // whole; a token already present, a null token or no signed-in user writes
                // nothing.
                List<String> tokens = user.fcmTokens != null ? new ArrayList<>(user.fcmTokens) : new ArrayList<>();
                if (!tokens.contains(token)) {
                    tokens.add(token);
                    user.fcmTokens = tokens;
                    viewModel.userRepository.getUsers().document(user.uid).update("fcmTokens", tokens);
                }
            }
        }
    }
}
