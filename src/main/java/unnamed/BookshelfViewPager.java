/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false it neither
 * intercepts nor handles touches, and while true it defers to ViewPager but turns an
 * IllegalArgumentException from it into false, reporting the event as unhandled rather than
 * letting it propagate.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import android.view.MotionEvent;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfViewPager extends ViewPager {
    /**
     * Starts false, so paging is off until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled;

    public BookshelfViewPager(BookshelfViewPagerActivity loadingDialog) {
        super(loadingDialog);
    }


    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ignore) {
                return false;
            }
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException ignore) {
                return false;
            }
        }
        return false;
    }
}
