/*
 * Routes a host view's touch events into a DragController so that a touched candidate item can be
 * dragged. onInterceptTouchEvent sees every gesture. On ACTION_DOWN it records the down point and
 * starts a fresh VelocityTracker, and if no drag is in progress it starts dragging the candidate
 * whose item view lies under the touch. It claims the gesture only while the controller's dragging
 * holder is non-null. onTouchEvent2 then moves the drag on ACTION_MOVE, ends it on ACTION_UP or
 * ACTION_CANCEL, and switches to another pointer when the active one lifts. Both methods share the
 * controller's activePointerId, where -1 means no pointer is tracked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class DragTouchListener implements TouchListener2 {

    /**
     * Controller whose pointer id, down point, velocity tracker and dragging holder both callbacks
     * read and write.
     */
    public final DragController host;

    public DragTouchListener(DragController drag_controller) {
        this.host = drag_controller;
    }

    @Override
    public final void onTouchEvent2(MotionEvent motion_event) {
        DragController drag_controller = this.host;
        DelayedTask delayed_task = drag_controller.postTask;
        // The gesture detector gets the event first, so it sees every event even when no drag
        // handling follows.
        GestureDetector gesture_detector = (GestureDetector) drag_controller.gestures.detector;
        gesture_detector.onTouchEvent(motion_event);
        VelocityTracker velocity_tracker = drag_controller.velocityTracker;
        if (velocity_tracker != null) {
            velocity_tracker.addMovement(motion_event);
        }
        int active_pointer_id = drag_controller.activePointerId;
        // At -1 no pointer is tracked, so nothing more happens, though the detector and the
        // tracker have already received the event.
        if (active_pointer_id == -1) {
            return;
        }
        int action_masked = motion_event.getActionMasked();
        // findPointerIndex returns a negative index when the active pointer is absent from this
        // event, and handleMove is then skipped.
        int pointer_index = motion_event.findPointerIndex(drag_controller.activePointerId);
        if (pointer_index >= 0) {
            drag_controller.handleMove(action_masked, pointer_index, motion_event);
        }
        ViewHolder2 view_holder = drag_controller.dragging;
        if (view_holder == null) {
            return;
        }
        // ACTION_UP clears the drag state and forgets the pointer, so later events return early at
        // the -1 check until a new ACTION_DOWN.
        if (action_masked == 1) {
            drag_controller.setDragState(null, 0);
            drag_controller.activePointerId = -1;
            return;
        }
        // On ACTION_MOVE the delayed task is first removed from the host view's queue and then run
        // at once, so it runs now and is not left pending a second time; invalidate then redraws
        // the dragged item.
        if (action_masked == 2) {
            if (pointer_index < 0) {
                return;
            }
            drag_controller.updateDrag(drag_controller.dragMode, pointer_index, motion_event);
            drag_controller.onDragStart(view_holder);
            drag_controller.hostView.removeCallbacks(delayed_task);
            delayed_task.run();
            drag_controller.hostView.invalidate();
            return;
        }
        // ACTION_CANCEL ends the drag like ACTION_UP does, but first discards the movement the
        // velocity tracker has collected, if a tracker exists.
        if (action_masked == 3) {
            VelocityTracker velocity_tracker2 = drag_controller.velocityTracker;
            if (velocity_tracker2 == null) {
                drag_controller.setDragState(null, 0);
                drag_controller.activePointerId = -1;
                return;
            }
            velocity_tracker2.clear();
            drag_controller.setDragState(null, 0);
            drag_controller.activePointerId = -1;
            return;
        }
        // Only ACTION_POINTER_UP is handled past this point; every other action, such as a second
        // finger going down, ends here.
        if (action_masked != 6) {
            return;
        }
        int last_active_index = motion_event.getActionIndex();
        int pointer_id_at_index = motion_event.getPointerId(last_active_index);
        int active_pointer_id2 = drag_controller.activePointerId;
        // A non-active finger lifting changes nothing; only the loss of the tracked pointer needs
        // a handover.
        if (pointer_id_at_index != active_pointer_id2) {
            return;
        }
        // The active pointer went up: continue with another pointer
        int new_pointer_index = last_active_index == 0 ? 1 : 0;
        drag_controller.activePointerId = motion_event.getPointerId(new_pointer_index);
        drag_controller.updateDrag(drag_controller.dragMode, last_active_index, motion_event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motion_event) {
        DragController drag_controller = this.host;
        GestureDetector gesture_detector = (GestureDetector) drag_controller.gestures.detector;
        gesture_detector.onTouchEvent(motion_event);
        int action_masked = motion_event.getActionMasked();
        // ACTION_DOWN makes the first pointer the active one and stores its position as the
        // reference point of the drag.
        if (action_masked == 0) {
            drag_controller.activePointerId = motion_event.getPointerId(0);
            drag_controller.downX = motion_event.getX();
            drag_controller.downY = motion_event.getY();
            VelocityTracker velocity_tracker = drag_controller.velocityTracker;
            if (velocity_tracker != null) {
                // The old tracker is recycled before a new one is obtained, so each gesture starts
                // with an empty tracker and the old one returns to its pool.
                velocity_tracker.recycle();
            }
            drag_controller.velocityTracker = VelocityTracker.obtain();
            // A new drag starts only when none is already in progress.
            if (drag_controller.dragging == null) {
                ArrayList drag_candidates = drag_controller.candidates;
                DragCandidate drag_candidate = null;
                if (!drag_candidates.isEmpty()) {
                    View selected_view = drag_controller.getViewAt(motion_event);
                    // The search runs from the end of the list and stops at the first match, so
                    // the candidate added most recently wins when several share the touched view.
                    for (int i = drag_candidates.size() - 1; i >= 0; i--) {
                        DragCandidate drag_candidate_element = (DragCandidate) drag_candidates.get(i);
                        View view = drag_candidate_element.viewHolder.itemView;
                        if (view == selected_view) {
                            drag_candidate = drag_candidate_element;
                            break;
                        }
                    }
                }
                if (drag_candidate != null) {
                    ViewHolder2 drag_view_holder = drag_candidate.viewHolder;
                    // Shifts the down point by the offset the candidate already has. Example:
                    // downX 200 with offsetX 30 gives 170.
                    drag_controller.downX -= drag_candidate.offsetX;
                    drag_controller.downY -= drag_candidate.offsetY;
                    drag_controller.setDragged(drag_view_holder, true);
                    // remove returns true only if the view was pending, and only then is the
                    // animator run on it.
                    if (drag_controller.pendingViews.remove(drag_view_holder.itemView)) {
                        drag_controller.animator.animate(drag_controller.hostView, drag_view_holder);
                    }
                    drag_controller.setDragState(drag_view_holder, drag_candidate.state);
                    // Pointer index 0 is used because on ACTION_DOWN the only pointer is at index
                    // 0.
                    drag_controller.updateDrag(drag_controller.dragMode, 0, motion_event);
                }
            }
        } else if (action_masked == 3 || action_masked == 1) {
            // ACTION_UP or ACTION_CANCEL ends any drag and forgets the pointer.
            drag_controller.activePointerId = -1;
            drag_controller.setDragState(null, 0);
        } else {
            // Other actions, such as moves, reach handleMove only while the active pointer is
            // present in the event.
            int active_pointer_id = drag_controller.activePointerId;
            if (active_pointer_id != -1) {
                int pointer_index = motion_event.findPointerIndex(active_pointer_id);
                if (pointer_index >= 0) {
                    drag_controller.handleMove(action_masked, pointer_index, motion_event);
                }
            }
        }
        // The tracker gets the event after the ACTION_DOWN replacement, so a new tracker starts
        // with the down event.
        VelocityTracker velocity_tracker2 = drag_controller.velocityTracker;
        if (velocity_tracker2 != null) {
            velocity_tracker2.addMovement(motion_event);
        }
        // True once a drag has begun, which claims the rest of the gesture for onTouchEvent2.
        return drag_controller.dragging != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        // When a child asks not to be intercepted, any current drag is dropped; false changes
        // nothing.
        if (disallow) {
            this.host.setDragState(null, 0);
        }
    }
}
