/*
 * Holds the game stream that PlayStartFragment watches and an onReady callback. currentUser and
 * scoreLive are only null-checked, not kept.
 */
package app.play;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model2.Game;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStartViewModel extends ViewModel {

	public final Function0<Unit> onReady;
	public final LiveData<Game> gameLiveData;

	/**
	 * onReady is stored without a null check, unlike the three LiveData arguments.
	 */
	public PlayStartViewModel(LiveData currentUser, LiveData<Game> gameLive, MutableLiveData scoreLive, Function0<Unit> onReady) {
		super();
		Intrinsics.checkNotNullParameter(currentUser, "currentUser");
		Intrinsics.checkNotNullParameter(gameLive, "gameLive");
		Intrinsics.checkNotNullParameter(scoreLive, "scoreLive");
		gameLiveData = gameLive;
		this.onReady = onReady;
	}

}
