package app.creation.settings;

import collections.EmptyListSingleton;
import common.VoidResult;
import functions.UnaryFunction;
import model2.Game;
import support.BaseLambda;

public final class AdapterRefresher extends BaseLambda implements UnaryFunction {
   public final EditQuestionsFragment fragment;

   public AdapterRefresher(EditQuestionsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Game it = (Game) value;
      EditQuestionsFragment.QuestionAdapter adapter = fragment.adapter;
      // A null game empties the list. Any other value replaces the whole list and redraws every
      // row.
      adapter.questions = it != null ? it.getSortedQuestions() : EmptyListSingleton.INSTANCE;
      adapter.notifyDataSetChanged();
      return VoidResult.INSTANCE;
   }
}
