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
	public final boolean equals(Object other2) {
		boolean result;
		if (other2 instanceof Observer && other2 instanceof FunctionAdapter) {
			Function1 other = (Function1) ((FunctionAdapter)other2).getFunctionDelegate();
			result = (Intrinsics.areEqual(function, other));
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}
}
