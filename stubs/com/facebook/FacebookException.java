// Stand-in for the Facebook SDK's FacebookException (a plain stand-in of the login the app uses).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
