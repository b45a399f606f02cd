package net.zallario;

import config.ClientConfig;
import token.AuthToken;

/**
 * HTTP DELETE request.
 */
public final class DeleteRequest extends HttpRequest {
    public DeleteRequest(ClientConfig config, AuthToken token) {
        super(config, token);
    }

    /**
     * Final, so every DeleteRequest is sent with the DELETE verb.
     */
    @Override
    public final String getMethod() {
        return "DELETE";
    }
}
