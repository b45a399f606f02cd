/*
 * Base fragment with helpers for showing fragments in a BottomSheet, for checking image-read
 * permission, and for deferring work until the view is laid out. showSheet attaches a
 * SheetStateCallback to the sheet's behavior, adds the fragment into sheetLayout and expands the
 * sheet. dismissSheet collapses the sheet, and that state change makes the callback remove the
 * fragments shown in it and run the sheet's listeners.
 */
package app.creation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Base of the app's fragments that show other fragments in a bottom sheet of their own.
 */
open class BaseFragment : Fragment() {

    /**
     * Shows fragment in the sheet, the same way AdSheetActivity.showFragmentInSheet does for the
     * activity's sheet.
     */
    fun showSheet(fragmentManager: FragmentManager, bottomSheet: BottomSheet, fragment: Fragment) {
        val sheetLayout = bottomSheet.sheetLayout
        BottomSheetBehavior.from(sheetLayout).apply {
            // Replaces the behavior that BottomSheet fetched at construction with the one the
            // callback is registered on.
            bottomSheet.sheetBehavior = this
            addBottomSheetCallback(SheetStateCallback(bottomSheet))
        }
        // An already added fragment is neither added again nor re-expanded, so calling showSheet
        // twice with the same fragment only repeats the callback registration.
        if (!fragment.isAdded) {
            fragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // The fragment goes into the container whose id is sheetLayout's, with no tag, so
                // the sheet layout needs an id.
                add(sheetLayout.id, fragment, null)
                commit()
            }
            bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun dismissSheet(bottomSheet: BottomSheet) {
        // Collapsed counts as closed because BottomSheet sets the peek height to 0.
        bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Runs action when the images may be read; otherwise asks for the permission through the
     * activity's launcher, and the user taps again once it is granted.
     */
    fun runWithStoragePermission(action: () -> Unit) {
        // From API 33 (TIRAMISU), image reads need READ_MEDIA_IMAGES; older devices are asked for
        // READ_EXTERNAL_STORAGE instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // The action runs only when the permission is already granted; the request path never
        // calls it.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            (requireActivity() as AdSheetActivity).resultLauncher.launch(permission)
        }
    }

    /**
     * Runs action once the fragment's view is attached and laid out.
     */
    fun whenViewReady(action: () -> Unit) {
        // post queues the action on the view's message queue, so it runs after the current layout
        // pass; requireView throws IllegalStateException if there is no view yet.
        requireView().post { action() }
    }
}
