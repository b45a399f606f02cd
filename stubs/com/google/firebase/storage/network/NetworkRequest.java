// Stand-in for Firebase Storage's NetworkRequest (firebase-storage is not served): action, URL and custom headers.
package com.google.firebase.storage.network;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NetworkRequest {
    private final Uri gsUri;
    private final Map<String, String> customHeaders = new LinkedHashMap<>();

    public NetworkRequest(Uri gsUri, FirebaseApp app) {
        // The app is ignored here, while the real request takes its application context from it.
        this.gsUri = gsUri;
    }

    /**
     * The HTTP method.
     */
    protected abstract String getAction();

    /**
     * The Storage REST address of the object gs://bucket/path names.
     */
    public Uri getURL() {
        String path = gsUri.getPath() == null ? "" : gsUri.getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + Uri.encode(gsUri.getAuthority())
                + "/o/" + Uri.encode(path));
    }

    public void setCustomHeader(String key, String value) {
        customHeaders.put(key, value);
    }

    /**
     * The headers set with setCustomHeader, which the request is sent with.
     */
    public Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(customHeaders);
    }
}
