// Stand-in for the Facebook SDK's CallbackManager (a plain stand-in; the served SDK needs its init provider, which Robolectric does not run).
package com.facebook;

public interface CallbackManager {
    final class Factory {
        private Factory() {}

        /**
         * Gives an object with no methods; the SDK's CallbackManager has onActivityResult to pass
         * login results on to callbacks.
         */
        public static CallbackManager create() { return new CallbackManager() {}; }
    }
}
