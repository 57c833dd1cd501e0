/*
 * Abstract holder of an enabled flag, an empty copy-on-write list created at construction, an
 * optional callback and overridable hooks; setEnabled2 stores the flag and then notifies the
 * callback.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHost {
    
    public final CopyOnWriteArrayList listeners;
    
    public NoArgFunction callback;
    public boolean enabled;
    public abstract void onUpdate();

    public void onItemAdded(BackEventCompat backEvent) {
    }

    public void onItemRemoved(BackEventCompat backEvent) {
    }

    public void onStart() {

    }

    public ListenerHost(boolean enabled) {
        this.enabled = enabled;
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * The loop returns on its first pass when no callback is set, so invoke runs only for a
     * non-null callback, and only after the new flag is stored.
     */
    public final void setEnabled2(boolean z) {
        enabled = z;
        NoArgFunction callback = this.callback;
        if (callback == null) {
            while (90 + 112 != 90) {
                do {
                    if (callback != null) {
                        if (callback != null) {
                            return;
                        }
                    } else {
                        return;
                    }
                } while (callback == null);
            }
        }
        callback.invoke();
    }
}
