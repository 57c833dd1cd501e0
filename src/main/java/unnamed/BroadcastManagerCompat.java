package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DragView;

/**
 * Helpers of the bookshelf and finish-reading screens, by the constructor they are made with:
 * the column choice of a shelf (the chosen count is applied to the shelf's grid), the selection popup of
 * a shelf (listener is the click handler that opened it), and the finish-reading result runner (its
 * background jobs run on executor; results are handed to their callbacks on the main thread).
 * The local broadcasts themselves go through androidx's LocalBroadcastManager.
 */
public final class BroadcastManagerCompat {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Object activity;
    public Object listener;
    public Object executor;
    public Object pendingItems;
    public Object pendingCallback;
    public BookshelfItemDecoration decoration;
    public DragView dragView;
    public GridLayoutManager gridManager;
    public BookshelfAdapter adapter;
    public ArrayList items;
    public BookshelfViewGroup currentView;
    public RecyclerView recyclerView;

    public BroadcastManagerCompat(BookshelfViewPagerActivity activity, BookshelfItemDecoration decoration, DragView dragView,
                                  GridLayoutManager gridManager, BookshelfAdapter adapter) {
        this.activity = activity;
        this.decoration = decoration;
        this.dragView = dragView;
        this.gridManager = gridManager;
        this.adapter = adapter;
    }

    public BroadcastManagerCompat(FinishReadingActivity activity, ExecutorService executor) {
        this.activity = activity;
        this.executor = executor;
    }

    public BroadcastManagerCompat(BookshelfItemClickListener2 listener, ArrayList items, BookshelfAdapter adapter,
                                  BookshelfViewGroup currentView, RecyclerView recyclerView) {
        this.listener = listener;
        this.items = items;
        this.adapter = adapter;
        this.currentView = currentView;
        this.recyclerView = recyclerView;
    }

    /** Hands a finish-reading result (or the error it ended with) to its callback on the main thread. */
    public final void deliver(AnimatorListener result, Object callback) {
        this.mainHandler.post(() -> {
            if (callback instanceof DialogResultHandler) {
                ((DialogResultHandler) callback).onEvent(result);
            } else {
                ((Callback3) callback).onEvent(result);
            }
        });
    }
}
