package net.zallario;

import android.net.Uri;

import config.ClientConfig;
import token.AuthToken;

/**
 * HTTP POST request that cancels a resumable upload.
 */
public final class StartUploadRequest extends UploadRequest {
    public final Uri uploadUri;

    public StartUploadRequest(ClientConfig config, AuthToken token, Uri uploadUri) {
        super(config, token);
        this.uploadUri = uploadUri;
        // Set in the constructor, so every instance sends the resumable-protocol cancel command to
        // uploadUri.
        setHeader("X-Goog-Upload-Protocol", "resumable");
        setHeader("X-Goog-Upload-Command", "cancel");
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
