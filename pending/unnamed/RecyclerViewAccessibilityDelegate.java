/*
 * Sends accessibility events, node info and actions for a RecyclerView on to its layout manager
 * after the default handling has run. Each of the three overrides stops early when
 * recyclerView.O() returns true or no layout manager is set. The ItemDelegate is built in the
 * constructor with this delegate, so it exists as soon as the object does.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityHelper {
    public final RecyclerView recyclerView;
    public final ItemDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The event is passed on only when the host is itself a RecyclerView, because the host is
        // cast below and its own layout manager is used instead of the field's.
        if (!(host instanceof RecyclerView)) {
            return;
        }
        if (this.recyclerView.O()) {
            return;
        }
        RecyclerView hostRecyclerView = (RecyclerView) host;
        OrientationHelper2 layoutManager = hostRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        hostRecyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
        // Default node info is written by originalDelegate into the wrapped info.nodeInfo before
        // the layout manager adds to the same info object.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.O()) {
            return;
        }
        OrientationHelper2 layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        OrientationHelper2 layoutManager2 = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager2.recyclerView;
        layoutManager2.onInitializeAccessibilityNodeInfo(recyclerView2.b, recyclerView2.q0, info);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the default path already handled returns true without reaching the layout
        // manager.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.O()) {
            return false;
        }
        OrientationHelper2 layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        OrientationHelper2 layoutManager2 = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager2.recyclerView;
        // The layout manager's answer is returned as is, while the O() and null checks above
        // return false.
        return layoutManager2.performAccessibilityAction(recyclerView2.b, recyclerView2.q0, action, args);
    }
}
