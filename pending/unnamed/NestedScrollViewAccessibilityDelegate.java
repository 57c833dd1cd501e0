/*
 * Accessibility delegate whose behaviour is chosen by the kind byte. Kinds 0 to 3 and the default
 * only edit the node info that originalDelegate builds. Kind 4 makes a NestedScrollView report
 * itself as a ScrollView, with its scroll position, the scroll actions it can take and page-sized
 * scrolling on request. Every node-info branch lets originalDelegate fill the wrapped platform
 * node first and edits it afterwards, so these edits win. For every kind other than 4, event and
 * action calls go straight to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityHelper {
    public final byte kind;

    public NestedScrollViewAccessibilityDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 4:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The view counts as scrollable only when there is content past the viewport; a
                // scroll range of 0 means everything fits.
                boolean z = nestedScrollView.getScrollRange() > 0;
                accessibilityEvent.setScrollable(z);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        switch (this.kind) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                WeakHashMap viewRegistry = ViewSupport.registry;
                // Importance 4 (no, hide descendants) and importance 2 (no) both detach the node
                // from its parent; any other value keeps the parent that originalDelegate set.
                if (view.getImportantForAccessibility() == 4) {
                    nodeInfoCompat.nodeInfo.setParent(null);
                    break;
                } else {
                    int importantForAccessibility = view.getImportantForAccessibility();
                    if (importantForAccessibility == 2) {
                        nodeInfoCompat.nodeInfo.setParent(null);
                    }
                }
                break;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                // Kinds 1 and 3 do the same thing: they clear collection info, so the node is not
                // described as a list or grid.
                nodeInfoCompat.nodeInfo.setCollectionInfo(null);
                break;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                nodeInfoCompat.setScrollable(false);
                break;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                nodeInfoCompat.nodeInfo.setCollectionInfo(null);
                break;
            case 4:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfoCompat.setClassName(ScrollView.class.getName());
                // A disabled view, or one with nothing to scroll, is still named ScrollView but
                // gets no scroll actions and no setScrollable call.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfoCompat.setScrollable(true);
                        // Backward and up are offered only when the view is scrolled away from the
                        // top, forward and down only while it is short of the range end; for
                        // example scrollY 0 with range 500 offers only forward and down.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfoCompat.addAction(NodeAction.scrollBackward);
                            nodeInfoCompat.addAction(NodeAction.scrollUp);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfoCompat.addAction(NodeAction.scrollForward);
                            nodeInfoCompat.addAction(NodeAction.scrollDown);
                        }
                    }
                }
                break;
            default:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.nodeInfo);
                // Any kind not matched above hides the node from the user and keeps the rest of
                // its info.
                nodeInfoCompat.nodeInfo.setVisibleToUser(false);
                break;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.kind) {
            case 4:
                // The superclass gets the first chance, and only actions it leaves unhandled fall
                // through to the scrolling below.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // The visible height replaces the layout height when the view has no transform and
                // is at least partly on screen, so a clipped view pages by what is actually shown.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 and 8192 are the platform ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD
                // values, handled together with the explicit scroll down and up ids.
                if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Moves one viewport less padding, capped at the scroll range; for example
                    // height 1000, padding 50 and 50, scrollY 200 and range 1500 give a target of
                    // 1100.
                    int iMin = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    // Returning false when the view is already at the end tells the service that
                    // nothing moved.
                    if (iMin == nestedScrollView.getScrollY()) {
                        return false;
                    }
                    // Both arguments are offsets from the current position: the x offset brings
                    // scrollX to 0, and the y offset reaches the computed target.
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), iMin - nestedScrollView.getScrollY(), true);
                    return true;
                }
                if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // Mirrors the forward case but clamps at 0; for example scrollY 300 with a 900
                    // viewport gives 0, and at scrollY 0 the call returns false.
                    int iMax = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    if (iMax == nestedScrollView.getScrollY()) {
                        return false;
                    }
                    nestedScrollView.u(0 - nestedScrollView.getScrollX(), iMax - nestedScrollView.getScrollY(), true);
                    return true;
                }
                // Any other action id that the superclass did not handle reports failure.
                return false;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
