package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.text.format.Time;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.BookItem;
import unnamed.ChangeRegistry;
import unnamed.LifecycleCallbacks;
import unnamed.ActionBarConfig;
import unnamed.ViewerSettingsListener;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.ByteTokenHolder;
import unnamed.ContextBridge;
import unnamed.CacheStore;
import unnamed.BookRequest;
import unnamed.TextStyle;
import unnamed.BaseReaderActivity;
import unnamed.ViewActionRunnable;
import unnamed.Alignment3;
import unnamed.Playback;
import unnamed.DialogClickHandler2;
import unnamed.ReaderSettings2;
import unnamed.AppState;
import unnamed.BookActionTask;
import unnamed.DeviceUtil;
import unnamed.ViewLifecycle;
import unnamed.Orientation;
import unnamed.ScrollMode;
import unnamed.KanaTextUtils;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {

    // Activity class that opened the viewer; decides where the viewer returns to.
    public static Serializable callerClass;
    public ByteTokenHolder settingsPanel;
    public BookRequest bookmarkManager;
    public long lastAccessTime;
    public Time startTime;
    public Time endTime;
    public int currentPageIndex;
    public int currentPage;
    public int firstVisibleSpine;
    public String bookTitle;
    public ArrayList bookmarks;
    public String bookAuthor;
    public String authorText;
    public BookPageView pageView;
    public boolean isLoading;
    public HashMap annotationMap;
    public TextStyle config;
    public String bookFileName;
    public String alternatePath;
    public BookItem settings;
    public View contentView;
    public String bookId2;
    public FrameLayout contentFrame;
    public LinearLayout bottomBarLayout;
    public View overlayView2;
    public ActionBarConfig settingsStore;
    public CacheStore bookmarkStore3;
    public View overlayView3;
    public ViewerSettingsListener intentData = null;
    public boolean needsRefresh = false;
    public boolean openedFromList = false;
    public boolean fromBookshelf = false;
    public boolean hasSeenNotice = false;
    public int lastPageNumber = Integer.MIN_VALUE;
    public int comicViewerType = 0;
    public boolean hasError = false;
    public boolean menuVisible = false;
    public String pendingUrl = null;
    public double progressPercent = -1.0;
    public boolean isRestored = false;
    public boolean isFinishRequested = false;
    public boolean verticalScrollMode = false;
    public boolean isDirty = false;
    public boolean isDestroyed = false;

    /**
     * hasDetail selects which pair of parameters is set. Without it the second value is empty.
     */
    public final void showErrorDialog(boolean hasDetail) {
        if (hasDetail) {
            setExtraParam(ClientStreamTracer$1.equals("bhlai", 3),
                    ClientStreamTracer$1.equals("!+!?}&&>co`/,#|:6513%qy!{(8&+-`njck<'b|y\u007fekw40l", 99));
        } else {
            setExtraParam(ClientStreamTracer$1.equals("eio`f", 4), "");
        }
    }

    public final void addBook(final String aliasName) {
        // A null or empty alias does nothing and shows no dialog.
        if (KanaTextUtils.isNullOrEmpty(aliasName)) {
            return;
        }

        // An existing entry with the same name asks before overwriting
        if (!settings.isFixedLayout() && bookmarkStore3.exists(bookId2, aliasName)) {
            // The positive button hands the alias to DialogClickHandler2. Cancelling leaves the
            // stored entry untouched.
            new AlertDialog.Builder(
                new ContextThemeWrapper(this, 2131952009)).setTitle(2131887561)
                .setMessage(2131887557)
                .setPositiveButton(2131887352, new DialogClickHandler2(this, aliasName, (byte) 21))
                .setNegativeButton(2131886491, null).show();

            return;
        }
        // Caps the entries per book at 100. A book already holding 100 gets the limit dialog,
        // while one holding 99 may still add.
        if (100 <= bookmarkStore3.countEntries(bookId2)) {
            new AlertDialog.Builder(new ContextThemeWrapper(this, 2131952009))
                    .setTitle(2131887553).setMessage(2131887563)
                    .setPositiveButton(2131887352, null).show();
            return;
        }

        // When pageView.e.b is set, the total page count is stored as 0. The toast and menu
        // refresh happen only if putEntry reports success.
        if (bookmarkStore3.putEntry(bookId2, aliasName, getEdgePageNumber(true), pageView.e.b ? 0 : pageView.getTotalPageCount(), this)) {
            showToast(2131887552, null, false);
            updateMenuVisibility();
        }
    }

    public final void initSession() {
        // Both branches start a new BookRequest and Time, while page and bookmark state is reset
        // only on a fresh start.
        hasSeenNotice = false;
        bookmarkManager = new BookRequest();

        // Seconds since the epoch; when resuming, turned into the time already spent
        if (this.isLoading) {
            // With isLoading set, the stored value is subtracted from the current epoch seconds.
            // For example, now 5000 and stored 4880 gives 120.
            lastAccessTime = System.currentTimeMillis() / 1000L - lastAccessTime;
        } else {
            lastAccessTime = System.currentTimeMillis() / 1000L;
            progressPercent = -1.0;
            currentPageIndex = -1;
            lastPageNumber = Integer.MIN_VALUE;
            bookmarks = new ArrayList<>();
        }
        startTime = new Time();
        startTime.setToNow();
        ChangeRegistry.register(this, new ContextBridge((byte) 17));
        // The download starts only in one of these three states, and it runs before the network
        // check. The network check gates only the background thread.
        if (isActive() || isReady() || isPaused()) {
            BookActionTask.startDownload(getApplicationContext(), this.bookId2, this);
        }
        if (!CommonUtils.isNetworkConnected(this)) {
            return;
        }
        new Thread(new ViewActionRunnable(this, (byte) 6)).start();
    }


    @Override
    public final void onPageEvent() {
    }

    public final void applyAnimationSettings() {
        // With page-turn mode NONE outside single-column mode, a slide with duration 0 makes turns
        // instant. Returning here keeps either configured duration from replacing the 0.
        if (getReaderSettings().getPageTurnMode(this instanceof ComicViewerActivity, settings.isFixedLayout()) == Alignment3.NONE
                && !isSingleColumnMode2()) {
            this.pageView.setPageAnimationType(ScrollMode.SLIDE);
            this.pageView.setSlideAnimationDuration(0);
            return;
        }
        if (FeatureFlags.useCustomSlideDuration()) {
            this.pageView.setSlideAnimationDuration(getReaderSettings().slideDuration);
        } else {
            this.pageView.setSlideAnimationDuration(getLayoutId());
        }
    }

    public final void applyViewSettings() {
        if (!getReaderSettings().autoBrightness) {
            setScreenBrightness(getReaderSettings().brightness);
        }
        setTapZoneRatio(Integer.parseInt(getReaderSettings().tapZoneRatio));

        try {
            // The exception is only a jump past the orientation request. It is caught just below,
            // so a locked orientation leaves the current setting as it is.
            if (DeviceUtil.isOrientationLocked()) {
                throw new IllegalStateException();
            }
            if (getReaderSettings().autoRotate) {
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which lets the system rotate
                // freely.
                setRequestedOrientation(-1);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException ignore) {
        }


        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may extend into the cutout
        // area on short edges.
        layoutParams.layoutInDisplayCutoutMode = 1;
        getWindow().setAttributes(layoutParams);
        // Layout is updated after the window attributes change and before the animation type is
        // set.
        updateLayout();
        // This must run before applyAnimationSettings, which may replace it with SLIDE. The comic
        // vertical branch below then overrides both with SCROLL.
        this.pageView.setPageAnimationType(ReaderSettings2.toAnimationType(getReaderSettings().getPageTurnMode(this instanceof ComicViewerActivity, settings.isFixedLayout())));
        applyAnimationSettings();
        if (this instanceof ComicViewerActivity) {
            if (((ComicViewerActivity) this).verticalScrollMode) {
                this.config.scrollDirection = Orientation.VERTICAL;
                this.pageView.setPageAnimationType(ScrollMode.SCROLL);
            } else {
                this.config.scrollDirection = getReaderSettings().scrollDirection;
            }
        }
        // singlePage maps to spreadMode 1, and every other case maps to 3.
        this.config.spreadMode = getReaderSettings().singlePage ? 1 : 3;
    }

    public final void returnToBookshelf() {
        // The settings listener is detached first, so later setting changes no longer reach this
        // activity whatever branch follows.
        getReaderSettings().removeListener(this.intentData);
        // callerClass is compared by reference against Class objects, so only an exact class
        // matches, not a subclass.
        Serializable caller = callerClass;
        if (caller == BookDetailViewActivity.class) {
            if (this.isFinishRequested) {
                if (this.hasError) {
                    // On error, a non-empty pendingUrl takes priority over reopening the book.
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        // useAlternatePath picks which of the two stored paths is reopened. The
                        // same choice is repeated in each error branch below.
                        String path = FeatureFlags.useAlternatePath() ? this.alternatePath : this.bookFileName;
                        boolean visible = this.menuVisible;
                        // The bookshelf pager is started before the book is reopened with the path
                        // and menu flag captured above.
                        BookshelfViewPagerActivity.start(this);
                        AppState.openBook(this, path, visible, null);
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                } else {
                    BookshelfViewPagerActivity.open(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
                }
            } else {
                // Without a finish request, results are handed back through static fields on
                // BookDetailViewActivity. openedFromList wins over fromBookshelf, and only one of
                // the two flags is set.
                BookDetailViewActivity.returnedTitle = this.bookTitle;
                if (this.openedFromList) {
                    BookDetailViewActivity.returnedFromList = true;
                } else if (this.fromBookshelf) {
                    BookDetailViewActivity.returnedFromBookshelf = true;
                }
                if (this.hasError) {
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        if (FeatureFlags.useAlternatePath()) {
                            AppState.openBook(this, this.alternatePath, this.menuVisible, null);
                        } else {
                            AppState.openBook(this, this.bookFileName, this.menuVisible, null);
                        }
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                }
            }
        } else if (caller == MyBookListActivity.class) {
            if (this.hasError) {
                if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                    if (FeatureFlags.useAlternatePath()) {
                        AppState.openBook(this, this.alternatePath, this.menuVisible, null);
                    } else {
                        AppState.openBook(this, this.bookFileName, this.menuVisible, null);
                    }
                } else {
                    AppState.openUrl(this, this.pendingUrl);
                }
            } else if (KanaTextUtils.isNullOrEmpty(this.bookTitle)) {
                BookshelfListActivity.open(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
            } else {
                BookshelfListActivity.open(this, true, this.bookTitle, this.openedFromList, false, false);
            }
        } else if (caller != NonDrmBookListActivity.class) {
            if (this.openedFromList) {
                if (this.hasError) {
                    if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                        String path = FeatureFlags.useAlternatePath() ? this.alternatePath : this.bookFileName;
                        boolean visible = this.menuVisible;
                        BookshelfViewPagerActivity.start(this);
                        AppState.openBook(this, path, visible, null);
                    } else {
                        AppState.openUrl(this, this.pendingUrl);
                    }
                } else if (KanaTextUtils.isNullOrEmpty(this.bookTitle)) {
                    BookshelfListActivity.open(this, this.fromBookshelf, this.bookTitle, this.openedFromList, false, false);
                } else {
                    BookshelfListActivity.open(this, true, this.bookTitle, this.openedFromList, false, false);
                }
            } else if (this.hasError) {
                if (KanaTextUtils.isNullOrEmpty(this.pendingUrl)) {
                    if (FeatureFlags.useAlternatePath()) {
                        AppState.openBook(this, this.alternatePath, this.menuVisible, null);
                    } else {
                        AppState.openBook(this, this.bookFileName, this.menuVisible, null);
                    }
                } else {
                    AppState.openUrl(this, this.pendingUrl);
                }
            } else if (this.fromBookshelf) {
                // Nothing is started here. The title and refresh request are left in static fields
                // of BookshelfViewPagerActivity.
                String title = this.bookTitle;
                BookshelfViewPagerActivity.hasPendingTitle = true;
                BookshelfViewPagerActivity.pendingTitle = title;
                BookshelfViewPagerActivity.pendingOption = false;
                BookshelfViewPagerActivity.refreshRequested = true;
            } else {
                // Both list screens are flagged for refresh when the viewer was opened from
                // neither a list nor the bookshelf.
                BookshelfViewPagerActivity.refreshRequested = true;
                BookListActivity.refreshRequested = true;
            }
        }
        // Cleared on every path, so a second call does not reopen the book or URL again.
        this.hasError = false;
    }


}
