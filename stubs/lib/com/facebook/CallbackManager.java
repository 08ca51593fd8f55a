// Stand-in for the Facebook SDK's callback manager: the activity hands it its activity results
// and it passes each one to the handler registered for that request code (LoginManager registers
// the login one).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns whether a handler was registered for requestCode. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
