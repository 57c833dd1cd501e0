package jp.galnorex.kreader.android.epub.viewer;

import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.util.Set;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;
import unnamed.PageController;
import unnamed.ActionBarConfig;
import unnamed.ActionContinuation;
import unnamed.Alignment3;
import unnamed.AndroidUtils;
import unnamed.ArrayUtils;
import unnamed.AsyncBookTask;
import unnamed.BaseFile;
import unnamed.BaseViewerActivity;
import unnamed.BookActionTask;
import unnamed.BookPropertyChangeListener;
import unnamed.BookRepository;
import unnamed.CollectionJoiner;
import unnamed.ComponentOwner;
import unnamed.CoroutineScope2;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DefaultDispatcher;
import unnamed.EpubDialogFragment;
import unnamed.EpubViewerLoadCoroutine;
import unnamed.ErrorThrower;
import unnamed.FeatureFlags;
import unnamed.InsetsController;
import unnamed.IntValueEvent;
import unnamed.ItemKind;
import unnamed.PrefKeys;
import unnamed.ReaderSettings2;
import unnamed.ReaderViewModel;
import unnamed.ReadingStatsSink;
import unnamed.ReadingSyncCoroutine;
import unnamed.RegisteredLauncher;
import unnamed.SaveViewStateCoroutine;
import unnamed.ScreenTracker;
import unnamed.StateFlowHolder;
import unnamed.StoreCommandReceiver;
import unnamed.StringDecoder;
import unnamed.SurfaceHolderRef;
import unnamed.UiState2;
import unnamed.UnitMarker;
import unnamed.ViewStateCoroutine;
import unnamed.ViewerUtils;

import util001.framework.init.BA;

public final class EpubViewerActivity extends BaseViewerActivity implements ComponentOwner {

    public static final int DEFAULT_VALUE;

    public BookPropertyChangeListener navigationController;

    public KeywordSearchPopupView keywordSearchPopup;

    public boolean highlightSelected;

    public View overlayView;

    public EpubDialogFragment bookRepository;

    public boolean highlightVisible;

    public BookPageView pageView;

    public ViewerHeaderMenu headerMenu;

    public ViewerFooterMenu footerMenu;

    public PageJumpHistoryFrameLayout pageJumpHistory;

    public View audioControls;

    public ImageView iconView;

    public final RegisteredLauncher activityResultLauncher;

    public final StoreCommandReceiver storeCommandReceiver;

    public final CoroutineScopeHolder eventFlow;

    @Override
    public final void onDestroy() {
        releaseOnDestroy();
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            // pageView was never initialized
            int key = StringDecoder.nextKey();
            String name = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 47);
            ErrorThrower.throwUninitialized(StringDecoder.decode(3, name));
            throw null;
        }
        pageView.destroy();
        getViewerSettings().removeListener(navigationController);
        AsyncBookTask.shutdown();
        BookActionTask.stopRequested = true;
        if (isFinalDestroy()) {
            FeatureFlags.clear(this);
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : StringDecoder.decode(69, ""), 36);
        keyEvent.getClass();
        // Volume keys turn pages
        if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            return handleVolumeUp(keyEvent.getRepeatCount());
        }
        if (i == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return handleVolumeDown(keyEvent.getRepeatCount());
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 107) : "", 6);
        keyEvent.getClass();
        if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            return getViewerSettings().volumeKeyPaging;
        }
        if (i == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return getViewerSettings().volumeKeyPaging;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ReaderViewModel viewModel = getViewModel();
        boolean finalDestroy = isFinalDestroy();
        boolean seeking = viewModel.seeking;
        boolean z = false;
        if (seeking || !finalDestroy) {
            z = true;
        }
        viewModel.skipOnStart = z;
        if (!finalDestroy) {
            viewModel.skipNextStop.set(true);
            viewModel.skipNextStart.set(true);
        }
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null, new EpubViewerLoadCoroutine(this, isFinalDestroy(), this.highlightSelected, null), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ScreenTracker tracker = getViewModel().tracker;
        int key = ClientStreamTracer$1.equals();
        String screenSource = key * 3 % key == 0 ? BA.baseText : ClientStreamTracer$1.equals("", 62);
        String screenName = ClientStreamTracer$1.equals(screenSource, 64);
        int key2 = ClientStreamTracer$1.equals();
        String labelSource = key2 * 3 % key2 != 0 ? StringDecoder.decode(25, "") : "";
        tracker.track(screenName, ClientStreamTracer$1.equals(labelSource, 2379), "");
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            // pageView was never initialized
            int key3 = ClientStreamTracer$1.equals();
            String name = (key3 << 2) % key3 == 0 ? "" : StringDecoder.decode(118, "");
            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(name, 92));
            throw null;
        }
        pageView.start();
        BookRepository bookRepository = (BookRepository) getViewModel().store.bookState.repository;
        if (bookRepository != null) {
            bookRepository.onStarted(true);
        }
        ReaderViewModel viewModel = getViewModel();
        if (!viewModel.skipOnStart) {
            viewModel.events.emit(new IntValueEvent(UnitMarker.INSTANCE));
            // Collect the guide tips that still have to be shown
            Set pendingTips = CollectionJoiner.setOf(ItemKind.BASE);
            ReaderSettings2 readerSettings = viewModel.settings;
            UiState2 value = (UiState2) ((StateFlowHolder) viewModel.store.uiState.holder).flow.getValue();
            if (!value.finishing) {
                if (!value.dialogShown) {
                    if (!readerSettings.menuGuideShown) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.MENU);
                    }
                    if (!readerSettings.pageTurnGuideShown) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.PAGE_TURN);
                    }
                    if (!readerSettings.settingsGuideShown || value.firstLaunch) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.SETTINGS);
                    }
                    if (!pendingTips.isEmpty()) {
                        viewModel.tips.emit(pendingTips);
                    }
                }
            }
        }
        ReaderViewModel viewModel2 = getViewModel();
        ActionBarConfig actionBarConfig = getActionBarConfig();
        String bookId = bookRepository2Id();
        int key4 = StringDecoder.nextKey();
        StringDecoder.decode(6, (key4 << 1) % key4 == 0 ? "" : StringDecoder.decode(114, ""));
        int key5 = StringDecoder.nextKey();
        StringDecoder.decode(3135, (key5 << 2) % key5 == 0 ? "" : StringDecoder.decode(84, ""));
        int key6 = StringDecoder.nextKey();
        StringDecoder.decode(3, (key6 << 1) % key6 == 0 ? "" : StringDecoder.decode(126, ""));
        bookId.getClass();
        if (actionBarConfig instanceof BaseFile) {
            CoroutineUtils.launch(ViewerUtils.scopeOf(viewModel2), DefaultDispatcher.shared, null, new ReadingSyncCoroutine(this, (BaseFile) actionBarConfig, bookId, viewModel2, null), 2);
        }
        Integer num = ArrayUtils.firstOrNull(getCurrentPageNumbers());
        int intValue = num == null ? 0 : num;
        int pageCount = getPageCount();
        ReaderViewModel viewModel3 = getViewModel();
        ReadingStatsSink readingStatsSink = viewModel3.stats;
        if (!viewModel3.skipNextStart.compareAndSet(true, false)) {
            readingStatsSink.startSession();
            boolean z3 = true;
            if (intValue > 0 && pageCount > 0) {
                z3 = false;
            }
            if (!z3) {
                readingStatsSink.recordPosition(intValue, pageCount);
            }
        }
        PrefKeys.markBookOpened(this, bookRepository2Id());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StoreCommandReceiver.ACTION);
        // 4: receiver not exported
        AndroidUtils.registerReceiverCompat(this, this.storeCommandReceiver, intentFilter, 4);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ReaderViewModel viewModel = getViewModel();
        boolean finalDestroy = isFinalDestroy();
        boolean z = false;
        if (viewModel.seeking || !finalDestroy) {
            z = true;
        }
        viewModel.skipOnStart = z;
        if (!finalDestroy) {
            viewModel.skipNextStop.set(true);
            viewModel.skipNextStart.set(true);
        }
        boolean finalDestroyNow = isFinalDestroy();
        boolean z2 = this.highlightSelected;
        int currentPageIndex = getCurrentPageIndex();
        int pageCount = getPageCount();
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null, new SaveViewStateCoroutine(this, currentPageIndex, pageCount, finalDestroyNow, z2, null), 3);
        int[] currentPageNumbers = getCurrentPageNumbers();
        boolean systemBarsHidden = InsetsController.isHidden(this);
        ReaderViewModel viewModel2 = getViewModel();
        CoroutineScope2 scope = viewModel2.scope;
        ReadingStatsSink readingStatsSink = viewModel2.stats;
        int key = StringDecoder.nextKey();
        StringDecoder.decode(3, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 4));
        if (!viewModel2.skipNextStop.compareAndSet(true, false) && !viewModel2.statsDisabled) {
            readingStatsSink.recordStop(pageCount, currentPageNumbers);
            if (!viewModel2.syncing.get()) {
                Alignment3 alignment = (Alignment3) CoroutineUtils.runBlocking(new ActionContinuation(viewModel2, null, (byte) 6));
                readingStatsSink.flush();
                readingStatsSink.setSystemBarsHidden(systemBarsHidden);
                readingStatsSink.record(alignment);
                CoroutineUtils.launch(scope, DefaultDispatcher.shared, null, new ViewStateCoroutine(viewModel2, null, (byte) 1), 2);
            } else {
                CoroutineUtils.launch(scope, DefaultDispatcher.shared, null, new ViewStateCoroutine(viewModel2, null, (byte) 0), 2);
            }
        }
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            // pageView was never initialized
            int key2 = ClientStreamTracer$1.equals();
            String name = key2 * 5 % key2 == 0 ? "" : StringDecoder.decode(37, "");
            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(name, 122));
            throw null;
        }
        SurfaceHolderRef surfaceHolder = pageView.surfaceHolder;
        if (surfaceHolder != null) {
            surfaceHolder.release();
        }
        int i = pageView.pendingPage;
        if (i >= 0) {
            PageController controller = pageView.controller;
            if (controller != null) {
                controller.jumpTo(i);
                pageView.pendingPage = -1;
            }
        }
        BookRepository bookRepository = (BookRepository) getViewModel().store.bookState.repository;
        if (bookRepository != null) {
            bookRepository.onStopped(true);
        }
        if (isInMultiWindowMode()) {
            unregisterReceiver(this.storeCommandReceiver);
        } else if (isChangingConfigurations()) {
            unregisterReceiver(this.storeCommandReceiver);
        } else {
            saveBookState();
            unregisterReceiver(this.storeCommandReceiver);
        }
    }
}
