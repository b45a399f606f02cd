/*
 * Zero-argument callback built for one game and one menu entry; invoke reads the current user and,
 * only if one is loaded, dispatches on the entry's ordinal. Ordinals 0, 2 and 3 call
 * HomeViewModel.playGame, and the edit, drive, results and publish entries call the matching view
 * model callbacks. The share entry launches a coroutine, while replay, duplicate, new version and
 * delete build an AuthorPopupModel whose confirm and cancel actions carry the follow-up work.
 * Every callback and popup is skipped when its handler on the view model is null.
 */
package app.gamemenu;

import java.util.List;
import java.util.Map;

import app.creation.ui.AuthorPopupModel;
import app.i18n.Strings;
import app.quiz.model.GameAction;
import app.quiz.model.StringKey;
import app.ui.home.PublishViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.TextInputSpec;
import model2.Answer;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one game menu entry against the current user. Popups are sent through onShowPopup,
 * and other actions through the view model callbacks.
 */
public final class GameMenuAction extends Lambda implements Function0 {
    public final Game game;
    public final GameAction menuItem;
    public final int listKind;
    public final HomeViewModel viewModel;

    public GameMenuAction(GameAction menuItem, int listKind, Game game, HomeViewModel viewModel) {
        super(0);
        this.menuItem = menuItem;
        this.listKind = listKind;
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 1, the public list, plays the released game; any other list plays the draft.
        boolean isRelease = this.listKind == 1;
        HomeViewModel viewModel = this.viewModel;
        UserProfile userDb = (UserProfile) viewModel.currentUserLiveData.getValue();
        // With no user loaded, every entry is ignored and invoke just returns Unit.
        if (userDb != null) {
            // menu entries are dispatched by their position in GameAction
            switch (this.menuItem.ordinal()) {
                // Entries 0 and 2 play with the last playGame flag false; entry 3 below makes the
                // same call with it true.
                case 0:
                case 2:
                    HomeViewModel.playGame(viewModel, this.game, isRelease, false);
                    break;
                case 1: {
                    Score score = null;
                    // Takes the first score whose game id and version match. With no score, no popup is
                    // shown.
                    List list = (List) viewModel.scoresLiveData.getValue();
                    if (list != null) {
                        for (Object item : list) {
                            if (Intrinsics.areEqual(((Score) item).game.id, this.game.id) && ((Score) item).game.version == this.game.version) {
                                score = (Score) item;
                                break;
                            }
                        }
                    }
                    if (score != null && viewModel.currentUserLiveData.getValue() != null) {
                        Object value = viewModel.currentUserLiveData.getValue();
                        Intrinsics.checkNotNull(value);
                        UserProfile user = (UserProfile) value;
                        // The replay cost is the question count: a 12-question game puts "12" into
                        // the message and ReplayConfirmAction carries 12 on as the coin cost.
                        int size = this.game.questions.size();
                        String message = Strings.translateWithValue(StringKey.REMOVE_SCORE_COST, String.valueOf(size));
                        // The third argument is null, so this popup has no text input.
                        AuthorPopupModel data = new AuthorPopupModel(Strings.translate(StringKey.REPLAY), message, null, new ReplayConfirmAction(size, this.game, score, user, viewModel), new ReplayCancelAction(viewModel));
                        Function1 onShowPopup = viewModel.onShowPopup;
                        if (onShowPopup != null) {
                            onShowPopup.invoke(data);
                        }
                    }
                    break;
                }
                case 3:
                    HomeViewModel.playGame(viewModel, this.game, isRelease, true);
                    break;
                case 4: {
                    // The edit, drive and results entries each pass the game and the non-null
                    // userDb to their two-argument callback.
                    Function2 onEditGame = viewModel.onEditGame;
                    if (onEditGame != null) {
                        onEditGame.invoke(this.game, userDb);
                    }
                    break;
                }
                case 5: {
                    Function2 onDriveGame = viewModel.onDriveGame;
                    if (onDriveGame != null) {
                        onDriveGame.invoke(this.game, userDb);
                    }
                    break;
                }
                case 6:
                    // The lambda ignores the scope and calls invoke on a new ShareGameCoroutine
                    // with the launch continuation; no view model callback is involved.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ShareGameCoroutine(viewModel, this.game).invoke(cont));
                    break;
                case 7: {
                    Function2 onShowResults = viewModel.onShowResults;
                    if (onShowResults != null) {
                        onShowResults.invoke(this.game, userDb);
                    }
                    break;
                }
                case 8: {
                    this.game.questions.size();
                    Object value = viewModel.currentUserLiveData.getValue();
                    // The user is read again here and checkNotNull throws if it is null.
                    Intrinsics.checkNotNull(value);
                    UserProfile user = (UserProfile) value;
                    Score userScore = null;
                    // Uses the first score whose game id and version match, as in entry 1.
                    List list = (List) viewModel.scoresLiveData.getValue();
                    if (list != null) {
                        for (Object item : list) {
                            if (Intrinsics.areEqual(((Score) item).game.id, this.game.id) && ((Score) item).game.version == this.game.version) {
                                userScore = (Score) item;
                                break;
                            }
                        }
                    }
                    boolean completed = false;
                    // A game counts as completed only when the score holds exactly one answer per
                    // question: 8 answers for 8 questions passes, 7 does not.
                    if (userScore != null) {
                        Map<String, Answer> userAnswers = userScore.answers;
                        if (userAnswers != null && userAnswers.size() == this.game.questions.size()) {
                            completed = true;
                        }
                    }
                    AuthorPopupModel data;
                    // Authors need not complete the game: if the user's uid is a key of
                    // game.authors, the confirm popup is shown even with no score.
                    if (!completed && !this.game.authors.keySet().contains(user.uid)) {
                        // The refusal popup has neither a text input nor a confirm action, only
                        // DuplicateRefusedDismissAction.
                        data = new AuthorPopupModel(Strings.translate(StringKey.DUPLICATE), Strings.translate(StringKey.DUPLICATE_NEED_COMPLETE_GAME), null, null, new DuplicateRefusedDismissAction(viewModel));
                    } else {
                        // This popup takes a text input, and DuplicateGameAction receives the
                        // typed text as the copy's name.
                        data = new AuthorPopupModel(Strings.translate(StringKey.DUPLICATE), Strings.translate(StringKey.DUPLICATE_CONFIRM), new TextInputSpec("Nouveau nom", 1), new DuplicateGameAction(this.game, viewModel), new DuplicateCancelAction(viewModel));
                    }
                    Function1 onShowPopup = viewModel.onShowPopup;
                    if (onShowPopup != null) {
                        onShowPopup.invoke(data);
                    }
                    break;
                }
                case 9: {
                    // Confirming runs DraftGameAction; NewVersionCancelAction is the no-argument
                    // action.
                    AuthorPopupModel data = new AuthorPopupModel(Strings.translate(StringKey.NEW_VERSION), Strings.translate(StringKey.NEW_VERSION_CONFIRM), null, new DraftGameAction(this.game, viewModel), new NewVersionCancelAction(viewModel));
                    Function1 onShowPopup = viewModel.onShowPopup;
                    if (onShowPopup != null) {
                        onShowPopup.invoke(data);
                    }
                    break;
                }
                case 10: {
                    Function1 onPublishGame = viewModel.onPublishGame;
                    if (onPublishGame != null) {
                        // PublishDoneAction runs when the publish settings finish.
                        onPublishGame.invoke(new PublishViewModel(this.game, new PublishDoneAction(viewModel)));
                    }
                    break;
                }
                case 11: {
                    // Confirming runs DeleteGameAction; cancelling runs DeleteCancelAction.
                    AuthorPopupModel data = new AuthorPopupModel(Strings.translate(StringKey.DELETE), Strings.translate(StringKey.DELETE_CONFIRM), null, new DeleteGameAction(this.game, viewModel), new DeleteCancelAction(viewModel));
                    Function1 onShowPopup = viewModel.onShowPopup;
                    if (onShowPopup != null) {
                        onShowPopup.invoke(data);
                    }
                    break;
                }
                // Any other ordinal is ignored.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
