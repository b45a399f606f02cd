package app.play;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pe.Unit;
import functions.Callback0;
import model2.Game;
import support.Intrinsics;

public final class PlayStartViewModel extends ViewModel {

	public final Callback0<Unit> onReady;
	public final LiveData<Game> gameLiveData;

	public PlayStartViewModel(LiveData currentUser, LiveData<Game> gameLive, MutableLiveData scoreLive, Navigator onReady) {
		super();
		Intrinsics.checkNotNullParameter(currentUser, "currentUser");
		Intrinsics.checkNotNullParameter(gameLive, "gameLive");
		Intrinsics.checkNotNullParameter(scoreLive, "scoreLive");
		gameLiveData = gameLive;
		this.onReady = onReady;
	}

}
