package net.zallario;

import android.net.Uri;

import config.ClientConfig;
import token.AuthToken;

/**
 * HTTP POST request that queries the state of a resumable upload.
 */
public final class QueryUploadRequest extends UploadRequest {
    public final Uri uploadUri;

    public QueryUploadRequest(ClientConfig config, AuthToken token, Uri uploadUri) {
        super(config, token);
        this.uploadUri = uploadUri;
        // Set in the constructor, so every instance sends the resumable-protocol query command to
        // uploadUri.
        setHeader("X-Goog-Upload-Protocol", "resumable");
        setHeader("X-Goog-Upload-Command", "query");
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final Uri getUri() {
        return uploadUri;
    }
}
