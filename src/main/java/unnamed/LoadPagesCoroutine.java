/*
 * Suspending task that rebuilds a bookmark list with page-based progress and chapter titles. It
 * takes the table of contents from the view model, loading it through getTableOfContents when
 * empty, and stores it as chapters. For each RequestConfig in items it suspends on launchCollect
 * to get a page index and, when that index is positive, copies the item with a progress percent
 * and a title. After the context check the list is published to the view model's bookmarks. Fields
 * keep locals across suspensions, and label marks the resume point: 0 start, 1 after the table
 * load, 2 after a page lookup.
 */
package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
    /**
     * Table of contents saved across a page-lookup suspension and restored on resume at label 2.
     */
    public List entries;
    public EpubViewerActivity owner;
    public ArrayList collected;
    public Iterator iterator;
    public RequestConfig item;
    public ArrayList results;
    public boolean useFirstLookup;
    /**
     * Resume point read by invokeSuspend: 0, 1 or 2; any other value throws.
     */
    public byte label;
    /**
     * Coroutine scope stored by create and read at the start of every resume.
     */
    public Object scope;
    public final EpubViewerActivity activity;
    public final ArrayList items;

    public LoadPagesCoroutine(EpubViewerActivity activity, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance, so saved locals from an earlier run are never reused.
        LoadPagesCoroutine coroutine = new LoadPagesCoroutine(activity, items, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Entry point for a two-argument suspend lambda: builds a fresh coroutine and runs it from
        // label 0.
        return ((LoadPagesCoroutine) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        byte state = this.label;
        EpubViewerActivity epubViewerActivity = this.activity;
        List list;
        EpubViewerActivity holder;
        Iterator iter;
        RequestConfig requestConfig;
        ArrayList arrayList;
        boolean flag;
        Object pageResult;
        boolean hasPending;
        if (state == 2) {
            // resumed after a page lookup for the current item
            flag = this.useFirstLookup;
            arrayList = this.results;
            requestConfig = this.item;
            iter = this.iterator;
            holder = this.owner;
            list = this.entries;
            // Rethrows if the page lookup that resumed this coroutine failed.
            ResultKt.throwOnFailure(obj);
            pageResult = obj;
            // Makes the loop first finish the item whose lookup just resumed, before taking the
            // next one.
            hasPending = true;
        } else {
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                // Contents already in the view model are reused; only a null or empty list
                // triggers a load.
                list = (List) epubViewerActivity.getViewModel().component.contents.tocHolder.flow.getValue();
                if (list == null || list.isEmpty()) {
                    ConfigSource2 configSource = epubViewerActivity.linkInfo;
                    // Without link info there is nothing to load from, so list stays null and
                    // becomes empty below.
                    if (configSource == null) {
                        list = null;
                    } else {
                        this.scope = coroutineScope;
                        this.entries = null;
                        this.label = 1;
                        Object loaded = epubViewerActivity.getTableOfContents(configSource, this);
                        // getTableOfContents returns the suspended marker when it suspends; the
                        // coroutine then re-enters with label 1 and the loaded list as obj.
                        if (loaded == suspended) {
                            return suspended;
                        }
                        list = (List) loaded;
                    }
                }
            } else if (state == 1) {
                ResultKt.throwOnFailure(obj);
                list = (List) obj;
            } else {
                // Any other label is an invalid resume and fails with an IllegalStateException.
                int seed = ClientStreamTracer$1.equals();
                String message = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 122);
                throw new IllegalStateException(ClientStreamTracer$1.equals(message, 54));
            }
            if (list == null) {
                // A null list becomes empty so setChapters and the entry lookups always get a
                // list.
                list = kotlin.collections.EmptyList.INSTANCE;
            }
            epubViewerActivity.getViewModel().component.contents.setChapters(list);
            // The available flag chooses the lookup below: findEntry when true,
            // findEntryByPathOrFragment otherwise.
            flag = ((UiState2) ((StateFlowHolder) epubViewerActivity.getViewModel().component.store.uiState).flow.getValue()).available;
            arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(this.items));
            iter = this.items.iterator();
            holder = epubViewerActivity;
            // hasPending is false here, so no item is added before the first one has been fetched.
            requestConfig = null;
            pageResult = null;
            hasPending = false;
        }
        while (true) {
            if (hasPending) {
                Integer pageIndex = (Integer) pageResult;
                // A null or non-positive page index leaves the item unchanged, but it is still
                // added below.
                if (pageIndex != null && pageIndex > 0) {
                    TableOfContentsEntry tocEntry = flag
                            ? UriLookup.findEntry(list, Uri.parse(requestConfig.secondaryId))
                            : UriLookup.findEntryByPathOrFragment(list, Uri.parse(requestConfig.secondaryId));
                    int page = pageIndex;
                    int totalPages = holder.getPageCount();
                    // reading progress in percent, at least 1 once a page is known, -1 if unknown
                    int percent;
                    // Example: page 3 of 400 gives 0.75, truncated to 0 and raised to 1; page 200
                    // gives 50; page 400 or more gives 100; a count of 0 gives -1.
                    if (page > 0 && totalPages > 0) {
                        if (page >= totalPages) {
                            percent = 100;
                        } else {
                            percent = (int) (page * 100.0F / totalPages);
                            if (percent == 0) {
                                percent = 1;
                            }
                        }
                    } else {
                        percent = -1;
                    }
                    // Without a positive percent the item's own token is kept; the title falls
                    // back to endpoint when no entry or caption is found.
                    String progress = percent > 0 ? percent + "" : requestConfig.token;
                    String title = tocEntry != null && tocEntry.caption != null ? tocEntry.caption : requestConfig.endpoint;
                    requestConfig = RequestConfig.copyWith(requestConfig, progress, title);
                }
                arrayList.add(requestConfig);
            }
            if (!iter.hasNext()) {
                break;
            }
            requestConfig = (RequestConfig) iter.next();
            // The item's secondaryId is parsed as the Uri handed to the thumbnail task.
            Uri uri = Uri.parse(EpubViewerActivity.requireMatchingText(requestConfig.secondaryId));
            // All locals are saved before suspending so a resume at label 2 can restore them;
            // collected and results refer to the same list.
            this.scope = coroutineScope;
            this.entries = list;
            this.owner = holder;
            this.collected = arrayList;
            this.iterator = iter;
            this.item = requestConfig;
            this.results = arrayList;
            this.useFirstLookup = flag;
            this.label = 2;
            pageResult = EpubViewerActivity.launchCollect(holder.eventFlow, new LoadThumbnailTask(holder, uri, (byte) 0), this);
            // When launchCollect returns without suspending, its result is handled in the next
            // pass of the loop.
            if (pageResult == suspended) {
                return suspended;
            }
            hasPending = true;
        }
        List resultList = arrayList;
        // Reached only after every item has been added; the context check runs before the list is
        // published.
        AndroidUtils.ensureActive(coroutineScope.getCoroutineContext());
        epubViewerActivity.getViewModel().bookmarks.setValue(resultList);
        return Unit.INSTANCE;
    }
}
