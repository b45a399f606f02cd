package app.play;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model2.Game;
import model2.GameSimple;
import model2.Player;
import model2.Question;
import model2.Score;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Used by the start page. It builds a new empty Score for the current game and user. gameLiveData
 * must already hold a value, because it is read without a null check.
 */
public final class SaveStateAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public SaveStateAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PlayViewModel vm = viewModel;

        Game gameData = vm.gameLiveData.getValue();

        Map questions = gameData.questions;
        int maxScore = 0;
        // The maximum score is the sum of question weights. Weights 1, 2 and 3 give 6.
        // questionCount is the number of map entries.
        for (Object k : questions.keySet()) {
            Question q = (Question) questions.get(k);
            maxScore += q.weight();
        }

        String id = gameData.id; String title = gameData.title;
        String intro = gameData.summary; String imagePath = gameData.imagePath;
        int version = gameData.version;
        int questionCount = questions.size();

        GameSimple gameSimple = new GameSimple(version, maxScore, questionCount, id, title, intro, imagePath);

        UserProfile profile = vm.userProfile.getValue();

        String uid = profile != null ? profile.uid : ""; String displayName = profile != null ? profile.displayName : null;
        String photoUrl = profile != null ? profile.photoPath : null; List<String> tokens = profile != null ? profile.fcmTokens : new java.util.ArrayList<>();

        Player player = new Player(uid, displayName, photoUrl, tokens, 0);

        // The id has the form "<gameId>_<version>_<uid>". Game "g1" at version 3 with uid "u9"
        // gives "g1_3_u9": one score per player per game version.
        String scoreId = gameSimple.id + "_" + gameSimple.version + "_" + player.uid;
        Map answers = new LinkedHashMap();
        Date now = new Date();
        Score newScore = new Score(scoreId, player, gameSimple, answers, now);

        MutableLiveData stateLive = vm.stateLiveData;
        // In a writable session with a profile but no score yet, the score goes to CreateScoreJob.
        // Otherwise it is set directly and play moves one page forward.
        if (stateLive.getValue() == null && vm.userProfile.getValue() != null && !vm.forceReadOnly) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateScoreJob(vm, newScore, null));
        } else {
            stateLive.setValue(newScore);
            vm.nextQuestion();
        }

        return Unit.INSTANCE;
    }
}
