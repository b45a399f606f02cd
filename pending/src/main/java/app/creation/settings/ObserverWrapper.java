package app.creation.settings;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;
import support.Checks;
import support.FunctionHolder;

public final class ObserverWrapper implements Observer, FunctionHolder {
   public final UnaryFunction function;

   public ObserverWrapper(AdapterRefresher function) {
      this.function = function;
   }

   @Override
   public final UnaryFunction getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   /**
    * Two wrappers are equal when they wrap an equal function, so an observer can be matched by its
    * function alone.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionHolder) {
         UnaryFunction otherFunction = ((FunctionHolder) other).getFunctionDelegate();
         result = Checks.areEqual(this.function, otherFunction);
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The hash uses only the function, which keeps it consistent with equals.
    */
   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
