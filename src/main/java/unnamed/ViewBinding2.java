package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.DragView;

/**
 * Attach listener for the bookshelf view; holds what the queued task needs so the work runs once
 * the view is in a window.
 */
public final class ViewBinding2 implements View.OnAttachStateChangeListener {
    public final BookshelfViewPagerActivity activity;
    public final BookshelfAdapter presenter;
    public final long startTime;
    public final BookshelfViewGroup bookshelfView;
    public final DragView dragView;

    public ViewBinding2(BookshelfViewPagerActivity activity, BookshelfAdapter presenter, long startTime, BookshelfViewGroup bookshelfView, DragView dragView) {
        this.activity = activity;
        this.presenter = presenter;
        this.startTime = startTime;
        this.bookshelfView = bookshelfView;
        this.dragView = dragView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Hands this binding to the task with selector 7 (DelayedTask: loads the shelf's books, then shows them); the
        // work runs on BackgroundExecutor rather than inline in the attach callback.
        DelayedTask task = new DelayedTask(this, (byte) 7);
        BackgroundExecutor.getInstance();
        BackgroundExecutor.execute(task);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {}
}
