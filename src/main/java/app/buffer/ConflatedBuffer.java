package app.buffer;

import com.google.firebase.functions.FirebaseFunctions;

/**
 * Holds the Cloud Functions client the view models call (kind 11).
 */
public final class ConflatedBuffer {
    public final int kind;
    public final FirebaseFunctions functions;

    public ConflatedBuffer(int kind) {
        this.kind = kind;
        this.functions = FirebaseFunctions.getInstance();
    }
}
