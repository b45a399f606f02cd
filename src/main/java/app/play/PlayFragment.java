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
import model2.Game;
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

/**
 * Hosts the question pager and shows progress and score for the current game. It also receives the
 * text-to-speech init callback.
 */
public final class PlayFragment extends Fragment implements TextToSpeech.OnInitListener {
    public PlayBinding binding;
    public PlayViewModel viewModel;
    public TextToSpeech textToSpeech;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false: the fragment manager attaches the returned view, so attaching
        // here as well would add it twice.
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
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            binding = new PlayBinding(constraintLayout, blurredGameImageView,
                                                    completionLabel, playSpeakerButton, pager, questionFraction,
                                                    quitButton, scoreFraction, scoreLabel);
                                            FragmentActivity t = requireActivity();
                                            // Scoped to the activity, so every fragment that asks
                                            // the same activity for PlayViewModel gets this same
                                            // instance.
                                            this.viewModel = new ViewModelProvider(t).get(PlayViewModel.class);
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
        // Reached only when some required view is absent. The message names the first id that was
        // not found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context;
        super.onViewCreated(view, bundle);
        // If creating the engine throws, setup goes on and textToSpeech keeps its previous value,
        // which is null on the first creation.
        try {
            context = requireContext();
            textToSpeech = new TextToSpeech(context, this);
        } catch (Exception e) {
        }
        boolean enabled = true;
        // Swiping is allowed until isScrollEnabled posts a value.
        binding.playViewPager.setUserInputEnabled(enabled);
        binding.completionLabel.setText(Strings.translate(StringKey.QUIZ_QUESTIONS));
        binding.scoreLabel.setText(Strings.translate(StringKey.SCORE));
        PlayViewModel viewModel2 = viewModel;
        // Recomputes both fractions on each score change. A null score leaves the labels
        // untouched.
        viewModel2.stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Score score = (Score) obj;
                if (score != null) {
                    Map answers = score.answers;

                    Map questions = viewModel.game.questions;
                    Map destination = new LinkedHashMap();
                    Iterator i = questions.entrySet().iterator();
                    // Keep the questions that have an answer with an end date.
                    while (true) {
                        if (!i.hasNext()) break;
                        Object element = i.next();
                        Map.Entry entry = (Map.Entry) element;
                        Map destination2 = new LinkedHashMap();
                        Iterator i2 = answers.entrySet().iterator();
                        while (true) {
                            if (!i2.hasNext()) break;
                            Object element2 = i2.next();
                            Map.Entry entry2 = (Map.Entry) element2;

                            if (((Answer) entry2.getValue()).endDate != null) {
                                destination2.put(entry2.getKey(), entry2.getValue());
                            }
                        }
                        // Keys are matched with Map equality. A question counts only when its key
                        // has an answer whose endDate is set.
                        if (destination2.keySet().contains(entry.getKey())) {
                            destination.put(entry.getKey(), entry.getValue());
                        }
                    }
                    int i3 = 0;
                    Collection values = destination.values();
                    Iterator i4 = values.iterator();
                    while (true) {
                        if (!i4.hasNext()) break;
                        Object next = i4.next();

                        Question question = (Question) next;
                        // Sums points over finished questions only. For example, finished
                        // questions worth 10 and 20 give maxPoints 30.
                        i3 += question.weight();
                    }
                    int maxPoints = i3;
                    PlayBinding kt = binding;
                    // answers.size() counts every answer, finished or not, so it can exceed the
                    // number of questions used for maxPoints. For example, 3 answers in a game of 5
                    // questions show "3 / 5".
                    String theme = answers.size() + " / " + score.game.questionsNb;
                    TextView temp = kt.questionFractionTextView;
                    temp.setText(theme);
                    int totalPoints = score.totalPoints();
                    // For example, 25 points earned out of 30 shows "25/30".
                    String str = totalPoints + "/" + maxPoints;
                    PlayBinding kt2 = binding;
                    TextView temp2 = kt2.scoreFractionTextView;
                    temp2.setText(str);
                }
                return Unit.INSTANCE;
            }
        }));
        PlayBinding kt2 = binding;
        ViewPager2 pager = kt2.playViewPager;
        // An adapter is attached only when the pager has none. Pages come from
        // viewModel.fragments, not from the fragments field of this class.
        boolean pagerIsNull = pager.getAdapter() == null;
        if (pagerIsNull) {
            kt2 = binding;
            pager = kt2.playViewPager;
            List list = viewModel.fragments;
            PlayPagerAdapter adapter = new PlayPagerAdapter(list);
            pager.setAdapter(adapter);
        }
        MediaPlayer.create(requireContext(), R.raw.success);
        MediaPlayer.create(requireContext(), R.raw.fail);
        kt2 = binding;
        DepthPageTransformer transformer = new DepthPageTransformer();
        kt2.playViewPager.setPageTransformer(transformer);
        PlayViewModel viewModel4 = viewModel;
        // Each posted index scrolls the pager with animation. Null values are ignored.
        viewModel4.pageIndex.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num;
                    binding.playViewPager.setCurrentItem(intValue, true);
                }
                return Unit.INSTANCE;
            }
        }));
        // RenderEffect exists only from API 31. On older devices the background image is neither
        // loaded nor blurred.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffect value = RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP);
            RequestManager requestManager = Glide.with(this);
            RequestBuilder<Drawable> request = requestManager.load(viewModel.game.imagePath);
            request.into(binding.blurredGameImageView);
            PlayBinding binding3 = binding;
            ImageView temp3 = binding3.blurredGameImageView;
            temp3.setRenderEffect(value);
        }
        PlayViewModel viewModel6 = viewModel;
        viewModel6.isScrollEnabled.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // isScrollEnabled must never carry null, because unboxing it here throws
                // NullPointerException.
                Boolean isScrollEnabled = (Boolean) obj;
                ViewPager2 pager = binding.playViewPager;

                boolean input = isScrollEnabled;

                pager.setUserInputEnabled(input);
                return Unit.INSTANCE;
            }
        }));

        PlayViewModel viewModel7 = viewModel;
        viewModel7.pendingLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // A pending question moves the pager to the page holding that question id.
                Question question = (Question) obj;
                if (question != null) {
                    Question question2 = question;
                    viewModel.setPageIndexForQuestionId(question2.id);
                }
                return Unit.INSTANCE;
            }
        }));

        kt2 = binding;
        kt2.quitButton.setOnClickListener(new DelegatingClickListener(this, 15));
        kt2 = binding;
        kt2.playSpeakerImageButton.setOnClickListener(new ClickDispatcher(this, 15));
        kt2 = binding;
        // Every page selection launches a coroutine in the view model scope unless the game status
        // is DRIVEN. DRIVEN games launch nothing here.
        kt2.playViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageSelected(int i) {
                PlayViewModel viewModel8 = viewModel;
                Game game = viewModel8.game;
                GameStatus status = game.status;
                if (status != GameStatus.DRIVEN) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel8), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SetScrollEnabledContinuation(viewModel8, false, null));
                }
            }
        });
    }

    /**
     * Built from the activity, so the pages are managed by the activity's fragment manager, not by
     * this fragment's child manager. Positions and the item count follow the list order and size.
     */
    public final class PlayPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragments;

        public PlayPagerAdapter(List<? extends Fragment> fragments) {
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
     * The init status is ignored.
     */
    @Override
    public final void onInit(int status) {
    }

}
