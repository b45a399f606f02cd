package account

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class SaveAvatarCoroutine(
    private val viewModel: AccountViewModel,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the repository's saveAvatar returns for this bitmap.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.saveAvatar(bitmap)
    }
}
