/*
 * Keeps the view model in step with page changes in the EPUB viewer. On a change, it records the
 * position and updates the pages unless the UI state is available, is not a sample, and
 * downloadAllowed is true. When z is true, it also emits CommandTwo and pushes the current index,
 * page count and book bounds through the component. onReset sets the index and count to -1 and
 * sets isAttached, which every completed onPageChanged clears.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

public final class EpubPageChangeListener implements PageChangeCallback {
    public EpubPageChangeListener(EpubViewerActivity viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onPageChanged(final boolean z) {
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        ReaderViewModel viewModel;
        Integer cur;
        viewModel = this.viewer.getViewModel();
        // The first current page number, or 0 when there are none.
        cur = kotlin.collections.ArraysKt.firstOrNull(this.viewer.getCurrentPageNumbers());
        if (cur == null) {
            cur = 0;
        }

        int[] currentNumbers = this.viewer.getCurrentPageNumbers();
        int scale = this.viewer.getPageCount();
        BookPageView pageView = this.viewer.pageView;

        // Without a page view, the method skips this block and ends in a throw.
        if (pageView != null) {
            Orientation orientation = pageView.getConfiguration().orientation;
            int seed = ClientStreamTracer$1.equals();
            String key = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);
            ClientStreamTracer$1.equals(key, 101);
            boolean landscape = InsetsController.isLandscape(this.viewer);
            final ViewerComponent component = viewModel.component;
            int seed2 = StringDecoder.seed();
            String key2 = (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(8, "") : "";
            StringDecoder.decode(7, key2);
            int seed3 = StringDecoder.seed();
            String key3 = seed3 * 5 % seed3 != 0 ? ClientStreamTracer$1.equals("", 54) : "";
            StringDecoder.decode(1755, key3);
            UiState2 uiState = (UiState2) ((StateFlowHolder) component.store.uiState).flow.getValue();
            // the store's one boolean state (ReaderViewModelFactory's downloadAllowed, ReaderViewModel.setMuted)
            boolean isRegistered = (Boolean) ((StateFlowHolder) component.store.downloadAllowed).flow.getValue();
            // The layout is left alone only while ready, not loaded and registered
            if (!uiState.available || uiState.sample || !isRegistered) {
                // recordPosition receives the first page number and the page count. updatePages
                // receives all current numbers together with the orientation and the landscape
                // flag.
                viewModel.stats.recordPosition(cur, scale);
                viewModel.updatePages(currentNumbers, scale, orientation, landscape);
            }

            ReaderViewModel viewModel2 = this.viewer.getViewModel();
            int currentPageIndex = this.viewer.getCurrentPageIndex();
            int pageCount = this.viewer.getPageCount();
            BookBounds bounds = this.viewer.getBookBounds();
            ViewerComponent component2 = viewModel2.component;
            int seed4 = ClientStreamTracer$1.equals();
            String key4 = (seed4 << 2) % seed4 != 0 ? StringDecoder.decode(45, "") : "";
            ClientStreamTracer$1.equals(key4, 6);
            // Only when z is true are the command emitted and the index, count and bounds pushed.
            // tryEmit does not suspend, and its result is ignored.
            if (z) {
                final StatsRunner sender = component2.eventSender;
                component2.pageCommands.tryEmit(CommandTwo.INSTANCE);
                sender.setCurrentPageIndex(currentPageIndex);
                sender.setPageCount(pageCount);
                ((kotlinx.coroutines.flow.MutableStateFlow) component2.store.mutableBounds).setValue(bounds);
            }
            // Cleared after every page change that has a view. onReset sets it back to true.
            viewModel2.isAttached = false;
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        String key = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 32);
        Checks.throwUninitialized(ClientStreamTracer$1.equals(key, 245));
        throw null;
    }

    @Override
    public final void onReset() {
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        final ReaderViewModel viewModel = viewer.getViewModel();
        final ViewerComponent viewerComponent = viewModel.component;
        // Both index and count are set to -1, which marks that no page is current.
        viewerComponent.eventSender.setCurrentPageIndex(-1);
        viewerComponent.eventSender.setPageCount(-1);
        viewModel.isAttached = true;
    }

    public final EpubViewerActivity viewer;
}
