/*
 * TimeoutException whose fillInStackTrace installs an empty stack trace, so instances carry no
 * captured frames.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            setStackTrace(new StackTraceElement[0]);
        }
        return this;
    }

    public StacklessTimeoutException(String str) {
        super(str);
    }
}
