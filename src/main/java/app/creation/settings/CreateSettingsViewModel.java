/*
 * Holds the state for the game settings screen: the caller's game LiveData, two caller-supplied
 * callbacks and a repository, and it starts cover-image uploads. applyPickedImage wraps the bitmap
 * in a SaveGameImageAction and runs its save as a coroutine in viewModelScope. That scope is
 * cancelled when the view model is cleared, so an upload still running at that point stops with
 * it.
 */
package app.creation.settings;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.creation.viewmodel.AuthorDialogOpener;
import app.creation.viewmodel.OptionSelectedHandler;
import app.listener.GameRepository;
import app.quiz.model.FilterCategory;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model2.Game;

/**
 * Only gameLive is checked for null. onSelectOption and onAddAuthor are stored as given and may be null.
 * Each instance creates its own GameRepository.
 */
public final class CreateSettingsViewModel extends ViewModel {
    public final LiveData<Game> gameLive;
    public final Function1<FilterCategory, Unit> onSelectOption;
    public final Function0<Unit> onAddAuthor;
    public final GameRepository repository;

    /**
     * OptionSelectedHandler and AuthorDialogOpener are kept in Function1 and Function0 fields, so
     * the rest of the code only ever reaches them through invoke.
     */
    public CreateSettingsViewModel(LiveData<Game> gameLive, OptionSelectedHandler onSelectOption, AuthorDialogOpener onAddAuthor) {
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        this.gameLive = gameLive;
        this.onSelectOption = onSelectOption;
        this.onAddAuthor = onAddAuthor;
        this.repository = new GameRepository();
        new MutableLiveData<>("");
    }

    /**
     * Uploads the cropped cover image in viewModelScope; the new image shows after the game's
     * snapshot.
     */
    public final void applyPickedImage(Bitmap bitmap) {
        // A new action is built on every call, so two picks in a row start two independent uploads
        // and the earlier one is not cancelled.
        SaveGameImageAction action = new SaveGameImageAction(this, bitmap);
        // EmptyCoroutineContext keeps viewModelScope's own dispatcher, and CoroutineStart.DEFAULT
        // schedules the coroutine at once; the returned Job is not kept, so the upload cannot be
        // cancelled from here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.save(continuation));
    }
}
