/*
 * Runs on each Game value delivered to the fragment's observer. It replaces the adapter's question
 * list with the game's sorted questions and redraws every row.
 */
package app.creation.settings;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model2.Game;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefresher extends Lambda implements Function1 {
   public final EditQuestionsFragment fragment;

   public AdapterRefresher(EditQuestionsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Game game = (Game) value;
      EditQuestionsFragment.QuestionAdapter adapter = fragment.adapter;
      // A null game empties the list rather than leaving the previous game's rows on screen.
      adapter.questions = game != null ? game.getSortedQuestions() : CollectionsKt.emptyList();
      adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
   }
}
