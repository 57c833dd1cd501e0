package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

// Once the book list's footer, just made visible, has been laid out, the list's last row is sized to it
// (as BookListActivity.showSearchBar does at once when the footer was already showing).
public final class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BookListActivity activity;
    public final ViewTreeObserver observer;
    public final byte kind;

    public FooterLayoutListener(BookListActivity activity, ViewTreeObserver observer, byte kind) {
        this.activity = activity;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.observer.isAlive()) {
            this.observer.removeOnGlobalLayoutListener(this);
        } else {
            this.activity.footerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        BookListActivity activity = this.activity;
        if (!activity.isAvailableMode()) {
            activity.fixLastChildHeight((ListView) activity.pullToRefreshList.getRefreshableView());
        } else {
            activity.fixLastChildHeight((ListView) ((PullToRefreshListView) activity.findViewById(R.id.PullToRefreshListView)).getRefreshableView());
        }
    }
}
