/*
 * Passes each background-state change to the static FirebaseApp.a call, along with the app
 * captured at construction.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;
    public FirebaseBackgroundListener(FirebaseApp app)
    {
        this.app = app;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground)
    {
        FirebaseApp.a(this.app, isInBackground);
    }
}
