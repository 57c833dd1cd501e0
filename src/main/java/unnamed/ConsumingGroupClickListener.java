/*
 * Handles group clicks in an ExpandableListView by always returning true, so each click counts as
 * handled. The tag is read but never changes that result.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

public final class ConsumingGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final byte tag;

    public ConsumingGroupClickListener(byte tag) {
        this.tag = tag;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        byte currentTag = this.tag;
        return true;
    }
}
