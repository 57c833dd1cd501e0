package unnamed;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

// The additional books' pull to refresh, and the end of the sync that the screen runs when it opens.
public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener, ToastCallback {
    public final AdditionalBookListActivity activity;

    public RefreshListener2(AdditionalBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadBooks();
    }

    // The sync has ended: the books are loaded as after any other sync of this screen.
    @Override
    public final void onToast(Toast toast) {
        new ActivityHelper(activity, (byte) 3).onToast(toast);
    }
}
