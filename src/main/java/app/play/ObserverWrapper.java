/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding every changed value to
 * that function.
 */
package app.play;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

	public final Function1 function;

	public ObserverWrapper(GameBinder function) {
		this.function = function;
	}

	public ObserverWrapper(StateObserver stateObserver) {
		this.function = stateObserver;
	}

	@Override
	public final Function1 getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final void onChanged(Object other) {
		function.invoke(other);
	}

	@Override
	public final boolean equals(Object other) {
		// Equal to any observer that is also a FunctionAdapter wrapping an equal delegate, so two
		// wrappers around the same GameBinder compare equal; hashCode uses the delegate to stay
		// consistent.
		return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}
}
