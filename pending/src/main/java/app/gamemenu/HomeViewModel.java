package app.gamemenu;

import androidx.lifecycle.LiveData;

import app.creation.ui.AuthorPopupModel;
import app.creation.ui.QuestionBase;
import app.listener.GameRepository;
import app.listener.ListenCurrentUserCoroutine;
import app.listener.ListenRoomsCoroutine;
import app.listener.ListenUserGamesCoroutine;
import app.listener.MembersStore;
import app.listener.ScoreRepository;
import app.listener.UserRepository;
import app.listener.UserScoresListener;
import app.quiz.model.GameAction;
import app.quiz.model.GameStatus;
import app.ui.home.ConfirmViewModel;
import app.ui.home.FilterViewModel;
import app.ui.home.PublishViewModel;
import callbacks.TaskListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import model2.Answer;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Home screen state. It holds live data for the current user, their games, their scores and their
 * rooms. It also holds callbacks the activity sets; each invocation shown is skipped while its
 * callback is null.
 */
public final class HomeViewModel extends QuestionBase {
    public xe.a_2<pe.j_2> onSignedOut;
    public xe.p_2<? super Game, ? super UserProfile, pe.j_2> onPlayGame;
    public xe.p_2<? super Game, ? super UserProfile, pe.j_2> onEditGame;
    public xe.l_2<? super ConfirmViewModel, pe.j_2> onShowConfirm;
    public xe.l_2<? super PublishViewModel, pe.j_2> onGameSettings;
    public xe.p_2<? super Game, ? super UserProfile, pe.j_2> onDeleteGame;
    public xe.l_2<? super FilterViewModel, pe.j_2> onResultSettings;
    public xe.l_2<? super AuthorPopupModel, pe.j_2> onOpenActionSheet;
    public xe.l_2<? super xe.a_2<pe.j_2>, pe.j_2> onAfterAction;
    public xe.s_2<? super Game, ? super UserProfile, ? super Score, ? super Boolean, ? super Boolean, pe.j_2> onResultRequested;
    public xe.a_2<pe.j_2> onSyncDone;
    public xe.a_2<pe.j_2> onReload;
    public xe.l_2<? super GameMenuViewModel, pe.j_2> onActionsReady;
    /**
     * Passed to the current-user listener below.
     */
    public final UserRepository gameStore = new UserRepository();
    /**
     * Passed to the user-games listener below.
     */
    public final GameRepository userStore = new GameRepository();
    public final h.w_2 taskQueue;
    public final androidx.lifecycle.j_2 currentUserLiveData;
    public final androidx.lifecycle.j_2 gamesLiveData;
    public final androidx.lifecycle.j_2 resultsLiveData;
    public final androidx.lifecycle.j_2 userIdLiveData;
    public boolean firstLoad;
    public final FirebaseAuth auth;

    public HomeViewModel() {
        ScoreRepository scoreRepository = new ScoreRepository();
        MembersStore membersStore = new MembersStore();
        this.taskQueue = new h.w_2(11);
        // The signed-in user is read once, at construction, for each of the three listeners.
        la.k_2 signedInUser = FirebaseAuth.getInstance().f;
        ListenCurrentUserCoroutine listenCurrentUserCoroutine = new ListenCurrentUserCoroutine(signedInUser, this.gameStore, null);
        this.currentUserLiveData = t7.a_2.c(new kf.a_2<>(listenCurrentUserCoroutine), de.w_2.s(this).q(), 2);
        la.k_2 gamesUser = FirebaseAuth.getInstance().f;
        ListenUserGamesCoroutine listenUserGamesCoroutine = new ListenUserGamesCoroutine(gamesUser, this.userStore, null);
        this.gamesLiveData = t7.a_2.c(new kf.a_2<>(listenUserGamesCoroutine), de.w_2.s(this).q(), 2);
        la.k_2 scoresUser = FirebaseAuth.getInstance().f;
        UserScoresListener userScoresListener = new UserScoresListener(scoresUser, scoreRepository, null);
        this.resultsLiveData = t7.a_2.c(new kf.a_2<>(userScoresListener), de.w_2.s(this).q(), 2);
        // The rooms listener is keyed by the current user's uid rather than by the user object.
        la.k_2 currentUser = ye.u_2.y().f;
        ye.k_2.b(currentUser);
        String uid = currentUser.w0();
        ye.k_2.d(uid, "Firebase.auth.currentUser!!.uid");
        ListenRoomsCoroutine listenRoomsCoroutine = new ListenRoomsCoroutine(membersStore, uid, null);
        this.userIdLiveData = t7.a_2.c(new kf.a_2<>(listenRoomsCoroutine), de.w_2.s(this).q(), 2);
        this.firstLoad = true;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        ye.k_2.d(instance, "getInstance()");
        this.auth = instance;
        this.firstLoad = true;
        // Registered last, after firstLoad is true, so the first signed-out notification can reach
        // onSignedOut.
        this.auth.d(new AuthStateListener(this, 0));
    }

    // Builds the list of actions offered for a game and hands it to onActionsReady.
    public static final void openActionSheet(HomeViewModel homeViewModel, Game game, int listKind) {
        Object currentUser = homeViewModel.currentUserLiveData.d();
        ye.k_2.b(currentUser);
        UserProfile userProfile = (UserProfile) currentUser;
        ArrayList<GameAction> actions = new ArrayList<>();
        Object found = null;
        // A kind of 0 stands for a missing value.
        if (listKind == 0) {
            throw null;
        }
        // Kinds start at 1. Kind 1 shows author or player actions, and kind 2 always shows
        // authoring actions. Any other kind yields an empty list that is still handed on.
        int kindIndex = listKind - 1;
        GameAction lastAction;
        if (kindIndex != 0) {
            if (kindIndex == 1) {
                actions.add(GameAction.TEST);
                // Kind 2 order: TEST first. A draft then gets EDIT and PUBLISH; any other status
                // gets DRIVE (only when driven) and NEW_VERSION. SHARE, DUPLICATE and DELETE
                // always follow.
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
            // Authors get TEST, plus DRIVE when the game is driven. Everyone else gets exactly one
            // play-state action.
            if (game.authors.keySet().contains(userProfile.id)) {
                actions.add(GameAction.TEST);
                if (game.status == GameStatus.DRIVEN) {
                    gameAction = GameAction.DRIVE;
                    actions.add(gameAction);
                }
            } else {
                // Scores not loaded yet are treated as never played.
                LiveData results = homeViewModel.resultsLiveData;
                if (results.d() != null) {
                    Object resultsValue = results.d();
                    ye.k_2.b(resultsValue);
                    Iterable scores = (Iterable) (List) resultsValue;
                    ArrayList gameIds = new ArrayList<>(qe.h_2.Y(scores));
                    for (Score score : (Iterable<Score>) scores) {
                        gameIds.add(score.game.id);
                    }
                    for (Object candidate : scores) {
                        Score candidateScore = (Score) candidate;
                        // A score matches only on the same id and the same version, so a score
                        // from an earlier version leaves the game at PLAY.
                        if (ye.k_2.a(candidateScore.game.id, game.id) && candidateScore.game.version == game.version) {
                            found = candidate;
                            break;
                        }
                    }
                    Score matchedScore = (Score) found;
                    if (matchedScore != null) {
                        Map<String, Answer> answers = matchedScore.answers;
                        // No answers gives PLAY, and every question answered gives REPLAY then
                        // RESULT. Anything in between gives RESUME; for example, 3 answers to 5
                        // questions gives RESUME.
                        if (!answers.isEmpty()) {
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
            // Every kind-1 list ends with SHARE and then DUPLICATE.
            actions.add(GameAction.SHARE);
            lastAction = GameAction.DUPLICATE;
            actions.add(lastAction);
        }
        // The action handler receives the same listKind that built this list.
        GameMenuViewModel gameMenuViewModel = new GameMenuViewModel(game, actions, new MenuActionHandler(homeViewModel, game, listKind), new MenuCloseHandler(homeViewModel));
        xe.l_2 onActionsReady = homeViewModel.onActionsReady;
        if (onActionsReady != null) {
            onActionsReady.invoke(gameMenuViewModel);
        }
    }

    /**
     * Does nothing while no user is loaded. Otherwise it passes the first score whose game id
     * matches, whatever its version, to onResultRequested. The score is null when none matches or
     * scores aren't loaded.
     */
    public static final void requestResultFor(HomeViewModel viewModel, Game game, boolean firstOption, boolean secondOption) {
        UserProfile user = (UserProfile) viewModel.currentUserLiveData.d();
        if (user != null) {
            List scores = (List) viewModel.resultsLiveData.d();
            Score result = null;
            Object found = null;
            if (scores != null) {
                for (Object candidate : scores) {
                    if (ye.k_2.a(((Score) candidate).game.id, game.id)) {
                        found = candidate;
                        break;
                    }
                }
                result = (Score) found;
            }
            xe.s_2 onResultRequested = viewModel.onResultRequested;
            if (onResultRequested != null) {
                onResultRequested.c(game, user, result, firstOption, secondOption);
            }
        }
    }

    /**
     * Takes the token task from instance.b when that is set. Otherwise it runs the request on
     * instance.h and completes a fresh TaskCompletionSource. Either way, TaskListener mode 2
     * receives the result.
     */
    public final void fetchMessagingToken() {
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(ba.f_2.d());
        }
        cc.a_2 instanceId = instance.b;
        Task task;
        if (instanceId != null) {
            task = instanceId.b();
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            androidx.fragment.app.f_2 tokenRequest = new androidx.fragment.app.f_2(21, instance, source);
            instance.h.execute(tokenRequest);
            task = source.getTask();
        }
        task.addOnCompleteListener(new TaskListener(this, 2));
    }
}
