package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// The open book's page bookmarks as the viewer lists them (ReaderViewModel.uiUpdates, collected by EpubViewerCoroutine
// kind 13 into ViewerUpdateContinuation kind 0, whose ChapterListLoader adds each one's percent and chapter): the
// entries of the page repository's flow for the book (PageRepository2.createFlow) as ChapterItems of their page, label
// and document, as LoadUriTask keeps them.
public final class UpdateFlow implements Flow {
    public final ViewerComponent component;

    public UpdateFlow(ViewerComponent component) {
        this.component = component;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        String contentId = (String) ((StateFlowHolder) this.component.store.contentId).flow.getValue();
        boolean synced = ((UiState2) ((StateFlowHolder) this.component.store.uiState).flow.getValue()).purchased;
        unnamed.Flow entries = this.component.pageRepository.createFlow(contentId, synced);
        return entries.collect((value, next) -> {
            List items = new ArrayList();
            for (Object o : (List) value) {
                CacheEntry entry = (CacheEntry) o;
                ChapterItem item = new ChapterItem(entry.level == null ? -1 : entry.level.intValue(), entry.label, entry.summary);
                items.add(item);
            }
            return collector.emit(items, next);
        }, continuation);
    }
}
