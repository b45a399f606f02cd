/*
 * Shows one question of a game being run: its text, an optional image, and its propositions in
 * sorted order, each as a card colored by correctness. Inside each card, a nested list shows the
 * players whose answer for this question includes that proposition, and the rank they gave it. The
 * start, next and previous buttons pass the question to callbacks held by the view model. The game
 * LiveData switches between the start button and the in-progress label. Each resume measures the
 * root and reports its height back through the view model.
 */
package drive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cellbinding.PropositionCardBinding;
import app.i18n.Strings;
import model2.Answer;
import model2.Player;
import model2.Proposition;
import model2.Score;
import app.quiz.model.StringKey;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.AuthorCellBinding;
import app.viewbinding.DriveQuestionBinding;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.drive.NonScrollingLayoutManager;

import java.util.List;
import java.util.Objects;

public final class DriveQuestionFragment extends Fragment {
    /**
     * Never assigned here: the host must set it before the view is created, because onViewCreated,
     * every click listener, both adapters and onResume read it.
     */
    public DriveQuestionViewModel viewModel;
    /**
     * Assigned in onCreateView and read from onViewCreated onward, so any access before the view
     * exists throws a NullPointerException.
     */
    public DriveQuestionBinding binding;
    public PropositionAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is then assembled by hand from
        // the looked-up children.
        View view = inflater.inflate(R.layout.fragment_drive_question, container, false);

        // Each required child is looked up in turn, and id always holds the last ID tried. So when
        // a lookup returns null, the error below names exactly that view; for example, a missing
        // image view leaves id at driveQuestionImageView.
        int id = R.id.driveNextQuestionButton;
        ImageButton nextButton = ViewBindings.findChildViewById(view, id);
        if (nextButton != null) {
            id = R.id.drivePreviousQuestionButton;
            ImageButton previousButton = ViewBindings.findChildViewById(view, id);
            if (previousButton != null) {
                id = R.id.drivePropositionsRecyclerView;
                RecyclerView propositionsRecyclerView = ViewBindings.findChildViewById(view, id);
                if (propositionsRecyclerView != null) {
                    id = R.id.driveQuestionImageView;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.driveQuestionLabel;
                        TextView questionLabel = ViewBindings.findChildViewById(view, id);
                        if (questionLabel != null) {
                            // The root is cast to CoordinatorLayout and passed twice to the
                            // binding, once as the root and once as one of the child slots.
                            CoordinatorLayout root = (CoordinatorLayout)view;
                            id = R.id.driveStartQuestionButton;
                            Button startQuestionButton = ViewBindings.findChildViewById(view, id);
                            if (startQuestionButton != null) {
                                id = R.id.inProgressLabel;
                                TextView inProgressLabel = ViewBindings.findChildViewById(view, id);
                                if (inProgressLabel != null) {
                                    binding =
                                            new DriveQuestionBinding(
                                                    root, nextButton, previousButton,
                                                    propositionsRecyclerView, imageView, questionLabel,
                                                    root, startQuestionButton, inProgressLabel);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Start Question
        binding.driveStartQuestionButton.setOnClickListener(v -> viewModel.onStartQuestion.invoke(viewModel.question));

        // Next question
        binding.driveNextQuestionButton.setOnClickListener(v -> viewModel.onNextQuestion.invoke(viewModel.question));

        // Previous question
        binding.drivePreviousQuestionButton.setOnClickListener(v -> viewModel.onPreviousQuestion.invoke(viewModel.question));

        // Question's name
        binding.driveQuestionLabel.setText(viewModel.question.text);

        // Propositions adapter
        List<Proposition> propositions = viewModel.question.sortedPropositions();
        // The adapter keeps the list taken here; later changes to the question's propositions do
        // not reach it.
        adapter = new PropositionAdapter(propositions);
        binding.drivePropositionsRecyclerView.setAdapter(adapter);
        // Fails early when the fragment is not attached
        requireContext();
        binding.drivePropositionsRecyclerView.setLayoutManager(
                new NonScrollingLayoutManager(requireContext()));

        // Observe changes of currentQuestionId
        viewModel.game.observe(getViewLifecycleOwner(), game -> {
            // Objects.equals also covers a null current question ID, which counts as "not this
            // question" and shows the start button.
            String currentQuestionId = game.currentQuestionId;
            if (!Objects.equals(currentQuestionId, viewModel.question.id)) {
                binding.driveStartQuestionButton.setVisibility(View.VISIBLE);
                binding.inProgressLabel.setVisibility(View.GONE);
            } else {
                binding.driveStartQuestionButton.setVisibility(View.GONE);
                binding.inProgressLabel.setVisibility(View.VISIBLE);
            }
        });

        // GONE rather than INVISIBLE, so a question without an image leaves no empty space.
        if (viewModel.question.imagePath != null) {
            binding.driveQuestionImageView.setVisibility(View.VISIBLE);
            Glide.with(requireContext())
                    .load(viewModel.question.imagePath)
                    .into(binding.driveQuestionImageView);
        } else {
            binding.driveQuestionImageView.setVisibility(View.GONE);
        }

        // i18n
        binding.driveStartQuestionButton.setText(Strings.translate(StringKey.START));
        binding.inProgressLabel.setText(Strings.translate(StringKey.IN_PROGRESS));
    }

    /**
     * One cell per proposition. Each cell's holder carries its own nested player adapter, and
     * onBindViewHolder fills it from the scores LiveData.
     */
    public final class PropositionAdapter extends RecyclerView.Adapter<PropositionAdapter.PropositionViewHolder> {
        public final List<Proposition> propositions;

        public PropositionAdapter(List<Proposition> propositions) {
            this.propositions = propositions;
        }

        public final class PropositionViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set on every bind, because RecyclerView reuses holders. The nested adapter reads it
             * to find this proposition's rank in each player's answer.
             */
            public Proposition selectedProposition;
            public final PropositionCardBinding binding;
            public final PlayerAdapter playerAdapter;

            public PropositionViewHolder(PropositionCardBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // Built with requireContext(), so holders can only be created while the fragment
                // is attached.
                playerAdapter = new PlayerAdapter(requireContext());
            }

            public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
                /**
                 * Replaced together with scores on each scores emission. Both lists come from the
                 * same filtered scores in the same order.
                 */
                public List<Player> players;
                public List<Score> scores;
                public final Context context;

                public PlayerAdapter(Context context) {
                    // Starting empty makes getItemCount return 0 until the first scores emission
                    // arrives.
                    players = List.of();
                    scores = List.of();
                    this.context = context;
                }

                @NonNull
                @Override
                public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    AuthorCellBinding binding = AuthorCellBinding.inflate(
                            LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
                    return new PlayerViewHolder(binding);
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
                    // Finds this player's score by uid. The first match wins, and the result is
                    // null when no score has that uid.
                    Player player = players.get(position);
                    Score playerScore = scores.stream()
                            .filter(score -> Objects.equals(score.player.uid,
                                    player.uid))
                            .findFirst()
                            .orElse(null);
                    // actualPosition becomes the zero-based index of the bound proposition in the
                    // player's answer sort list. It stays null when there is no score, no answers,
                    // no answer for this question or no sort list. For example, with sort [b, a,
                    // c] and proposition a, indexOf gives 1, and bind shows "2".
                    Integer actualPosition = null;
                    if (playerScore != null && playerScore.answers != null) {
                        Answer answer = playerScore.answers.get(viewModel.question.id);
                        if (answer != null && answer.sort != null) {
                            actualPosition = answer.sort.indexOf(
                                    selectedProposition != null ? selectedProposition.id : null);
                            // indexOf returns -1 when the proposition is not in the sort list;
                            // mapping that to null hides the rank badge.
                            if (actualPosition < 0) {
                                actualPosition = null;
                            }
                        }
                    }
                    holder.bind(player, actualPosition);
                }

                @Override
                public int getItemCount() {
                    return players.size();
                }

                public final class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                    public final AuthorCellBinding binding;

                    public PlayerViewHolder(AuthorCellBinding binding) {
                        super(binding.getRoot());
                        this.binding = binding;
                        binding.getRoot().setOnClickListener(this);
                    }

                    void bind(Player player, Integer position) {
                        ((TextView) binding.nameView).setText(player.displayName);
                        Glide.with(context)
                                .load(player.photoPath)
                                .into((ImageView) binding.avatarView);
                        // A null position hides the badge with GONE. Otherwise the zero-based
                        // index is shown one-based.
                        if (position == null) {
                            binding.positionView.setVisibility(View.GONE);
                        } else {
                            binding.positionView.setVisibility(View.VISIBLE);
                            ((TextView) binding.positionLabel).setText(String.valueOf(position + 1));
                        }
                    }

                    @Override
                    public void onClick(View view) {

                    }
                }
            }
        }

        @NonNull
        @Override
        public PropositionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View layoutView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.cell_drive_proposition, viewGroup, false);
            // Same lookup pattern as onCreateView: id tracks the last lookup, so the error names
            // the missing view.
            int id = R.id.drivePlayerRecyclerView;
            RecyclerView playerRecyclerView = ViewBindings.findChildViewById(layoutView, id);
            if (playerRecyclerView != null) {
                id = R.id.drivePropositionCardView;
                CardView propositionCardView = ViewBindings.findChildViewById(layoutView, id);
                if (propositionCardView != null) {
                    id = R.id.propositionTextLabel;
                    TextView propositionTextLabel = ViewBindings.findChildViewById(layoutView, id);
                    if (propositionTextLabel != null) {
                        PropositionCardBinding binding = new PropositionCardBinding(
                                (CoordinatorLayout) layoutView, playerRecyclerView,
                                propositionCardView, propositionTextLabel);
                        return new PropositionViewHolder(binding);
                    }
                }
            }
            String missingId = layoutView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull PropositionViewHolder holder, int position) {
            // Overwrites the holder's proposition, because a reused holder may have shown a
            // different one before.
            Proposition proposition = propositions.get(position);
            holder.selectedProposition = proposition;
            holder.binding.propositionTextLabel.setText(proposition.text);
            // On each scores emission, only scores whose answer for this question lists this
            // proposition's ID are kept. A score with no answer for the question, or a null
            // propositions list, is dropped.
            viewModel.scores.observe(getViewLifecycleOwner(), scores -> {
                List<Score> filteredScores = scores.stream().filter(score -> {
                    Answer answer = score.answers.get(viewModel.question.id);
                    if (answer != null && answer.propositions != null) {
                        return answer.propositions.stream()
                                .map(p -> p.id)
                                .toList().contains(proposition.id);
                    } else {
                        return false;
                    }
                }).toList();
                // Players are mapped in the same order as filteredScores, so both lists stay
                // aligned index by index.
                holder.playerAdapter.players = filteredScores.stream()
                        .map(score -> score.player).toList();
                holder.playerAdapter.scores = filteredScores;
                // Triggers a full reload of the nested list, since the lists are replaced
                // wholesale and not diffed.
                holder.playerAdapter.notifyDataSetChanged();
            });
            // The nested adapter and a vertical LinearLayoutManager are attached again on every
            // bind of this holder.
            holder.binding.playerRecyclerView.setAdapter(holder.playerAdapter);
            holder.binding.playerRecyclerView.setLayoutManager(
                    new LinearLayoutManager(requireContext()));
            // Correct propositions get a green card, all others red.
            if (proposition.isCorrect) {
                holder.binding.propositionCardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green));
            } else {
                holder.binding.propositionCardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
        }

        @Override
        public int getItemCount() {
            return propositions.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Measures the root on every resume and passes the measured height to the view model's
        // callback, so the host gets it each time the fragment comes back to the foreground.
        binding.getRoot().measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewModel.onHeightMeasured.invoke(binding.getRoot().getMeasuredHeight());
    }
}
