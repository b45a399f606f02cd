/*
 * Saves the given bitmap as the avatar through the view model's repository when invoked.
 */
package account

import android.graphics.Bitmap

internal class SaveAvatarCoroutine(
    private val viewModel: AccountViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() {
        viewModel.userRepository.saveAvatar(bitmap)
    }
}
