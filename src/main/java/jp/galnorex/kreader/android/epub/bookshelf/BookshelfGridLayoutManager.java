/*
 * Grid layout manager for the bookshelf whose layout pass catches IndexOutOfBoundsException thrown
 * by the base layout, so that pass ends quietly instead of propagating the exception.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class BookshelfGridLayoutManager extends GridLayoutManager {

    public BookshelfGridLayoutManager(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    public BookshelfGridLayoutManager(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // When the exception is caught, that layout pass stops where it failed and no further
        // layout is attempted until the next pass.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (final IndexOutOfBoundsException e) {
            // layout errors are swallowed
            int seed = StringDecoder.seed();
            StringDecoder.decode(1221, (seed << 2) % seed != 0 ? StringDecoder.decode(91, "") : "");
        }
    }
}
