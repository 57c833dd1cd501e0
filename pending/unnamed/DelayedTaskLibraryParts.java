/*
 * Runs one deferred job chosen by kind against a target whose type the kind fixes; each case casts
 * the target, so a mismatched pair fails with ClassCastException. Most cases do a single step and
 * return. Kind 10 loops, waiting on its pool between passes, until it finds nothing left to clean.
 * Kind 25 reposts itself on the next animation frame while a dragged item still needs scrolling. A
 * kind with no case does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

// The kinds of DelayedTask that are decompiled library internals, moved here verbatim so that DelayedTask compiles:
// material's bottom sheet settling (9, made by GlVertexBufferLibraryParts' bottom sheet kind), an HTTP connection pool's
// cleanup (10), a dialog fragment's dismiss (14), the drawer layout's peek (15, made by DrawerDragCallback), the
// fast scroller's fade-out (20), fragment effects and pending actions (22, 23), the item touch helper's scroll (25),
// a list fragment's focus request (26) and LiveData's posted value (27). This file stays in pending/.
public final class DelayedTaskLibraryParts implements Runnable {

    /**
     * Picks the case in run; the handled values are 9, 10, 14, 15, 20, 22, 23, 25, 26 and 27.
     */
    public final byte kind;
    public final Object target;

    public DelayedTaskLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                // The dirty flag is cleared first. If the drag helper is still settling, the flush
                // is rescheduled with the same count. Otherwise, when the behaviour's N is 2, M is
                // called with the count, and in any other state nothing happens.
                GlVertexBufferLibraryParts glVertexBuffer = (GlVertexBufferLibraryParts) this.target;
                glVertexBuffer.dirty = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) glVertexBuffer.bufferIds;
                DragHelper dragHelper = bottomSheetBehavior.O;
                if(dragHelper != null && dragHelper.isSettling()) {
                    glVertexBuffer.scheduleFlush(glVertexBuffer.count);
                    return;
                } else if(bottomSheetBehavior.N == 2) {
                    bottomSheetBehavior.M(glVertexBuffer.count);
                    return;
                } else {
                    return;
                }
            // Each pass, under the pool's lock, counts entries still in use (pruneAndCount above
            // zero) and idle entries, and tracks the idle entry with the longest idle time. That
            // entry is removed if its idle time reaches keepAliveNanos or the idle count exceeds
            // maxIdle. Otherwise the pass waits for the rest of that entry's keep-alive, or the
            // whole keep-alive if only in-use entries exist. When the pool is empty, it clears
            // cleanupRunning and stops.
            case 10: {
                while(true) {
                    Request2 request2 = (Request2) this.target;
                    long nanoTime = System.nanoTime();
                    long delay;
                    boolean evict = false;
                    com.google.android.gms.tasks.Task task2 = null;
                    synchronized(request2) {
                        // Starting from Long.MIN_VALUE lets the first idle entry seen become the
                        // eviction candidate.
                        long longestIdle = Long.MIN_VALUE;
                        int i3 = 0;
                        int i4 = 0;
                        for(com.google.android.gms.tasks.Task task1 : (ArrayDeque<com.google.android.gms.tasks.Task>) request2.tasks) {
                            if(request2.pruneAndCount(task1, nanoTime) > 0) {
                                i4++;
                            } else {
                                i3++;
                                long j3 = nanoTime - task1.idleAtNanos;
                                if(j3 > longestIdle) {
                                    longestIdle = j3;
                                    task2 = task1;
                                }
                            }
                        }
                        delay = request2.keepAliveNanos;
                        if(longestIdle >= delay || i3 > request2.maxIdle) {
                            // evict the entry that has been idle the longest
                            request2.tasks.remove(task2);
                            evict = true;
                        } else if(i3 > 0) {
                            delay -= longestIdle;
                        } else if(i4 == 0) {
                            request2.cleanupRunning = false;
                            delay = -1L;
                        }
                    }
                    // The evicted socket is closed after the pool lock is released; delay 0 skips
                    // the wait so the next pass rescans at once.
                    if(evict) {
                        CertificateMapper.closeQuietly(task2.socket);
                        delay = 0L;
                    }
                    if(delay == -1L) {
                        return;
                    }
                    if(delay > 0L) {
                        // Splits the wait for Object.wait, e.g. 200,000,000,000 ns (keep-alive 300
                        // s minus 100 s idle) gives 200,000 ms and 0 ns.
                        long millis = delay / 1000000L;
                        long nanos = delay - 1000000L * millis;
                        // wait needs the pool's monitor and releases it while sleeping, so other
                        // threads can use the pool meanwhile; an interrupt just starts the next
                        // pass early.
                        synchronized(this.target) {
                            try {
                                ((Request2) this.target).wait(millis, (int) nanos);
                            } catch(InterruptedException unused) {
                            }
                        }
                    }
                }
            }
            case 14:
                androidx.fragment.app.DialogFragment dismissRunner = (androidx.fragment.app.DialogFragment) this.target;
                dismissRunner.d_2.onDismiss(dismissRunner.v);
                return;
            // Peeks a drawer by sliding it so edgeSize pixels show inside the layout. For gravity
            // 3 the target left is edgeSize minus the drawer width, so a 300-pixel drawer with
            // edgeSize 20 goes to -280. For the other side the target is the layout width minus
            // edgeSize.
            case 15: {
                DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                DrawerController drawerController = dragCallback.drawer;
                int i5 = dragCallback.dragHelper.edgeSize;
                byte b2 = dragCallback.gravity;
                boolean z5 = b2 == 3;
                View drawerView;
                int targetLeft;
                if(z5) {
                    drawerView = drawerController.findDrawer(3);
                    int i6;
                    if(drawerView == null) {
                        i6 = 0;
                    } else {
                        i6 = -drawerView.getWidth();
                    }
                    targetLeft = i6 + i5;
                } else {
                    drawerView = drawerController.findDrawer(5);
                    targetLeft = drawerController.getWidth() - i5;
                }
                // Stops if the drawer is missing, already at or past the peek position (left at
                // least the target for gravity 3, at most the target otherwise), or has a lock
                // mode other than 0.
                if(drawerView == null || (!z5 ? drawerView.getLeft() <= targetLeft : drawerView.getLeft() >= targetLeft) || drawerController.getDrawerLockMode(drawerView) != 0) {
                    return;
                }
                WeightedLayoutParams2 weightedLayoutParams2 = (WeightedLayoutParams2) drawerView.getLayoutParams();
                dragCallback.dragHelper.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                weightedLayoutParams2.expanded = true;
                drawerController.invalidate();
                // The drawer on the opposite side is closed so only one drawer is out.
                View d3 = drawerController.findDrawer(b2 == 3 ? 5 : 3);
                if(d3 != null) {
                    drawerController.closeDrawer(d3);
                }
                // Children receive one ACTION_CANCEL (action 3) each; the flag set at the end
                // prevents a second round while it stays true.
                if(drawerController.childrenCanceledTouch) {
                    return;
                }
                // cancel ongoing touches in all children
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                int childCount = drawerController.getChildCount();
                int i7 = 0;
                while(i7 < childCount) {
                    drawerController.getChildAt(i7).dispatchTouchEvent(obtain);
                    i7++;
                }
                obtain.recycle();
                drawerController.childrenCanceledTouch = true;
                return;
            }
            // State 1 cancels the running animation first, state 2 starts directly, and any other
            // state leaves the animator alone. Both go to state 3 and fade over 500 ms from the
            // current animated value down to 0.
            case 20:
                FadeController fadeController = (FadeController) this.target;
                ValueAnimator valueAnimator = fadeController.animator;
                int i8 = fadeController.state;
                if(i8 == 1) {
                    valueAnimator.cancel();
                } else if(i8 == 2) {
                } else {
                    return;
                }
                fadeController.state = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 22:
                androidx.fragment.app.h effectsController = (androidx.fragment.app.h) this.target;
                if(effectsController.b.isEmpty()) {
                    return;
                }
                effectsController.e();
                return;
            case 23:
                ((androidx.fragment.app.FragmentManager) this.target).A(true);
                return;
            // Auto-scrolls the list while a dragged item is held beyond an edge. For each axis the
            // layout can scroll, the overshoot is how far the item's dragged position (start plus
            // offset) lies past the padded edge, adjusted by tmpRect. The overshoot stays nonzero
            // only when the drag moves toward that edge, e.g. x 10, tmpRect.left 0, paddingLeft 16
            // and dX below 0 give -6.
            case 25: {
                ItemDragHelper itemDragHelper = (ItemDragHelper) this.target;
                ItemTouchCallback itemTouchCallback = itemDragHelper.callback;
                ViewHolder2 viewHolder2 = itemDragHelper.selected;
                if(viewHolder2 == null) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Time since auto-scroll began, or 0 on the first frame, because Long.MIN_VALUE
                // marks that no scroll is in progress; it feeds interpolateOutOfBoundsScroll.
                long j6 = itemDragHelper.dragScrollStartTime == Long.MIN_VALUE ? 0L : currentTimeMillis - itemDragHelper.dragScrollStartTime;
                OrientationHelper2 layoutManager = itemDragHelper.recyclerView.getLayoutManager();
                // tmpRect is created once and reused on later frames; it is zeroed when the layout
                // manager has no RecyclerView.
                if(itemDragHelper.tmpRect == null) {
                    itemDragHelper.tmpRect = new Rect();
                }
                Rect rect = itemDragHelper.tmpRect;
                RecyclerView ownerView = layoutManager.recyclerView;
                if(ownerView != null) {
                    rect.set(ownerView.M(itemDragHelper.selected.itemView));
                } else {
                    rect.set(0, 0, 0, 0);
                }
                int i9 = 0;
                int i10 = 0;
                if(layoutManager.canScrollHorizontally()) {
                    int i13 = (int) (itemDragHelper.selectedStartX + itemDragHelper.dX);
                    i9 = (i13 - itemDragHelper.tmpRect.left) - itemDragHelper.recyclerView.getPaddingLeft();
                    float f10 = itemDragHelper.dX;
                    // Moving left past the edge keeps the negative overshoot. Moving right uses
                    // the far edge and clamps at 0. No motion, or motion away from the edge, gives
                    // 0.
                    if(!(f10 < 0.0f && i9 < 0)) {
                        if(f10 > 0.0f) {
                            i9 = (i13 + itemDragHelper.selected.itemView.getWidth()) + itemDragHelper.tmpRect.right - (itemDragHelper.recyclerView.getWidth() - itemDragHelper.recyclerView.getPaddingRight());
                            if(i9 < 0) {
                                i9 = 0;
                            }
                        } else {
                            i9 = 0;
                        }
                    }
                }
                if(layoutManager.canScrollVertically()) {
                    int i14 = (int) (itemDragHelper.selectedStartY + itemDragHelper.dY);
                    i10 = (i14 - itemDragHelper.tmpRect.top) - itemDragHelper.recyclerView.getPaddingTop();
                    float f11 = itemDragHelper.dY;
                    if(!(f11 < 0.0f && i10 < 0)) {
                        if(f11 > 0.0f) {
                            i10 = (i14 + itemDragHelper.selected.itemView.getHeight()) + itemDragHelper.tmpRect.bottom - (itemDragHelper.recyclerView.getHeight() - itemDragHelper.recyclerView.getPaddingBottom());
                            if(i10 < 0) {
                                i10 = 0;
                            }
                        } else {
                            i10 = 0;
                        }
                    }
                }
                // Raw overshoot is reshaped by the callback using the item size and the elapsed
                // time before it is applied.
                if(i9 != 0) {
                    int itemWidth = itemDragHelper.selected.itemView.getWidth();
                    itemDragHelper.recyclerView.getWidth();
                    i9 = itemTouchCallback.interpolateOutOfBoundsScroll(itemDragHelper.recyclerView, itemWidth, i9, j6);
                }
                if(i10 != 0) {
                    int itemHeight = itemDragHelper.selected.itemView.getHeight();
                    itemDragHelper.recyclerView.getHeight();
                    i10 = itemTouchCallback.interpolateOutOfBoundsScroll(itemDragHelper.recyclerView, itemHeight, i10, j6);
                }
                // With no scroll needed, the start time resets so a later scroll times afresh, and
                // the job is not reposted, which ends the per-frame loop.
                if(i9 == 0 && i10 == 0) {
                    itemDragHelper.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }
                if(itemDragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                    itemDragHelper.dragScrollStartTime = currentTimeMillis;
                }
                // After scrolling, the dragged item may lie over a different item, so
                // moveIfNecessary runs if something is still selected.
                itemDragHelper.recyclerView.scrollBy(i9, i10);
                ViewHolder2 viewHolder22 = itemDragHelper.selected;
                if(viewHolder22 != null) {
                    itemDragHelper.moveIfNecessary(viewHolder22);
                }
                // Pending scrollRunnable callbacks are removed, then this job is posted for the
                // next animation frame, so scrolling repeats each frame while an overshoot
                // remains.
                itemDragHelper.recyclerView.removeCallbacks(itemDragHelper.scrollRunnable);
                WeakHashMap attachedViews = ViewRegistry.attachedViews;
                itemDragHelper.recyclerView.postOnAnimation(this);
                return;
            }
            case 26:
                ViewGroup viewGroup = ((ListFocusHelper) this.target).container;
                // The container reports itself as the available focusable view.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 27: {
                Object obj3;
                // pendingData is taken and reset to NOT_SET in one locked step, so each posted
                // value is taken once. setValue then runs outside the lock.
                synchronized(((BaseWrapper2) this.target).AppContextHolder) {
                    obj3 = ((BaseWrapper2) this.target).pendingData;
                    ((BaseWrapper2) this.target).pendingData = BaseWrapper2.NOT_SET;
                }
                ((BaseWrapper2) this.target).setValue(obj3);
                return;
            }
        }
    }
}
