/*
 * Adapts a one-argument function into a LiveData Observer, so every changed value goes straight to
 * the wrapped function. Equality and hash code both follow the wrapped function rather than the
 * adapter object.
 */
package app.creation.settings;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.Objects;

public final class ChangeObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public ChangeObserver(GameViewBinder action) {
      this.function = action;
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
        boolean equal;
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this function, whatever its concrete class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            equal = Objects.equals(this.function, otherFunction);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
