package net.zallario;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.network.NetworkRequest;

/**
 * HTTP GET request.
 */
public final class GetRequest extends NetworkRequest {
    public GetRequest(Uri gsUri, FirebaseApp app) {
        super(gsUri, app);
    }

    /**
     * Final, so every GetRequest is sent with the GET verb.
     */
    @Override
    public final String getAction() {
        return "GET";
    }
}
