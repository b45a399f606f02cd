/*
 * Zero-argument action for a replay. If the user stored in it has enough coins, it calls the
 * deleteScore HTTPS callable function with the game id, the current user's uid and the stored
 * score's id. Otherwise it shows an error popup. On success the task's result goes through
 * ResultCallback kind 0 to PrintResultAction, which prints it.
 */
package app.gamemenu;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import app.creation.ui.AuthorPopupModel;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.functions.FirebaseFunctions;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import app.buffer.FunctionsClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import taskutil.ResultContinuation;

public final class ReplayGameAction extends Lambda implements Function0 {
    public final Game game;
    public final Score score;
    public final UserProfile userDb;
    public final int cost;
    public final HomeViewModel viewModel;

    public ReplayGameAction(int cost, Game game, Score score, UserProfile userDb, HomeViewModel viewModel) {
        super(0);
        this.cost = cost;
        this.viewModel = viewModel;
        this.game = game;
        this.score = score;
        this.userDb = userDb;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // cost is the game's question count. For example, 10 questions need at least 10 coins,
        // so 9 coins shows the error popup.
        if (this.userDb.coins >= this.cost) {
            FunctionsClient cloudFunctions = this.viewModel.cloudFunctions;
            String gameId = this.game.id;
            // The uid sent is the current user's at call time, and a null user here throws before
            // the call.
            Object value = this.viewModel.currentUserLiveData.getValue();
            Intrinsics.checkNotNull(value);
            UserProfile user = (UserProfile) value;
            String scoreId = this.score.id;
            Intrinsics.checkNotNullParameter(gameId, "gameId");
            String uid = user.uid;
            Intrinsics.checkNotNullParameter(uid, "userUid");
            Intrinsics.checkNotNullParameter(scoreId, "scoreId");
            HashMap map = MapsKt.hashMapOf(new Pair<>("gameId", gameId), new Pair<>("userUid", uid), new Pair<>("scoreId", scoreId));
            FirebaseFunctions functionsClient = cloudFunctions.functions;
            // continueWith returns a new task that completes after ResultContinuation(24) has run,
            // and that task is the one listened to below.
            Task task = functionsClient.getHttpsCallable("deleteScore").call(map).continueWith(new ResultContinuation(24));
            Function1 printResult = new PrintResultAction(task);
            // Kind 0 invokes printResult with the result, and PrintResultAction then prints
            // getResult of this same task.
            task.addOnSuccessListener(new ResultCallback(printResult, 0));
        } else {
            HomeViewModel viewModel = this.viewModel;
            // The error popup has no text input and no confirm action, only
            // CoinsErrorDismissAction.
            AuthorPopupModel data = new AuthorPopupModel(Strings.translate(StringKey.ERROR), Strings.translate(StringKey.YOU_NEED_MORE_COINS), null, null, new CoinsErrorDismissAction(viewModel));
            Function1 onShowPopup = viewModel.onShowPopup;
            if (onShowPopup != null) {
                onShowPopup.invoke(data);
            }
        }
        return Unit.INSTANCE;
    }
}
