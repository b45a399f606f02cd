/*
 * Reacts to QR detections from the camera scanner. When exactly one barcode is in view and the
 * owning ImportGameFragment still allows scanning, it clears the fragment's message and takes the
 * last "/"-separated segment of the decoded text as a game code. It then launches a coroutine in
 * the ImportViewModel's scope that searches for that code. The fragment's canScan flag is the
 * state they share: this class sets it to false before searching, and the fragment's
 * onGameNotFound callback sets it back to true.
 */
package app.ui.home;

import android.util.SparseArray;
import android.widget.Toast;


import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BarcodeDetectorListener implements Detector.Processor<Barcode> {
    public final ImportGameFragment fragment;

    public BarcodeDetectorListener(ImportGameFragment importGameFragment) {
        this.fragment = importGameFragment;
    }

    @Override
    public final void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Frames with zero barcodes or with several barcodes are ignored, so an ambiguous view
        // never starts a search.
        if (barcodes.size() == 1) {
            ImportGameFragment importGameFragment = this.fragment;
            if (importGameFragment.canScan) {
                // Cleared first so that frames arriving while the search runs are dropped until
                // the flag is reset.
                importGameFragment.canScan = false;
                // The text view is changed through runOnUiThread because this processor callback
                // may run off the main thread.
                importGameFragment.requireActivity().runOnUiThread(() -> importGameFragment.binding.textView.setText(""));
                String rawValue = barcodes.valueAt(0).rawValue;
                Intrinsics.checkNotNullExpressionValue(rawValue, "barcodes.valueAt(0).rawValue");
                ImportViewModel importViewModel = importGameFragment.viewModel;
                if (importViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // the game code is one part of the scanned text split on "/"
                String code = (String) CollectionsKt.last(StringsKt.split(rawValue, new String[]{"/"}, false, 0));
                // The search runs in the view model's scope, so it is tied to the view model and
                // not to this listener. For the text "a/b/XYZ" the code passed is "XYZ"; text
                // without "/" is passed whole.
                BuildersKt.launch(ViewModelKt.getViewModelScope(importViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SearchGameForCodeCoroutineKt.searchGameForCode(importViewModel, code, cont));
            }
        }
    }

    @Override
    public final void release() {
        // Called when the detector lets go of this processor. It shows a short toast through the
        // fragment's context, and requireContext throws if the fragment is detached.
        Toast.makeText(this.fragment.requireContext(), "Scanner has been closed", Toast.LENGTH_SHORT).show();
    }
}
