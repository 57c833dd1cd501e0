/*
 * Runs one of three UI refreshes on a BaseBookshelfActivity, chosen by the kind byte: 0 calls
 * showHeader(0) and showFooter(0), 1 calls showHeader(0) and invalidates the children of a
 * LinearLayout, and any other value rebuilds the content and then refreshes the pull-to-refresh
 * list.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class RefreshRunnable implements Runnable {
    public final byte kind;
    public final BaseBookshelfActivity fragment;

    public RefreshRunnable(BaseBookshelfActivity fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseBookshelfActivity baseBookshelfActivity = this.fragment;
                baseBookshelfActivity.showHeader(0);
                baseBookshelfActivity.showFooter(0);
                return;
            }
            case 1: {
                BaseBookshelfActivity baseBookshelfActivity = this.fragment;
                baseBookshelfActivity.showHeader(0);
                BaseBookshelfActivity.invalidateChildren((LinearLayout)baseBookshelfActivity.findViewById(2131297986));
                return;
            }
        }
        BaseBookshelfActivity baseBookshelfActivity = this.fragment;
        baseBookshelfActivity.setUpContent();
        // After setUpContent, stops if the activity is not active or has no shelf adapter yet,
        // leaving the list untouched.
        if (!baseBookshelfActivity.isStateActive()) return;
        BaseAdapter baseAdapter = baseBookshelfActivity.shelfAdapter;
        if (baseAdapter == null) return;
        // Notifies the adapter first, then invalidates the list's row views, then makes the final
        // call on the pull-to-refresh view.
        baseAdapter.notifyDataSetChanged();
        ((ListView)((PullToRefreshListView)baseBookshelfActivity.findViewById(2131296802)).getRefreshableView()).invalidateViews();
        ((PullToRefreshListView)baseBookshelfActivity.findViewById(2131296802)).j();
    }
}
