/*
 * Holds one quiz play session and builds the ordered pages the pager shows: a start page, a
 * waiting page for DRIVEN games in writable mode, one page per question not yet answered in the
 * saved score, and a score page. Profile, game and score are LiveData built from callback flows in
 * the view model scope. Question pages get small callback objects that call back into this class.
 * Navigation writes pageIndexLiveData from coroutines launched in that scope.
 */
package app.play;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;

import fr.ralbevia.quizfactory.ui.score.ScoreFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.creation.ui.BaseViewModel;
import app.purchase.BuyLicensesViewModel;
import app.quiz.model.GameStatus;
import app.listener.GamePlayerScoreListener;
import app.listener.GameRepository;
import app.listener.ListenCurrentUserCoroutine;
import app.listener.ListenGameCoroutine;
import app.listener.ScoreRepository;
import app.listener.UserRepository;
import model2.Answer;
import model2.Game;
import model2.Question;
import model2.Score;
import model2.UserProfile;
import ranking.ScoreDetails;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.FlowKt;
import extensions.LiveDataExt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PlayViewModel extends BaseViewModel {

    // Callbacks externes
    public Function0<Unit>  onFailCallback;
    public Function0<Unit>  onSuccessCallback;
    /**
     * OnFinishAction reads this when it is invoked, so it can be assigned after the pages are
     * built.
     */
    public Function0<Unit>  onFinishCallback;
    public Function1<? super BuyLicensesViewModel, Unit> onAnswerCallback;

    public final Game      game;
    /**
     * The constructor uses the score only to skip questions it already answers.
     */
    public final Score     savedState;
    /**
     * When true, no score listener is attached, no waiting page is added and question pages get a
     * writable flag of false.
     */
    public final boolean   forceReadOnly;
    public final ScoreRepository answerStore;

    /**
     * Both names refer to one LiveData instance. It starts with no value, which nextQuestion
     * treats as 0.
     */
    public final MutableLiveData<Integer> pageIndexLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageIndex = pageIndexLiveData;

    public final MutableLiveData pendingLiveData = new MutableLiveData<>();

    /**
     * Starts false; ScrollEnabledListener changes it, except for DRIVEN games.
     */
    public final MutableLiveData<Boolean> isScrollEnabledLiveData = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isScrollEnabled = isScrollEnabledLiveData;

    public final LiveData<UserProfile>              userProfile;
    public final LiveData<Game> gameLiveData;
    /**
     * Stays an empty MutableLiveData in read-only mode. Otherwise the constructor replaces it
     * before any page view model is built, which matters because the pages capture this reference
     * and would keep the unused instance.
     */
    public MutableLiveData<Score> stateLiveData = new MutableLiveData<>();

    public List<? extends Fragment> fragments = EmptyList.INSTANCE;

    /**
     * Requires a signed-in Firebase user, since getUid is called on the current user for the score
     * page and, in writable mode, for the score listener.
     */
    public PlayViewModel(Game game, Score score, boolean isRelease, boolean forceReadOnly) {
        this.game = game;
        this.savedState = score;
        this.forceReadOnly = forceReadOnly;
        UserRepository userRepository = new UserRepository();
        GameRepository gameRepository = new GameRepository();
        answerStore = new ScoreRepository();

        // Each flow becomes LiveData running in the view model scope, and its upstream stops 5000
        // ms after the last observer leaves.
        userProfile = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow(
                new ListenCurrentUserCoroutine(FirebaseAuth.getInstance().getCurrentUser(), userRepository)),
                ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L);

        gameLiveData = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow(
                new ListenGameCoroutine(gameRepository, isRelease, game.id)),
                ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L);

        if (!forceReadOnly) {
            // Writable sessions listen for the player's score by game id, version and uid; the
            // conversion to MutableLiveData lets SaveStateAction set a new score on it.
            stateLiveData = (MutableLiveData) LiveDataExt.toMutableLiveData(FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow(
                    new GamePlayerScoreListener(game.id, game.version,
                            FirebaseAuth.getInstance().getCurrentUser().getUid(), answerStore)),
                    ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L));
        }

        List<Fragment> list = new ArrayList<>();

        // SaveStateAction builds a fresh Score, then either launches CreateScoreJob or sets the
        // score and moves one page forward.
        PlayStartViewModel startVm = new PlayStartViewModel(
                userProfile, gameLiveData, stateLiveData, new SaveStateAction(this));
        PlayStartFragment startFrag = new PlayStartFragment();
        startFrag.viewModel = startVm;
        list.add(startFrag);

        // This page shifts every later position by one: a DRIVEN writable game with two open
        // questions has start 0, waiting 1, questions 2 and 3, score 4.
        if (game.status == GameStatus.DRIVEN && !forceReadOnly) {
            list.add(new RealtimeWaitingFragment());
        }

        // Questions sans réponse dans la partie enregistrée
        List<Question> unansweredQuestions = new ArrayList<>();
        // A question is kept when the saved score is null, has no answers map, or lacks its id as
        // a key. Example: sorted q1, q2, q3 with an answer for q2 gives pages for q1 and q3, in
        // that order.
        for (Question q : game.getSortedQuestions()) {
            Map<String, Answer> answers = score != null ? score.answers : null;
            boolean add;
            if (answers == null) {
                add = true;
            } else {
                boolean contains = false;
                if (score != null) {
                    Map<String, Answer> scoreAnswers = score.answers;
                    contains = scoreAnswers != null && scoreAnswers.containsKey(q.id);
                }
                add = !contains;
            }
            if (add) unansweredQuestions.add(q);
        }

        List<Fragment> fragList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unansweredQuestions, 10));

        for (Question question : unansweredQuestions) {
            // Every question page shares userProfile and stateLiveData and gets fresh callback
            // objects bound to this view model.
            QuestionState questionState =
                    new QuestionState(userProfile, game, !forceReadOnly, question, stateLiveData,
                            new NextQuestionAction(this), new OnSuccessAction(this),
                            new OnFailAction(this), new ScrollEnabledListener(this),
                            new QuestionSelectedListener(this), new OnFinishAction(this));
            QuestionFragment frag = new QuestionFragment();
            frag.viewModel = questionState;
            fragList.add(frag);
        }

        list.addAll(fragList);

        String playerUid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        ScoreDetails scoreDetails = new ScoreDetails(playerUid, game, stateLiveData);
        ScoreFragment scoreFrag = new ScoreFragment();
        scoreFrag.scoreData = scoreDetails;
        list.add(scoreFrag);

        // Page positions used by pageIndex are indices into this list.
        this.fragments = CollectionsKt.toList(list);
    }

    /**
     * Launches a coroutine that reads the current index and writes it plus one; with no value yet,
     * 0 becomes 1. The page count is not consulted here. setValue needs the main thread, which the
     * view model scope's dispatcher provides.
     */
    public final void nextQuestion() {
        @DebugMetadata(c = "fr.ralbevia.quizfactory.ui.play.PlayViewModel$nextQuestion$1",
                f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
        final class NextQuestionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public NextQuestionContinuation(Continuation<? super NextQuestionContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new NextQuestionContinuation((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((NextQuestionContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Integer current = pageIndex.getValue();
                int currentIndex = (current == null ? Integer.valueOf(0) : current).intValue();
                pageIndexLiveData.setValue(currentIndex + 1);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextQuestionContinuation(null));
    }

    /**
     * Maps each page to its question id, with null for non-question pages, so the found index is
     * the page position. Example: pages start, q1, q3, score give null, q1, q3, null, and q3 gives
     * 2. An unknown id gives -1, which is written as is; a null id matches the start page at 0.
     */
    public final void setPageIndexForQuestionId(String questionId) {
        List<? extends Fragment> frags = this.fragments;
        ArrayList<String> questionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frags, 10));

        for (Fragment f : frags) {
            String qid = null;
            QuestionFragment qf = f instanceof QuestionFragment ? (QuestionFragment) f : null;
            if (qf != null) {
                Question q = qf.getViewModel().question;
                if (q != null) qid = q.id;
            }
            questionIds.add(qid);
        }

        int index = questionIds.indexOf(questionId);

        @DebugMetadata(c = "fr.ralbevia.quizfactory.ui.play.PlayViewModel$setPageIndexForQuestionId$2$1",
                f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
        final class SetPageIndexContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public SetPageIndexContinuation(Continuation<? super SetPageIndexContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SetPageIndexContinuation((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((SetPageIndexContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                pageIndexLiveData.setValue(index);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPageIndexContinuation(null));
    }
}
