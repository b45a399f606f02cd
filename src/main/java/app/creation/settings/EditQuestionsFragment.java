/*
 * Shows a game's questions in a reorderable list and lets the user open or add one. Each Game from
 * the view model's gameData reaches QuestionAdapter through ObserverWrapper and AdapterRefresher,
 * and the adapter binds one card per question. Dragging a row calls onItemMove, which reorders the
 * adapter list and renumbers the Game's question positions. onDragFinished then saves that game in
 * the view model scope. Row clicks and addNewQuestion both end in the view model's onOpenQuestion
 * callback, and addNewQuestion first inserts a fresh question into the game.
 */
package app.creation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.creation.binding.QuestionCellBinding;
import app.creation.binding.FragmentEditQuestionsListBinding;
import app.dispatch.ClickHandler;
import kotlin.jvm.functions.Function1;
import app.i18n.Strings;
import model2.Game;
import model2.Question;
import app.play.QuestionFragment;
import touch.ItemTouchAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import ui.adapter.SwipeCallback;
import app.quiz.model.QuestionType;
import app.quiz.model.StringKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class EditQuestionsFragment extends BaseFragment {

   public FragmentEditQuestionsListBinding binding;
   public EditQuestionsViewModel viewModel;
   public QuestionAdapter adapter;
   public BottomSheet bottomSheetController;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      binding = FragmentEditQuestionsListBinding.inflate(inflater, container, false);
      CoordinatorLayout root = binding.getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      binding.questionsListLabel.setText(Strings.translate(StringKey.QUIZ_QUESTIONS));
      binding.addQuestionButton.setText(Strings.translate(StringKey.ADD));
      QuestionAdapter adapter = new QuestionAdapter();
      // Stored before gameData is observed, since AdapterRefresher writes its list through this
      // field.
      this.adapter = adapter;
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
      binding.recyclerView.setLayoutManager(layoutManager);
      binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
      binding.recyclerView.setAdapter(adapter);

      // The adapter is handed to SwipeCallback as its ItemTouchAdapter, and the ItemTouchHelper
      // attached below applies that callback to the list's touch gestures.
      SwipeCallback itemTouchCallback = new SwipeCallback(adapter);
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
      itemTouchHelper.attachToRecyclerView(binding.recyclerView);
      // viewModel is dereferenced without a null check, so it must be assigned before
      // onViewCreated runs.
      EditQuestionsViewModel vm = this.viewModel;
      LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
      AdapterRefresher adapterRefresher = new AdapterRefresher(this);
      ObserverWrapper observerWrapper = new ObserverWrapper(adapterRefresher);

      // Using the view lifecycle owner stops delivery once this view is destroyed, and a newly
      // started observer receives the current Game straight away.
      vm.gameData.observe(lifecycleOwner, observerWrapper);
      // The listener is created but never registered on the view model.
      new ShowSheetAction(this);
      binding.addQuestionButton.setOnClickListener(new ClickHandler(this, 9));
      ConstraintLayout sheetLayout = (ConstraintLayout) binding.questionsBottomSheet.sheetLayout;
      FrameLayout darkBackLayout = binding.questionsDarkBackLayout;
      bottomSheetController = new BottomSheet(sheetLayout, darkBackLayout, false);
   }

   public final class QuestionAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

      /**
       * Starts empty, so getItemCount is 0 until the first Game arrives.
       */
      public List<Question> questions = CollectionsKt.emptyList();

      @Override
      public final int getItemViewType(int position) {
         // Gives 2 to any row inside the list and 4 past its end; onCreateViewHolder inflates the
         // same question cell for both.
         return position < questions.size() ? 2 : 4;
      }

      @Override
      public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

         View view = layoutInflater.inflate(R.layout.question_cell, parent, false);
         // id always holds the ID being looked up, so the error message below names the view that
         // was missing.
         int id = R.id.explanation_text;
         TextView explanationText = (TextView) ViewBindings.findChildViewById(view, id);
         if (explanationText != null) {
            id = R.id.imageView2;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnailView != null) {
               id = R.id.position_text;
               TextView positionText = (TextView) ViewBindings.findChildViewById(view, id);
               if (positionText != null) {
                  id = R.id.question_text;
                  TextView questionText = (TextView) ViewBindings.findChildViewById(view, id);
                  if (questionText != null) {
                     QuestionCellBinding cellBinding = new QuestionCellBinding((CardView) view,
                             explanationText,
                             thumbnailView,
                             positionText,
                             questionText);
                     return new QuestionViewHolder(cellBinding);
                  }
               }
            }
         }
         // Reports the first view that could not be found in the cell layout.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         QuestionViewHolder viewHolder = ((QuestionViewHolder) holder);
         // The bounds check leaves the holder's fields as they were when the position is past the
         // list.
         if (position < questions.size()) {
            Question question = questions.get(position);
            viewHolder.question = question;
            viewHolder.binding.questionText.setText(question.text);
            viewHolder.binding.explanationText.setText(question.explanation);
            // The label is 1-based and comes from indexOf, which returns the first equal entry;
            // for example, the third question shows 3.
            int index = questions.indexOf(question);
            viewHolder.binding.positionText.setText(String.valueOf(index + 1));
         }
      }

      @Override
      public final int getItemCount() {
         return questions.size();
      }

      @Override
      public final long getItemId(int position) {
         // The ID is just the row index, so it changes whenever rows move.
         return position;
      }

      @Override
      public final void onDragFinished() {
         // vm.game is the Game that onItemMove last renumbered; if it is null, nothing is saved.
         EditQuestionsViewModel vm = EditQuestionsFragment.this.viewModel;
         Game game = vm.game;
         if (game != null) {
            // The save runs in the view model's scope, so it is not tied to this fragment's view
            // and is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveGameCoroutineKt.saveGame(vm, game, continuation));
         }
      }

      public final class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
         /**
          * Set on each bind; stays null until the holder is first bound.
          */
         public Question question;
         public final QuestionCellBinding binding;

         public QuestionViewHolder(QuestionCellBinding binding) {
            super(binding.root);
            this.binding = binding;

            CardView root = binding.root;
            // The whole card is the click target, handled by this holder's onClick.
            root.setOnClickListener(this);
         }

         @Override
         public final void onClick(View view) {
            // A bound holder opens its question; a holder never given a question adds a new one
            // instead.
            Question question = this.question;
            if (question != null) {
               EditQuestionsFragment fragment = EditQuestionsFragment.this;
               EditQuestionsViewModel vm = fragment.viewModel;
               Function1<Question, Unit> onOpenQuestion = vm.onOpenQuestion;
               // onOpenQuestion is optional; when it is unset, row clicks do nothing.
               if (onOpenQuestion != null) {
                  onOpenQuestion.invoke(question);
               }

            } else {
               EditQuestionsFragment.this.addNewQuestion();
            }

         }
      }

      @Override
      public final void onItemSelected(QuestionFragment.PropositionAdapter.ChoiceViewHolder itemViewHolder) {
         // No action needed when a view is attached.
      }

      @Override
      public final void onItemDropped(QuestionFragment.PropositionAdapter.ChoiceViewHolder itemViewHolder) {
         // No action needed when a view is detached.
      }

      @Override
      public final void onItemMove(int fromPosition, int toPosition) {
         // With zero or one question there is nothing to reorder.
         if (questions.size() <= 1) {
            return;
         }

         // Moving down bubbles the item forward by adjacent swaps: from 1 to 3 swaps (1,2) then
         // (2,3), leaving the item at 3 and shifting the others up by one.
         if (fromPosition < toPosition) {
            int i = fromPosition;
            int end = toPosition;
            if (i < end) {
               do {
                  Collections.swap(questions, i, i + 1);
                  ++i;
               } while (i < end);
            }
         } else {
            // Moving up bubbles it back: from 3 to 1 gives start 3 and end 2, swapping (3,2) then
            // (2,1); when from equals to, end exceeds start and nothing is swapped.
            int start = fromPosition;
            int end = toPosition + 1;
            if (end <= start) {
               do {
                  Collections.swap(questions, start, start - 1);
               } while (start-- != end);
            }
         }
         notifyItemMoved(fromPosition, toPosition);

         // Rebinding both end rows refreshes their position labels after the move.
         notifyItemChanged(toPosition);
         notifyItemChanged(fromPosition);

         EditQuestionsViewModel vmQuestions = EditQuestionsFragment.this.viewModel;
         Game game = vmQuestions.gameData.getValue();
         if (game != null) {
            // The game's sorted list is copied so the same from/to move can be replayed on it
            // without touching the adapter's list.
            ArrayList<Question> gameQuestions = new ArrayList<>(game.getSortedQuestions());

            Question questionToMove = gameQuestions.get(fromPosition);
            // Remove followed by add at toPosition gives the same order as the swap loop; for
            // example, [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D] either way.
            gameQuestions.remove(questionToMove);
            gameQuestions.add(toPosition, questionToMove);

            // Renumber the game's questions to follow the new order.
            int position = 0;
            for (Question item : gameQuestions) {

               // Positions are written onto the Question objects held in the game's map by id; an
               // id missing from the map is skipped but still advances the counter.
               Question gameQuestion = game.questions.get(item.id);
               if (gameQuestion != null) {
                  gameQuestion.position = position;
               }
               position++;
            }

            // Storing the game on vm.game hands it to onDragFinished for saving.
            vmQuestions.game = game;
         }
      }
   }

   /**
    * Adds a blank question to the game, saves it and opens it; does nothing while gameData holds
    * no Game.
    */
   public final void addNewQuestion() {
      EditQuestionsViewModel vm = this.viewModel;
      Game game = vm.gameData.getValue();
      if (game != null) {
         // The random 6-character id is also the question's key in the game's map.
         String newId = Strings.randomString(6, "");
         // Its position is the current question count, so with questions at 0, 1 and 2 the new one
         // takes 3.
         Question question = new Question(newId, QuestionType.SIMPLE, null, null, 30, game.questions.size(), new LinkedHashMap(), null, null);
         // The question enters the map before the save is launched, so addQuestion receives a game
         // that already contains it.
         game.questions.put(newId, question);

         // launch returns without waiting, so the question is opened below while the save may
         // still be running.
         BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddQuestionContinuationKt.addQuestion(vm, game, continuation));

         // The same onOpenQuestion callback used for row clicks then opens the new question.
         Function1<Question, Unit> onOpenQuestion = vm.onOpenQuestion;
         if (onOpenQuestion != null) {
            onOpenQuestion.invoke(question);
         }
      }
   }
}
