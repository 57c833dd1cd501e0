/*
 * Wraps a view's click listener so that each click first runs the previous listener and then
 * records an analytics event. The constructor keeps the host view's earlier listener and weak
 * references to the host and target views. onClick calls that delegate, then logEvent, which reads
 * data from both views, builds a JSON payload and hands it to BackgroundExecutor. Any instance
 * listed in ErrorReporter.crashingObjects is skipped. Throwables are passed to
 * ErrorReporter.handleThrowable with this instance rather than reaching the caller.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class ClickEventLogger implements View.OnClickListener {
    public static final HashSet<ClickEventLogger> instances = new HashSet<ClickEventLogger>();

    /**
     * Listener the host view had before wrapping. It may be null, in which case a click only logs.
     */
    public final View.OnClickListener delegate;
    /**
     * Both views are held weakly, so they can be collected while this listener exists, and
     * logEvent then returns without logging.
     */
    public final WeakReference<View> targetRef;
    public final WeakReference<View> hostRef;
    public final String eventName;

    public ClickEventLogger(View hostView, View targetView, String name) {
        this.delegate = ClickListenerFactory.getOnClickListener(hostView);
        this.targetRef = new WeakReference<View>(targetView);
        this.hostRef = new WeakReference<View>(hostView);
        // Lowercasing first means the fixed substring is removed whatever casing the caller used.
        name = name.toLowerCase();
        this.eventName = StringUtils.replace(name, ClientStreamTracer$1.equals("", 5), "");
    }

    public final void logEvent() {
        final Set errorLogger = ErrorReporter.crashingObjects;
        if (errorLogger.contains(this)) {
            return;
        }
        try {
            final View viewB = this.targetRef.get();
            final View viewA = this.hostRef.get();
            if (viewB == null) {
                return;
            }
            if (viewA == null) {
                return;
            }
            try {
                // The host view's text is the lookup id. A null key, or a true result from
                // ErrorThrower.tryHandle, ends the call without an event.
                final String viewId = ViewInfoHelper.getText(viewA);
                final String viewType = TextFileHelper.lookupKey(viewA, viewId);
                if (viewType == null) {
                    return;
                }
                if (ErrorThrower.tryHandle(viewType, viewId)) {
                    return;
                }
                final JSONObject params = new JSONObject();
                params.put(StringCipher.decode(903, ""), ViewInfoHelper.describe(viewB, viewA));
                params.put(StringCipher.decode(205, ""), this.eventName);
                // Checked again because the calls above may have added this instance to the
                // crashing set since the first check.
                if (errorLogger.contains(this)) {
                    return;
                }
                try {
                    final UIHelper$3 task = new UIHelper$3(params, viewId, this, viewType, (byte) 6);
                    try {
                        BackgroundExecutor.execute(task);
                    } catch (Exception ignored) {
                        // a task that cannot be scheduled is dropped
                    }
                } catch (Throwable t) {
                    ErrorReporter.handleThrowable(t, this);
                }
            } catch (Exception ignored) {
                // failures while collecting the view data are ignored
            }
        } catch (Throwable t) {
            ErrorReporter.handleThrowable(t, this);
        }
    }

    @Override
    public final void onClick(final View view) {
        final Set errorLogger = ErrorReporter.crashingObjects;
        if (errorLogger.contains(this)) {
            return;
        }
        try {
            if (errorLogger.contains(this)) {
                return;
            }
            try {
                if (this.delegate != null) {
                    this.delegate.onClick(view);
                }
                this.logEvent();
            } catch (Throwable t) {
                ErrorReporter.handleThrowable(t, this);
            }
        } catch (Throwable t) {
            ErrorReporter.handleThrowable(t, this);
        }
    }
}
