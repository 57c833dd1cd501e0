/*
 * Forwards each background-state change to the service's Handler as a message with what 1 and the
 * boxed flag as obj, so the service handles it on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class BackgroundStateForwarder implements BackgroundStateListener {
    public final ServiceHost service;

    public BackgroundStateForwarder(ServiceHost service) {
        this.service = service;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        Handler handler = service.handler;
        handler.sendMessage(handler.obtainMessage(1, isBackground));
    }
}
