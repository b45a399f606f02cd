/*
 * Base activity that hosts a bottom sheet, shows fragments inside it, loads native ads no more
 * often than a set interval, hides the soft keyboard and registers a permission launcher. The
 * lateinit bottomSheet must be assigned before any sheet method runs. showFragmentInSheet binds
 * bottomSheet.sheetBehavior from the layout and attaches the state callback, so hideBottomSheet
 * depends on it having run first. lastAdTime is shared between loadNativeAd and its failure
 * listener.
 */
package app.creation.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

open class AdSheetActivity : AppCompatActivity() {

    lateinit var bottomSheet : BottomSheet
    /**
     * Time of the last ad request. Null means the next loadNativeAd call requests an ad at once.
     */
    var lastAdTime : Date? = null
    var sheetHiddenCallback : (() -> Unit)? = null

    /**
     * Collapses the sheet rather than hiding it, and stores the callback on bottomSheet for the
     * state callback to use later.
     */
    fun hideBottomSheet(callback : () -> Unit) {
        this.bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        this.bottomSheet.hiddenCallback = callback
    }

    fun loadNativeAd(view: TemplateView, adId : String) {
        val lastAdTime = this.lastAdTime
        // A new ad is requested at most once every 100 seconds
        if (lastAdTime == null || Date().time - lastAdTime.time > 10 * 10 * 1000) {
            // Stamped before the load starts, so a second call made while the request is still
            // pending does not start another one.
            this.lastAdTime = Date()
            val builder = AdLoader.Builder(this, adId)
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            builder.forNativeAd { nativeAd ->
                view.setNativeAd(nativeAd)
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError : LoadAdError) {
                    // Clearing the stamp after a failure lets the next call retry at once instead
                    // of waiting out the 100000 ms window.
                    this@AdSheetActivity.lastAdTime = null
                    System.out.print(adError.toString())
                }
            })
            builder.build().apply {
                loadAd(AdRequest.Builder()
                    .apply { this.addTestDevice("YOUR_TEST_DEVICE_ID") }
                    .build())
            }
        } else if (this.lastAdTime != null) {
            // Inside the window the view is only made visible and keeps its current ad: a call at
            // 0 s loads, one at 60 s only shows, one at 101 s loads again.
            view.visibility = View.VISIBLE
        }
    }

    fun showFragmentInSheet(fragment : Fragment) {
        val fragmentManager = this.supportFragmentManager
        val sheetLayout = this.bottomSheet.sheetLayout
        this.bottomSheet.applyHeight()
        try {
            // BottomSheetBehavior.from throws if the layout has no BottomSheetBehavior, and that
            // error is caught below and sent to Crashlytics.
            BottomSheetBehavior.from(sheetLayout).apply {
                this@AdSheetActivity.bottomSheet.sheetBehavior = this
                addBottomSheetCallback(SheetStateCallback(this@AdSheetActivity.bottomSheet))
            }
            // A fragment that is already added is neither added again nor expands the sheet.
            if (!fragment.isAdded) {
                fragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    add(sheetLayout.id, fragment, null)
                    commit()
                }
                this.bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        } catch (ex : Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun hideKeyboard() {
        // When nothing has focus, a fresh View stands in to supply the window token.
        getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. The permission result is ignored.
     */
    val resultLauncher : ActivityResultLauncher<String> = this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }
}
