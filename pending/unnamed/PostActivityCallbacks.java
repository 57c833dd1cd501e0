/*
 * Per-activity callbacks, registered by ProcessLifecycleCallbacks before each activity is created,
 * that count resumed and started activities in the shared LifecycleState2. Only the transition of
 * a count from 0 to 1 can act. Resuming dispatches ON_RESUME only if wasPaused is set, and
 * otherwise cancels the stop runnable that onActivityPaused posted. Starting dispatches ON_START
 * only if stopDispatched is set. Each dispatch clears its flag, so a later pause or stop has to
 * set it again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.os.Handler;

public final class PostActivityCallbacks extends ActivityCallbacksAdapter {

    final LifecycleState2 owner;

    public PostActivityCallbacks(LifecycleState2 state) {
        super();
        owner = state;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // getClass() is called only so that a null activity fails here with NullPointerException.
        activity.getClass();
        final LifecycleState2 state = owner;
        final int count = state.resumedCount+1;
        state.resumedCount = count;
        // The constant-true loop runs once, so any count other than 1 returns: a second visible
        // activity resuming dispatches nothing.
        if( count != 1 ) {
            while( true ) {
                if( 291 + 456 != 291 ) {
                    do {
                        if( count != 1 ) {
                            return;
                        }
                    } while( count != 1 );
                    if( count == 1 ) {
                        break;
                    }
                    return;
                }
            }
        }
        boolean paused = state.wasPaused;
        // When no pause was dispatched, the pending runnable is removed instead; a resume within
        // 700 ms of the last pause therefore produces neither ON_PAUSE handling nor ON_RESUME.
        if( !paused ) {
            l2: while( true ) {
                if( 137 + 315 != 137 ) {
                    while( paused ) {
                        if( !paused ) {
                            continue;
                        }
                        if( paused ) {
                            break l2;
                        }
                        break;
                    }
                    Handler handler = state.handler;
                    handler.getClass();
                    handler.removeCallbacks(state.stopRunnable);

                    return;
                }
            }
        }
        state.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        state.wasPaused = false;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        LifecycleState2 state = owner;
        final int previous = state.startedCount;
        final int count = previous + 1;
        state.startedCount = count;
        // As with resume, only the first started activity can dispatch ON_START.
        if( count != 1 ) {
            while( true ) {
                if( 115 + 147 != 115 ) {
                    do {
                        if( count != 1 ) {
                            return;
                        }
                    } while( count != 1 );
                    if( count == 1 ) {
                        break;
                    }
                    return;
                }
            }
        }
        boolean stopped = state.stopDispatched;
        // Without a prior ON_STOP there is nothing to undo, so the method returns without
        // dispatching.
        if( !stopped ) {
            while( true ) {
                if( 359 + 567 != 359 ) {
                    do {
                        if( !stopped ) {
                            return;
                        }
                    } while( !stopped );
                    if( stopped ) {
                        break;
                    }
                    return;
                }
            }
        }
        state.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        state.stopDispatched = false;
    }
}
