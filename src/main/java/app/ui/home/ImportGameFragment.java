/*
 * Imports a game by its sharing code, scanned from a QR code with the camera. onCreateView
 * inflates the layout and builds the binding, failing at once if a required child view is absent.
 * onViewCreated sets the translated labels, defers camera setup until the view is ready, hooks the
 * view model's not-found callback and wires the import button. The scanner parts share state
 * through this fragment's public fields: CameraSurfaceCallback starts and stops cameraSource,
 * BarcodeDetectorListener reads binding, viewModel and canScan, and onGameNotFound sets canScan
 * back to true after a failed search.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.creation.ui.BaseFragment;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import fr.ralbevia.quizfactory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewbinding.FragmentImportGameBinding;
import ui.click.ClickDispatcher;
import androidx.viewbinding.ViewBindings;

public final class ImportGameFragment extends BaseFragment {
    public static final int $stable;
    public FragmentImportGameBinding binding;
    public ImportViewModel viewModel;
    public CameraSource cameraSource;
    public BarcodeDetector barcodeDetector;
    /**
     * Gates BarcodeDetectorListener: true lets the next frame with a single QR code start a
     * search, and false drops frames until a not-found result resets it.
     */
    public boolean canScan = true;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_import_game, viewGroup, false);
        // missingId always names the view currently being looked up, so when a lookup returns null
        // the exception below reports that view's resource name.
        int missingId = R.id.cameraSurfaceView;
        SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(view, R.id.cameraSurfaceView);
        if (surfaceView != null) {
            missingId = R.id.code_editText;
            EditText codeEditText = (EditText) ViewBindings.findChildViewById(view, R.id.code_editText);
            if (codeEditText != null) {
                missingId = R.id.codeLabel;
                TextView codeLabel = (TextView) ViewBindings.findChildViewById(view, R.id.codeLabel);
                if (codeLabel != null) {
                    missingId = R.id.import_button;
                    Button importButton = (Button) ViewBindings.findChildViewById(view, R.id.import_button);
                    if (importButton != null) {
                        missingId = R.id.importDesc_label;
                        TextView importDescLabel = (TextView) ViewBindings.findChildViewById(view, R.id.importDesc_label);
                        if (importDescLabel != null) {
                            missingId = R.id.importTitle_label;
                            TextView importTitleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.importTitle_label);
                            if (importTitleLabel != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                if (textView != null) {
                                    // The layout root is cast to CoordinatorLayout, so a root of
                                    // any other type throws ClassCastException here.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    this.binding = new FragmentImportGameBinding(root, surfaceView, codeEditText, codeLabel,
                                            importButton, importDescLabel, importTitleLabel, textView);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each label is set through binding, which onCreateView assigns. checkNotNull throws if
        // that assignment did not happen.
        FragmentImportGameBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        b2.importButton.setText(Strings.translate(StringKey.IMPORT));
        FragmentImportGameBinding b3 = this.binding;
        Intrinsics.checkNotNull(b3);
        b3.codeLabel.setText(Strings.translate(StringKey.SHARING_CODE));
        FragmentImportGameBinding b4 = this.binding;
        Intrinsics.checkNotNull(b4);
        b4.importTitleLabel.setText(Strings.translate(StringKey.IMPORTATION));
        FragmentImportGameBinding b5 = this.binding;
        Intrinsics.checkNotNull(b5);
        b5.importDescLabel.setText(Strings.translate(StringKey.IMPORT_DESC));
        // Builds the QR detector and the camera source, then wires them to the surface and to the
        // detection listener. It runs later through whenViewReady, not inline.
        final class ScannerSetup extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ImportGameFragment importGameFragment = ImportGameFragment.this;
                FragmentImportGameBinding b6 = importGameFragment.binding;
                Intrinsics.checkNotNull(b6);
                // The preview surface is shown only once the scanner is being set up.
                b6.cameraSurfaceView.setVisibility(View.VISIBLE);
                FragmentActivity activity = importGameFragment.requireActivity();
                // QR codes only
                importGameFragment.barcodeDetector = new BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.QR_CODE).build();
                FragmentActivity requireActivity = importGameFragment.requireActivity();
                BarcodeDetector detector = importGameFragment.barcodeDetector;
                if (detector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeDetector");
                    throw null;
                }
                if (requireActivity == null) {
                    throw new IllegalArgumentException("No context supplied.");
                }
                // requested preview size
                CameraSource source = new CameraSource.Builder(requireActivity, detector).setRequestedPreviewSize(1920, 1080).setAutoFocusEnabled(true).build();
                // Stored before the surface callback is added, because CameraSurfaceCallback reads
                // cameraSource as soon as the surface is created or changes.
                importGameFragment.cameraSource = source;
                FragmentImportGameBinding b7 = importGameFragment.binding;
                Intrinsics.checkNotNull(b7);
                // From here on, surface creation or change starts the camera and surface
                // destruction stops it.
                b7.cameraSurfaceView.getHolder().addCallback(new CameraSurfaceCallback(importGameFragment));
                Detector<Barcode> barcodeDetector2 = importGameFragment.barcodeDetector;
                if (barcodeDetector2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeDetector");
                    throw null;
                }
                // Every detection batch from the camera frames is handed to this listener, which
                // owns the canScan and search logic.
                BarcodeDetectorListener listener = new BarcodeDetectorListener(importGameFragment);
                // releases the previous processor and installs the listener
                barcodeDetector2.setProcessor(listener);
                return Unit.INSTANCE;
            }

            public ScannerSetup() {
                super(0);
            }
        }
        // Only ScannerSetup is deferred; the lines after this call run at once. viewModel must
        // already be assigned, since the next statement dereferences it without the
        // uninitialized-property check.
        whenViewReady(new ScannerSetup());
        // An unknown code says so, and the scanner may read another one.
        this.viewModel.onGameNotFound = () -> {
            this.binding.textView.setText(Strings.translate(StringKey.GAME_NOT_FOUND));
            this.canScan = true;
            return Unit.INSTANCE;
        };
        FragmentImportGameBinding b6 = this.binding;
        Intrinsics.checkNotNull(b6);
        // The import button's click is handled by a ClickDispatcher built with this fragment and
        // the int 11.
        b6.importButton.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
