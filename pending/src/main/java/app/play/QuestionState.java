package app.play;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.creation.ui.QuestionBase;
import app.i18n.Strings;
import app.listener.ScoreRepository;
import collections.CollectionsKt2;
import coroutines.CoroutineLauncher;
import functions.Callback0;
import functions.Callback1;
import kotlin.Unit;
import model2.Answer;
import model2.Game;
import model2.Proposition;
import model2.Question;
import model2.Score;
import model2.UserProfile;
import scopes.CoroutineScopes;
import text.split.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Per-question state. It holds the question, the shared score, the callbacks, and a proposition
 * order that is randomized once at construction.
 */
public final class QuestionState extends QuestionBase {
    public final LiveData<UserProfile> currentUser;
    public final Game game;
    public final boolean interactive;
    public final Question question;
    public final MutableLiveData<Score> scoreLive;
    public final Callback0<Unit> onCorrect;
    public final Callback0<Unit> onIncorrect;
    public final Callback0<Unit> onTimeout;
    public final Callback1<? super Boolean, Unit> onScrollEnabledChange;
    public final Callback1<? super Question, Unit> onQuestionChange;
    public final Callback0<Unit> onQuit;
    public final ScoreRepository scoreRepository;
    public final ArrayList shuffledPropositions;

    public QuestionState(LiveData<UserProfile> currentUser, Game game, boolean interactive, Question question,
            MutableLiveData<Score> scoreLive, Callback0<Unit> onCorrect, Callback0<Unit> onIncorrect,
            Callback0<Unit> onTimeout, Callback1<? super Boolean, Unit> onScrollEnabledChange,
            Callback1<? super Question, Unit> onQuestionChange, Callback0<Unit> onQuit) {
        super();
        this.currentUser = currentUser;
        this.game = game;
        this.interactive = interactive;
        this.question = question;
        this.scoreLive = scoreLive;
        this.onCorrect = onCorrect;
        this.onIncorrect = onIncorrect;
        this.onTimeout = onTimeout;
        this.onScrollEnabledChange = onScrollEnabledChange;
        this.onQuestionChange = onQuestionChange;
        this.onQuit = onQuit;
        this.scoreRepository = new ScoreRepository();
        // Propositions are copied in map iteration order and shuffled once, so the order stays the
        // same for the life of this object. An empty map gives an empty list.
        Map<String, Proposition> propositionMap = question.propositions;
        List list = new ArrayList(propositionMap.size());
        for (Map.Entry<String, Proposition> pair : propositionMap.entrySet()) {
            list.add((Proposition) pair.getValue());
        }
        List shuffled = CollectionsKt2.toMutableList(list);
        Collections.shuffle(shuffled);
        this.shuffledPropositions = CollectionsKt2.toArrayList(shuffled);
    }

    /**
     * Does nothing when there is no score, no answers map, or no answer under this question's id.
     * Otherwise it changes the existing Answer in place.
     */
    public final void submitAnswer(String cashText, ArrayList propositions) {
        Score score = this.scoreLive.getValue();
        if (score != null) {
            Map<String, Answer> value = score.answers;
            if (value != null) {
                Question question = this.question;
                Answer answer = value.get(question.id);

                if (answer != null) {
                    // Both fields are set before the launch so the coroutine reads the submitted
                    // values.
                    answer.propositions = propositions;
                    answer.cashText = cashText;
                    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(this), null,
                            new SubmitAnswerLambda(answer, this, question, null), 3);
                }
            }
        }
    }

    // True when the normalized answer contains every word of the normalized proposition.
    public static boolean isAnswerCorrect(String answerText, String propositionText) {
        // Matching is by substring, in any order. For example, an answer normalized to "paris
        // france" matches a proposition normalized to "par fr", because both pieces are found.
        String[] arr = (String[]) ((Collection) StringUtils.split(Strings.normalize(propositionText), new String[]{" "}, 0, 6)).toArray(new String[0]);
        String normalized = Strings.normalize(answerText);
        boolean contains = true;
        int i = 0;
        // Stops at the first piece that is not found.
        while (contains && i < arr.length) {
            if (!StringUtils.contains(normalized, arr[i])) {
                contains = false;
            }
            i++;
        }
        return contains;
    }
}
