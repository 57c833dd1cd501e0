package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import io.grpc.ClientStreamTracer$1;
import java.util.Iterator;
import java.util.LinkedList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.AppFlags;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.BookRepository2;
import unnamed.ByteTokenHolder;
import unnamed.ChapterGroup;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleCallbacks;
import unnamed.MultiActionHandler;
import unnamed.PageAnchor2;
import unnamed.PageFlipDialogFragment;
import unnamed.PendingRequest;
import unnamed.Playback;
import unnamed.ReaderActionHandler;
import unnamed.Segment2;
import unnamed.StringDecoder;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static final String logTag;
    public byte[] fileKey;
    public String bookId;
    public String bookId2;
    public String referrer;
    public LinearLayout headerView;
    public LinearLayout containerLayout;
    public FrameLayout contentFrame;
    public TextView leftLabel;
    public TextView progressText;
    public ViewFlipper pageFlipper2;
    public ChapterGroup bookData;
    public ByteTokenHolder settingsCache;
    public PreviousMenu menu;
    public View emptyView;
    public View backgroundView;
    public View topBar;
    public View bottomBar;
    public View footerBar;
    public boolean allowFinishLoad = true;
    public boolean isLoading = false;
    public BookItem pendingUrl;
    public BookRepository2 bookInfo;
    public PageFlipDialogFragment bookManager;
    public int displayMode;
    public int displayMode2;
    public int currentPage3 = 1;
    public int currentPageIndex;
    public int basePageIndex;
    public static int currentPage;
    public static Time currentTime;
    public static final String fileInfoExtraKey;
    public static final String prefKeyTheme;
    public static final String prefKeyReadCount;

    /**
     * Turns the given segments into page views, or only requests them when preloadOnly is set. The
     * list is drained by poll in double page mode, so callers must not reuse it afterwards.
     */
    public final void addSegments(LinkedList<Segment2> pages, boolean addAtStart, boolean preloadOnly) {
        if (isDoublePageMode()) {
            // A segment of type 3 is added alone; any other is paired with the following one unless it is unique
            while (pages.size() != 0) {
                Segment2 segment = pages.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    // A non-unique segment takes the next one as its partner; if the list is
                    // already empty, poll returns null and the pair is built with a single
                    // segment.
                    if (!isUniqueEntry(segment.pageId)) {
                        second = pages.poll();
                    } else {
                        second = null;
                    }
                    addPagePair(segment, second, addAtStart, preloadOnly);
                } else {
                    addPage(segment, addAtStart, preloadOnly);
                }
            }
        } else {
            for (Segment2 entry : pages) {
                addPage(entry, addAtStart, preloadOnly);
            }
        }

        // The read counter advances only when views are actually added, never for a preload.
        if (!preloadOnly) {
            advanceReadCounter();
        }
    }

    public final void addPage(Segment2 entry, boolean addAtStart, boolean preloadOnly) {
        if (entry == null) {
            return;
        }
        String[] keys = new String[1];
        int pageNumber = entry.pageNumber;
        keys[0] = String.valueOf(pageNumber);

        requestPages(bookId, keys, preloadOnly);

        // Preloaded pages are only requested, no view is created for them
        if (preloadOnly) {
            return;
        }

        View entryView = View.inflate(this, 2131493224, null);

        ImageView imageView = (ImageView) entryView.findViewById(2131297399);

        Bitmap pageBitmap = countPagesOfItems(pageNumber);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(pageBitmap);
        if (pageBitmap != null) {
            // The view shown while the bitmap is missing is hidden, and the page view is recorded
            // only when a bitmap is present.
            entryView.findViewById(2131297576).setVisibility(View.GONE);
            CoroutineLauncher.recordPageView(String.valueOf(pageNumber));
        } else {
            entryView.findViewById(2131297576).setVisibility(View.VISIBLE);
        }

        // The container gets the page number as its id in single mode and the segment's pageId in
        // double mode; releaseViews and the window indices depend on this same scheme.
        View entryContainer = (FrameLayout) imageView.getParent();
        if (!isDoublePageMode()) {
            entryContainer.setId(pageNumber);
        } else {
            entryContainer.setId(entry.pageId);
        }
        entryContainer.setOnTouchListener(this);

        ViewGroup pageManager = pageFlipper2;
        // Inserting at index 0 puts the page in front of the existing children, which is used when
        // adding pages before the current one.
        if (addAtStart) {
            pageManager.addView(entryView, 0);
            return;
        }
        pageManager.addView(entryView);
    }

    /**
     * Frees bitmaps for the three windowed pages and then for the pages one and two steps outside
     * the window on each side.
     */
    public final void recycleDistantPages() {
        releaseViews(displayMode2);
        releaseViews(currentPageIndex);
        releaseViews(basePageIndex);

        // The inner loops break after one step, so the outer loop runs with disposeBound 1 and
        // then 2, releasing pages displayMode2-1, displayMode2-2, basePageIndex+1 and
        // basePageIndex+2.
        int disposeBound = 1;
        while (disposeBound <= 2) {
            while (disposeBound > 2) {
                return;
            }
            while (disposeBound <= 2) {
                releaseViews(displayMode2 - disposeBound);
                releaseViews(basePageIndex + disposeBound);
                disposeBound++;
                break;
            }
        }
    }

    /**
     * Page views are looked up by the id given to their container in addPage, so pageIndex must be
     * a page number in single mode and a pageId in double mode.
     */
    public final void releaseViews(int pageIndex) {
        View currentView = pageFlipper2.findViewById(pageIndex);
        if (currentView != null) {
            View currentPageImage = currentView.findViewById(2131297399);
            if (currentPageImage != null) {
                ImageView currentImageView = (ImageView) currentPageImage;
                currentImageView.setImageDrawable(null);

                // The drawable is cleared before it is read back, so this check sees the state
                // after clearing and the recycle below runs only if the view still holds a
                // drawable.
                Drawable currentDrawable = currentImageView.getDrawable();
                if (currentDrawable != null) {
                    ((BitmapDrawable) currentDrawable).getBitmap().recycle();
                }
            }
        }

        currentView = pageFlipper2.findViewById(pageIndex);
        if (currentView == null) {
            return;
        }

        View biggerImage = currentView.findViewById(2131297400);
        if (biggerImage != null) {
            ImageView biggerImageView = (ImageView) biggerImage;
            biggerImageView.setImageDrawable(null);

            Drawable biggerDrawable = biggerImageView.getDrawable();
            if (biggerDrawable != null) {
                ((BitmapDrawable) biggerDrawable).getBitmap().recycle();
            }
        }

        View biggestImage = currentView.findViewById(2131297401);
        if (biggestImage == null) {
            return;
        }

        ImageView biggestImageView = (ImageView) biggestImage;
        biggestImageView.setImageDrawable(null);

        Drawable biggestDrawable = biggestImageView.getDrawable();
        if (biggestDrawable == null) {
            return;
        }

        ((BitmapDrawable) biggestDrawable).getBitmap().recycle();
    }

    /**
     * Clears both loading flags before finishing, and hands the book data to the application
     * object so it remains available after this activity closes.
     */
    public final void closeForPending() {
        isLoading = false;
        allowFinishLoad = false;

        pendingUrl = bookManager.findItem(bookId);
        ((ApplicationStatus) getApplication()).pageState = bookData;
        finish();
    }

    public final void onLinkSelected(String link) {
        openLinkedPage(link);
        isLoading = true;
    }

    /**
     * Queues one load request per key that is not cached yet; forward is set from the caller's
     * preloadOnly value.
     */
    public final void requestPages(String itemId, String[] keys, boolean forward) {
        ChapterGroup writer = bookData;
        Context context = getApplicationContext();
        String referrer = this.referrer;
        String bookId2 = this.bookId2;
        byte[] bArrFileKey = this.fileKey;

        ReaderActionHandler pageListener = new ReaderActionHandler(this, (byte) 23);

        AppFlags future = AppFlags.instance;
        for (int i = 0, l = keys.length; i < l; i++) {
            String pageId = keys[i];

            boolean pageIsCached;
            PageAnchor2 current = CoroutineLauncher.AppContextHolder;
            // Pages already present in the shared page map are skipped and never queued.
            if (current == null) {
                pageIsCached = false;
            } else {
                pageIsCached = current.getPages().containsKey(pageId);
            }

            if (pageIsCached) {
                continue;
            }

            // Start the shared loader on first use
            if (AppFlags.instance == null) {
                AppFlags.needsReload = false;
                future = new AppFlags(context, writer, referrer, bookId2, bArrFileKey);
                AppFlags.instance = future;
                future.execute(new Void[0]);
            }

            MultiActionHandler wrapper = (MultiActionHandler) AppFlags.instance.handler;

            // The lock is taken on the loader's handler so that the queue is searched and changed
            // as one step while the loader may be reading it.
            synchronized (wrapper) {
                // Reuse a queued request for the same item and page
                PendingRequest queued = null;
                // Queued requests match on both the item id and the page key; a match only has its
                // forward flag updated, so the same page is never queued twice.
                Iterator<PendingRequest> requestIterator = ((LinkedList<PendingRequest>) wrapper.target).iterator();
                while (requestIterator.hasNext()) {
                    PendingRequest candidate = requestIterator.next();
                    if (candidate.key.equals(itemId) && candidate.pageKey.equals(pageId)) {
                        queued = candidate;
                        break;
                    }
                }

                if (queued != null) {
                    queued.forward = forward;
                } else {
                    // With six requests queued, the oldest one is dropped
                    if (((LinkedList<PendingRequest>) wrapper.target).size() == 6) {
                        synchronized (wrapper) {
                            ((LinkedList<PendingRequest>) wrapper.target).remove();
                        }
                    }

                    queued = new PendingRequest();
                    queued.key = itemId;
                    queued.pageKey = pageId;
                    queued.listener = pageListener;
                    queued.forward = forward;
                    ((LinkedList<PendingRequest>) wrapper.target).add(queued);
                }
            }
        }
    }

    /**
     * Rebuilds the flipper around currentPage3 as a three page window: previous, current and next.
     * For example, currentPage3 = 5 in single mode gives the indices 4, 5 and 6.
     */
    public final void rebuildViews() {
        pageFlipper2.removeAllViews();

        int pageIndex = currentPage3;
        LinkedList<Segment2> scrollingJobs = new LinkedList<>();
        if (!isDoublePageMode()) {
            displayMode2 = pageIndex - 1;
            currentPageIndex = pageIndex;
            basePageIndex = pageIndex + 1;
            scrollingJobs.addAll(getEntriesByPage(displayMode2));
            scrollingJobs.addAll(getEntriesByPage(currentPageIndex));
            scrollingJobs.addAll(getEntriesByPage(basePageIndex));
        } else {
            LinkedList<Segment2> primaryPages = getEntriesByPage(pageIndex);
            // In double mode the window is built from the pageId of the first segment on the
            // current page, so getEntriesByPage must return at least one segment here, or getFirst
            // throws.
            displayMode2 = ((Segment2) primaryPages.getFirst()).pageId - 1;
            currentPageIndex = ((Segment2) primaryPages.getFirst()).pageId;
            basePageIndex = ((Segment2) primaryPages.getFirst()).pageId + 1;
            scrollingJobs.addAll(getEntriesSortedByOrder(displayMode2));
            scrollingJobs.addAll(getEntriesSortedByOrder(currentPageIndex));
            scrollingJobs.addAll(getEntriesSortedByOrder(basePageIndex));
        }

        // Pages beyond the next one are only preloaded
        LinkedList<Segment2> scrollingJobs1 = new LinkedList<>();
        if (!isDoublePageMode()) {
            scrollingJobs1.addAll(getEntriesByPage(basePageIndex + 1));
        } else {
            LinkedList<Segment2> nextPages = getEntriesSortedByOrder(currentPageIndex);
            LinkedList<Segment2> pagesAfterNext = getEntriesSortedByOrder(basePageIndex);
            // In double mode the page after the window is preloaded only when the current and next
            // groups hold fewer than three segments in total.
            if (nextPages.size() + pagesAfterNext.size() < 3) {
                scrollingJobs1.addAll(getEntriesSortedByOrder(basePageIndex + 1));
            }
        }

        if (!isDoublePageMode()) {
            for (Segment2 entry : scrollingJobs) {
                addPage(entry, false, false);
            }
            for (Segment2 entry : scrollingJobs1) {
                addPage(entry, false, true);
            }
        } else {
            while (scrollingJobs.size() != 0) {
                Segment2 segment = scrollingJobs.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    if (!isUniqueEntry(segment.pageId)) {
                        second = scrollingJobs.poll();
                    } else {
                        second = null;
                    }
                    addPagePair(segment, second, false, false);
                } else {
                    addPage(segment, false, false);
                }
            }
            while (scrollingJobs1.size() != 0) {
                Segment2 segment = scrollingJobs1.poll();
                if (segment.type != 3) {
                    Segment2 second;
                    if (!isUniqueEntry(segment.pageId)) {
                        second = scrollingJobs1.poll();
                    } else {
                        second = null;
                    }
                    addPagePair(segment, second, false, true);
                } else {
                    addPage(segment, false, true);
                }
            }
        }

        // Animations are removed so that setDisplayedChild below jumps straight to the page
        // without a visible flip.
        pageFlipper2.setFlipInterval(0);
        pageFlipper2.setInAnimation(null);
        pageFlipper2.setOutAnimation(null);
        // Starting at page 2, the first child is the previous page, so the current page is child
        // 1. On page 1 there is no previous page and the current page is child 0.
        if (2 <= currentPage3) {
            pageFlipper2.setDisplayedChild(1);
        } else {
            pageFlipper2.setDisplayedChild(0);
        }

        menu.refresh();

        menu.setSeekBarProgress(currentPage3);
        int sx = StringDecoder.seed();
        while (((sx << 2) % sx) == 0) {
            StringDecoder.log(5, "lhdzlgnbyOb\u007fd|gDtqr84:\u007fn|iOafgp");
            break;
        }
        while (((sx << 2) % sx) != 0) {
            StringDecoder.log(5, ClientStreamTracer$1.equals("'-10<k3?&", 65));
            break;
        }

        // The counter is advanced and the pages are marked visited only after the views and the
        // seek bar have been updated.
        advanceReadCounter();
        markPagesVisited();
    }
}
