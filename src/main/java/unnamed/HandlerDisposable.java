/*
 * Posts a Runnable to an Android Handler as a disposable unit. dispose() withdraws pending posts
 * of this instance, and run() reports any thrown error through Checks instead of letting it
 * escape.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposable implements Runnable, Disposable {

    public final Handler target;

    public final Runnable override;

    public HandlerDisposable(Handler target, Runnable override) {
        this.target = target;
        this.override = override;
    }

    @Override
    public final void dispose() {
        // A run that is already in progress is not interrupted.
        this.target.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.override.run();
        } catch (Throwable throwable) {
            Checks.reportError(throwable);
        }
    }
}
