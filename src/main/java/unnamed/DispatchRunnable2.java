/*
 * Runnable that carries two untyped objects and a kind byte, and casts them by kind when run. Kind
 * 0 runs an optional outer runnable and then a task. Kind 1 refreshes sticky list headers from the
 * top visible row. Kind 2 marks reader state as queued and enqueues a decode task. Kind 4 sets a
 * download row's badge and body line limit from the title's line count. Any other kind does
 * nothing.
 */
package unnamed;

import com.facebook.AccessToken;

import android.util.Log;
import android.view.View;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import io.grpc.ClientStreamTracer$1;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;

import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.books.mybook.StickySeriesBookListCell;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Chooses the run branch and so fixes which types first and second must hold; a mismatch fails
     * with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The outer runnable is optional and skipped when null, but the task is always
                // run, so it must not be null.
                DispatchRunnable2 outerRunnable = (DispatchRunnable2) this.first;
                Runnable task = (Runnable) this.second;
                if (outerRunnable != null) {
                    outerRunnable.run();
                }
                task.run();
                break;
            }
            case 1: {
                StickyHeaderHelper adapter5 = (StickyHeaderHelper) this.first;
                BookListAdapter adapter = (BookListAdapter) this.second;
                // A null result means no row was found, and both headers are hidden; otherwise
                // index 1 holds the row's item view.
                Object[] bindings = adapter5.findTopVisibleItem(adapter5.secondaryHeaderCell);
                if (bindings == null) {
                    adapter5.hideHeaders();
                    break;
                }
                SymbolNode node = ((BookListItemView2) bindings[1]).getBookListTree();
                // A NullCallback node always binds its parent as the series header. Any other node
                // binds its parent only when that parent holds a BookGroup; otherwise the series
                // cell is hidden (visibility 8 is GONE).
                boolean isNullCallback = node.value instanceof NullCallback;
                SymbolNode parent = node.parent;
                if (!isNullCallback) {
                    boolean isGroup = parent != null && parent.value instanceof BookGroup;
                    if (!isGroup) {
                        ((StickySeriesBookListCell) adapter5.seriesCell).setVisibility(8);
                        break;
                    } else {
                        adapter5.bindSeries(parent, adapter);
                        break;
                    }
                } else {
                    adapter5.bindSeries(parent, adapter);
                    break;
                }
            }
            case 2: {
                ReaderState readerState = (ReaderState) this.first;
                DecodeTask task2 = (DecodeTask) this.second;
                // The state is set before the add, so the task is already marked queued and active
                // once it sits in the pool's queue.
                readerState.state = ReaderMode2.QUEUED;
                readerState.isActive = true;
                ((LinkedBlockingQueue) readerState.pool.linkQueue).add(task2);
                break;
            }
            case 4: {
                DownloadHolder holder = (DownloadHolder) this.first;
                BookGroup group = (BookGroup) this.second;
                // A one-line title shows the badge only when the group has an open item, giving
                // the body one line with the badge or two without it. A two-line title always
                // hides the badge and allows one body line. Any other count, such as 0 or 3,
                // leaves the views unchanged.
                switch (holder.titleView.getLineCount()) {
                    case 1: {
                        boolean hasOpen = BookListItemView2.hasOpenItem(group);
                        View badgeView = holder.badge;
                        if (!hasOpen) {
                            badgeView.setVisibility(8);
                            holder.bodyView.setMaxLines(2);
                        } else {
                            badgeView.setVisibility(0);
                            holder.bodyView.setMaxLines(1);
                        }
                        break;
                    }
                    case 2: {
                        holder.badge.setVisibility(8);
                        holder.bodyView.setMaxLines(1);
                        break;
                    }
                }
                break;
            }
        }
    }
}
