/*
 * Wraps a Callable with a byte selector so that one ValueProvider class can route a Task to one of
 * four static CrashlyticsWorker methods; load passes both fields and the task to the chosen
 * method.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsDispatcher implements ValueProvider {
    public final byte type;
    public final Callable callable;

    public CrashlyticsDispatcher(Callable callable, byte type) {
        this.type = type;
        this.callable = callable;
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task task) throws Exception {
        byte type = this.type;
        Callable callable = this.callable;
        if (type == 0) {
            return CrashlyticsWorker.b(callable, task);
        }
        if (type == 1) {
            return CrashlyticsWorker.g(callable, task);
        }
        if (type == 2) {
            return CrashlyticsWorker.a(callable, task);
        }
        // Any type other than 0, 1 or 2 falls through to this call.
        return CrashlyticsWorker.f(callable, task);
    }
}
