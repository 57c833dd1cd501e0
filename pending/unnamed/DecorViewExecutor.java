/*
 * Runs one submitted task on the next frame drawn by the activity's decor view, then can
 * unregister itself. execute stores the task and forces a redraw, and onDraw runs the task and
 * clears it. The drawn flag records whether the draw listener is registered, and detaching goes
 * through a posted run() that removes the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import androidx.activity.ComponentActivity;

public final class DecorViewExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final ComponentActivity owner;
    /**
     * Set to ten seconds after construction; once that time has passed, a draw with no task
     * pending detaches the listener.
     */
    public final long deadline;
    public Runnable pending;
    public boolean drawn;

    public DecorViewExecutor(ComponentActivity componentActivity) {
        this.owner = componentActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attach(View view) {
        if (this.drawn) {
            return;
        }
        this.drawn = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Only one task is held, so a second call before the next draw replaces the first.
        this.pending = runnable;
        View decorView = this.owner.getWindow().getDecorView();
        if (!this.drawn) {
            decorView.postOnAnimation(new DispatchTaskLibraryParts(this, (byte) 15));
        } else if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long j = this.deadline;
            if (uptimeMillis <= j) {
                return;
            }
            this.drawn = false;
            // Removal is posted because a draw listener cannot be removed from inside onDraw;
            // clearing the flag lets a later attach register the listener again.
            this.owner.getWindow().getDecorView().post(this);
            return;
        }
        runnable.run();
        this.pending = null;
        StateHolder value = (StateHolder) this.owner.g.getValue();
        boolean z;
        synchronized (value.lock) {
            z = value._state;
        }
        if (z) {
            this.drawn = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
