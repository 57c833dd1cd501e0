/*
 * Shares one window layout listener per Context among any number of consumers. bind and unbind run
 * under the adapter's lock and keep two maps in step: contextListeners maps each Context to its
 * WindowLayoutReceiver, and consumerContexts maps each consumer to the Context it was bound with.
 * The first consumer for a Context registers the receiver with the WindowLayoutComponent, and the
 * last one to unbind removes it.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutAdapter
implements ConnectionBinder {
    public final WindowLayoutComponent component;
    /**
     * Guards both maps. unbind takes the receiver's own lock while holding this one, so the lock
     * order is adapter first, then receiver.
     */
    public final ReentrantLock lock;
    public final LinkedHashMap<Context, WindowLayoutReceiver> contextListeners;
    public final LinkedHashMap<BookSession3, Context> consumerContexts;

    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent) {
        this.component = windowLayoutComponent;
        this.lock = new ReentrantLock();
        this.contextListeners = new LinkedHashMap<Context, WindowLayoutReceiver>();
        this.consumerContexts = new LinkedHashMap<BookSession3, Context>();
    }

    @Override
    public final void bind(Context context, SwitchingExecutor switchingExecutor, BookSession3 bookSession3) {
        Map<Context, WindowLayoutReceiver> listeners = this.contextListeners;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutReceiver windowLayoutReceiver = listeners.get(context);
            Map<BookSession3, Context> contexts = this.consumerContexts;
            if (windowLayoutReceiver != null) {
                windowLayoutReceiver.addConsumer(bookSession3);
                // Joining an existing receiver needs no new registration with the component.
                contexts.put(bookSession3, context);
            } else {
                // first consumer for this context: register one listener with the extension
                windowLayoutReceiver = new WindowLayoutReceiver(context);
                listeners.put(context, windowLayoutReceiver);
                contexts.put(bookSession3, context);
                windowLayoutReceiver.addConsumer(bookSession3);
                // Registration happens only after the maps and the consumer set are filled, all
                // still under the lock.
                this.component.addWindowLayoutInfoListener(context, windowLayoutReceiver);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void unbind(BookSession3 bookSession3) {
        Map<Context, WindowLayoutReceiver> listeners = this.contextListeners;
        Map<BookSession3, Context> contexts = this.consumerContexts;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Context context = contexts.get(bookSession3);
            // Unbinding a consumer that was never bound, or was already removed, does nothing.
            if (context == null) return;
            WindowLayoutReceiver windowLayoutReceiver = listeners.get(context);
            if (windowLayoutReceiver == null) return;
            Set set = windowLayoutReceiver.consumers;
            ReentrantLock receiverLock = windowLayoutReceiver.lock;
            receiverLock.lock();
            try {
                // The consumer set is changed only under the receiver's lock.
                set.remove(bookSession3);
            }
            finally {
                receiverLock.unlock();
            }
            // The consumer's mapping is dropped whether or not the listener stays.
            contexts.remove(bookSession3);
            boolean bl = set.isEmpty();
            // While other consumers remain, the method returns here and the listener stays
            // registered.
            if (!bl) {
                while (true) {
                    if (268 + 355 != 268) {
                        do {
                            if (!bl) {
                                return;
                            }
                        } while (!bl);
                        if (bl) break;
                        return;
                    }
                }
            }
            // last consumer gone: drop the listener for this context
            listeners.remove(context);
            this.component.removeWindowLayoutInfoListener(windowLayoutReceiver);
        }
        finally {
            reentrantLock.unlock();
        }
    }
}
