package net.zallario;

import config.ClientConfig;
import token.AuthToken;

/**
 * Base class for the {@link HttpRequest}s of resumable uploads.
 */
public abstract class UploadRequest extends HttpRequest {
    /**
     * Adds nothing to HttpRequest; subclasses supply the upload headers and URI.
     */
    public UploadRequest(ClientConfig config, AuthToken token) {
        super(config, token);
    }
}
