/*
 * One-argument callback that ignores its text argument apart from a null check. It hands
 * onCloseSheet a ReplayGameAction built from its captured size, game, score, user and view model.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayConfirmAction extends Lambda implements Function1 {
    public final Game game;
    public final Score score;
    public final int size;
    public final UserProfile userDb;
    public final HomeViewModel viewModel;

    public ReplayConfirmAction(int size, Game game, Score score, UserProfile userDb, HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.userDb = userDb;
        // size becomes the cost in ReplayGameAction; GameMenuAction builds it from the game's
        // question count.
        this.size = size;
        this.game = game;
        this.score = score;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // A null argument throws here, before the sheet handler is reached.
        Intrinsics.checkNotNullParameter((String) it, "it");
        HomeViewModel viewModel = this.viewModel;
        Function1 onCloseSheet = viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            // The coin check and the call are deferred. They run only when the onCloseSheet
            // handler invokes this.
            onCloseSheet.invoke(new ReplayGameAction(this.size, this.game, this.score, this.userDb, viewModel));
        }
        return Unit.INSTANCE;
    }
}
