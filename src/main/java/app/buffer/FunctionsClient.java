/*
 * Pairs an int tag with the default FirebaseFunctions instance, which is fetched once in the
 * constructor and kept for the object's lifetime.
 */
package app.buffer;

import com.google.firebase.functions.FirebaseFunctions;

/**
 * Holds the Cloud Functions client the view models call (kind 11).
 */
public final class FunctionsClient {
    public final int kind;
    public final FirebaseFunctions functions;

    public FunctionsClient(int kind) {
        this.kind = kind;
        this.functions = FirebaseFunctions.getInstance();
    }
}
