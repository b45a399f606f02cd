/*
 * Adapts a Kotlin Function1 into a lifecycle Observer: each value passed to onChanged goes
 * straight to the wrapped function, which the constructor requires to be an AdapterRefresher.
 */
package app.creation.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverWrapper(AdapterRefresher function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality follows the wrapped function, so two wrappers around the same function count as
      // one observer; hashCode uses that same function to stay consistent.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
         result = Intrinsics.areEqual(this.function, otherFunction);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
