/*
 * Holds the home screen's data and turns the screen's requests into calls on callbacks that the
 * screen assigns. The constructor opens four listener streams for the signed-in user's profile,
 * games, scores and rooms. It wraps each stream in a callbackFlow and exposes it as LiveData tied
 * to viewModelScope, with score updates folded into one list by withScore. It then registers an
 * auth listener that reports sign-out once. openGameMenu and playGame read the latest profile and
 * score values from that LiveData to build a menu of game actions or to start a game, and
 * fetchMessagingToken requests the messaging token asynchronously.
 */
package app.gamemenu;

import androidx.lifecycle.LiveData;

import app.creation.ui.AuthorPopupModel;
import app.creation.ui.BaseViewModel;
import app.listener.GameRepository;
import app.listener.ListenCurrentUserCoroutine;
import app.listener.ListenRoomsCoroutine;
import app.listener.ListenUserGamesCoroutine;
import app.listener.RoomRepository;
import app.listener.HomeIntention;
import app.buffer.FunctionsClient;
import app.listener.ScoreRepository;
import app.listener.UserRepository;
import app.listener.UserScoresListener;
import app.quiz.model.GameAction;
import app.quiz.model.GameStatus;
import app.ui.home.ShareViewModel;
import app.ui.home.FilterViewModel;
import app.ui.home.PublishViewModel;
import callbacks.TaskListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.FlowKt;
import com.google.firebase.messaging.FirebaseMessaging;
import model2.Answer;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends BaseViewModel {
    public Function0<Unit> onSignedOut;
    /**
     * Screen callbacks may each be null. The methods here call the ones they use only when they
     * are set, so an unassigned callback turns that action into a no-op.
     */
    public Function2<? super Game, ? super UserProfile, Unit> onDriveGame;
    public Function2<? super Game, ? super UserProfile, Unit> onEditGame;
    public Function1<? super ShareViewModel, Unit> onShareGame;
    public Function1<? super PublishViewModel, Unit> onPublishGame;
    public Function2<? super Game, ? super UserProfile, Unit> onShowResults;
    public Function1<? super FilterViewModel, Unit> onShowFilters;
    public Function1<? super AuthorPopupModel, Unit> onShowPopup;
    public Function1<? super Function0<Unit>, Unit> onCloseSheet;
    /**
     * playGame calls this with the game, the user, the matching score or null, and its isRelease
     * and isTest flags, in that order.
     */
    public Function5<? super Game, ? super UserProfile, ? super Score, ? super Boolean, ? super Boolean, Unit> onPlay;
    public Function0<Unit> onOpenShop;
    public Function0<Unit> onOpenLicenses;
    public Function1<? super GameMenuViewModel, Unit> onShowGameMenu;
    public final UserRepository userRepository = new UserRepository();
    public final GameRepository gameRepository = new GameRepository();
    public final FunctionsClient cloudFunctions;
    /**
     * Holds the UserProfile. openGameMenu requires it to be loaded, while playGame does nothing
     * when it is not.
     */
    public final LiveData currentUserLiveData;
    public final LiveData gamesLiveData;
    /**
     * Holds a List of Score. It is null until the LiveData is first observed, then holds an empty
     * list, then one rebuilt list per update.
     */
    public final LiveData scoresLiveData;
    public final LiveData roomsLiveData;
    /**
     * Only the constructor sets this true, and the auth listener clears it the first time it
     * handles a signed-out state.
     */
    public boolean firstLoad;
    public final FirebaseAuth auth;

    public HomeViewModel() {
        ScoreRepository scoreRepository = new ScoreRepository();
        RoomRepository membersStore = new RoomRepository();
        this.cloudFunctions = new FunctionsClient(11);
        // Each listener receives the user signed in at construction, read separately for each
        // stream.
        FirebaseUser signedInUser = FirebaseAuth.getInstance().getCurrentUser();
        ListenCurrentUserCoroutine listenCurrentUserCoroutine = new ListenCurrentUserCoroutine(signedInUser, this.userRepository);
        this.currentUserLiveData = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow((scope, cont) -> listenCurrentUserCoroutine.invoke(scope, cont)), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        FirebaseUser gamesUser = FirebaseAuth.getInstance().getCurrentUser();
        ListenUserGamesCoroutine listenUserGamesCoroutine = new ListenUserGamesCoroutine(gamesUser, this.gameRepository);
        this.gamesLiveData = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow((scope, cont) -> listenUserGamesCoroutine.invoke(scope, cont)), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        FirebaseUser scoresUser = FirebaseAuth.getInstance().getCurrentUser();
        UserScoresListener userScoresListener = new UserScoresListener(scoresUser, scoreRepository);
        // The listener sends one HomeIntention per changed score: they are gathered into the list of the user's scores.
        this.scoresLiveData = FlowLiveDataConversions.asLiveData(FlowKt.runningFold(FlowKt.callbackFlow((scope, cont) -> userScoresListener.listen(scope, cont)), new ArrayList<Score>(), HomeViewModel::withScore), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // This throws a NullPointerException when nobody is signed in, so the model can only be
        // built after sign-in. The rooms stream is keyed by this uid.
        Intrinsics.checkNotNull(currentUser);
        String uid = currentUser.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "Firebase.auth.currentUser!!.uid");
        ListenRoomsCoroutine listenRoomsCoroutine = new ListenRoomsCoroutine(membersStore, uid);
        this.roomsLiveData = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow((scope, cont) -> listenRoomsCoroutine.invoke(scope, cont)), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        this.firstLoad = true;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.auth = instance;
        this.firstLoad = true;
        // The listener is registered after firstLoad is set, so the first auth event it handles
        // sees firstLoad true. Mode 0 makes it treat this model as a HomeViewModel.
        this.auth.addAuthStateListener(new AuthStateListener(this, 0));
    }

    // Puts a changed score into the user's score list, in place of the one with the same id; a removed score is dropped.
    public static Object withScore(Object scores, Object intention, Object continuation) {
        HomeIntention.UserScoresUpdate update = (HomeIntention.UserScoresUpdate) intention;
        Score score = update.getScore();
        // The previous list is copied rather than edited, so lists already emitted stay unchanged.
        // For example, a previous list of a (id 1) and b (id 2), updated with b' (id 2) and not
        // removed, gives [a, b']. With removed set it gives [a], and a null score returns an
        // unchanged copy. A replaced score moves to the end.
        ArrayList<Score> list = new ArrayList<>((List<Score>) scores);
        if (score != null) {
            list.removeIf(item -> item.id.equals(score.id));
            if (!update.getRemoved()) list.add(score);
        }
        return list;
    }

    // Builds the list of actions offered for a game and hands it to onShowGameMenu.
    public static final void openGameMenu(HomeViewModel homeViewModel, Game game, int listKind) {
        // This throws if the user has not loaded yet, because the authorship check below needs the
        // uid.
        Object currentUser = homeViewModel.currentUserLiveData.getValue();
        Intrinsics.checkNotNull(currentUser);
        UserProfile userProfile = (UserProfile) currentUser;
        ArrayList<GameAction> actions = new ArrayList<>();
        Object found = null;
        // A kind of 0 stands for a missing value.
        if (listKind == 0) {
            throw null;
        }
        // listKind 1 gives index 0, where the menu depends on authorship and progress. listKind 2
        // gives index 1, the full set of owner actions. Any other non-zero value leaves the list
        // empty, and the menu is still shown.
        int kindIndex = listKind - 1;
        GameAction lastAction;
        if (kindIndex != 0) {
            if (kindIndex == 1) {
                // For listKind 2, a DRAFT game gives TEST, EDIT, PUBLISH, SHARE, DUPLICATE,
                // DELETE. A DRIVEN game gives TEST, DRIVE, NEW_VERSION, SHARE, DUPLICATE, DELETE.
                // Any other status gives TEST, NEW_VERSION, SHARE, DUPLICATE, DELETE.
                actions.add(GameAction.TEST);
                GameStatus status = game.status;
                GameAction statusAction;
                if (status == GameStatus.DRAFT) {
                    actions.add(GameAction.EDIT);
                    statusAction = GameAction.PUBLISH;
                } else {
                    if (status == GameStatus.DRIVEN) {
                        actions.add(GameAction.DRIVE);
                    }
                    statusAction = GameAction.NEW_VERSION;
                }
                actions.add(statusAction);
                actions.add(GameAction.SHARE);
                actions.add(GameAction.DUPLICATE);
                lastAction = GameAction.DELETE;
                actions.add(lastAction);
            }
        } else {
            GameAction gameAction;
            // Authors are the keys of game.authors. An author gets TEST, plus DRIVE for a DRIVEN
            // game, instead of a play action.
            if (game.authors.keySet().contains(userProfile.uid)) {
                actions.add(GameAction.TEST);
                if (game.status == GameStatus.DRIVEN) {
                    gameAction = GameAction.DRIVE;
                    actions.add(gameAction);
                }
            } else {
                LiveData results = homeViewModel.scoresLiveData;
                if (results.getValue() != null) {
                    Object resultsValue = results.getValue();
                    Intrinsics.checkNotNull(resultsValue);
                    Iterable scores = (Iterable) (List) resultsValue;
                    ArrayList gameIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scores, 10));
                    for (Score score : (Iterable<Score>) scores) {
                        gameIds.add(score.game.id);
                    }
                    for (Object candidate : scores) {
                        Score candidateScore = (Score) candidate;
                        // Both id and version must match, so a score from an earlier version of
                        // the game counts as no score and leads to PLAY.
                        if (Intrinsics.areEqual(candidateScore.game.id, game.id) && candidateScore.game.version == game.version) {
                            found = candidate;
                            break;
                        }
                    }
                    Score matchedScore = (Score) found;
                    if (matchedScore != null) {
                        Map<String, Answer> answers = matchedScore.answers;
                        if (!answers.isEmpty()) {
                            // With 10 questions, 10 answers give REPLAY then RESULT, and 4 answers
                            // give RESUME; an empty answer map gives PLAY.
                            if (answers.size() == game.questions.size()) {
                                actions.add(GameAction.REPLAY);
                                gameAction = GameAction.RESULT;
                            } else {
                                gameAction = GameAction.RESUME;
                            }
                        } else {
                            gameAction = GameAction.PLAY;
                        }
                    } else {
                        gameAction = GameAction.PLAY;
                    }
                } else {
                    gameAction = GameAction.PLAY;
                }
                actions.add(gameAction);
            }
            // SHARE and DUPLICATE close the list in this branch, while the owner branch also ends
            // with DELETE.
            actions.add(GameAction.SHARE);
            lastAction = GameAction.DUPLICATE;
            actions.add(lastAction);
        }
        // Along with the action list, the menu model receives a click handler built from this
        // model, the game and listKind.
        GameMenuViewModel gameMenuViewModel = new GameMenuViewModel(game, actions, new ItemClickHandler(homeViewModel, game, listKind), new CloseGameMenuAction(homeViewModel));
        Function1 onShowGameMenu = homeViewModel.onShowGameMenu;
        if (onShowGameMenu != null) {
            onShowGameMenu.invoke(gameMenuViewModel);
        }
    }

    /**
     * Does nothing while no user is loaded. Otherwise it passes the first score whose game id
     * and version match to onPlay. The score is null when none matches or
     * scores aren't loaded.
     */
    public static final void playGame(HomeViewModel viewModel, Game game, boolean isRelease, boolean isTest) {
        UserProfile user = (UserProfile) viewModel.currentUserLiveData.getValue();
        if (user != null) {
            List scores = (List) viewModel.scoresLiveData.getValue();
            Score result = null;
            Object found = null;
            if (scores != null) {
                for (Object candidate : scores) {
                    if (Intrinsics.areEqual(((Score) candidate).game.id, game.id) && ((Score) candidate).game.version == game.version) {
                        found = candidate;
                        break;
                    }
                }
                result = (Score) found;
            }
            Function5 onPlay = viewModel.onPlay;
            if (onPlay != null) {
                onPlay.invoke(game, user, result, isRelease, isTest);
            }
        }
    }

    /**
     * Asks messaging for the token; TaskListener mode 2
     * receives the result.
     */
    public final void fetchMessagingToken() {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        Task task;
        // getToken returns a pending Task at once. The token, or a failure, reaches the listener
        // only when the task completes, so nothing is available when this method returns.
        task = instance.getToken();
        task.addOnCompleteListener(new TaskListener(this, 2));
    }
}
