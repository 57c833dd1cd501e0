/*
 * Takes a bookshelf adapter out of select mode and hides a FrameLayout; both kinds run the same
 * steps. If the adapter is in select mode, the flag is cleared and notifyDataSetChanged redraws
 * its items. In every case the layout is set to visibility 8, which is View.GONE.
 */
package unnamed;

import android.widget.FrameLayout;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class HideLayoutRunnable implements Runnable {
    public final byte kind;
    public final BookshelfAdapter adapter;
    public final FrameLayout layout;

    public HideLayoutRunnable(BookshelfAdapter bookshelfAdapter, FrameLayout frameLayout, byte kind) {
        this.kind = kind;
        this.adapter = bookshelfAdapter;
        this.layout = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                FrameLayout frameLayout = this.layout;
                BookshelfAdapter bookshelfAdapter = this.adapter;
                if (bookshelfAdapter.isSelectMode) {
                    bookshelfAdapter.isSelectMode = false;
                    // The notification comes after the flag is cleared, so the rebound items see
                    // select mode off.
                    bookshelfAdapter.notifyDataSetChanged();
                    frameLayout.setVisibility(8);
                    return;
                }
                frameLayout.setVisibility(8);
                return;
            // This branch repeats case 0 step for step, so the kind value does not change the
            // behaviour.
            default:
                boolean firstLaunch2 = BookshelfViewPagerActivity.isFirstLaunch;
                FrameLayout frameLayout2 = this.layout;
                BookshelfAdapter bookshelfAdapter2 = this.adapter;
                if (bookshelfAdapter2.isSelectMode) {
                    bookshelfAdapter2.isSelectMode = false;
                    bookshelfAdapter2.notifyDataSetChanged();
                    frameLayout2.setVisibility(8);
                    return;
                }
                frameLayout2.setVisibility(8);
                return;
        }
    }
}
