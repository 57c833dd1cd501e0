/*
 * Runs one of many small deferred actions on a stored object, picked by a byte code given at
 * construction, so a single Runnable type can be posted to handlers or executors for many callers.
 * The run method switches on the code, casts the target to the type that code expects and acts on
 * it, from focusing inputs and showing a highlight popup to resizing list cells, clearing maps and
 * ending subscriptions. Nothing is shared between instances; each task owns only its own code and
 * target. A code's target must be of the type its case casts to, or run fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;

import io.grpc.ClientStreamTracer$1;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import jp.galnorex.kreader.android.epub.books.mybook.StickySeriesBookListCell;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;

public final class DispatchTask2 implements Runnable {
    /**
     * Case selector for run; it is fixed at construction and never changes, so a task always does
     * the same action each time it runs.
     */
    public final byte type;

    /**
     * Object the chosen case acts on; its required type depends on type, and it is cast without
     * any check.
     */
    public final Object target;

    /**
     * The target comes first and the code second; the pair must match one of the cases in run, and
     * any code without its own case takes the default path.
     */
    public DispatchTask2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type selects which task is run on the target object.
        switch (type) {
            case 1: { ForegroundNotifier.a((ForegroundNotifier) target); break; }
            case 3: {
                // The input field may not be set yet; a null field goes to
                // Checks.throwUninitialized, and the throw null after it stops the case from going
                // on to requestFocus.
                View view = ((SearchFragment) target).searchInput;
                if (view == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? ""
                            : StringDecoder.decode(125, ""), 3));
                    throw null;
                }
                view.requestFocus();
                break;
            }
            case 4: {
                HighlightPopupView view = (HighlightPopupView) target;
                BookPageView bookPageView = view.bookPageView;
                if (bookPageView == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 8), 65));
                    throw null;
                }
                // With no current text selection there is nothing to anchor the popup to, so the
                // case ends quietly instead of failing.
                Uri selectionRange = bookPageView.getSelectionRange();
                if (selectionRange == null) {
                    break;
                }
                PopupWindow popupWindow = view.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                            : StringDecoder.decode(86, ""), 54));
                    throw null;
                }
                // A popup that is already showing is left alone, so running this task twice does
                // not show it again or reset its position.
                if (popupWindow.isShowing()) {
                    break;
                }
                // The field is read again and checked for null before each use, rather than
                // keeping the first value in a local.
                popupWindow = view.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 120), 185));
                    throw null;
                }
                // 16 is SOFT_INPUT_ADJUST_RESIZE and the later 1 is INPUT_METHOD_NEEDED, so the
                // popup can take keyboard input and the window resizes around the keyboard instead
                // of being covered by it.
                popupWindow.setSoftInputMode(16);
                popupWindow = view.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 105), 45));
                    throw null;
                }
                popupWindow.setInputMethodMode(1);
                popupWindow = view.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 60), 41));
                    throw null;
                }
                // Gravity 0 means the x and y of highlightPosition are used as offsets from the
                // root view's top left corner.
                popupWindow.showAtLocation(view.getRootView(), 0, view.highlightPosition.x, view.highlightPosition.y);
                break;
            }
            case 5: { IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) target); break; }
            case 6: {
                    BaseReaderActivity bookReaderActivity = (BaseReaderActivity) target;
                    // Any failure that fetchConfig reports as ReaderException4 is dropped, so a
                    // failed config fetch never interrupts the reader screen.
                    ConfigDownloader configDownloader = (ConfigDownloader) ConfigStore.getInstance().downloader;

                    try { configDownloader.fetchConfig(bookReaderActivity, false); } catch (ReaderException4 ignored) {}
                    break;
                }
            case 7: {
                    ((ConcurrentHashMap) target).clear();
                    break;
                }
            case 8: {
                    LinkAreaHighlighter bookPageController = (LinkAreaHighlighter) target;
                    // Views are detached from their slots while the map is walked, but removed
                    // from the controller only after the loop, in one call with all of them.
                    Iterator it = ((ConcurrentHashMap) bookPageController.pendingViews).values().iterator();
                    List arrayList = null;
                    while (it.hasNext()) {
                        PageSlot pageSlot = (PageSlot) it.next();
                        View slotView = pageSlot.view;
                        if (slotView == null) {
                            continue;
                        }
                        // The list is created only when the first non-null view is found, so
                        // nothing is allocated when no slot holds a view.
                        if (arrayList == null) {
                            arrayList = new ArrayList<>();
                        }
                        arrayList.add(slotView);
                        // Clearing the slot's reference here means a later run of this task will
                        // not try to remove the same view again.
                        pageSlot.view = null;
                    }
                    if (arrayList != null && !arrayList.isEmpty()) {
                        bookPageController.removePageViews((View[]) arrayList.toArray(new View[0]));
                    }
                    break;
                }
            case 9: { LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) target); break; }
            case 11: {
                BaseBookListView baseBookListView = (BaseBookListView) target;
                // The container's minimum height follows the filter cell's measured height, so
                // this is only useful after that cell has been measured.
                baseBookListView.containerLayout.setMinimumHeight(baseBookListView.firstFilterCell.getMeasuredHeight()); break;
            }
            case 12: { ((ProgressSubscriber) target).state = 0;
                break; }
            case 13: {
                PageJumpHistoryFrameLayout pageJumpHistoryFrameLayout = (PageJumpHistoryFrameLayout) target;
                View balloonView = pageJumpHistoryFrameLayout.historyView;
                // Any existing history view is removed first, so at most one view is ever
                // attached.
                if (balloonView != null) {
                    pageJumpHistoryFrameLayout.removeView(balloonView);
                }
                pageJumpHistoryFrameLayout.historyView = null;
                View inflate = View.inflate(pageJumpHistoryFrameLayout.getContext(), pageJumpHistoryFrameLayout.layoutId, null);
                inflate.setOnTouchListener(new TouchListener(pageJumpHistoryFrameLayout, (byte) 4));
                TextView textView = (TextView) inflate.findViewById(2131298427);
                SeekBar seekBar = pageJumpHistoryFrameLayout.seekBar;
                // Progress is zero-based, so the label shows it plus one; progress 0 shows "1".
                textView.setText(String.valueOf(seekBar.getProgress() + 1));
                int height = pageJumpHistoryFrameLayout.getHeight();
                int thumbLeft = seekBar.getThumb().getBounds().left;
                ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
                int marginStart = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginStart = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
                }
                // Example: thumb left 100, padding start 16, margin start 8 and layout height 40
                // give 100 + 24 - 20 = 104, which centres the square 40 by 40 view on the thumb's
                // left edge in the layout's coordinates.
                int start = thumbLeft + (seekBar.getPaddingStart() + marginStart) - height / 2;
                // 8388611 is Gravity.START, so the margin start positions the view from the start
                // edge in both left-to-right and right-to-left layouts.
                ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(height, height, 8388611);
                layoutParams2.setMarginStart(start);
                pageJumpHistoryFrameLayout.historyView = inflate;
                pageJumpHistoryFrameLayout.addView(inflate, layoutParams2);
                break;
            }
            case 17: { SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) target); break; }
            case 19: {
                View inputField = ((WriteMenuFragment) target).inputField;
                if (inputField == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                            : StringDecoder.decode(101, ""), -10));
                    throw null;
                }
                inputField.requestFocus();
                break;
            }
            case 20: { StickySeriesBookListCell stickySeriesBookListCell = (StickySeriesBookListCell) target;
                // Visibility 0 is View.VISIBLE; a hidden or gone status text keeps its height.
                if (stickySeriesBookListCell.statusText.getVisibility() != 0) {
                    break;
                }
                int measuredHeight = stickySeriesBookListCell.iconImage.getMeasuredHeight();
                // The status text is made half a dp taller than the icon, with dpToPx turning that
                // half dp into pixels for this context.
                stickySeriesBookListCell.statusText.setHeight(DensityUtils.dpToPx(0.5f, stickySeriesBookListCell.context) + measuredHeight);
                break;
            }
            case 22: {
                BookItemView2 bookItemView2 = (BookItemView2) target;
                int lineCount = bookItemView2.authorView.getLineCount();
                // An author that fits on one line leaves room for a two-line title, and a two-line
                // author cuts the title to one line; any other line count, such as 0 or 3, leaves
                // the title's limit unchanged.
                if (lineCount == 1) {
                    bookItemView2.titleView.setMaxLines(2);
                } else if (lineCount == 2) {
                    bookItemView2.titleView.setMaxLines(1);
                }
                break;
            }
            case 23: {
                ListItemView listItemView = (ListItemView) target;
                // Same sizing rule as the sticky series cell: only a visible status view is
                // resized, to the icon height plus half a dp.
                if (listItemView.statusView.getVisibility() != 0) {
                    break;
                }
                int measuredHeight = listItemView.iconImage.getMeasuredHeight();
                listItemView.statusView.setHeight(DensityUtils.dpToPx(0.5f, listItemView.context) + measuredHeight);
                break;
            }
            case 24: {
                BookListItemView bookListItemView2 = (BookListItemView) target;
                // Only a visible overlay is resized, again to the icon's measured height plus half
                // a dp.
                if (bookListItemView2.overlayText.getVisibility() != 0) {
                    break;
                }
                int measuredHeight = bookListItemView2.iconImage.getMeasuredHeight();
                bookListItemView2.overlayText.setHeight(DensityUtils.dpToPx(0.5f, bookListItemView2.context) + measuredHeight);
                break;
            }
            case 25: { TransactionRunner.b((TransactionRunner) target); break; }
            // A new ChangeEvent is set on the model's live data each time, so observers are
            // notified even when nothing else changed.
            case 26: { ((BookListModel) ((MultiCallback3) target).target).liveData.setValue(new ChangeEvent()); break; }
            case 27: { Subscription subscription = (Subscription) target;
                ((SubscriptionRegistry) subscription.owner.registry).subscriptions.remove(subscription);
                subscription.callback.onResult(null);
                break; }
            // Every code without its own case, such as 0, 2 or 10, ends here, so for those codes
            // the target must be a RuntimeException.
            default: { Util.d((RuntimeException) target); break; }
        }
    }
}
