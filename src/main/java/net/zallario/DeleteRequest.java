package net.zallario;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.network.NetworkRequest;

/**
 * HTTP DELETE request.
 */
public final class DeleteRequest extends NetworkRequest {
    public DeleteRequest(Uri gsUri, FirebaseApp app) {
        super(gsUri, app);
    }

    /**
     * Final, so every DeleteRequest is sent with the DELETE verb.
     */
    @Override
    public final String getAction() {
        return "DELETE";
    }
}
