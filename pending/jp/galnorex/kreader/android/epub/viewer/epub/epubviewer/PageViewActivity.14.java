package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;
import unnamed.CollectionUtils;
import unnamed.BookItem;
import unnamed.ChangeRegistry;
import unnamed.LifecycleCallbacks;
import unnamed.ActionBarConfig;
import unnamed.FeatureFlags;
import unnamed.ConnectionStrategy;
import unnamed.PageUriConsumer;
import unnamed.BookRef;
import unnamed.PageFlipDialogFragment;
import unnamed.ViewerUtils;
import unnamed.OrientationHelper;
import unnamed.PrefKeys;
import unnamed.PageMenuHelper;
import unnamed.BookUpdateCallback;
import unnamed.BaseReaderActivity;
import unnamed.EpubLoader;
import unnamed.Playback;
import unnamed.ViewCompat2;
import unnamed.BookActionTask;
import unnamed.DeviceUtil;
import unnamed.ViewLifecycle;
import unnamed.BitUtils;
import unnamed.CacheDatabase;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static final String EXTRA_VIEWER_KEY;
    public static boolean paused;
    public OrientationHelper bookmarkStore;
    public long lastAccessTime;
    public int displayMode;
    public double scrollRatio;
    public BookPageView pageView;
    public boolean resumed;
    public EpubLoader audioPlayer;
    public BookItem settings;
    public View contentView;
    public String bookId2;
    public FrameLayout bookmarkContainer;
    public String epubRoot;
    public String bookId3;
    public FrameLayout contentFrame;
    public ConnectionStrategy bookmarkStore2;
    public LinearLayout bottomBarLayout;
    public LinearLayout bottomMenu;
    public FrameLayout pageContainer;
    public ActionBarConfig settingsStore;
    public CacheDatabase bookShelf;
    public EpubViewerHeaderMenu headerMenu;
    public View overlayView3;
    public boolean finishRequested = false;
    public boolean hasScrollRatio = false;
    public boolean isRestored = false;
    public int pageCount = 0;
    public boolean isLoading2 = false;
    public boolean menuVisible = false;
    public String pendingUrl = null;
    public double progressPercent = -1.0;
    public boolean hasSeenNotice = false;
    public boolean awaitingResult = false;
    public boolean isInvalid = false;
    public boolean allowTransition = true;
    public boolean finishing = false;
    public boolean isDestroyed = false;
    public final PageMenuHelper uiHandler = new PageMenuHelper(this);

    @Override
    public final void onPause() {
        super.onPause();
        BaseReaderActivity.isForeground = false;
        if (!this.finishing) {
            if (this.bookmarkContainer != null && !this.isInMultiWindowMode()) {
                this.uiHandler.pause();
            }
            this.pageView.requestPageUri(new PageUriConsumer(this));
            if (this.allowTransition) {
                this.handleResultIntent(null, !this.awaitingResult && !this.isInvalid);
            }
            if (!this.awaitingResult && !this.isInvalid) {
                this.applyLayoutMode();
                PageViewActivity.paused = true;
            }
            this.resumed = false;
            if (this.isDestroyed) {
                DeviceUtil.updateState(this, true);
            }
        }
        else {
            StringDecoder.decode(20, "");
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.finishRequested) {
            return;
        }
        if (!this.isPaused()) {
            return;
        }
        if (this.settings.isPreview()) {
            return;
        }
        ChangeRegistry.checkForUpdates(this, this.bookShelf, this.settings.getBookId(), new BookUpdateCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isDestroyed) {
            DeviceUtil.updateState(this, false);
        }
        this.isDestroyed = false;
        if (this.bookmarkStore != null) {
            this.bookmarkStore.enable();
        }
        if (!this.settings.isHistoryRecorded()) {
            PrefKeys.recordHistory(this, this.settings.getBookId());
        }
        if (this.isLoading2 && !this.awaitingResult) {
            StringDecoder.decode(1107, "");
            this.applyLayoutMode();
            if (this.hasScrollRatio && this.progressPercent < 0.0) {
                this.refreshReadingProgress();
            }
            this.isLoading2 = false;
            this.pageCount = 0;
            this.isRestored = true;
        }
        else if (!this.awaitingResult && this.hasScrollRatio && this.progressPercent < 0.0) {
            this.refreshReadingProgress();
        }
        if (this.awaitingResult) {
            this.awaitingResult = false;
            this.isRestored = true;
        }
        if (this.isInvalid) {
            this.isInvalid = false;
            this.hasSeenNotice = false;
        }
        this.refreshViewerState();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(StringDecoder.decode(233, ""), this.settings.getSavedState());
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.audioPlayer != null) {
            this.audioPlayer.resume(true);
        }
        this.pageView.refreshPageStatuses();
        if (this.finishRequested) {
            this.finishRequested = false;
            return;
        }
        this.initSession();
    }

    @Override
    public void onStop() {
        super.onStop();
        ClientStreamTracer$1.equals("", 91);
        if (this.audioPlayer != null) {
            this.audioPlayer.pause(true);
        }
        final BookPageView pageView = this.pageView;
        if (pageView.pageController != null) {
            pageView.pageController.release();
        }
        final int pendingIndex = pageView.pendingIndex;
        if (pendingIndex >= 0 && pageView.bookDocument != null) {
            pageView.bookDocument.pauseMedia(pendingIndex);
            pageView.pendingIndex = -1;
        }
        final String bookId2 = this.bookId2;
        if (BookActionTask.pendingTask != null && BookActionTask.bookId.equals(bookId2)) {
            BookActionTask.pendingTask.cancel(true);
            BookActionTask.pendingTask = null;
        }
        BookActionTask.cancelled = false;
        final String bookId3 = this.bookId2;
        if (ChangeRegistry.pendingTask != null && ChangeRegistry.bookId.equals(bookId3)) {
            ChangeRegistry.pendingTask.cancel(true);
            ChangeRegistry.pendingTask = null;
        }
        ChangeRegistry.cancelled = false;
        if (this.bookmarkStore != null) {
            this.bookmarkStore.disable();
        }
        if (!this.isFinishing()) {
            BaseReaderActivity.isForeground = true;
            return;
        }
        ViewerUtils.listener = null;
        BitUtils.instance = null;
        FeatureFlags.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (this.bookmarkStore != null) {
            this.bookmarkStore = null;
        }
        BaseReaderActivity.isForeground = true;
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            return;
        }
        ClientStreamTracer$1.equals("", 525);
        if (this.audioPlayer != null) {
            this.audioPlayer.resume(true);
        }
        CollectionUtils.applyWindowFlags(this);
        if (this.headerMenu.getVisibility() != 0) {
            this.updateLayout();
        }
        else {
            this.reloadPage();
        }
        this.scheduleJump(0L);
        if (this.getSharedPreferences(PrefKeys.prefsName, 0).getBoolean(PrefKeys.hintShownKey, false)) {
            return;
        }
        // first time only: show the hint dialog and remember it
        final DialogFragment dialogFragment = new PageFlipDialogFragment();
        final BookRef bookRef = this.getBookRef();
        dialogFragment.p(bookRef, ClientStreamTracer$1.equals("", 6));
        PrefKeys.setHintShown(this, true);
    }

    public final void updateLayout() {
        final boolean lockOrientation = this.getViewerOptions().lockOrientation;
        final boolean reverseOrientation = this.getViewerOptions().reverseOrientation;
        final boolean b = !this.isDoublePageMode();
        this.applyOrientationLock(this.bookmarkStore2, lockOrientation, reverseOrientation, b);
        ViewCompat2.refreshInsets(this.pageContainer);
    }
}
