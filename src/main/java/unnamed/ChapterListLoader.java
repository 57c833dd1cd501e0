/*
 * A coroutine body, written as a resumable state machine, that rebuilds the viewer's chapter rows.
 * coroutineState records where it suspended, and the fields hold the locals across each
 * suspension. It first awaits a total from the view model's event sender flow. Next it takes the
 * table of contents from the view model, loading it from the book through linkInfo when that list
 * is empty, and stores it back as the chapters. It then walks items one by one, awaiting a page
 * count for each and rewriting that item's progress text and label. The rebuilt list is published
 * to the view model's pageStates.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChapterListLoader extends SuspendLambda implements SuspendFunction2 {

    /**
     * Locals saved before each suspension. State 3 restores all of them, while state 2 restores
     * only total.
     */
    public List chapters;
    public EpubViewerActivity host;
    public ArrayList results;
    public Iterator iterator;
    public ChapterItem item;
    public ArrayList destination;
    public int total;
    public boolean ready;
    /**
     * Resume point: 0 is the first run, 1 follows the awaited total, 2 follows the
     * table-of-contents load, and 3 follows each item's page count.
     */
    public byte coroutineState;
    /**
     * The CoroutineScope receiver. create sets it, and it is stored again before every suspension.
     */
    public Object scope;
    public final EpubViewerActivity activity;
    public final List items;

    public ChapterListLoader(EpubViewerActivity activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ChapterListLoader loader = new ChapterListLoader(this.activity, this.items, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Entry point of the two-argument suspend function. It builds a run through create and
        // starts it with Unit as the first resume value.
        return ((ChapterListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Sentinel returned by a callee that suspended. Passing it back up tells the caller that
        // this coroutine is suspended too.
        Object suspendedResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        byte state = this.coroutineState;
        EpubViewerActivity activity = this.activity;
        List chapters;
        EpubViewerActivity host;
        ArrayList results;
        Iterator iterator;
        ChapterItem item;
        ArrayList destination;
        int total;
        boolean ready;
        Object pageCount;
        collect: {
            // Resuming after an item's page count: every saved local is restored, a failed result
            // is rethrown, and the loop below continues with the count held in o.
            if (state == 3) {
                ready = this.ready;
                total = this.total;
                destination = this.destination;
                item = this.item;
                iterator = this.iterator;
                results = this.results;
                host = this.host;
                chapters = this.chapters;
                kotlin.ResultKt.throwOnFailure(o);
                pageCount = o;
            } else {
                if (state == 0 || state == 1) {
                    Object totalResult;
                    if (state == 0) {
                        kotlin.ResultKt.throwOnFailure(o);
                        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                        StateFlow stateFlow = (StateFlow) activity.getViewModel().component.eventSender.stateFlow;
                        TaggedFlow runner = new TaggedFlow(stateFlow, (byte) 5);
                        CountContinuation countContinuation = new CountContinuation(2, null, (byte) 0);
                        this.scope = scope;
                        // The state is set before the call so that, if the call suspends, the
                        // resume takes the state 1 branch with the total in o.
                        this.coroutineState = 1;
                        totalResult = InsetsController.awaitCount(runner, countContinuation, this);
                        if (totalResult == suspendedResult) {
                            return suspendedResult;
                        }
                    } else {
                        kotlin.ResultKt.throwOnFailure(o);
                        totalResult = o;
                    }
                    // The awaited value must be a Number. It becomes the denominator of the
                    // percentage computed per item.
                    total = ((Number) totalResult).intValue();
                    int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                    chapters = (List) ((StateFlowHolder) activity.getViewModel().component.contents.tocHolder).flow.getValue();
                    // An empty table of contents is loaded from the book instead
                    if (chapters == null || chapters.isEmpty()) {
                        ConfigSource2 highlight = activity.linkInfo;
                        // Without link info nothing can be loaded, and the list ends up empty at
                        // the null check further on.
                        if (highlight == null) {
                            chapters = null;
                        } else {
                            this.scope = scope;
                            // chapters is cleared and total is saved because state 2 restores only
                            // total and takes the loaded list from o.
                            this.chapters = null;
                            this.total = total;
                            this.coroutineState = 2;
                            Object loadResult = activity.getTableOfContents(highlight, this);
                            if (loadResult == suspendedResult) {
                                return suspendedResult;
                            }
                            chapters = (List) loadResult;
                        }
                    }
                } else if (state == 2) {
                    total = this.total;
                    kotlin.ResultKt.throwOnFailure(o);
                    chapters = (List) o;
                } else {
                    // Any other state value was never set by this method, so the run throws
                    // IllegalStateException.
                    int seed = ClientStreamTracer$1.equals();
                    String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 27) : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(key, 6));
                }
                // A null list becomes the empty list, so setChapters and the entry lookups never
                // receive null.
                if (chapters == null) {
                    chapters = kotlin.collections.EmptyList.INSTANCE;
                }
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                activity.getViewModel().component.contents.setChapters(chapters);
                // the book state's first flag, as EpubPageChangeListener's "ready"
                ready = ((UiState2) ((StateFlowHolder) activity.getViewModel().component.store.uiState).flow.getValue()).available;
                Iterable entries = this.items;
                // The output list's capacity comes from sizeOrDefault of items.
                results = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
                iterator = entries.iterator();
                host = activity;
                // With no items, control jumps straight to publishing the empty list.
                if (!iterator.hasNext()) {
                    break collect;
                }
                item = (ChapterItem) iterator.next();
                int defaultValue2 = EpubViewerActivity.DEFAULT_VALUE;
                Uri uri = Uri.parse(EpubViewerActivity.requireMatchingText(item.path));
                // All locals are saved before the call so that a suspension can resume through the
                // state 3 branch at the top.
                this.scope = scope;
                this.chapters = chapters;
                this.host = host;
                this.results = results;
                this.iterator = iterator;
                this.item = item;
                this.destination = results;
                this.total = total;
                this.ready = ready;
                this.coroutineState = 3;
                // Yields the item's page count directly, or the suspended sentinel, in which case
                // the count arrives later as o.
                pageCount = EpubViewerActivity.launchCollect(host.eventFlow, new LoadThumbnailTask(host, uri, (byte) 0), this);
                if (pageCount == suspendedResult) {
                    return suspendedResult;
                }
                destination = results;
            }
            // One pass per item. pageCount holds the current item's count, which comes either from
            // the direct call or from the state 3 resume.
            while (true) {
                Integer count = (Integer) pageCount;
                // A null or non-positive count leaves the item unchanged.
                if (count != null && count > 0) {
                    // the table of contents entry of the item's page, looked up as the twin LoadPagesCoroutine does
                    TableOfContentsEntry match;
                    if (ready) {
                        // Here the raw path is parsed, not the value passed through
                        // requireMatchingText.
                        match = UriLookup.findEntry(chapters, Uri.parse(item.path));
                    } else {
                        match = UriLookup.findEntryByPathOrFragment(chapters, Uri.parse(item.path));
                    }
                    int pages = count;
                    // Percentage of the total, at least 1 once any page is counted
                    int percent;
                    // Example with a total of 400: 3 pages gives 0.75, which truncates to 0 and is
                    // raised to 1. 250 pages gives 62, and 500 pages is capped at 100. A total of
                    // 0 or less gives -1.
                    if (pages <= 0) {
                        percent = -1;
                    } else if (total > 0) {
                        if (pages >= total) {
                            percent = 100;
                        } else {
                            percent = (int) (pages * 100.0F / total);
                            if (percent == 0) {
                                percent = 1;
                            }
                        }
                    } else {
                        percent = -1;
                    }
                    Integer progress = percent;
                    // Non-positive percentages become null, so the item keeps its existing
                    // progressText.
                    if (progress.intValue() <= 0) {
                        progress = null;
                    }
                    String progressText;
                    if (progress != null) {
                        // The text holds the bare percentage number, without a sign.
                        progressText = progress.intValue() + "";
                    } else {
                        progressText = item.progressText;
                    }
                    String label;
                    // A matched entry's non-null caption replaces the label. Otherwise the item
                    // keeps its own label.
                    if (match != null && match.caption != null) {
                        label = match.caption;
                    } else {
                        label = item.label;
                    }
                    // copyWith builds a new item carrying the new progress text and label, and it
                    // takes the old item's place in the output.
                    item = ChapterItem.copyWith(item, progressText, label);
                }
                // Every item is added, changed or not, so results keeps the order and size of
                // items.
                destination.add(item);
                if (!iterator.hasNext()) {
                    break;
                }
                item = (ChapterItem) iterator.next();
                int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
                Uri uri = Uri.parse(EpubViewerActivity.requireMatchingText(item.path));
                this.scope = scope;
                this.chapters = chapters;
                this.host = host;
                this.results = results;
                this.iterator = iterator;
                this.item = item;
                this.destination = results;
                this.total = total;
                this.ready = ready;
                this.coroutineState = 3;
                // Same suspension as for the first item. A suspended call resumes through state 3,
                // and a direct result goes straight into the next pass.
                pageCount = EpubViewerActivity.launchCollect(host.eventFlow, new LoadThumbnailTask(host, uri, (byte) 0), this);
                if (pageCount == suspendedResult) {
                    return suspendedResult;
                }
                destination = results;
            }
        }
        List list = results;
        // The scope's coroutine context is checked before the list is published.
        AndroidUtils.ensureActive(scope.getCoroutineContext());
        int defaultValue = EpubViewerActivity.DEFAULT_VALUE;
        // the pages with their progress go back to the view model's page states, as the twin LoadPagesCoroutine
        // puts its rows back into the bookmarks it was started from (ViewerUpdateContinuation stage 0 set them)
        activity.getViewModel().state.pageStates.setValue(list);
        return Unit.INSTANCE;
    }
}
