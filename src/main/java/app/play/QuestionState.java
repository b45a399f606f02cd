/*
 * Holds the state of one question screen: the game, the question, the shared score LiveData and
 * the callbacks supplied by the hosting screen. The constructor copies the question's propositions
 * into a list and shuffles it once, so their order stays fixed for the life of this object.
 * submitAnswer writes the player's cash text and chosen propositions into the existing Answer for
 * this question, then launches SubmitAnswerLambda on the view model's scope. isAnswerCorrect is a
 * static word-by-word text match.
 */
package app.play;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.creation.ui.BaseViewModel;
import app.i18n.Strings;
import app.listener.ScoreRepository;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import model2.Answer;
import model2.Game;
import model2.Proposition;
import model2.Question;
import model2.Score;
import model2.UserProfile;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class QuestionState extends BaseViewModel {
    public final LiveData<UserProfile> currentUser;
    public final Game game;
    public final boolean interactive;
    public final Question question;
    public final MutableLiveData<Score> scoreLive;
    public final Function0<Unit> onNext;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFail;
    public final Function1<? super Boolean, Unit> onScrollEnabledChange;
    public final Function1<? super Question, Unit> onQuestionChange;
    public final Function0<Unit> onQuit;
    public final ScoreRepository scoreRepository;
    public final ArrayList shuffledPropositions;

    public QuestionState(LiveData<UserProfile> currentUser, Game game, boolean interactive, Question question,
            MutableLiveData<Score> scoreLive, Function0<Unit> onNext, Function0<Unit> onSuccess,
            Function0<Unit> onFail, Function1<? super Boolean, Unit> onScrollEnabledChange,
            Function1<? super Question, Unit> onQuestionChange, Function0<Unit> onQuit) {
        super();
        this.currentUser = currentUser;
        this.game = game;
        this.interactive = interactive;
        this.question = question;
        this.scoreLive = scoreLive;
        this.onNext = onNext;
        this.onSuccess = onSuccess;
        this.onFail = onFail;
        this.onScrollEnabledChange = onScrollEnabledChange;
        this.onQuestionChange = onQuestionChange;
        this.onQuit = onQuit;
        // Each instance creates its own ScoreRepository rather than receiving one.
        this.scoreRepository = new ScoreRepository();
        Map<String, Proposition> propositionMap = question.propositions;
        List list = new ArrayList(propositionMap.size());
        for (Map.Entry<String, Proposition> pair : propositionMap.entrySet()) {
            list.add(pair.getValue());
        }
        // Shuffling works on a copy of the value list, and the proposition map itself is left
        // untouched.
        List shuffled = CollectionsKt.toMutableList((Collection) list);
        Collections.shuffle(shuffled);
        this.shuffledPropositions = (ArrayList) shuffled;
    }

    /**
     * Does nothing when there is no score, no answers map or no answer under this question's id.
     * Otherwise it changes the Answer object inside the current Score in place and does not post a
     * new value to scoreLive.
     */
    public final void submitAnswer(String cashText, ArrayList propositions) {
        Score score = this.scoreLive.getValue();
        if (score != null) {
            Map<String, Answer> answers = score.answers;
            if (answers != null) {
                Question question = this.question;
                Answer answer = answers.get(question.id);

                if (answer != null) {
                    answer.propositions = propositions;
                    answer.cashText = cashText;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SubmitAnswerLambda(answer, this, question, null));
                }
            }
        }
    }

    // True when the normalized answer contains every word of the normalized proposition.
    public static boolean isAnswerCorrect(String answerText, String propositionText) {
        // The proposition is split on single spaces. Each word is then tested as a substring of
        // the whole normalized answer, so "car" also matches inside "carpet". For words "red" and
        // "car", the answer "the red car" passes and "red bus" fails.
        String[] words = (String[]) ((Collection) StringsKt.split(Strings.normalizeText(propositionText), new String[]{" "}, false, 0)).toArray(new String[0]);
        String normalized = Strings.normalizeText(answerText);
        boolean contains = true;
        int i = 0;
        // The loop stops at the first word that is not found.
        while (contains && i < words.length) {
            if (!StringsKt.contains(normalized, words[i], false)) {
                contains = false;
            }
            i++;
        }
        return contains;
    }
}
