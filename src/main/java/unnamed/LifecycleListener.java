/*
 * Abstract callbacks for opening and closing on a lifecycle event, with a settable
 * MediaSessionHelper parent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
public abstract class LifecycleListener {
    public MediaSessionHelper parent;

    public abstract void onClose(Lifecycle.Event event);

    public abstract void onOpen(Lifecycle.Event event);
}
