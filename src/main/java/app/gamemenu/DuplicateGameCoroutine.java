/*
 * Coroutine body that calls the duplicateGame HTTPS callable function with the game id, the
 * current user's uid and the chosen name. create builds a fresh instance holding the same captured
 * values, invoke runs that instance, and invokeSuspend does all the work in one pass without
 * suspending. The callable's task is only given a ResultContinuation and never awaited, so the
 * coroutine ends as soon as the call is issued.
 */
package app.gamemenu;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.functions.FirebaseFunctions;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import model2.Game;
import model2.UserProfile;
import app.buffer.FunctionsClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import taskutil.ResultContinuation;
import kotlin.ResultKt;

@DebugMetadata(c = "fr.ralbevia.quizfactory.ui.home.HomeViewModel$duplicateGame$confirmPopupViewModel$1$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DuplicateGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Game game;
    public final String name;

    public DuplicateGameCoroutine(HomeViewModel viewModel, Game game, String name, Continuation<? super DuplicateGameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.game = game;
        this.name = name;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DuplicateGameCoroutine(this.viewModel, this.game, this.name, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((DuplicateGameCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit.
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        FunctionsClient cloudFunctions = viewModel.cloudFunctions;
        String gameId = this.game.id;
        // The current user must be loaded by now: a null value makes checkNotNull throw and no
        // call is made.
        Object value = viewModel.currentUserLiveData.getValue();
        Intrinsics.checkNotNull(value);
        UserProfile user = (UserProfile) value;
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        String uid = user.uid;
        Intrinsics.checkNotNullParameter(uid, "userUid");
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "name");
        // The three keys name the fields of the data object the callable receives.
        HashMap map = MapsKt.hashMapOf(new Pair<>("gameId", gameId), new Pair<>("userUid", uid), new Pair<>("name", name));
        FirebaseFunctions functionsClient = cloudFunctions.functions;
        // The returned task is not kept, so nothing here observes whether the duplication
        // succeeded.
        functionsClient.getHttpsCallable("duplicateGame").call(map).continueWith(new ResultContinuation(23));
        return Unit.INSTANCE;
    }
}
