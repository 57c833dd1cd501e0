package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.StringDecoder;
import unnamed.cs3;
import unnamed.wr3;

public class BookshelfGridLayoutManager extends GridLayoutManager {

    public BookshelfGridLayoutManager(final int spanCount) {
        super(spanCount);
    }

    public BookshelfGridLayoutManager(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public final void i0(final wr3 recycler, final cs3 state) {
        try {
            super.i0(recycler, state);
        } catch (final IndexOutOfBoundsException e) {
            // layout errors are swallowed
            int seed = StringDecoder.seed();
            StringDecoder.decode(1221, (seed << 2) % seed != 0 ? StringDecoder.decode(91, "") : "");
        }
    }
}
