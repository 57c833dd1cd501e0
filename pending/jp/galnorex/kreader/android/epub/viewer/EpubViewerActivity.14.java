package jp.galnorex.kreader.android.epub.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talbeza.bookreader.BookPageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;
import unnamed.BookshelfMenuPopup;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.EpubViewerEventHandler;
import unnamed.BookItem;
import unnamed.KeywordSearchState;
import unnamed.EpubViewerClickListener;
import unnamed.ErrorHandlerAction;
import unnamed.EpubViewerTask;
import unnamed.EpubViewerValueListener;
import unnamed.ConnectionStrategy;
import unnamed.BookPageController;
import unnamed.EpubViewerInsetsListener;
import unnamed.PopupItemClickListener;
import unnamed.FunctionObserver;
import unnamed.ItemsListener;
import unnamed.PageSliderChangeListener;
import unnamed.EpubPageChangeListener;
import unnamed.ErrorThrower;
import unnamed.PageChangeCallback;
import unnamed.ActivityLifecycleTask;
import unnamed.TransformFlow;
import unnamed.EpubViewerSuspendLambda;
import unnamed.Lazy;
import unnamed.IdleState;
import unnamed.EndOfBookCallback;
import unnamed.BookPropertyChangeListener;
import unnamed.ObjectWrapper2;
import unnamed.PrefKeys;
import unnamed.ColorScheme;
import unnamed.CollectTransformFlow;
import unnamed.BarColors;
import unnamed.BaseReaderActivity;
import unnamed.DialogCancelListener;
import unnamed.DispatchRunnable5;
import unnamed.EpubViewerFlowCollector;
import unnamed.StateFlowHolder;
import unnamed.FlowOperator;
import unnamed.ContextHolder2;
import unnamed.CoroutineScopeHolder;
import unnamed.ViewerUpdateContinuation;
import unnamed.TaskManager;
import unnamed.BooleanCombineContinuation;
import unnamed.ViewerFragmentFactory;
import unnamed.EpubViewerCoroutine;
import unnamed.ReaderGestureListener;
import unnamed.InsetsController;
import unnamed.EpubPageListener;
import unnamed.ActivityCleaner;
import unnamed.ViewCompat3;
import unnamed.DensityUtils;
import unnamed.BitUtils;
import unnamed.FeatureLocks;
import unnamed.MediaViewModel;
import unnamed.DefaultDispatcher;
import unnamed.JsonUtils;
import unnamed.EpubViewerListener;

import util001.framework.init.BA;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public ErrorHandlerAction errorHandlerAction;
    public CoordinatorLayout coordinatorLayout;
    public BookPageView bookPageView;
    public ViewGroup headerContainer;
    public ViewerHeaderMenu headerMenu;
    public ViewGroup topContainer;
    public ImageView topImageView;
    public ViewGroup footerContainer;
    public ViewerFooterMenu footerMenu;
    public EpubViewerPageSliderBubble pageSliderBubble;
    public PageJumpHistoryFrameLayout pageJumpHistoryLayout;
    public Space pageJumpHistorySpace;
    public ViewGroup audioPlayContainer;
    public EpubViewerAudioPlaySeekBar audioPlaySeekBar;
    public View pageOverlayView;
    public View pageOverlayBackgroundView;
    public ImageView statusImageView;
    public ConnectionStrategy windowInsetsStrategy;
    public BookshelfMenuPopup menuPopup;
    public ViewGroup bottomSheetContainer;
    public TextView bottomSheetTitleView;
    public View bottomSheetPrimaryButton;
    public View bottomSheetSecondaryButton;
    public KeywordSearchPopupView keywordSearchPopupView;
    public HandleOnlyBottomSheetBehavior bottomSheetBehavior;
    public boolean initialized;
    public final Lazy lazyDelegate;
    public final ArrayList pendingActions;
    public final Lazy lazyDependency;
    public BookPropertyChangeListener settingsChangeListener;
    public ImageView footerAccessoryImageView;
    public View footerAccessoryView;
    public final CoroutineScopeHolder coroutineScopeHolder;

    @Override
    public final void onCreate(Bundle bundle) {
        if (!(getSupportFragmentManager().getFragmentFactory() instanceof ViewerFragmentFactory)) {
            getSupportFragmentManager().setFragmentFactory(new ViewerFragmentFactory(new EpubViewerListener(this, (byte) 1)));
        }
        initOnCreate(bundle);
        TaskManager.current = null;
        ActivityCleaner.clear();
        ColorScheme colorScheme = ColorScheme.DEFAULT;
        JsonUtils.applyBarStyle(this, null, new BarColors(0, 0, colorScheme), 1);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        ConnectionStrategy insetsStrategy = new ConnectionStrategy(window, decorView);
        this.windowInsetsStrategy = insetsStrategy;
        ((InsetsController) insetsStrategy.controller).applyDefaults();
        getWindow().setNavigationBarContrastEnforced(false);
        setContentView(2131493056);
        View coordinatorView = findViewById(2131297032);
        coordinatorView.getClass();
        this.coordinatorLayout = (CoordinatorLayout) coordinatorView;
        View pageView = findViewById(2131296781);
        pageView.getClass();
        this.bookPageView = (BookPageView) pageView;
        View headerContainerView = findViewById(2131297363);
        headerContainerView.getClass();
        this.headerContainer = (ViewGroup) headerContainerView;
        View headerMenuView = findViewById(2131298323);
        headerMenuView.getClass();
        this.headerMenu = (ViewerHeaderMenu) headerMenuView;
        View topContainerView = findViewById(2131298092);
        topContainerView.getClass();
        this.topContainer = (ViewGroup) topContainerView;
        View topImage = findViewById(2131297479);
        topImage.getClass();
        this.topImageView = (ImageView) topImage;
        View footerContainerView = findViewById(2131297318);
        footerContainerView.getClass();
        this.footerContainer = (ViewGroup) footerContainerView;
        View footerMenuView = findViewById(2131296872);
        footerMenuView.getClass();
        this.footerMenu = (ViewerFooterMenu) footerMenuView;
        View sliderBubbleView = findViewById(2131297795);
        sliderBubbleView.getClass();
        this.pageSliderBubble = (EpubViewerPageSliderBubble) sliderBubbleView;
        View historyView = findViewById(2131297792);
        historyView.getClass();
        this.pageJumpHistoryLayout = (PageJumpHistoryFrameLayout) historyView;
        View historySpaceView = findViewById(2131297793);
        historySpaceView.getClass();
        this.pageJumpHistorySpace = (Space) historySpaceView;
        View audioContainerView = findViewById(2131296672);
        audioContainerView.getClass();
        this.audioPlayContainer = (ViewGroup) audioContainerView;
        View audioSeekBarView = findViewById(2131296671);
        audioSeekBarView.getClass();
        this.audioPlaySeekBar = (EpubViewerAudioPlaySeekBar) audioSeekBarView;
        View overlayView = findViewById(2131297701);
        overlayView.getClass();
        this.pageOverlayView = overlayView;
        View overlayBackgroundView = findViewById(2131297700);
        overlayBackgroundView.getClass();
        this.pageOverlayBackgroundView = overlayBackgroundView;
        View statusImage = findViewById(2131297425);
        statusImage.getClass();
        this.statusImageView = (ImageView) statusImage;
        View bottomSheetView = findViewById(2131296878);
        bottomSheetView.getClass();
        this.bottomSheetContainer = (ViewGroup) bottomSheetView;
        View titleView = findViewById(2131298369);
        titleView.getClass();
        this.bottomSheetTitleView = (TextView) titleView;
        View primaryButton = findViewById(2131297430);
        primaryButton.getClass();
        this.bottomSheetPrimaryButton = primaryButton;
        View secondaryButton = findViewById(2131297431);
        secondaryButton.getClass();
        this.bottomSheetSecondaryButton = secondaryButton;
        ViewGroup viewGroup = this.bottomSheetContainer;
        if (viewGroup != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(viewGroup);
            this.bottomSheetBehavior = (HandleOnlyBottomSheetBehavior) behavior;
            View accessoryView = findViewById(2131296871);
            accessoryView.getClass();
            this.footerAccessoryView = accessoryView;
            View accessoryImage = findViewById(2131296870);
            accessoryImage.getClass();
            this.footerAccessoryImageView = (ImageView) accessoryImage;
            View searchPopupView = findViewById(2131298407);
            searchPopupView.getClass();
            this.keywordSearchPopupView = (KeywordSearchPopupView) searchPopupView;
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                ViewCompat3.setInsetsListener(coordinatorLayout, new EpubViewerInsetsListener(this, (byte) 3));
                ErrorThrower.addCallback(getLifecycle(), this, new EpubViewerEventHandler(this, (byte) 0));
                FeatureLocks.put(StringDecoder.decode(1271, BA.encodedKey), StringDecoder.decode(55, ""));
                FeatureLocks.put(StringDecoder.decode(82, BA.encodedLabel), StringDecoder.decode(3111, ""));
                FeatureLocks.put(StringDecoder.decode(6, ""), StringDecoder.decode(735, ""));
                getViewModel().viewerEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 20), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 23), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 25), 3);
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new EpubViewerCoroutine(this, null, (byte) 26), 2);
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new ViewerUpdateContinuation(this, null, (byte) 3), 2);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 28), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 4), 3);
                getViewModel().pageEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 1), (byte) 0));
                ((ObjectWrapper2) getViewModel().viewerState.pageInfo.current).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 2), (byte) 0));
                ((ObjectWrapper2) getViewModel().viewerState.pageInfo.total).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 3), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 6), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 8), 3);
                ((ObjectWrapper2) getViewModel().viewerState.audio.playing).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 4), (byte) 0));
                ((ObjectWrapper2) getViewModel().viewerState.display.mode).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 5), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 10), 3);
                BitUtils.launch(BitUtils.scopeOf(this), ContextHolder2.dispatcher, null, new EpubViewerCoroutine(this, null, (byte) 12), 2);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 14), 3);
                getViewModel().viewerState.search.results.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 6), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), ContextHolder2.dispatcher, null, new EpubViewerCoroutine(this, null, (byte) 16), 2);
                ((ObjectWrapper2) getViewModel().viewerState.layout.settings).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 7), (byte) 0));
                ((ObjectWrapper2) getViewModel().viewerState.audio.position).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 8), (byte) 0));
                getViewModel().menuEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 14), (byte) 0));
                getViewModel().dialogEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 15), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new EpubViewerCoroutine(this, null, (byte) 18), 2);
                // Collects the preference flow, starting from false, for as long as the activity scope lives.
                StateFlowHolder preferenceFlow = (StateFlowHolder) getViewModel().viewerState.preferences.values;
                Boolean initialValue = Boolean.FALSE;
                BooleanCombineContinuation combine = new BooleanCombineContinuation(3, null, (byte) 0);
                TransformFlow transformFlow = new TransformFlow(initialValue, preferenceFlow, combine);
                CollectTransformFlow collectFlow = new CollectTransformFlow(transformFlow, (byte) 0);
                EpubViewerFlowCollector flowCollector = new EpubViewerFlowCollector(this, null, (byte) 1);
                DensityUtils.launchIn(new FlowOperator(collectFlow, flowCollector, (byte) 2), BitUtils.scopeOf(this));
                BookPageView pageView1 = this.bookPageView;
                if (pageView1 != null) {
                    pageView1.setAnalysisListener(new EpubPageChangeListener(this));
                    BookPageView pageView2 = this.bookPageView;
                    if (pageView2 != null) {
                        pageView2.setDrawListener(new ActivityLifecycleTask(this, (byte) 0));
                        BookPageView pageView3 = this.bookPageView;
                        if (pageView3 != null) {
                            pageView3.setPageChangeListener(new PageChangeCallback(this));
                            BookPageView pageView4 = this.bookPageView;
                            if (pageView4 != null) {
                                pageView4.setEndOfBookListener(new EndOfBookCallback(this, (byte) 0));
                                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerSuspendLambda(this, null, (byte) 5), 3);
                                this.settingsChangeListener = new BookPropertyChangeListener(this, (byte) 2);
                                getSettingsHolder().addListener(this.settingsChangeListener);
                                ViewerHeaderMenu viewerHeaderMenu = this.headerMenu;
                                if (viewerHeaderMenu != null) {
                                    viewerHeaderMenu.setOnCloseClicked(new EpubViewerListener(this, (byte) 8));
                                    ViewerHeaderMenu viewerHeaderMenu2 = this.headerMenu;
                                    if (viewerHeaderMenu2 != null) {
                                        viewerHeaderMenu2.setOnSearchClicked(new EpubViewerListener(this, (byte) 10));
                                        ViewerHeaderMenu viewerHeaderMenu3 = this.headerMenu;
                                        if (viewerHeaderMenu3 != null) {
                                            viewerHeaderMenu3.setOnContextMenuClicked(new EpubViewerListener(this, (byte) 5));
                                            findViewById(2131298525).setOnClickListener(new EpubViewerClickListener(this, (byte) 2));
                                            KeywordSearchPopupView keywordSearchPopupView = this.keywordSearchPopupView;
                                            if (keywordSearchPopupView != null) {
                                                MediaViewModel viewModel = getViewModel();
                                                BookItem book = getBook();
                                                BookPageView pageView5 = this.bookPageView;
                                                if (pageView5 != null) {
                                                    ClientStreamTracer$1.equals("", 6);
                                                    ClientStreamTracer$1.equals("", 4);
                                                    book.getClass();
                                                    ClientStreamTracer$1.equals("", -111);
                                                    BookPageView bookPageView2 = pageView5;
                                                    MediaViewModel mediaViewModel = viewModel;
                                                    BookItem bookItem = book;
                                                    keywordSearchPopupView.viewModel = mediaViewModel;
                                                    keywordSearchPopupView.book = bookItem;
                                                    keywordSearchPopupView.pageView = bookPageView2;
                                                    KeywordSearchPopupView keywordSearchPopupView2 = this.keywordSearchPopupView;
                                                    if (keywordSearchPopupView2 != null) {
                                                        keywordSearchPopupView2.setOnSaveData(new EpubViewerValueListener(this, (byte) 1));
                                                        KeywordSearchPopupView keywordSearchPopupView3 = this.keywordSearchPopupView;
                                                        if (keywordSearchPopupView3 != null) {
                                                            keywordSearchPopupView3.setOnClosed(new EpubViewerListener(this, (byte) 6));
                                                            Object value = getViewModel().pendingSearch.flow.getValue();
                                                            KeywordSearchState searchState = (KeywordSearchState) value;
                                                            if (searchState != null) {
                                                                View view = this.keywordSearchPopupView;
                                                                if (view != null) {
                                                                    view.post(new DispatchRunnable5(this, searchState, (byte) 2));
                                                                } else {
                                                                    ErrorThrower.throwUninitialized(StringDecoder.decode(6, ""));
                                                                    throw null;
                                                                }
                                                            }
                                                            ClientStreamTracer$1.equals("", 46);
                                                            BookshelfMenuPopup bookshelfMenuPopup = new BookshelfMenuPopup(this, null);
                                                            bookshelfMenuPopup.setContentView(LayoutInflater.from(this).inflate(2131493058, (ViewGroup) null));
                                                            bookshelfMenuPopup.getContentView().findViewById(2131298425).setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 1));
                                                            bookshelfMenuPopup.getContentView().findViewById(2131298396).setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 2));
                                                            View optionalItemView = bookshelfMenuPopup.getContentView().findViewById(2131298441);
                                                            ClientStreamTracer$1.equals("", 34);
                                                            optionalItemView.getClass();
                                                            bookshelfMenuPopup.optionalItemView = optionalItemView;
                                                            optionalItemView.setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 0));
                                                            optionalItemView.setVisibility(8);
                                                            optionalItemView.setEnabled(false);
                                                            bookshelfMenuPopup.setWidth(-2);
                                                            bookshelfMenuPopup.setHeight(-2);
                                                            bookshelfMenuPopup.setFocusable(true);
                                                            bookshelfMenuPopup.setOutsideTouchable(true);
                                                            bookshelfMenuPopup.setAnimationStyle(2131951620);
                                                            bookshelfMenuPopup.setBackgroundDrawable(null);
                                                            this.menuPopup = bookshelfMenuPopup;
                                                            bookshelfMenuPopup.firstCallback = new EpubViewerListener(this, (byte) 7);
                                                            bookshelfMenuPopup.secondCallback = new EpubViewerListener(this, (byte) 9);
                                                            bookshelfMenuPopup.thirdCallback = new EpubViewerListener(this, (byte) 12);
                                                            ViewerFooterMenu viewerFooterMenu = this.footerMenu;
                                                            if (viewerFooterMenu != null) {
                                                                viewerFooterMenu.setOnStylesClicked(new EpubViewerListener(this, (byte) 21));
                                                                ViewerFooterMenu viewerFooterMenu2 = this.footerMenu;
                                                                if (viewerFooterMenu2 != null) {
                                                                    viewerFooterMenu2.setOnTableOfContentsClicked(new EpubViewerListener(this, (byte) 18));
                                                                    ViewerFooterMenu viewerFooterMenu3 = this.footerMenu;
                                                                    if (viewerFooterMenu3 != null) {
                                                                        viewerFooterMenu3.setOnWritesClicked(new EpubViewerListener(this, (byte) 19));
                                                                        ViewerFooterMenu viewerFooterMenu4 = this.footerMenu;
                                                                        if (viewerFooterMenu4 != null) {
                                                                            viewerFooterMenu4.setOnSettingsClicked(new EpubViewerListener(this, (byte) 22));
                                                                            ViewerFooterMenu viewerFooterMenu5 = this.footerMenu;
                                                                            if (viewerFooterMenu5 != null) {
                                                                                viewerFooterMenu5.setOnPageSliderTrackStopped(new EpubViewerEventHandler(this, (byte) 13));
                                                                                ViewerFooterMenu viewerFooterMenu6 = this.footerMenu;
                                                                                if (viewerFooterMenu6 != null) {
                                                                                    viewerFooterMenu6.setOnPageSliderTrackStarted(new EpubViewerListener(this, (byte) 20));
                                                                                    ViewerFooterMenu viewerFooterMenu7 = this.footerMenu;
                                                                                    if (viewerFooterMenu7 != null) {
                                                                                        viewerFooterMenu7.setOnPageSliderTrackChanged(new PageSliderChangeListener(this, (byte) 0));
                                                                                        PageJumpHistoryFrameLayout pageJumpHistoryFrameLayout = this.pageJumpHistoryLayout;
                                                                                        if (pageJumpHistoryFrameLayout != null) {
                                                                                            pageJumpHistoryFrameLayout.setOnHistorySelected(new EpubViewerListener(this, (byte) 13));
                                                                                            BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerSuspendLambda(this, null, (byte) 7), 3);
                                                                                            View view2 = this.bottomSheetPrimaryButton;
                                                                                            if (view2 != null) {
                                                                                                view2.setOnClickListener(new EpubViewerClickListener(this, (byte) 0));
                                                                                                View view3 = this.bottomSheetSecondaryButton;
                                                                                                if (view3 != null) {
                                                                                                    view3.setOnClickListener(new EpubViewerClickListener(this, (byte) 1));
                                                                                                    HandleOnlyBottomSheetBehavior handleOnlyBottomSheetBehavior = this.bottomSheetBehavior;
                                                                                                    if (handleOnlyBottomSheetBehavior != null) {
                                                                                                        handleOnlyBottomSheetBehavior.onHandleClick = new EpubViewerListener(this, (byte) 3);
                                                                                                        handleOnlyBottomSheetBehavior.onStateChange = new EpubViewerValueListener(this, (byte) 0);
                                                                                                        ViewGroup viewGroup2 = this.bottomSheetContainer;
                                                                                                        if (viewGroup2 != null) {
                                                                                                            viewGroup2.post(new EpubViewerTask(this, (byte) 0));
                                                                                                            if (bundle == null) {
                                                                                                                BookPageController menuController = getViewModel().viewerState.menu;
                                                                                                                IdleState idleState = IdleState.instance;
                                                                                                                ((ObjectWrapper2) menuController.liveState).setValue(idleState);
                                                                                                            } else {
                                                                                                                BookPageController menuController2 = getViewModel().viewerState.menu;
                                                                                                                ((ObjectWrapper2) menuController2.liveState).postValue(((StateFlowHolder) menuController2.savedState).flow.getValue());
                                                                                                            }
                                                                                                            HandleOnlyBottomSheetBehavior handleOnlyBottomSheetBehavior2 = this.bottomSheetBehavior;
                                                                                                            if (handleOnlyBottomSheetBehavior2 != null) {
                                                                                                                DialogCancelListener sheetCallback = new DialogCancelListener(this, (byte) 2);
                                                                                                                ArrayList callbacks = handleOnlyBottomSheetBehavior2.callbacks;
                                                                                                                if (!callbacks.contains(sheetCallback)) {
                                                                                                                    callbacks.add(sheetCallback);
                                                                                                                }
                                                                                                                ((ObjectWrapper2) getViewModel().viewerState.menu.changes).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 10), (byte) 0));
                                                                                                                BitUtils.launch(BitUtils.scopeOf(this), ContextHolder2.dispatcher, null, new EpubViewerSuspendLambda(this, null, (byte) 10), 2);
                                                                                                                initPageViewListeners();
                                                                                                                BookPageView pageView6 = this.bookPageView;
                                                                                                                if (pageView6 != null) {
                                                                                                                    pageView6.setTapEventListener(new ReaderGestureListener(this, (byte) 0));
                                                                                                                    BookPageView pageView7 = this.bookPageView;
                                                                                                                    if (pageView7 != null) {
                                                                                                                        pageView7.setScrollListener(new ItemsListener(this));
                                                                                                                        BookPageView pageView8 = this.bookPageView;
                                                                                                                        if (pageView8 != null) {
                                                                                                                            pageView8.setScaleListener(new EpubPageListener(this, (byte) 0));
                                                                                                                            initSelectionHandles();
                                                                                                                            initHighlightPopups();
                                                                                                                            initializePage();
                                                                                                                            openBookFromIntent();
                                                                                                                            if (PrefKeys.allowsScreenSleep(this)) {
                                                                                                                                getWindow().clearFlags(128);
                                                                                                                                return;
                                                                                                                            } else {
                                                                                                                                getWindow().addFlags(128);
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", -2));
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 3));
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", -56));
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                ErrorThrower.throwUninitialized(StringDecoder.decode(112, ""));
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            ErrorThrower.throwUninitialized(StringDecoder.decode(3477, ""));
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        ErrorThrower.throwUninitialized(StringDecoder.decode(4, ""));
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    ErrorThrower.throwUninitialized(StringDecoder.decode(150, ""));
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                ErrorThrower.throwUninitialized(StringDecoder.decode(-2, ""));
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            ErrorThrower.throwUninitialized(StringDecoder.decode(-2, ""));
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 135));
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 6));
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 155));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 1653));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 142));
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 21));
                                                                    throw null;
                                                                }
                                                            } else {
                                                                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals("", 24));
                                                                throw null;
                                                            }
                                                        } else {
                                                            ErrorThrower.throwUninitialized(StringDecoder.decode(325, ""));
                                                            throw null;
                                                        }
                                                    } else {
                                                        ErrorThrower.throwUninitialized(StringDecoder.decode(5, ""));
                                                        throw null;
                                                    }
                                                } else {
                                                    ErrorThrower.throwUninitialized(StringDecoder.decode(10, ""));
                                                    throw null;
                                                }
                                            } else {
                                                ErrorThrower.throwUninitialized(StringDecoder.decode(76, ""));
                                                throw null;
                                            }
                                        } else {
                                            ErrorThrower.throwUninitialized(StringDecoder.decode(735, ""));
                                            throw null;
                                        }
                                    } else {
                                        ErrorThrower.throwUninitialized(StringDecoder.decode(6, ""));
                                        throw null;
                                    }
                                } else {
                                    ErrorThrower.throwUninitialized(StringDecoder.decode(627, ""));
                                    throw null;
                                }
                            } else {
                                ErrorThrower.throwUninitialized(StringDecoder.decode(222, ""));
                                throw null;
                            }
                        } else {
                            ErrorThrower.throwUninitialized(StringDecoder.decode(91, ""));
                            throw null;
                        }
                    } else {
                        ErrorThrower.throwUninitialized(StringDecoder.decode(1269, ""));
                        throw null;
                    }
                } else {
                    ErrorThrower.throwUninitialized(StringDecoder.decode(-12, ""));
                    throw null;
                }
            } else {
                ErrorThrower.throwUninitialized(StringDecoder.decode(4, ""));
                throw null;
            }
        } else {
            ErrorThrower.throwUninitialized(StringDecoder.decode(-48, ""));
            throw null;
        }
    }
}
