/*
 * Posts each system UI visibility change, with this listener and the new flags, as a runnable on
 * the view's queue, so handling runs after the callback has returned.
 */
package unnamed;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public final SystemUiController owner;

    public SystemUiVisibilityListener(SystemUiController owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        this.view.post(new DispatchRunnable4LibraryParts(this, visibility, (byte) 3));
    }
}
