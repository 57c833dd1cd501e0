package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.Intent;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import unnamed.StringDecoder;
import unnamed.BookItem;
import unnamed.LifecycleCallbacks;
import unnamed.CommonUtils;
import unnamed.ViewRegistry;
import unnamed.BookRepository2;
import unnamed.ConnectionStrategy;
import unnamed.PageFlipDialogFragment;
import unnamed.OrientationHelper;
import unnamed.AppSettings;
import unnamed.BaseReaderActivity;
import unnamed.BookInfo2;
import unnamed.UploadTask;
import unnamed.Playback;
import unnamed.ViewCompat2;
import unnamed.MultiCallback2;
import unnamed.AppState;
import unnamed.ChapterGroup;
import unnamed.DefaultValues;
import unnamed.AppFlags;

import util001.framework.init.BA;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static long startTimeSeconds;
    public static double lastScrollRatio;
    public static int currentPage2;
    public static int bookFlag;
    public static Time startTime;
    public static Time currentTime;
    public static final String prefKeyTheme;
    public static final String jsonExtraKey;
    public ChapterGroup bookData;
    public ConnectionStrategy pageFlipper;
    public OrientationHelper bookLoader;
    public BookRepository2 bookInfo;
    public PreviousMenu menu;
    public PreviousHeaderMenu headerMenu;
    public PageFlipDialogFragment bookManager;
    public LinearLayout headerView;
    public View footerBar;
    public FrameLayout contentFrame;
    public View topBar;
    public View bottomBar;
    public FrameLayout rootFrame;
    public String bookId;
    public BookItem bookInfo2;
    public View frontPageView;
    public View emptyView;
    public ViewFlipper pageFlipper2;
    public LinearLayout containerLayout;
    public int lastOrientation = Integer.MAX_VALUE;
    public int displayMode2;
    public int currentPage3 = 1;
    public int currentPageIndex;
    public int basePageIndex;
    public boolean allowFinishLoad = true;
    public boolean hasPendingFlip = false;
    public boolean isClosing = false;
    public boolean isFirstLaunch;
    public boolean hasUrlExtra;

    @Override
    public final void finish() {
        currentTime = new Time();
        currentTime.setToNow();
        AppFlags.closing = true;
        endReadingSession();
        Intent intent = getIntent();
        int z = StringDecoder.seed();
        // The extra names the screen that opened the viewer; its value is compared by identity
        // against activity classes below to choose where to return.
        Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(-110, ((z * 5) % z != 0 ? StringDecoder.decode(30, "x{f280fc0=<;;m6o<jt+&#'w,$,z/!+++,z &'v") : "`vgawelZ{wptpxAbvjrlr~")));
        // When the book cannot be reloaded from storage, a downloaded book on a connected network
        // is handed to a background UploadTask and finish returns early without calling
        // super.finish(); allowFinishLoad is cleared first so other code can tell a deferred close
        // is in progress.
        if (!loadBookFromStorage()) {
            BookItem book = this.bookInfo2;
            if (book == null || !book.isDownloaded() || !CommonUtils.isNetworkConnected(this)) {
                // Books that are missing, not downloaded, or offline skip the background task and
                // navigate back directly.
                navigateAfterClose(serializableExtra);
            } else {
                this.allowFinishLoad = false;
                Handler handler = new Handler();
                new Thread(new UploadTask(this, handler, serializableExtra, (byte) 5)).start();
                return;
            }
        } else {
            // Position is saved before any return target is chosen, so every branch below leaves
            // with the current page stored.
            saveReadingPosition();
            if (serializableExtra == MyBookListActivity.class) {
                BookshelfListActivity.openMyBookListWithOptions(this, true, this.bookId, false, true, this.hasUrlExtra);
            } else if (serializableExtra == DownloadStatusActivity.class) {
                DownloadStatusActivity.returnedFromViewer = true;
                DownloadStatusActivity.lastBookId = this.bookId;
                DownloadStatusActivity.needsRefresh = true;
            } else if (serializableExtra == BookDetailViewActivity.class) {
                // With isClosing set, the detail screen is bypassed and the bookshelf list is
                // opened instead; otherwise the detail screen is told to pick up the last book
                // when it resumes.
                if (this.isClosing) {
                    BookshelfViewPagerActivity.openBookListWithOptions(this, true, this.bookId, false, true, this.hasUrlExtra);
                } else {
                    BookDetailViewActivity.returnedFromViewer = true;
                    BookDetailViewActivity.lastBook = this.bookInfo2;
                    BookDetailViewActivity.lastBookInfo = this.bookInfo;
                }
            } else {
                BookshelfViewPagerActivity.returnedFromViewer = true;
                BookshelfViewPagerActivity.lastBookId = this.bookId;
                BookshelfViewPagerActivity.needsRefresh = true;
                BookshelfViewPagerActivity.positionToLastBook = true;
            }
        }
        super.finish();
    }

    @Override
    public final void onDownloadProgress(String str, BookInfo2 info) {
        super.onDownloadProgress(str, info);
        DefaultValues status = DefaultValues.DEFAULT_STATUS;
        // Only progress for the open book that has reached the default status prompts the user;
        // other books and other states are ignored.
        if (!str.equals(this.bookId) || status != info.status) {
            return;
        }
        PageFlipDialogFragment dialog = this.bookManager;
        // Avoids stacking a second confirmation dialog while one is already showing.
        if (dialog == null || !dialog.isDialogShowing()) {
            showConfirmDialog();
        }
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final void refreshLayout() {
        applyDisplayMode(settingsOf().isTwoPageSpread, settingsOf().isRightToLeft, true);
        FrameLayout rootFrame = this.rootFrame;
        WeakHashMap views = ViewRegistry.views;
        ViewCompat2.updateAccessibility(rootFrame);
    }

    @Override
    public final void reset2() {
    }

    @Override
    public final boolean isEnded() {
        return AppSettings.isKeepScreenOn(getApplicationContext());
    }

    public final void restartReader() {
        saveReadingPosition();
        // Requests pages starting from currentPage3, after the current position has been saved.
        AppState.requestPages(this.currentPage3, this.bookData, new MultiCallback2(this, (byte) 16));
    }

    public final void setControlsEnabled(boolean z) {
        findViewById(2131297498).setEnabled(z);
        findViewById(2131297901).setEnabled(z);
        findViewById(2131298021).setEnabled(z);
    }

    @Override
    public final void onCreate2() {
        openBookFromId(this.bookInfo2.getBookId());
    }

    /**
     * Stops at the last page; in spread mode the page number of the current index is also checked,
     * since a spread can reach the total before currentPage3 does.
     */
    public final void flipForward(String str) {
        if (this.currentPage3 >= this.bookData.total
                || (isDoublePageMode() && toPageNumber(this.currentPageIndex, false) >= this.bookData.total)) {
            this.pageFlipper2.stopFlipping();
            onPageChanged();
            return;
        }
        // The flipper keeps a window of three child views (previous, current, next); the oldest
        // one, displayMode2, is released and removed before new ones are added ahead.
        releasePageView(this.displayMode2);
        this.pageFlipper2.removeView(findViewById(this.displayMode2));
        if (!isDoublePageMode()) {
            for (int i = 1; i <= 2; i++) {
                addPageView(new LinkedList(getSinglePageItems(this.basePageIndex + i)), false, i > 1);
            }
        } else {
            addPageView(new LinkedList(getSpreadPageItems(this.basePageIndex + 1)), false, false);
            int currentSize = getSpreadPageItems(this.currentPageIndex).size();
            // When the two spreads together hold fewer than three pages, one more spread is loaded
            // so the window stays filled.
            if ((getSpreadPageItems(this.basePageIndex).size() + currentSize) < 3) {
                addPageView(new LinkedList(getSpreadPageItems(this.basePageIndex + 2)), false, true);
            }
        }
        int z = StringDecoder.seed();
        if (str.equals(StringDecoder.decode(63, ((z << 1) % z != 0 ? ClientStreamTracer$1.equals(BA.HA, 118) : "m4-")))) {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772008));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772011));
        } else {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772010));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772009));
        }
        // Indices shift by one: the old current becomes previous, the old next becomes current.
        // For example, with previous 3, current 4 and next 5, the result is 4, 5, 6.
        this.displayMode2 = this.currentPageIndex;
        int nextIndex = this.basePageIndex;
        this.currentPageIndex = nextIndex;
        this.basePageIndex = nextIndex + 1;
        // After the shift the new current page sits at child 1, the middle of the three views.
        this.pageFlipper2.setDisplayedChild(1);
        if (isDoublePageMode()) {
            this.currentPage3 = toPageNumber(this.currentPageIndex, true);
        } else {
            this.currentPage3 = this.currentPageIndex;
        }
        this.headerMenu.updatePageIndicator();
        this.menu.setSeekBarProgress(this.currentPage3);
        onPageChanged();
    }

    public final void flipBackward(String str) {
        // Page 1 is the lower bound; flipping back from it only stops the flipper.
        if (1 >= this.currentPage3) {
            this.pageFlipper2.stopFlipping();
            onPageChanged();
            return;
        }
        // Mirror of flipForward: the view ahead, basePageIndex, is dropped and views behind
        // displayMode2 are added at the front.
        releasePageView(this.basePageIndex);
        this.pageFlipper2.removeView(findViewById(this.basePageIndex));
        if (!isDoublePageMode()) {
            for (int i = 1; i <= 2; i++) {
                addPageView(new LinkedList(getSinglePageItems(this.displayMode2 - i)), true, i > 1);
            }
        } else {
            addPageView(new LinkedList(getSpreadPageItems(this.displayMode2 - 1)), true, false);
            int currentSize = getSpreadPageItems(this.currentPageIndex).size();
            if ((getSpreadPageItems(this.basePageIndex).size() + currentSize) < 3) {
                addPageView(new LinkedList(getSpreadPageItems(this.displayMode2 - 2)), true, true);
            }
        }
        int z = StringDecoder.seed();
        if (str.equals(StringDecoder.decode(4, ((z << 2) % z == 0 ? "vqj" : ClientStreamTracer$1.equals("33\"/|om", 61))))) {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772010));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772009));
        } else {
            this.pageFlipper2.setInAnimation(AnimationUtils.loadAnimation(this, 2130772008));
            this.pageFlipper2.setOutAnimation(AnimationUtils.loadAnimation(this, 2130772011));
        }
        // Indices shift back by one. For example, with 3, 4, 5 the result is 2, 3, 4.
        this.basePageIndex = this.currentPageIndex;
        int previousIndex = this.displayMode2;
        this.currentPageIndex = previousIndex;
        this.displayMode2 = previousIndex - 1;
        // On reaching index 1 no view precedes it, so the current page is child 0 instead of the
        // middle child.
        if (1 == previousIndex) {
            this.pageFlipper2.setDisplayedChild(0);
        } else {
            this.pageFlipper2.setDisplayedChild(1);
        }
        if (isDoublePageMode()) {
            // Spread mode converts the index to a page number with the second argument false here,
            // but true when flipping forward, so the two directions may report different pages of
            // the same spread.
            this.currentPage3 = toPageNumber(this.currentPageIndex, false);
        } else {
            this.currentPage3 = this.currentPageIndex;
        }
        this.headerMenu.updatePageIndicator();
        this.menu.setSeekBarProgress(this.currentPage3);
        onPageChanged();
    }

    public final void hidePageChrome() {
        View frontView = this.frontPageView;
        if (frontView != null) {
            frontView.setBackgroundResource(2131231699);
            this.footerBar.setBackgroundResource(2131231699);
        }
        View view = this.headerView;
        if (view != null) {
            view.setVisibility(4);
        }
        View view2 = this.containerLayout;
        if (view2 != null) {
            view2.setVisibility(4);
        }
    }

    public final void updateOrientationFlag() {
        int i = this.lastOrientation;
        this.lastOrientation = getResources().getConfiguration().orientation;
        // isFirstLaunch is true whenever the orientation differs from the last recorded one,
        // including the first call, because lastOrientation starts at Integer.MAX_VALUE.
        this.isFirstLaunch = !(i == this.lastOrientation);
    }

}
