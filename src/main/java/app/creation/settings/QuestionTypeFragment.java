/*
 * Shows every QuestionType constant as a list so the user can pick one for the question being
 * edited. onCreateView inflates the layout and stores the binding, and onViewCreated then reads
 * that binding to set the translated notice and attach a vertical list backed by
 * QuestionTypeAdapter. Each row keeps the type it was last bound to. Tapping a row writes that
 * type into the matching question of the view model's current game and launches setQuestionType in
 * the view model's scope. The row's example button opens that type's help page through
 * QuestionTypeHelpClickListener.
 */
package app.creation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.Strings;
import app.quiz.model.QuestionType;
import app.quiz.model.StringKey;
import app.creation.binding.FragmentQuestionTypeBinding;
import app.creation.binding.FragmentSelectQuestionTypeBinding;
import kotlinx.coroutines.BuildersKt;
import model2.Game;
import model2.Question;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.R;

public final class QuestionTypeFragment extends Fragment {

    public FragmentSelectQuestionTypeBinding binding;
    public QuestionTypeAdapter adapter;
    public QuestionTypeViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        View view = inflater.inflate(R.layout.fragment_select_question_type, parent, false);
        // id always holds the last lookup, so if a child is missing, the exception below names the
        // first required view that was not found.
        int id = R.id.question_type_notice_text_view;
        final TextView noticeView = (TextView) ViewBindings.findChildViewById(view, id);
        if (noticeView != null) {
            id = R.id.question_types_recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The binding field must be set here, because onViewCreated reads it without a
                // null check.
                binding = new FragmentSelectQuestionTypeBinding((ConstraintLayout) view, noticeView, recyclerView);
                view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);
        FragmentSelectQuestionTypeBinding binding = this.binding;
        // The notice text comes from the translation table rather than from a fixed layout string.
        binding.questionTypeNoticeTextView.setText(Strings.translate(StringKey.QUESTION_TYPE));
        adapter = new QuestionTypeAdapter();
        RecyclerView recyclerView = binding.questionTypesRecyclerView;
        // With no orientation given, LinearLayoutManager lays the types out as a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        QuestionTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
    }

    public final class QuestionTypeAdapter extends RecyclerView.Adapter {

        /**
         * Filled from values(), so rows follow the enum's declaration order and each row's
         * position is an index into this array.
         */
        public final QuestionType[] questionTypes;

        public QuestionTypeAdapter() {
            questionTypes = QuestionType.values();
        }

        @Override
        public final int getItemCount() {
            return questionTypes.length;
        }

        @Override
        public final long getItemId(int position) {
            // The id is simply the row index, so row 2 gets id 2.
            return position;
        }

        public final class QuestionTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final FragmentQuestionTypeBinding binding;
            /**
             * Unset until onBindViewHolder runs for this holder; a tap before the first bind
             * reaches the uninitialized-property throw in onClick.
             */
            public QuestionType questionType;

            public QuestionTypeViewHolder(FragmentQuestionTypeBinding binding) {
                super(binding.rootView);
                this.binding = binding;
                // The whole row is the tap target, not only its title or image.
                binding.rootView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                QuestionTypeViewModel vm = viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                QuestionType questionType = this.questionType;
                if (questionType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionType");
                    throw null;
                }
                // With no current game, the tap does nothing: the type is not written and no
                // coroutine starts.
                Game game = vm.game.getValue();
                if (game != null) {
                    // The question is looked up by the edited question's id. If it is not found,
                    // its type stays unchanged, but the coroutine below still launches with the
                    // same game.
                    Question question = game.questions.get(vm.question.id);
                    if (question != null) {
                        question.type = questionType;
                    }
                    // The game object itself is passed, so setQuestionType sees the type already
                    // written above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetQuestionTypeCoroutineKt.setQuestionType(vm, game, continuation));
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            // Each row inflates its own layout; every required child is then checked in turn, with
            // id again tracking which one is looked up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_question_type, parent, false);
            int id = R.id.question_type_description_text_view;
            final TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionView != null) {
                id = R.id.question_type_frame_layout;
                final CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = R.id.question_type_image_view;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.question_type_title_text_view;
                        final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = R.id.seeExemple_button;
                            final Button privacyView = (Button) ViewBindings.findChildViewById(view, id);
                            if (privacyView != null) {
                                FragmentQuestionTypeBinding binding = new FragmentQuestionTypeBinding((ConstraintLayout) view, descriptionView, cardView, imageView, titleView, privacyView);
                                return new QuestionTypeViewHolder(binding);
                            }
                        }
                    }
                }
            }
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            QuestionTypeViewHolder holder = (QuestionTypeViewHolder) viewHolder;
            // position indexes the enum array directly, so it must stay below
            // questionTypes.length, which getItemCount reports.
            QuestionType type = questionTypes[position];
            Intrinsics.checkNotNullParameter(type, "questionType");
            // Storing the type on the holder lets onClick use the type of the current row after
            // the holder is recycled.
            holder.questionType = type;
            FragmentQuestionTypeBinding binding = holder.binding;
            // questionTypeTitleTextView gets the title and questionTypeDescriptionTextView the
            // description; questionTypeImageView gets the image and seeExempleButton the help listener.
            binding.questionTypeTitleTextView.setText(type.title);
            binding.questionTypeDescriptionTextView.setText(type.description);
            // Glide loads the image asynchronously, tied to the fragment's context, and replaces
            // whatever a recycled row showed before.
            com.bumptech.glide.Glide.with(requireContext()).load(type.imageUrl).into(binding.questionTypeImageView);
            // A new listener is made on each bind, so after recycling the help button opens the
            // page for the row's current type, not a previous one.
            QuestionTypeHelpClickListener clickListener = new QuestionTypeHelpClickListener(type, QuestionTypeFragment.this);
            binding.seeExempleButton.setOnClickListener(clickListener);
        }
    }
}
