/*
 * Turns a crop result into an avatar upload. Null, cancelled and failed results are dropped; a
 * successful one is decoded into a bitmap using the fragment's context, and only a non-null bitmap
 * reaches the view model.
 */
package account;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

/**
 * Receives the cropped avatar: a successful crop is uploaded through the view model; a cancelled
 * or failed one changes nothing.
 */
public final class AvatarCropCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final AccountFragment fragment;

    public AvatarCropCallback(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        if (result == null || !result.isSuccessful()) {
            return;
        }
        // requireContext throws if the fragment is no longer attached when the result arrives.
        Bitmap bitmap = result.getBitmap(this.fragment.requireContext());
        if (bitmap != null) {
            this.fragment.viewModel.saveAvatar(bitmap);
        }
    }
}
