package jp.galnorex.kreader.android.epub.bookshelf;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import jp.galnorex.kreader.android.R;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.BookshelfSeriesAdapter;
import unnamed.KanaTextUtils;
import unnamed.ProgressListener2;

public class BookshelfViewPagerActivity extends BaseReaderActivity implements ProgressListener2 {

    public static boolean isFirstLaunch;

    public static boolean darkModeEnabled;

    public TextView titleView;

    public TextView subtitleText;

    public TextView countView;

    public long bookId;

    public final void updateGroupTitle(String title) {
        BookshelfViewGroup group = this.currentShelfView();
        // Without a current shelf, or with a null or empty title, nothing changes.
        if (group == null) {
            return;
        }

        if (KanaTextUtils.isNullOrEmpty(title)) {
            return;
        }

        // The adapter is read from the current group's series list, so the title goes to whichever
        // shelf is showing now; a group without an attached adapter is skipped.
        BookshelfSeriesAdapter seriesAdapter =
                (BookshelfSeriesAdapter) ((RecyclerView) group.findViewById(R.id.bookshelfSeries)).getAdapter();
        if (seriesAdapter == null) {
            return;
        }

        // The style of the book item for bookId is updated before the adapter receives the new
        // title.
        this.updateBookItemStyle(this.bookId, group);
        seriesAdapter.applyGroupTitle(title);
    }

    @Override
    public final void onDownloadCancelled(String bookKey, BookInfo2 bookInfo) {
        super.onDownloadCancelled(bookKey, bookInfo);
        this.refreshShelf();
    }

    /**
     * Title, count and subtitle always share one alpha.
     */
    public final void setTextsAlpha(float alpha) {
        this.titleView.setAlpha(alpha);
        this.countView.setAlpha(alpha);
        this.subtitleText.setAlpha(alpha);
    }
}
