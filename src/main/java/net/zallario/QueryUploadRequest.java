package net.zallario;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

/**
 * HTTP POST request that queries the state of a resumable upload.
 */
public final class QueryUploadRequest extends UploadRequest {
    public final Uri uploadUri;

    public QueryUploadRequest(Uri gsUri, FirebaseApp app, Uri uploadUri) {
        super(gsUri, app);
        this.uploadUri = uploadUri;
        // Together with the protocol header, 'query' makes the POST a status request.
        setCustomHeader("X-Goog-Upload-Protocol", "resumable");
        setCustomHeader("X-Goog-Upload-Command", "query");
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
