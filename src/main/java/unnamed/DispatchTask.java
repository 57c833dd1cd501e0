/*
 * Runs one small deferred action, picked by a numeric kind code, against a single target object
 * held by the task. The two fields are set once in a constructor, and run() casts the target to
 * the type that kind expects, so each caller must pair a kind with a matching target. Actions
 * include removing a listener, clearing integer blocks, hiding and detaching a view, dismissing a
 * progress dialog and fading out a scroll bar.
 */
package unnamed;


import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.ViewGroup;

import com.talbeza.bookreader.BookPageView;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.util.AsyncQueue;


import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.mybook.FastScrollBar;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;


/** Runnable that performs one of several small tasks, chosen by {@link #kind}, on {@link #target}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); a kind with no matching case makes run() return without doing
     * anything.
     */
    public final byte kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind 7 task whose target is the given page holder.
     */
    public DispatchTask(BookPageHolder2 pageHolder, ArrayList arrayList) {
        this.kind = (byte) 7;
        this.target = pageHolder;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object taskTarget = this.target;
        switch (taskKind) {
            case 2: {
                ((ListenerRegistration) taskTarget).remove();
                return;
            }
            case 5: {
                AsyncQueue.f((Throwable) taskTarget);
                return;
            }
            case 6: {
                AsyncQueue.DelayedTask.a((AsyncQueue.DelayedTask) taskTarget);
                return;
            }
            case 7: {
                BookPageView bookPageView = ((BookPageHolder2) taskTarget).pageView;
                return;
            }
            case 8: {
                // Null entries are skipped, and an entry's ids array must be non-empty because its
                // first element is read.
                IntBlock[] intBlockArr = (IntBlock[]) taskTarget;
                int length = intBlockArr.length;
                for (int i4 = 0; i4 < length; i4++) {
                    IntBlock intBlock = intBlockArr[i4];
                    if (intBlock != null) {
                        Object values = intBlock.ids;
                        // Only arrays whose first element is non-zero get cleared across their
                        // full length: {3, 5} is cleared, while {0, 5} is left as is.
                        if (((int[]) values)[0] != 0) {
                            AppState.clearRange(0, ((int[]) values).length, (int[]) values);
                        }
                    }
                }
                return;
            }
            case 9: {
                ((BookshelfLoadTask) taskTarget).onDestroy();
                return;
            }
            case 10: {
                HideableView hideableView = (HideableView) taskTarget;
                // Value 4 is View.INVISIBLE; the view is hidden first, then removed only when its
                // parent is a ViewGroup.
                hideableView.setVisibility(4);
                if (hideableView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) hideableView.getParent()).removeView(hideableView);
                }
                return;
            }
            case 17: {
                NoArgFunction noArgFunction = (NoArgFunction) ((ActionHolder) taskTarget).value;
                // A holder with no function stored makes this a no-op.
                if (noArgFunction == null) {
                    return;
                }
                noArgFunction.invoke();
                return;
            }
            case 20: {
                DefaultTokenRefresher.b((DefaultTokenRefresher) taskTarget);
                return;
            }
            case 22: {
                DownloadStatusActivity downloadStatusActivity = (DownloadStatusActivity) ((ActivityHolder) taskTarget).activity;
                Dialog dialog = downloadStatusActivity.progressDialog;
                // Clearing the field after dismissing means a second run finds null and skips the
                // dismiss.
                if (dialog != null && dialog.isShowing()) {
                    downloadStatusActivity.progressDialog.dismiss();
                    downloadStatusActivity.progressDialog = null;
                    return;
                }
                return;
            }
            case 25: {
                ((FadeDrawable) taskTarget).invalidateSelf();
                return;
            }
            case 26: {
                FastScrollBar fastScrollBar = (FastScrollBar) taskTarget;
                int initialState = FastScrollBar.STATE_STARTED;
                ValueAnimator valueAnimator = fastScrollBar.fadeAnimator;
                byte state = fastScrollBar.animState;
                // Only states 1 and 2 fade out; state 1 cancels the running animation first, and
                // any other state returns.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScrollBar.animState = (byte) 3;
                // Starting from the current animated value avoids a visible jump, and the Float
                // cast requires a float animator.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
        }
    }
}
