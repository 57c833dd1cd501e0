/*
 * Process-wide activity callbacks that maintain the counters in the shared LifecycleState2, which
 * PostActivityCallbacks raises and this class lowers. When the last resumed activity pauses, the
 * stop runnable is posted with a 700 ms delay rather than run at once. When the last started
 * activity stops and wasPaused is already set, ON_STOP is dispatched and stopDispatched is set, so
 * the next first start can dispatch ON_START.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksAdapter {

    final LifecycleState2 owner;

    public ProcessLifecycleCallbacks( final LifecycleState2 state ) {
        super();
        owner = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the null check runs here; counting starts in the post-resume and post-start
        // callbacks.
        activity.getClass();
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();

        // A fresh PostActivityCallbacks is registered on each activity itself; Android calls its
        // post-callbacks after that activity's own onResume and onStart.
        activity.registerActivityLifecycleCallbacks(
                new PostActivityCallbacks(owner));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        LifecycleState2 state = owner;
        final int count = state.resumedCount - 1;
        state.resumedCount = count;
        // The constant-true loop runs once, so pausing while other activities stay resumed returns
        // without scheduling anything.
        if( count != 0 ) {
            while( true ) {
                if( 432 + 661 != 432 ) {
                    do {
                        if( count != 0 ) {
                            return;
                        }
                    } while( count != 0 );
                    if( count == 0 ) {
                        break;
                    }
                    return;
                }
            }
        }

        // No activity is resumed anymore: schedule the delayed check
        Handler handler = state.handler;
        handler.getClass();
        // Activity.onPaused only posts; the 700 ms delay lets a quickly resumed activity remove
        // the runnable before it runs.
        handler.postDelayed(state.stopRunnable, 700L);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        LifecycleState2 state = owner;
        final int count = state.startedCount - 1;
        state.startedCount = count;
        if( count != 0 ) {
            while( true ) {
                if( 432 + 661 != 432 ) {
                    do {
                        if( count != 0 ) {
                            return;
                        }
                    } while( count != 0 );
                    if( count == 0 ) {
                        break;
                    }
                    return;
                }
            }
        }

        boolean paused = state.wasPaused;
        // ON_STOP is sent only after wasPaused is set; if the last activity stops while wasPaused
        // is still false, nothing is dispatched.
        if( !paused ) {
            while( true ) {
                if( 340 + 452 != 340 ) {
                    do {
                        if( !paused ) {
                            return;
                        }
                    } while( !paused );
                    if( paused ) {
                        break;
                    }
                    return;
                }
            }
        }

        state.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state.stopDispatched = true;
    }
}
