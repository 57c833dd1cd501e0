/*
 * Holds bookshelf display state that child views can read and set: the position of the book whose
 * detail is shown, the id of the series being shown, and the item decoration in use. It adds no
 * layout behaviour of its own beyond RelativeLayout.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.BookshelfItemDecoration;

public class BookshelfViewGroup extends RelativeLayout {

    /**
     * Both ints read -1 until their setters are called.
     */
    public int detailBookPosition = -1;
    public int showingSeriesId = -1;

    public BookshelfItemDecoration bookshelfItemDecoration;

    public BookshelfViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDetailBookPosition() { return detailBookPosition; }

    public int getShowingSeriesId() { return showingSeriesId; }

    public BookshelfItemDecoration getBookshelfItemDecoration() { return bookshelfItemDecoration; }

    public void setBookshelfItemDecoration(BookshelfItemDecoration bookshelfItemDecoration) {
        this.bookshelfItemDecoration = bookshelfItemDecoration;
    }

    public void setDetailBookPosition(int detailPosition) { detailBookPosition = detailPosition; }

    public void setShowingSeriesId(int showingSeriesId) { this.showingSeriesId = showingSeriesId; }
}
