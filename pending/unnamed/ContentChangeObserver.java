/*
 * Reacts to content-change notifications in one of two ways chosen by the kind byte: kind 1 raises
 * a flag held by a BookPageController, and every other kind clears a ConfigProvider's values and
 * runs its change callback. The target is cast according to kind, so the constructor's kind must
 * match the target's type.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver {

    public final byte kind;

    public final Object target;

    public ContentChangeObserver(Object obj, byte b) {
        // With no handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (kind) {
            case 1:
                ((AtomicBoolean) ((BookPageController) this.target).pageView).set(true);
                return;
            default:
                ConfigProvider configProvider = (ConfigProvider) this.target;
                // Clearing values and running the callback under one lock keeps other holders of
                // that lock from seeing the cleared values before the callback has run.
                synchronized (configProvider.lock) {
                    configProvider.values = null;
                    configProvider.onChange.run();
                }
                synchronized (configProvider) {
                    Iterator it = configProvider.observers.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (next != null) {
                            throw new ClassCastException();
                        }
                        throw new NullPointerException();
                    }
                }
                return;
        }
    }
}
