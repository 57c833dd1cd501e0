package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

// The expandable list inside the bookshelf's pull-to-refresh list (PullToRefreshExpandableListView, its owner).
public final class RefreshListView extends ExpandableListView {
    public final PullToRefreshExpandableListView owner;

    public RefreshListView(PullToRefreshExpandableListView owner, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = owner;
    }
}
