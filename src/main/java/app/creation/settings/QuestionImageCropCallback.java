/*
 * Activity-result callback for the image cropper. On a successful crop it turns the result into a
 * Bitmap using the fragment's context, then launches SaveQuestionImageAction.save in the view
 * model's viewModelScope.
 */
package app.creation.settings;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.canhub.cropper.CropImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives the cropped question image and uploads it in the view model's scope. A failed or
 * cancelled crop changes nothing.
 */
public final class QuestionImageCropCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final EditQuestionFragment fragment;

    public QuestionImageCropCallback(EditQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the result comes back.
            Bitmap bitmap = result.getBitmap(fragment.requireContext());
            // A successful result can still yield no bitmap; in that case nothing is uploaded.
            if (bitmap != null) {
                // viewModel is read when the result arrives. The coroutine belongs to the view
                // model's scope, so it can outlive the fragment's view but not the view model.
                EditQuestionViewModel viewModel = fragment.viewModel;
                SaveQuestionImageAction action = new SaveQuestionImageAction(viewModel, bitmap);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.save(continuation));
            }
        }
    }
}
