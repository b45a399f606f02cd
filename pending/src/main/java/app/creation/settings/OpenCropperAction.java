package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import support.CropRequests;

public final class OpenCropperAction extends Lambda implements Function0 {
    public final EditQuestionFragment host;

    public OpenCropperAction(EditQuestionFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Uses PngCropOptions, which sets no aspect ratio, unlike the fixed shape of CropOptions.
        this.host.pickImageLauncher.launch(CropRequests.options(PngCropOptions.INSTANCE));
        return Unit.INSTANCE;
    }
}
