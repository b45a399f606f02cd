package net.zallario;

import config.ClientConfig;
import token.AuthToken;

/**
 * HTTP GET request.
 */
public final class GetRequest extends HttpRequest {
    public GetRequest(ClientConfig config, AuthToken token) {
        super(config, token);
    }

    /**
     * Final, so every GetRequest is sent with the GET verb.
     */
    @Override
    public final String getMethod() {
        return "GET";
    }
}
