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

import com.google.android.gms.internal.vision.zzk;
import com.google.android.gms.internal.vision.zzm;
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
import screens.ChatBinding;
import ui.click.ClickDispatcher;

/**
 * Screen that imports a game either from a typed sharing code or from a scanned QR code. The
 * camera, the detector and the binding are all set up in the view callbacks, not when the fragment
 * is built.
 */
public final class ImportGameFragment extends BaseFragment {
    public static final int $stable;
    public ChatBinding binding;
    public ImportViewModel viewModel;
    public CameraSource cameraSource;
    public BarcodeDetector barcodeDetector;
    /**
     * Starts true. The barcode listener clears it on the first scan it accepts, so later frames
     * cannot start a second import.
     */
    public boolean canScan = true;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_import_game, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view the layout lacks.
        int missingId = R.id.cameraSurfaceView;
        SurfaceView surfaceView = (SurfaceView) ye.u_2.x(view, R.id.cameraSurfaceView);
        if (surfaceView != null) {
            missingId = R.id.code_editText;
            EditText codeEditText = (EditText) ye.u_2.x(view, R.id.code_editText);
            if (codeEditText != null) {
                missingId = R.id.codeLabel;
                TextView codeLabel = (TextView) ye.u_2.x(view, R.id.codeLabel);
                if (codeLabel != null) {
                    missingId = R.id.import_button;
                    Button importButton = (Button) ye.u_2.x(view, R.id.import_button);
                    if (importButton != null) {
                        missingId = R.id.importDesc_label;
                        TextView importDescLabel = (TextView) ye.u_2.x(view, R.id.importDesc_label);
                        if (importDescLabel != null) {
                            missingId = R.id.importTitle_label;
                            TextView importTitleLabel = (TextView) ye.u_2.x(view, R.id.importTitle_label);
                            if (importTitleLabel != null) {
                                missingId = R.id.textView;
                                TextView textView = (TextView) ye.u_2.x(view, R.id.textView);
                                if (textView != null) {
                                    // The layout's root must be a CoordinatorLayout, or this cast
                                    // throws.
                                    CoordinatorLayout b2 = (CoordinatorLayout) view;
                                    this.binding = new ChatBinding(b2, surfaceView, codeEditText, codeLabel,
                                            importButton, importDescLabel, importTitleLabel, textView, 2);
                                    Intrinsics.checkNotNullExpressionValue(b2, "binding.root");
                                    return b2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is set by onCreateView, which runs before this method, so this check holds.
        ChatBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        ((Button) b2.importButton).setText(Strings.get(StringKey.IMPORT));
        ChatBinding b3 = this.binding;
        Intrinsics.checkNotNull(b3);
        ((TextView) b3.codeLabel).setText(Strings.get(StringKey.SHARING_CODE));
        ChatBinding b4 = this.binding;
        Intrinsics.checkNotNull(b4);
        ((TextView) b4.importTitleLabel).setText(Strings.get(StringKey.IMPORTATION));
        ChatBinding b5 = this.binding;
        Intrinsics.checkNotNull(b5);
        ((TextView) b5.importDescLabel).setText(Strings.get(StringKey.IMPORT_DESC));
        // Builds the QR detector and the camera source, then connects them to the surface and to
        // the listener.
        final class ScannerSetup extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ImportGameFragment importGameFragment = ImportGameFragment.this;
                ChatBinding b6 = importGameFragment.binding;
                Intrinsics.checkNotNull(b6);
                ((SurfaceView) b6.cameraSurfaceView).setVisibility(0);
                FragmentActivity activity = importGameFragment.requireActivity();
                zzk options = new zzk();
                // QR codes only
                options.zza = 256;
                zzm nativeDetector = new zzm(activity, options);
                importGameFragment.barcodeDetector = new BarcodeDetector(nativeDetector);
                FragmentActivity requireActivity = importGameFragment.requireActivity();
                BarcodeDetector detector = importGameFragment.barcodeDetector;
                // This cannot fire, because the detector was assigned just above.
                if (detector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeDetector");
                    throw null;
                }
                CameraSource source = new CameraSource();
                if (requireActivity == null) {
                    throw new IllegalArgumentException("No context supplied.");
                }
                source.a = requireActivity;
                // requested preview size
                source.f = 1920;
                source.g = 1080;
                source.h = true;
                source.k = source.new a_3(detector);
                importGameFragment.cameraSource = source;
                ChatBinding b7 = importGameFragment.binding;
                Intrinsics.checkNotNull(b7);
                ((SurfaceView) b7.cameraSurfaceView).getHolder().addCallback(new CameraSurfaceCallback(importGameFragment));
                Detector<Barcode> barcodeDetector2 = importGameFragment.barcodeDetector;
                if (barcodeDetector2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeDetector");
                    throw null;
                }
                BarcodeDetectorListener listener = new BarcodeDetectorListener(importGameFragment);
                // releases the previous processor and installs the listener
                synchronized (barcodeDetector2.a) {
                    Detector.Processor<Barcode> previous = barcodeDetector2.b;
                    if (previous != null) {
                        previous.release();
                    }
                    barcodeDetector2.b = listener;
                }
                return Unit.INSTANCE;
            }

            public ScannerSetup() {
                super(0);
            }
        }
        whenViewReady(new ScannerSetup());
        ChatBinding b6 = this.binding;
        Intrinsics.checkNotNull(b6);
        ((Button) b6.importButton).setOnClickListener(new ClickDispatcher(this, 11));
    }
}
