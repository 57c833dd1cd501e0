/*
 * Reacts to a page change in the EPUB viewer activity by pushing the new page state into its view
 * model and event sender. It first launches one coroutine on the activity's lifecycle scope, reads
 * the current page numbers and page count, and, when the page view exists, updates the view model
 * with them along with orientation and insets. It may raise a PAGE_CHANGED view event, forwards
 * the page index and count, and launches a second coroutine. Without a page view it ends in
 * ErrorThrower.fail.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class PageChangeListener implements StatsListener {

    public final EpubViewerActivity activity;

    public PageChangeListener(EpubViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChange(PageStats stats) {
        int seed = StringDecoder.randomPositiveInt();
        // always zero for a non-zero seed
        int check = seed * 5 % seed;
        String key;
        if (check != 0) {
            key = ClientStreamTracer$1.equals("", 23);
        } else {
            key = "";
        }

        StringDecoder.decodeXor(2173, key);
        final EpubViewerActivity activity = this.activity;
        androidx.lifecycle.LifecycleCoroutineScope scope = CoroutineLauncher.getLifecycleScope(activity);
        TaskDispatcher style = DecorationDefaults.defaultStyle;
        // The chapters again (the table of contents marks the one of the new page).
        CoroutineLauncher.launchCoroutine(scope, DefaultDispatcher.dispatcher, null, new EpubViewerCoroutine(activity, null, (byte) 2), 2);
        // Page numbers and count are read once and reused for both the view model and the event
        // sender.
        int[] pageNumbers = activity.getCurrentPageNumbers();
        int pageCount = activity.getPageCount();
        BookPageView pageView = activity.pageView;
        // With no page view, none of the view model or event sender updates run and control goes
        // to ErrorThrower.fail.
        if (pageView != null) {
            Orientation orientation = pageView.getConfiguration().orientation;
            seed = StringDecoder.randomPositiveInt();
            check = (seed << 2) % seed;
            String label;
            if (check != 0) {
                label = StringDecoder.decodeXor(41, "");
            } else {
                label = "";
            }

            StringDecoder.decodeXor(41, label);
            boolean insets = InsetsController.hasInsets(activity);
            activity.getViewModel().updatePages(pageNumbers, pageCount, orientation, insets);

            int pageIndex = stats.pageIndex;
            // An index of -1 or below skips the event, and only an IdleViewState is replaced, so a
            // state that is already an event is not overwritten by PAGE_CHANGED.
            if (pageIndex > -1) {
                kotlinx.coroutines.flow.MutableStateFlow viewState = (kotlinx.coroutines.flow.MutableStateFlow) activity.getViewModel().pageViewState.flow;
                if (viewState.getValue() instanceof IdleViewState) {
                    viewState.setValue(new EventViewState(ViewEvent.PAGE_CHANGED));
                }
            }

            // The index is forwarded even when it is -1, but the count only when positive, so a
            // count of 0 leaves the sender's previous count in place.
            activity.getViewModel().component.eventSender.setCurrentPageIndex(pageIndex);
            if (pageCount > 0) {
                activity.getViewModel().component.eventSender.setPageCount(pageCount);
            }

            // This second coroutine, variant 0 with no dispatcher given, is launched only after
            // the view model and event sender hold the new values.
            CoroutineLauncher.launchCoroutine(CoroutineLauncher.getLifecycleScope(activity), null, null, new EpubViewerCoroutine(activity, null, (byte) 0), 3);
            return;
        }

        seed = StringDecoder.randomPositiveInt();
        check = (seed << 1) % seed;
        String message;
        if (check == 0) {
            message = "";
        } else {
            message = ClientStreamTracer$1.equals("", 82);
        }

        ErrorThrower.fail(StringDecoder.decodeXor(105, message));
        throw null;
    }
}
