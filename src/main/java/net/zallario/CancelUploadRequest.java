/*
 * Builds the request that ends a resumable upload session. Its headers are fixed at construction,
 * getAction answers POST, and getURL points at the session URI given as uploadUri. gsUri reaches
 * only the superclass constructor.
 */
package net.zallario;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

/**
 * HTTP POST request that cancels a resumable upload.
 */
public final class CancelUploadRequest extends UploadRequest {
    public final Uri uploadUri;

    public CancelUploadRequest(Uri gsUri, FirebaseApp app, Uri uploadUri) {
        super(gsUri, app);
        this.uploadUri = uploadUri;
        // Set in the constructor, so every instance sends the resumable-protocol cancel command to
        // uploadUri.
        setCustomHeader("X-Goog-Upload-Protocol", "resumable");
        setCustomHeader("X-Goog-Upload-Command", "cancel");
    }

    @Override
    public final String getAction() {
        return "POST";
    }

    @Override
    public final Uri getURL() {
        return uploadUri;
    }
}
