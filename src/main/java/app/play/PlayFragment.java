/*
 * Runs the quiz play screen. onCreateView inflates the layout, checks every required view, builds
 * the PlayBinding and fetches the activity-scoped PlayViewModel. onViewCreated depends on both of
 * those fields, so it must run after onCreateView. It ties view model LiveData to the UI: score
 * changes refresh the question and score fractions, pageIndex moves the pager, isScrollEnabled
 * toggles swiping, and a pending question selects its page. Pager pages come from the view model's
 * fragment list through the inner adapter, and each page selection may launch a coroutine on the
 * view model's scope.
 */
package app.play;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.i18n.DepthPageTransformer;
import app.i18n.Strings;
import app.quiz.model.GameStatus;
import app.quiz.model.StringKey;
import app.viewbinding.PlayBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import fr.ralbevia.quizfactory.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import listeners.DelegatingClickListener;
import model2.Answer;
import model2.Question;
import model2.Score;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import ui.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayFragment extends Fragment implements TextToSpeech.OnInitListener {
    /**
     * Set only in onCreateView. Every observer and listener registered in onViewCreated reads it.
     */
    public PlayBinding binding;
    public PlayViewModel viewModel;
    public TextToSpeech textToSpeech;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_play_view_pager, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.blurredGame_imageView;
        ImageView blurredGameImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.blurredGame_imageView);
        if (blurredGameImageView != null) {
            missingId = R.id.completionLabel;
            TextView completionLabel = (TextView) ViewBindings.findChildViewById(view, R.id.completionLabel);
            if (completionLabel != null) {
                missingId = R.id.game_linearLayout;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.game_linearLayout) != null) {
                    missingId = R.id.playSpeaker_imageButton;
                    ImageButton playSpeakerButton = (ImageButton) ViewBindings.findChildViewById(view,
                            R.id.playSpeaker_imageButton);
                    if (playSpeakerButton != null) {
                        missingId = R.id.play_view_pager;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.play_view_pager);
                        if (pager != null) {
                            missingId = R.id.questionFraction_textView;
                            TextView questionFraction = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.questionFraction_textView);
                            if (questionFraction != null) {
                                missingId = R.id.quit_button;
                                ImageButton quitButton = (ImageButton) ViewBindings.findChildViewById(view,
                                        R.id.quit_button);
                                if (quitButton != null) {
                                    missingId = R.id.scoreFraction_textView;
                                    TextView scoreFraction = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.scoreFraction_textView);
                                    if (scoreFraction != null) {
                                        missingId = R.id.scoreLabel;
                                        TextView scoreLabel = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.scoreLabel);
                                        if (scoreLabel != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            binding = new PlayBinding(constraintLayout, blurredGameImageView,
                                                    completionLabel, playSpeakerButton, pager, questionFraction,
                                                    quitButton, scoreFraction, scoreLabel);
                                            FragmentActivity activity = requireActivity();
                                            // The provider is keyed on the activity, so every
                                            // fragment of that activity that asks for
                                            // PlayViewModel gets the same instance, including the
                                            // page fragments.
                                            this.viewModel = new ViewModelProvider(activity).get(PlayViewModel.class);
                                            return binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. missingId was set just before that lookup,
        // so the message names the first missing view. For example, a missing pager reports
        // play_view_pager.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context;
        super.onViewCreated(view, bundle);
        // Any exception while creating the speech engine is swallowed, which leaves textToSpeech
        // null. When the engine is ready it reports back through onInit on this fragment.
        try {
            context = requireContext();
            textToSpeech = new TextToSpeech(context, this);
        } catch (Exception e) {
        }
        // Swiping starts enabled. The isScrollEnabled observer below replaces this value whenever
        // the view model emits.
        binding.playViewPager.setUserInputEnabled(true);
        binding.completionLabel.setText(Strings.translate(StringKey.QUIZ_QUESTIONS));
        binding.scoreLabel.setText(Strings.translate(StringKey.SCORE));
        // Observers use the view lifecycle owner, so they stop receiving values once this
        // fragment's view is destroyed.
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Score score = (Score) obj;
                if (score != null) {
                    Map answers = score.answers;

                    Map questions = viewModel.game.questions;
                    // A question is kept when its key appears among the answers that have a
                    // non-null endDate. For example, questions q1, q2 and q3 with answers {q1
                    // ended, q2 not ended} keep only q1.
                    Map finishedQuestions = new LinkedHashMap();
                    Iterator questionEntries = questions.entrySet().iterator();
                    // Keep the questions that have an answer with an end date.
                    while (questionEntries.hasNext()) {
                        Object element = questionEntries.next();
                        Map.Entry entry = (Map.Entry) element;
                        Map finishedAnswers = new LinkedHashMap();
                        Iterator answerEntries = answers.entrySet().iterator();
                        while (answerEntries.hasNext()) {
                            Object answerElement = answerEntries.next();
                            Map.Entry answerEntry = (Map.Entry) answerElement;

                            if (((Answer) answerEntry.getValue()).endDate != null) {
                                finishedAnswers.put(answerEntry.getKey(), answerEntry.getValue());
                            }
                        }
                        if (finishedAnswers.keySet().contains(entry.getKey())) {
                            finishedQuestions.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The maximum counts only finished questions. With finished weights 2 and 3
                    // and totalPoints 4, the label shows "4/5".
                    int maxPoints = 0;
                    Collection values = finishedQuestions.values();
                    Iterator finished = values.iterator();
                    while (finished.hasNext()) {
                        Object next = finished.next();

                        Question question = (Question) next;
                        maxPoints += question.weight();
                    }
                    // answers.size() counts every answer, finished or not, so it can exceed the
                    // number of questions used for maxPoints. For example, 3 answers in a game of 5
                    // questions show "3 / 5".
                    String questionFractionText = answers.size() + " / " + score.game.questionsNb;
                    binding.questionFractionTextView.setText(questionFractionText);
                    int totalPoints = score.totalPoints();
                    String scoreFractionText = totalPoints + "/" + maxPoints;
                    binding.scoreFractionTextView.setText(scoreFractionText);
                }
                return Unit.INSTANCE;
            }
        }));
        ViewPager2 pager = binding.playViewPager;
        // The page list is held by the activity-scoped view model rather than this fragment, so
        // the same Fragment instances are handed to each new adapter.
        if (pager.getAdapter() == null) {
            List list = viewModel.fragments;
            PlayPagerAdapter adapter = new PlayPagerAdapter(list);
            pager.setAdapter(adapter);
        }
        MediaPlayer.create(requireContext(), R.raw.success);
        MediaPlayer.create(requireContext(), R.raw.fail);
        DepthPageTransformer transformer = new DepthPageTransformer();
        binding.playViewPager.setPageTransformer(transformer);
        // setCurrentItem with smooth scrolling set to true animates to the emitted page. A null
        // index is ignored.
        viewModel.pageIndex.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Integer index = (Integer) obj;
                if (index != null) {
                    binding.playViewPager.setCurrentItem(index, true);
                }
                return Unit.INSTANCE;
            }
        }));
        // RenderEffect needs API 31. On older devices the game image is not loaded into the
        // background view at all.
        if (Build.VERSION.SDK_INT >= 31) {
            // Blur radius is 25 on both axes. CLAMP repeats the edge pixels past the image bounds.
            RenderEffect blur = RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP);
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> request = requestManager.load(viewModel.game.imagePath);
            request.into(binding.blurredGameImageView);
            binding.blurredGameImageView.setRenderEffect(blur);
        }
        viewModel.isScrollEnabled.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Boolean isScrollEnabled = (Boolean) obj;
                ViewPager2 pager = binding.playViewPager;

                // Unboxing happens here, so a null emission would throw a NullPointerException.
                boolean input = isScrollEnabled;

                pager.setUserInputEnabled(input);
                return Unit.INSTANCE;
            }
        }));

        // A non-null pending question is turned into a pager position through its id.
        viewModel.pendingLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Question question = (Question) obj;
                if (question != null) {
                    viewModel.setPageIndexForQuestionId(question.id);
                }
                return Unit.INSTANCE;
            }
        }));

        binding.quitButton.setOnClickListener(new DelegatingClickListener(this, 15));
        binding.playSpeakerImageButton.setOnClickListener(new ClickDispatcher(this, 15));
        binding.playViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageSelected(int position) {
                // Outside the DRIVEN status, each page selection launches a coroutine that passes
                // false to SetScrollEnabledContinuation on the view model's scope. In DRIVEN games
                // nothing is launched.
                if (viewModel.game.status != GameStatus.DRIVEN) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SetScrollEnabledContinuation(viewModel, false, null));
                }
            }
        });
    }

    /**
     * Serves pages straight from the given list: position n returns the Fragment at index n, and
     * the page count is the list size.
     */
    public final class PlayPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragments;

        public PlayPagerAdapter(List<? extends Fragment> fragments) {
            // Built with the activity, so the pages live in the activity's fragment manager and
            // lifecycle rather than this fragment's child manager.
            super(PlayFragment.this.requireActivity());
            this.fragments = (List<Fragment>) fragments;
        }

        @Override
        public final Fragment createFragment(int position) {
            return this.fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            return this.fragments.size();
        }
    }

    /**
     * The speech engine's init status is ignored, so success and failure are treated alike.
     */
    @Override
    public final void onInit(int status) {
    }

}
