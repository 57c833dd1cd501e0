package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

/**
 * Kind 7: what the bookshelf's sort dialog (a ShelfFragmentPagerAdapter of kind 1) works on: the
 * bookshelf screen, the shelf's download state, its adapter and the view it was opened from. When the
 * dialog closes, the screen's paging follows the adapter's display mode again.
 */
public final class LoaderHolder {
    public final BookshelfViewPagerActivity activity;
    public final DownloadState state;
    public final BookshelfAdapter adapter;
    public final View view;
    public final byte kind;

    public LoaderHolder(BookshelfViewPagerActivity activity, DownloadState state, BookshelfAdapter adapter, View view, byte kind) {
        this.activity = activity;
        this.state = state;
        this.adapter = adapter;
        this.view = view;
        this.kind = kind;
    }
}
