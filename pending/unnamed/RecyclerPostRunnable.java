/*
 * Runs one of two deferred jobs for a RecyclerView, chosen by the mode byte fixed at construction.
 * Mode 0 acts only when flag D is set and no layout is already requested, and then does one of
 * three things: requests a layout, sets flag F, or calls m. Any other mode starts the pending item
 * animations in phases: removals at once, then moves and changes after the removals, then
 * additions after everything else. After that it clears w0.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerPostRunnable implements Runnable {

    public final byte mode;
    public final RecyclerView recyclerView;

    public RecyclerPostRunnable(RecyclerView recyclerView, byte mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        RecyclerView recyclerView = this.recyclerView;
        switch (mode) {
            case 0:
                // Nothing happens if D is clear or a layout is already requested.
                if (recyclerView.D) {
                    if (!recyclerView.isLayoutRequested()) {
                        if (!recyclerView.B) {
                            recyclerView.requestLayout();
                            return;
                        } else if (recyclerView.G) {
                            recyclerView.F = true;
                            return;
                        } else {
                            recyclerView.m();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // When there is no animator holder, no animation runs, but w0 is still cleared
                // below.
                ItemAnimatorHolder itemAnimatorHolder = recyclerView.V;
                if (itemAnimatorHolder != null) {
                    ItemAnimator itemAnimator = (ItemAnimator) itemAnimatorHolder;
                    long removeDuration = itemAnimator.removeDuration;
                    ArrayList removals = itemAnimator.pendingRemovals;
                    boolean hasRemovals = !removals.isEmpty();
                    ArrayList moves = itemAnimator.pendingMoves;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList changes = itemAnimator.pendingChanges;
                    boolean hasChanges = !changes.isEmpty();
                    ArrayList additions = itemAnimator.pendingAdditions;
                    boolean hasAdditions = !additions.isEmpty();
                    // The phases run only if at least one pending list has entries.
                    if (!(!hasRemovals && !hasMoves && !hasAdditions && !hasChanges)) {
                        int size = removals.size();
                        for (int i = 0; i < size; i++) {
                            RecyclerHolder recyclerHolder = (RecyclerHolder) removals.get(i);
                            View view = recyclerHolder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            itemAnimator.removeAnimations.add(recyclerHolder);
                            // Each removal fades to alpha 0 over the removal duration and is
                            // tracked in removeAnimations until its listener runs.
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new DispatchAnimatorListener(itemAnimator, recyclerHolder, animate, view)).start();
                        }
                        removals.clear();
                        if (hasMoves) {
                            ArrayList moveBatch = new ArrayList();
                            // The batch is a copy, so clearing the pending list does not empty
                            // what the runnable will process; the batch is also kept in movesList.
                            moveBatch.addAll(moves);
                            itemAnimator.movesList.add(moveBatch);
                            moves.clear();
                            AnimatorBatchRunnable moveRunnable = new AnimatorBatchRunnable(itemAnimator, moveBatch, (byte) 0);
                            if (hasRemovals) {
                                // The batch is known to be non-empty here, so its first holder's
                                // view can host the delayed post.
                                View view2 = ((LayoutBounds) moveBatch.get(0)).holder.itemView;
                                view2.postOnAnimationDelayed(moveRunnable, removeDuration);
                            } else {
                                moveRunnable.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            itemAnimator.changesList.add(changeBatch);
                            changes.clear();
                            AnimatorBatchRunnable changeRunnable = new AnimatorBatchRunnable(itemAnimator, changeBatch, (byte) 1);
                            if (hasRemovals) {
                                View view3 = ((PendingChange) changeBatch.get(0)).holder.itemView;
                                view3.postOnAnimationDelayed(changeRunnable, removeDuration);
                            } else {
                                changeRunnable.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            itemAnimator.additionsList.add(additionBatch);
                            additions.clear();
                            AnimatorBatchRunnable additionRunnable = new AnimatorBatchRunnable(itemAnimator, additionBatch, (byte) 2);
                            // With removal 120 ms, move 250 ms and change 200 ms, additions wait
                            // 250+120=370 ms. With no earlier phase at all they start at once.
                            if (hasRemovals || hasMoves || hasChanges) {
                                // Additions wait for the removals plus the longer of the move and change animations.
                                long max = Math.max(hasMoves ? itemAnimator.moveDuration : 0L, hasChanges ? itemAnimator.changeDuration : 0L) + (hasRemovals ? removeDuration : 0L);
                                View view4 = ((RecyclerHolder) additionBatch.get(0)).itemView;
                                view4.postOnAnimationDelayed(additionRunnable, max);
                            } else {
                                additionRunnable.run();
                            }
                        }
                    }
                }
                recyclerView.w0 = false;
                return;
        }
    }
}
