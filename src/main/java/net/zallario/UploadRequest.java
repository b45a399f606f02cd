package net.zallario;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.network.NetworkRequest;

/**
 * Base class for the {@link NetworkRequest}s of resumable uploads.
 */
public abstract class UploadRequest extends NetworkRequest {
    /**
     * Adds nothing to NetworkRequest; subclasses supply the upload headers and URI.
     */
    public UploadRequest(Uri gsUri, FirebaseApp app) {
        super(gsUri, app);
    }
}
