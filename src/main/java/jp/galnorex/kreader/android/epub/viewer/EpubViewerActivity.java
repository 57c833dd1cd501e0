/*
 * Runs the book reader screen. onCreate binds the layout's views into fields and wires the page
 * view, menus, bottom sheet and popups to the ReaderViewModel's LiveData and flows. It then
 * applies the stored reader settings through initializePage and opens the book with
 * openBookFromIntent. Many methods turn a reader setting into a field of the page view's TextStyle
 * configuration, and they throw through Checks.throwUninitialized when pageView is not yet bound.
 * The suspending methods are hand-written coroutine state machines whose continuation label marks
 * the step to resume at; highlights pass between the page view's JSON highlight data and the
 * reading database. The lifecycle callbacks pause and resume media, record reading statistics
 * guarded by skip flags kept in the view model, and register the store command receiver from
 * onStart to onStop.
 */
package jp.galnorex.kreader.android.epub.viewer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.SystemBarsState;
import unnamed.AppActionHandler;
import unnamed.CoroutineScopes;


import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Action2;
import unnamed.ActivityComponentManager;
import unnamed.LazyFactory;
import unnamed.ViewModelCallback;
import unnamed.ActionBarConfig;
import unnamed.ActionContinuation;
import unnamed.ActivityCleaner;
import unnamed.ActivityCoroutine;
import unnamed.ActivityLifecycleTask;
import unnamed.Alignment3;
import unnamed.AnchorUriCallback;
import unnamed.AndroidUtils;
import unnamed.AppController;
import unnamed.AsyncBookTask;
import unnamed.BarColors;
import unnamed.BaseReaderActivity;
import unnamed.BitUtils;
import unnamed.CoroutineLauncher;
import unnamed.BookActionTask;
import unnamed.BookBounds;
import unnamed.BookRepository2;
import unnamed.BookEventListener;
import unnamed.BookItem;
import unnamed.BookPageController;
import unnamed.BookPropertyChangeListener;
import unnamed.BookRepository;
import unnamed.BookEntrySource;
import unnamed.BookshelfMenuPopup;
import unnamed.BooleanAction;
import unnamed.BooleanCombineContinuation;
import unnamed.CacheEntry2;
import unnamed.CacheRecord;
import unnamed.CallbackHub;
import unnamed.CollectTransformFlow;
import unnamed.ColorScheme;
import unnamed.CommonUtils;
import unnamed.ConfigSource2;
import unnamed.ContextReadyListener;
import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.CoroutineScope2;
import unnamed.CoroutineUtils;
import unnamed.CustomViewListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DecorationDefaults;
import unnamed.DefaultDispatcher;
import unnamed.DensityUtils;
import unnamed.DeviceUtil;
import unnamed.DialogArgs;
import unnamed.DialogEvent;
import unnamed.DialogCancelListener;
import unnamed.DialogUtil;
import unnamed.DispatchRunnable5;
import unnamed.DispatchTask2;
import unnamed.DisplayMode3;
import unnamed.OrientationRunnable;
import unnamed.EndOfBookCallback;
import unnamed.EpubDialogFragment;
import unnamed.EpubLoader;
import unnamed.EpubPageChangeListener;
import unnamed.PageChangeListener;
import unnamed.EpubPageListener;
import unnamed.EpubViewerActivityContinuation;
import unnamed.EpubViewerClickListener;
import unnamed.EpubViewerContinuation3;
import unnamed.EpubViewerContinuation;
import unnamed.EpubViewerCoroutine;
import unnamed.EpubViewerEventHandler;
import unnamed.TaggedFlow;
import unnamed.OptionSheetFragment;
import unnamed.EpubViewerListener;
import unnamed.EpubViewerLoadCoroutine;
import unnamed.EpubViewerSuspendLambda;
import unnamed.EpubViewerTask;
import unnamed.EpubViewerValueListener;
import unnamed.EventChannel;
import unnamed.Checks;
import unnamed.FeatureFlags;
import unnamed.FeatureLocks;
import unnamed.FetchBookmarksCoroutine;
import unnamed.FileScrambleListener;
import unnamed.FlowOperator;
import unnamed.FunctionObserver;
import unnamed.GeneratedComponent;
import unnamed.HighlightEntry;
import unnamed.EpubUriListener;
import unnamed.TocGroup;
import unnamed.Overlay;
import unnamed.EpubOverlayController;
import unnamed.IdleState;
import unnamed.IndexedBounds;
import unnamed.IndicatorStateTask;
import unnamed.InsetsController;
import unnamed.IntValueEvent;
import unnamed.InvalidInputException;
import unnamed.ItemKind;
import unnamed.ItemsListener;
import unnamed.JsonUtils;
import unnamed.KeyBase;
import unnamed.KeyOptions;
import unnamed.KeywordSearchState;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;
import unnamed.LoadPagesCoroutine;
import unnamed.LoadThumbnailTask;
import unnamed.LoadingDialog;
import unnamed.TutorialOverlay;
import unnamed.MarginMode;
import unnamed.NavPoint;
import unnamed.ObjectWrapper2;
import unnamed.OpenBookContinuation;
import unnamed.Orientation;
import unnamed.PageBitmapRequest;
import unnamed.PageBitmapsContinuation;
import unnamed.PageChangeCallback;
import unnamed.PageFlipDialogFragment;
import unnamed.PageMargins2;
import unnamed.PageInfo;
import unnamed.SwitchedFunction2;
import unnamed.PageIndicatorSourceData;
import unnamed.PageTurnDialog;
import unnamed.PauseCoroutineBlock;
import unnamed.PopupItemClickListener;
import unnamed.PrefKeys;
import unnamed.ReaderActionHandler;
import unnamed.ReaderGestureListener;
import unnamed.ReaderSettings2;
import unnamed.BookFormat;
import unnamed.ReaderViewModel;
import unnamed.ReadingStatsSink;
import unnamed.ReadingSyncCoroutine;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RequestConfig;
import unnamed.EpubViewerUriLoader;
import unnamed.ScrollMode;
import unnamed.SharedPrefsSuspendLambda;
import unnamed.ReaderEffect;
import unnamed.StartIntentSenderContract;
import unnamed.StateFlowHolder;
import unnamed.StoreCommandReceiver;
import unnamed.StoreSelectionContinuation;
import unnamed.StringDecoder;
import unnamed.StringMatcher;
import unnamed.PagerView;
import unnamed.SwitchFunction;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.TableOfContentsContinuation;
import unnamed.TableOfContentsEntry;
import unnamed.TaggedSuspendLambda;
import unnamed.TapArea;
import unnamed.TaskCoroutine2;
import unnamed.TaskDispatcher;
import unnamed.TaskHandler;
import unnamed.TaskManager;
import unnamed.TextStyle;
import unnamed.CacheDatabase;
import unnamed.PopupController;
import unnamed.BookTaskHandler;
import unnamed.ThrowingAdapter;
import unnamed.ToolbarMode;
import unnamed.TransformFlow;
import unnamed.TypedDispatcher;
import unnamed.UiState2;
import unnamed.UnitMarker;
import unnamed.UpdateProgressContinuation;
import unnamed.UriReference;
import unnamed.ViewState3;
import unnamed.ViewStateCoroutine;
import unnamed.ViewerActionRunner;
import unnamed.ViewerFragmentFactory;
import unnamed.ViewerUpdateContinuation;
import unnamed.ViewerUtils;

import util.framework.init.BA;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The bottom sheet's view. onCreate takes bottomSheetBehavior from it and posts EpubViewerTask
     * kind 0 on it once the behavior's listeners are in place.
     */
    public ViewGroup tocContainer;
    /**
     * The title text view bound in onCreate.
     */
    public TextView pageInfoText;
    /**
     * Bound in onCreate; its click goes to EpubViewerClickListener kind 0.
     */
    public View dimView;
    /**
     * Bound in onCreate; its click goes to EpubViewerClickListener kind 1.
     */
    public View bottomSheetOverlay;
    /**
     * Cast from BottomSheetBehavior.from(tocContainer), so the layout must attach a
     * HandleOnlyBottomSheetBehavior to the sheet. It stays null until onCreate, and
     * applySheetRequest does nothing while it is null.
     */
    public HandleOnlyBottomSheetBehavior bottomSheetBehavior;
    public PageTurnDialog pageTurnDialog;
    /**
     * Read only by getBookBounds, which maps its version to a binding side; while it is null,
     * DEFAULT is used.
     */
    public ConfigSource2 linkInfo;
    // A highlight that the link the viewer was opened with asks for, applied once the book is open.
    public HighlightEntry pendingRequest;
    /**
     * Kept in a field so that onDestroy can remove the same listener object that onCreate added to
     * the reader settings.
     */
    public BookPropertyChangeListener bookPropertyListener;
    public boolean isHighlightMode;
    /**
     * The annotation menu popup that onCreate builds, with its three item callbacks set to
     * ViewerActionRunner kinds 7, 9 and 12.
     */
    public BookshelfMenuPopup annotationController;
    /**
     * Bound in onCreate and given the view model, the book and the page view before its listeners
     * are set; startKeywordSearch and showKeywordSearch show it.
     */
    public KeywordSearchPopupView keywordSearchPopup;
    /**
     * Made by initHighlightPopups. startKeywordSearch and dismissHighlightAndOpen dismiss it while
     * it is showing.
     */
    public HighlightPopupView highlightPopup;
    /**
     * Made by initHighlightPopups; handleInputAction writes note answers through its listener.
     */
    public HighlightEditPopupView highlightEditPopup;
    public boolean highlightDirty;
    public View overlayView;
    public ImageView overlayImage;
    public PageFlipDialogFragment pageFlipDialog;
    /**
     * The error dialog from showErrorDialog. While this field is set, later showErrorDialog calls
     * return at once, so only one such dialog is made.
     */
    public PageTurnDialog pageController;
    /**
     * Created on first use by getSharedComponent. It is volatile so that a thread which sees a
     * non-null value also sees the fully built object without taking the lock.
     */
    public volatile ActivityComponentManager sharedComponent;
    public boolean isAnnotationMode;
    // The view model's messages (ViewerMessage) in the order they came, for the screen to take up.
    public final java.util.ArrayDeque messageQueue = new java.util.ArrayDeque();
    /**
     * The job of the last LoadPagesCoroutine launched by refreshBookmarkList; it is cancelled
     * before a new one starts, so only the newest list is loaded into the page.
     */
    public Job errorHandlerAction;
    public CoordinatorLayout coordinatorLayout;
    /**
     * The page view that most of this class drives. onCreate binds it, and many methods throw
     * through Checks.throwUninitialized while it is still null.
     */
    public BookPageView pageView;
    public ViewGroup rootLayout;
    public ViewerHeaderMenu headerMenu;
    /**
     * The area the pages are laid out in; getViewportWidth and getViewportHeight read its size,
     * and openBookFromUri uses that size.
     */
    public ViewGroup contentContainer;
    /**
     * The top image; onCreate also stores it as indicatorImage, so both fields refer to the same
     * view.
     */
    public ImageView bookmarkIcon;
    public ViewGroup footerContainer;
    public ViewerFooterMenu footerMenu;
    public EpubViewerPageSliderBubble pageSliderBubble;
    /**
     * The page-jump history frame. updateProgressBar sets its seek bar, or removes its history
     * view when there is no page to show.
     */
    public PageJumpHistoryFrameLayout pageJumpHistory;
    public Space spacer;
    public ViewGroup audioPlayContainer;
    public EpubViewerAudioPlaySeekBar audioSeekBar;
    public View audioPanel;
    public View audioControlView;
    public ImageView collapseButton;
    public FrameLayout overlayContainer;
    /**
     * The monitor that getSharedComponent locks while it creates the component manager.
     */
    public final Object highlightLock = new Object();
    public boolean injected = false;
    /**
     * A lazy value holding the book's Uri, made by ViewerActionRunner kind 0 on first read.
     * getTableOfContents reads its path, and openBookFromIntent passes it to the
     * BookPageController.
     */
    public final Lazy bookUriFlow;
    /**
     * A lazy value holding the book title; getBookTitle casts it to String.
     */
    public final Lazy lazyStateB;
    /**
     * A lazy value holding the open BookItem; getBook casts it. Each use after the first gets the
     * same object.
     */
    public final Lazy lazyStateC;
    /**
     * A lazy value holding the class of the screen the viewer was opened from.
     * returnToPreviousScreen compares it with activity classes to pick its cleanup.
     */
    public final Lazy lazyStateD;
    /**
     * The provider of the ReaderViewModel; getViewModel reads and casts its value.
     */
    public final AppController viewModel;
    /**
     * Four empty rectangles, created once in the constructor.
     */
    public TapArea highlightRects;
    /**
     * Style fragments keyed by name. updateHighlightMap joins the values into the configuration's
     * highlightStyles.
     */
    public final HashMap highlightMap;
    /**
     * The regions, with their page indexes, that mergePageBitmaps crops and joins; their order
     * decides the order of the crops.
     */
    public final ArrayList pendingActions;
    /**
     * Registered in the constructor because the activity result API only allows registration
     * before the activity reaches STARTED; the answers go to EpubViewerListener kind 1.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * A lazy value holding the GestureDetector that dispatchTouchEvent gives every touch event.
     */
    public final Lazy coroutineScope;
    /**
     * The broadcast receiver that onStart registers for StoreCommandReceiver.ACTION_COMMAND and
     * that each path of onStop unregisters.
     */
    public final StoreCommandReceiver cacheLock;
    /**
     * While it is true, loadBookIfNotBusy returns without opening the book or recording it.
     */
    public final AtomicBoolean busyFlag;
    /**
     * The mutex that observeState, startSelectionTask and updateProgressBar pass to launchCollect
     * with their tasks.
     */
    public final Mutex ioScope;
    public final Mutex eventFlow;
    /**
     * Created in onCreate from the window and its decor view. updateSystemBars throws when it is
     * still null.
     */
    public WindowInsetsControllerCompat systemBarsController;
    /**
     * The last visibility pair asked of updateSystemBars, starting with both bars hidden;
     * getSystemBarsState returns it.
     */
    public SystemBarsState systemBarsState = new SystemBarsState(false, false);
    // The confirmation dialog on screen (EpubViewerEventHandler shows one at a time).
    public androidx.fragment.app.DialogFragment confirmDialog;
    // The option sheet, made at the first request and shown again for the later ones (EpubViewerEventHandler kind 4).
    public OptionSheetFragment optionSheet;
    // The jump button, the menus' progress dialog and the tutorial layer: EpubViewerEventHandler shows and hides
    // them with the menus.
    public View jumpButton;
    public Dialog progressDialog;
    public TutorialOverlay tutorialOverlay;

    /**
     * Set by returnToPreviousScreen to the sync setting when the progress reaches 100. onPause and
     * onStop pass it to their save coroutines.
     */
    public boolean highlightSelected;
    /**
     * Set by startViewer once the viewer has been made ready.
     */
    public boolean viewerStarted;
    /**
     * The same view as bookmarkIcon. updateIndicatorIcon switches its drawable between two
     * resources.
     */
    public ImageView indicatorImage;

    /**
     * Sets up what must exist before onCreate: the context-ready listener, the lazy book values,
     * the view model provider, the activity result launcher, the store receiver and the two
     * mutexes. Each LazyKt.lazy calls its ViewerActionRunner's invoke only on the first getValue,
     * so building the activity does not evaluate them.
     */
    public EpubViewerActivity() {
        // ContextReadyListener kind 2 runs when the activity's context becomes available, which
        // happens during super.onCreate; onCreateInner makes that call.
        this.addOnContextAvailableListener(new ContextReadyListener(this, (byte)2));
        this.bookUriFlow = LazyKt.lazy(new ViewerActionRunner(this, (byte)0)::invoke);
        this.lazyStateB = LazyKt.lazy(new ViewerActionRunner(this, (byte)2)::invoke);
        this.lazyStateC = LazyKt.lazy(new ViewerActionRunner(this, (byte)4)::invoke);
        this.lazyStateD = LazyKt.lazy(new ViewerActionRunner(this, (byte)11)::invoke);
        ViewerActionRunner factoryProducer = new ViewerActionRunner(this, (byte)17);
        // Built from the ReaderViewModel class, a factory producer (ViewerActionRunner kind 17)
        // and two LazyFactory kinds over this activity; the view model is only obtained when
        // getViewModel first reads the provider.
        this.viewModel = new AppController(
            ReaderViewModel.class,
            new LazyFactory(LazyKt.lazyOf(this), (byte)0),
            factoryProducer,
            new LazyFactory(LazyKt.lazyOf(this), (byte)1)
        );
        // Four separate empty RectF objects, so code that changes one does not change the others.
        this.highlightRects = new TapArea(
            new RectF(),
            new RectF(),
            new RectF(),
            new RectF()
        );
        this.highlightMap = new HashMap<>();
        this.pendingActions = new ArrayList<>();
        // The contract is StartIntentSenderContract kind 4, and each result is handed to
        // EpubViewerListener kind 1.
        this.activityResultLauncher = this.registerForActivityResult(new StartIntentSenderContract((byte)4), new EpubViewerListener(this, (byte)1));
        this.coroutineScope = LazyKt.lazy(new ViewerActionRunner(this, (byte)26)::invoke);
        // The receiver reports to TaskHandler kind 0, which gets this activity.
        this.cacheLock = new StoreCommandReceiver((BookEventListener)new TaskHandler(this, (byte)0));
        this.busyFlag = new AtomicBoolean(false);
        // Both mutexes start unlocked (the argument false).
        this.ioScope = MutexKt.Mutex(false);
        this.eventFlow = MutexKt.Mutex(false);
    }

    // Set bits of mask replace the arguments with the values from the viewer settings.
    public static void applyScreenBrightness(EpubViewerActivity activity, boolean auto, int level, int mask) {
        // initializePage passes mask 3, so both the auto flag (read from autoHyphenate) and the
        // level come from the settings, and the arguments false and 0 are ignored.
        if ((mask & 0x1) != 0) {
            auto = activity.getReaderSettings().autoHyphenate;
        }
        if ((mask & 0x2) != 0) {
            level = activity.getReaderSettings().brightness;
        }

        // -1 leaves the brightness to the system
        float brightness = auto ? -1.0F : 0.1F + level * 0.01F * 0.9F;

        // Worked values: level 0 gives 0.1, level 50 gives 0.1 + 0.5 × 0.9 = 0.55, and level 100
        // gives 1.0, so a manual level never turns the screen fully dark. The attributes are
        // written back with setAttributes because changing the returned LayoutParams alone does
        // not reach the window.
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
    }

    /**
     * Mask bit 1 replaces enabled with the autoRotate setting; the orientation value always comes
     * from the settings. initializePage passes mask 3, so only bit 1 has an effect here.
     */
    public static void postDeferredAction(int mask, EpubViewerActivity activity, boolean enabled) {
        if ((mask & 0x1) != 0) {
            enabled = activity.getReaderSettings().autoRotate;
        }
        int value = activity.getReaderSettings().orientation;
        // When DeviceUtil.isRestricted() returns true, no orientation change is posted at all.
        if (!DeviceUtil.isRestricted()) {
            // The OrientationRunnable is posted to the main looper, so it runs after the current
            // setup finishes rather than inside it.
            new Handler(Looper.getMainLooper()).post(new OrientationRunnable(value, activity, enabled));
        }
    }

    /**
     * Bit 1 reads dualPage for the portrait flag, which is false otherwise; bit 2 reads it for the
     * landscape flag, which is true otherwise. initializePage passes 7, so with dualPage false the
     * call is applyReaderState(false, false, isSpreadLayout()).
     */
    public static void updateDisplayState(EpubViewerActivity activity, int mask) {
        boolean primary = (mask & 0x1) != 0 ? activity.getReaderSettings().dualPage : false;
        boolean secondary = (mask & 0x2) != 0 ? activity.getReaderSettings().dualPage : true;
        // isSpreadLayout is false in scroll mode, so the spread mode becomes 1 (single) whatever
        // the dual-page flags say.
        activity.applyReaderState(primary, secondary, activity.isSpreadLayout());
    }

    /**
     * Runs EpubViewerEventHandler kind 9 through launchCollect with the ioScope mutex; the
     * caller's continuation gets its result.
     */
    public static final Object observeState(EpubViewerActivity activity, Continuation cont) {
        EpubViewerEventHandler action = new EpubViewerEventHandler(activity, (byte)9);
        return launchCollect(activity.ioScope, action, cont);
    }

    /**
     * Switches to the main dispatcher with withContext and runs TaskCoroutine2 kind 3 built from
     * the mutex and the action. The caller suspends until it finishes, so a caller such as
     * updateProgressBar continues only with the finished result.
     */
    public static Object launchCollect(Mutex scope, Action2 action, Continuation cont) {
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        return BuildersKt.withContext(Dispatchers.getMain(), new TaskCoroutine2(scope, action, null, (byte) 3), cont);
    }

    /**
     * Copies a reference's name and position into a table-of-contents entry.
     */
    public static TableOfContentsEntry createLinkInfo(UriReference ref) {
        String prefix = ref.name;
        Uri uri = ref.getUri();
        // A reference without a uri gets Uri.EMPTY, so the entry never holds a null uri.
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        int position = ref.position;
        return new TableOfContentsEntry(prefix, Objects.requireNonNull(uri), position);
    }

    /**
     * String types are read with getStringExtra and other Serializable types through
     * CommonUtils.getSerializableExtra. A class that is neither, or an extra that is absent,
     * throws InvalidInputException with the key, so the method never returns null.
     */
    public static Serializable getSerializableExtraCompat(Intent intent, String key, Class type) {
        Serializable value = null;
        if (String.class.isAssignableFrom(type)) {
            value = intent.getStringExtra(key);
        } else if (Serializable.class.isAssignableFrom(type)) {
            value = CommonUtils.getSerializableExtra(intent, key, type);
        }

        if (value == null) {
            throw new InvalidInputException(key);
        } else {
            return value;
        }
    }

    public static String requireMatchingText(String key) {
        int seed = StringDecoder.seed();
        String patternKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 59) : "";
        Pattern pattern = Pattern.compile(StringDecoder.decode(102, patternKey));
        String prefix = pattern.matcher(key).matches() ? "" : "";
        return prefix.concat(key);
    }

    /**
     * Dismisses the highlight popup if it is showing and clears the view model's selection before
     * opening the fragment.
     */
    public static void dismissHighlightAndOpen(EpubViewerActivity activity, Class fragmentClass) {
        HighlightPopupView popup = activity.highlightPopup;
        if (popup.isPopupShowing()) {
            activity.highlightPopup.dismiss();
        }
        // The view model's selection is cleared here; showFragment then clears the page view's own
        // selection too, so the new fragment starts with no selection.
        activity.getViewModel().clearSelection();
        // showFragment pops the whole back stack first, so the new fragment replaces any menu
        // fragment that was open.
        activity.showFragment(null, fragmentClass);
    }

    // Bits 1 and 2 of i take the two values from the reader settings instead of the arguments.
    public static void moveToPosition(EpubViewerActivity epubViewerActivity, String str, String str2, int i) {
        String str3;
        String str4;
        if ((i & 1) != 0) {
            str = epubViewerActivity.getReaderSettings().getSecondaryLanguage();
            int seed = ClientStreamTracer$1.equals();
            str4 = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.fontNullCheckText, 73) : "";
            ClientStreamTracer$1.equals(str4, 10);
            str.getClass();
        }
        if ((i & 2) != 0) {
            str2 = epubViewerActivity.getReaderSettings().getPrimaryLanguage();
            int seed = ClientStreamTracer$1.equals();
            str3 = seed * 3 % seed != 0 ? StringDecoder.decode(14, "") : "";
            ClientStreamTracer$1.equals(str3, 2773);
            str2.getClass();
        }
        // setFontFamilies also makes the first value the default family. The settings are read in
        // the order secondary language first, primary second, the same order applyFontPreset uses.
        epubViewerActivity.setFontFamilies(str, str2);
    }

    // Bits 1 and 2 of i take the two values from the reader settings instead of the arguments.
    public static void applyZoomSettings(EpubViewerActivity epubViewerActivity, boolean z, float f, int i) {
        String str;
        if ((i & 1) != 0) {
            z = epubViewerActivity.getReaderSettings().showHeader;
        }
        if ((i & 2) != 0) {
            f = epubViewerActivity.getReaderSettings().textHeight;
        }
        BookPageView bookPageView = epubViewerActivity.pageView;
        // When the flag (showHeader when bit 1 is set) is off, the text scale is set to -1 and f
        // is ignored.
        if (!z) {
            if (bookPageView == null) {
                int seed = ClientStreamTracer$1.equals();
                str = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 28));
                throw null;
            }
            bookPageView.getConfiguration().setTextScale(-1.0F);
            return;
        }
        if (bookPageView == null) {
            int seed = ClientStreamTracer$1.equals();
            str = seed * 5 % seed != 0 ? StringDecoder.decode(33, "") : "";
            Checks.throwUninitialized(ClientStreamTracer$1.equals(str, 3249));
            throw null;
        }
        // setFontSize(18) calls this with mask 1: with showHeader on, the scale becomes 18.0; with
        // it off, the scale becomes -1.
        bookPageView.getConfiguration().setTextScale(f);
    }

    // Bits 1, 2, 4 and 8 of i5 take the matching values from the reader settings instead of the arguments.
    public static void applyPageMargins(EpubViewerActivity epubViewerActivity, int i, int i2, int i3, int i4, int i5) {
        if ((i5 & 1) != 0) {
            i = epubViewerActivity.getReaderSettings().lineHeightValue;
        }
        if ((i5 & 2) != 0) {
            i2 = epubViewerActivity.getReaderSettings().fontWeight;
        }
        if ((i5 & 4) != 0) {
            i3 = epubViewerActivity.getReaderSettings().lineHeightValue;
        }
        if ((i5 & 8) != 0) {
            i4 = epubViewerActivity.getReaderSettings().wordSpacing;
        }
        // Bits 1 and 4 both read lineHeightValue, so left and right share one value, as in
        // applyLayoutMode's settings branch. The smoothScroll flag passed on makes setViewportRect
        // add 10 to the top and bottom.
        epubViewerActivity.setViewportRect(i, i2, i3, i4, epubViewerActivity.getReaderSettings().smoothScroll);
    }

    /**
     * Records in the format flow whether the alignment means scrolling, then sets the page view's
     * animation type and slide duration. The first matching rule wins: the sync shortcut, then
     * vertical without animation, then the smoothScroll choice between two durations.
     */
    public final void applyPageAnimation(Alignment3 alignment3) {
        // scrollMode becomes true only when the alignment maps to ScrollMode.SCROLL.
        // isSpreadLayout and getTableOfContents read this same format flow, so a scroll alignment
        // also turns spreads off.
        MutableStateFlow format = getViewModel().component.format;
        format.setValue(((BookFormat) format.getValue()).withScrollMode(ReaderSettings2.toPageAnimation(alignment3) == ScrollMode.SCROLL));
        // The reader settings (as in the other animation switches) and the book's content id checked against the
        // stored list (as SettingsViewModel.isEligible does).
        ReaderSettings2 value = getReaderSettings();
        boolean matches = getViewModel().component.cacheChecker.containsJsonValue((String) ((StateFlowHolder) getViewModel().component.store.contentId).flow.getValue());
        boolean forceSlide = matches && getReaderSettings().syncEnabled;
        String str = "";
        // When the book's content id is in the stored list, sync is on and the slide shortcut is
        // not disabled, a SLIDE with duration 150 is used, whatever alignment was asked for.
        if (!value.slideShortcutDisabled && forceSlide) {
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                int seed = StringDecoder.nextSeed();
                str = seed * 3 % seed != 0 ? StringDecoder.decode(19, "") : "";
                Checks.throwUninitialized(StringDecoder.decode(39, str));
                throw null;
            }
            bookPageView.setPageAnimationType(ScrollMode.SLIDE);
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals(BA.slidePageViewText, 72) : "";
                Checks.throwUninitialized(StringDecoder.decode(89, message));
                throw null;
            }
            // This early return skips the alignment-based type below entirely.
            bookPageView2.setSlideAnimationDuration(150);
            return;
        }
        BookPageView bookPageView3 = this.pageView;
        if (bookPageView3 == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 1) % seed != 0 ? StringDecoder.decode(43, "") : "";
            Checks.throwUninitialized(StringDecoder.decode(39, str));
            throw null;
        }
        getReaderSettings();
        // Otherwise the animation type follows the alignment through
        // ReaderSettings2.toPageAnimation.
        bookPageView3.setPageAnimationType(ReaderSettings2.toPageAnimation(alignment3));
        if (alignment3 == Alignment3.VERTICAL
                && !getReaderSettings().animation) {
            // Without animation the slide runs with zero duration.
            BookPageView bookPageView4 = this.pageView;
            if (bookPageView4 == null) {
                int seed = StringDecoder.nextSeed();
                String message = (seed << 2) % seed != 0 ? StringDecoder.decode(104, BA.instantPageViewText) : "";
                Checks.throwUninitialized(StringDecoder.decode(137, message));
                throw null;
            }
            bookPageView4.setPageAnimationType(ScrollMode.SLIDE);
            BookPageView bookPageView5 = this.pageView;
            if (bookPageView5 == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "";
                Checks.throwUninitialized(StringDecoder.decode(-33, message));
                throw null;
            }
            bookPageView5.setSlideAnimationDuration(0);
            return;
        }
        // Other alignments keep the type set above; the duration is 220 with smoothScroll on and
        // 150 with it off.
        boolean extendedSlide = getReaderSettings().smoothScroll;
        BookPageView pageView = this.pageView;
        if (!extendedSlide) {
            if (pageView == null) {
                int seed = StringDecoder.nextSeed();
                String message = seed * 3 % seed != 0 ? StringDecoder.decode(123, "") : "";
                Checks.throwUninitialized(StringDecoder.decode(4, message));
                throw null;
            }
            pageView.setSlideAnimationDuration(150);
            return;
        }
        if (pageView == null) {
            int seed = StringDecoder.nextSeed();
            String message = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 21) : "";
            Checks.throwUninitialized(StringDecoder.decode(6, message));
            throw null;
        }
        pageView.setSlideAnimationDuration(220);
    }

    /**
     * Sets the orientation on the configuration, then works out the writing mode from the display
     * mode together with that orientation.
     */
    public final void applyWritingDirection(Orientation orientation, DisplayMode3 displayMode3) {
        BookPageView bookPageView = this.pageView;
        String str = "";
        if (bookPageView == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 2) % seed != 0 ? StringDecoder.decode(121, "") : "";
            Checks.throwUninitialized(StringDecoder.decode(-30, str));
            throw null;
        }
        // The orientation is written first, and the writing mode below depends on it only for
        // display mode ordinal 0.
        bookPageView.getConfiguration().orientation = orientation;
        BookPageView bookPageView2 = this.pageView;
        if (bookPageView2 == null) {
            int seed = StringDecoder.nextSeed();
            str = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 73) : "";
            Checks.throwUninitialized(StringDecoder.decode(-62, str));
            throw null;
        }
        TextStyle configuration = bookPageView2.getConfiguration();
        // Ordinal 0 gives 2 for vertical orientation and 3 otherwise; ordinal 1 gives 1; ordinal 2
        // gives 4. Any other ordinal calls ThrowingAdapter.throwAssertion and returns without
        // changing writingMode. Example: ordinal 0 with HORIZONTAL gives 3.
        int ordinal = displayMode3.ordinal();
        int i = 2;
        if (ordinal == 0) {
            if (orientation != Orientation.VERTICAL) {
                i = 3;
            }
        } else if (ordinal == 1) {
            i = 1;
        } else if (ordinal == 2) {
            i = 4;
        } else {
            ThrowingAdapter.throwAssertion();
            return;
        }
        // Mode 4 is written only after FeatureLocks.requireUnlocked runs.
        if (i == 4) {
            configuration.getClass();
            FeatureLocks.requireUnlocked("");
        }
        configuration.writingMode = i;
    }

    /**
     * Runs the base class's clearSessionKey and always sets MyBookListActivity.needsReload. The
     * view model is flushed only when its busy flag is set; when it is not busy, the method
     * returns right after setting the reload flag.
     */
    @Override
    public final void clearSessionKey() {
        super.clearSessionKey();
        boolean hasPendingChanges = getViewModel().component.busy.get();
        if (!hasPendingChanges) {
            pendingLoop: while (true) {
                if (341 + 525 != 341) {
                    while (hasPendingChanges) {
                        if (!hasPendingChanges) {
                            continue;
                        }
                        if (hasPendingChanges) {
                            break pendingLoop;
                        }
                        break;
                    }
                    MyBookListActivity.needsReload = true;
                    return;
                }
            }
        }
        MyBookListActivity.needsReload = true;
        getViewModel().flush();
    }

    // updateSystemBars with the arguments whose bits are set in mask at their defaults, and the callers give none:
    // both bars hidden, their appearance after the night mode as with the full menus.
    public static void hideSystemUi(EpubViewerActivity activity, int mask) {
        // uiMode & 0x30 is the night-mode part of the configuration, and 32 is its "night" value.
        // In night mode darkBars is true, so updateSystemBars clears the light bar appearance.
        boolean nightMode = (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
        // Both bars are hidden here, so they stay visible only in multi-window mode, where
        // updateSystemBars shows them anyway.
        activity.updateSystemBars(false, false, nightMode);
    }

    // Shows or hides the status bar (type 1) and navigation bar (type 2) and sets their appearance;
    // in multi-window mode both bars are always shown.
    public final void updateSystemBars(boolean showStatusBar, boolean showNavigationBar, boolean darkBars) {
        // The requested pair is stored first, so getSystemBarsState reports it even if the call
        // later throws because the controller is not yet set.
        this.systemBarsState = new SystemBarsState(showStatusBar, showNavigationBar);
        String message = "";
        statusBarHandled: {
            statusBarShown: {
                // A requested status bar and multi-window mode both lead to the show branch;
                // otherwise the status bar is hidden.
                if (showStatusBar) {
                    while (true) {
                        if (182 + 186 != 182) {
                            do {
                                if (showStatusBar) {
                                    break statusBarShown;
                                }
                            } while (showStatusBar);
                            if (!showStatusBar) {
                                break;
                            }
                            break statusBarShown;
                        }
                    }
                }
                // In multi-window mode the bars are shown even when hiding was asked for.
                boolean inMultiWindowMode = isInMultiWindowMode();
                if (inMultiWindowMode) {
                    while (true) {
                        if (159 + 205 != 159) {
                            do {
                                if (inMultiWindowMode) {
                                    break statusBarShown;
                                }
                            } while (inMultiWindowMode);
                            if (!inMultiWindowMode) {
                                break;
                            }
                            break statusBarShown;
                        }
                    }
                }
                WindowInsetsControllerCompat controller = this.systemBarsController;
                if (controller != null) {
                    statusHideLoop: while (true) {
                        if (274 + 353 != 274) {
                            while (controller == null) {
                                if (controller != null) {
                                    continue;
                                }
                                if (controller == null) {
                                    break statusHideLoop;
                                }
                                break;
                            }
                            // Type 1 is WindowInsetsCompat.Type.statusBars(); with the swipe
                            // behavior set in onCreate, a hidden bar can come back for a moment on
                            // a swipe.
                            controller.hide(1);
                            break statusBarHandled;
                        }
                    }
                }
                // Before onCreate creates systemBarsController, every branch ends in
                // Checks.throwUninitialized, so this method must not be called before onCreate.
                int key = ClientStreamTracer$1.equals();
                int check = key * 3 % key;
                String detail;
                if (check != 0) {
                    statusHideErrorLoop: while (true) {
                        if (182 + 290 != 182) {
                            while (check == 0) {
                                if (check != 0) {
                                    continue;
                                }
                                if (check == 0) {
                                    break statusHideErrorLoop;
                                }
                                break;
                            }
                            detail = ClientStreamTracer$1.equals("", 41);
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 4));
                            throw null;
                        }
                    }
                }
                detail = "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 4));
                throw null;
            }
            // The status bar is shown through the same controller; a null controller throws here
            // too.
            WindowInsetsControllerCompat controller = this.systemBarsController;
            if (controller != null) {
                statusShowLoop: while (true) {
                    if (276 + 532 != 276) {
                        while (controller == null) {
                            if (controller != null) {
                                continue;
                            }
                            if (controller == null) {
                                break statusShowLoop;
                            }
                            break;
                        }
                        // Once the status bar is shown, control moves on to the appearance and the
                        // navigation bar.
                        controller.show(1);
                        break statusBarHandled;
                    }
                }
            }
            int key = ClientStreamTracer$1.equals();
            int check = (key << 2) % key;
            if (check == 0) {
                while (true) {
                    if (340 + 405 != 340) {
                        do {
                            if (check == 0) {
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                throw null;
                            }
                        } while (check == 0);
                        if (check == 0) {
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                            throw null;
                        }
                        break;
                    }
                }
            }
            message = ClientStreamTracer$1.equals("", 71);
            Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
            throw null;
        }
        WindowInsetsControllerCompat controller = this.systemBarsController;
        if (controller != null) {
            appearanceLoop: while (true) {
                if (370 + 534 != 370) {
                    while (controller == null) {
                        if (controller != null) {
                            continue;
                        }
                        if (controller == null) {
                            break appearanceLoop;
                        }
                        break;
                    }
                    // lightBars is the inverse of darkBars: darkBars false asks for the light
                    // appearance (dark icons on a light bar) on both bars, and darkBars true
                    // clears it.
                    boolean lightBars = !darkBars;
                    controller.setAppearanceLightStatusBars(lightBars);
                    navigationBarHandled: {
                        navigationBarShown: {
                            // The navigation bar follows the same rule as the status bar: shown
                            // when asked for or in multi-window mode, hidden otherwise.
                            if (showNavigationBar) {
                                while (true) {
                                    if (315 + 505 != 315) {
                                        do {
                                            if (showNavigationBar) {
                                                break navigationBarShown;
                                            }
                                        } while (showNavigationBar);
                                        if (!showNavigationBar) {
                                            break;
                                        }
                                        break navigationBarShown;
                                    }
                                }
                            }
                            boolean inMultiWindowMode = isInMultiWindowMode();
                            if (inMultiWindowMode) {
                                while (true) {
                                    if (258 + 450 != 258) {
                                        do {
                                            if (inMultiWindowMode) {
                                                break navigationBarShown;
                                            }
                                        } while (inMultiWindowMode);
                                        if (!inMultiWindowMode) {
                                            break;
                                        }
                                        break navigationBarShown;
                                    }
                                }
                            }
                            WindowInsetsControllerCompat navigationController = this.systemBarsController;
                            if (navigationController != null) {
                                navigationHideLoop: while (true) {
                                    if (466 + 533 != 466) {
                                        while (navigationController == null) {
                                            if (navigationController != null) {
                                                continue;
                                            }
                                            if (navigationController == null) {
                                                break navigationHideLoop;
                                            }
                                            break;
                                        }
                                        // Type 2 is WindowInsetsCompat.Type.navigationBars().
                                        navigationController.hide(2);
                                        break navigationBarHandled;
                                    }
                                }
                            }
                            int key = ClientStreamTracer$1.equals();
                            int check = key * 5 % key;
                            String detail;
                            if (check != 0) {
                                navigationHideErrorLoop: while (true) {
                                    if (157 + 275 != 157) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break navigationHideErrorLoop;
                                            }
                                            break;
                                        }
                                        detail = StringDecoder.decode(100, "");
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 5));
                                        throw null;
                                    }
                                }
                            }
                            detail = "";
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 5));
                            throw null;
                        }
                        WindowInsetsControllerCompat navigationController = this.systemBarsController;
                        if (navigationController != null) {
                            navigationShowLoop: while (true) {
                                if (248 + 278 != 248) {
                                    while (navigationController == null) {
                                        if (navigationController != null) {
                                            continue;
                                        }
                                        if (navigationController == null) {
                                            break navigationShowLoop;
                                        }
                                        break;
                                    }
                                    navigationController.show(2);
                                    break navigationBarHandled;
                                }
                            }
                        }
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 2) % key;
                        if (check == 0) {
                            while (true) {
                                if (470 + 689 != 470) {
                                    do {
                                        if (check == 0) {
                                            Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                            throw null;
                                        }
                                    } while (check == 0);
                                    if (check == 0) {
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                        throw null;
                                    }
                                    break;
                                }
                            }
                        }
                        message = ClientStreamTracer$1.equals("", 96);
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                        throw null;
                    }
                    WindowInsetsControllerCompat navigationController = this.systemBarsController;
                    if (navigationController != null) {
                        navigationAppearanceLoop: while (true) {
                            if (449 + 622 != 449) {
                                while (navigationController == null) {
                                    if (navigationController != null) {
                                        continue;
                                    }
                                    if (navigationController == null) {
                                        break navigationAppearanceLoop;
                                    }
                                    break;
                                }
                                // The navigation bar's appearance is set last, with the same
                                // lightBars value as the status bar, so both bars always match.
                                navigationController.setAppearanceLightNavigationBars(lightBars);
                                return;
                            }
                        }
                    }
                    int key = ClientStreamTracer$1.equals();
                    int check = key * 5 % key;
                    String detail;
                    if (check == 0) {
                        navigationAppearanceErrorLoop: while (true) {
                            if (142 + 324 != 142) {
                                while (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break navigationAppearanceErrorLoop;
                                    }
                                    break;
                                }
                                detail = "";
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 621));
                                throw null;
                            }
                        }
                    }
                    detail = ClientStreamTracer$1.equals("", 58);
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, 621));
                    throw null;
                }
            }
        }
        // This path is reached only when the controller is null at the appearance step; it throws
        // like the others.
        int key = ClientStreamTracer$1.equals();
        int check = (key << 2) % key;
        String detail;
        if (check != 0) {
            appearanceErrorLoop: while (true) {
                if (250 + 413 != 250) {
                    while (check == 0) {
                        if (check != 0) {
                            continue;
                        }
                        if (check == 0) {
                            break appearanceErrorLoop;
                        }
                        break;
                    }
                    detail = StringDecoder.decode(26, "");
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, -4));
                    throw null;
                }
            }
        }
        detail = "";
        Checks.throwUninitialized(ClientStreamTracer$1.equals(detail, -4));
        throw null;
    }

    @Override
    public final void onAfterSetup() {}

    /**
     * Sends one reader analytics event through sendReaderEvent, chosen by readerVisible.
     */
    public final void reportStatus(boolean readerVisible) {
        String message = "";
        // With the reader hidden, the event has a name and an empty value.
        if (!readerVisible) {
            hiddenLoop: while (true) {
                if (189 + 285 != 189) {
                    while (readerVisible) {
                        if (!readerVisible) {
                            continue;
                        }
                        if (readerVisible) {
                            break hiddenLoop;
                        }
                        break;
                    }
                    int key = StringDecoder.key();
                    int check = (key << 1) % key;
                    if (check == 0) {
                        while (true) {
                            if (366 + 535 != 366) {
                                do {
                                    if (check == 0) {
                                        sendReaderEvent(StringDecoder.decode(79, message), "");
                                        return;
                                    }
                                } while (check == 0);
                                if (check != 0) {
                                    break;
                                }
                                sendReaderEvent(StringDecoder.decode(79, message), "");
                                return;
                            }
                        }
                    }
                    message = ClientStreamTracer$1.equals("",
                            34);
                    sendReaderEvent(StringDecoder.decode(79, message), "");
                    return;
                }
            }
        }
        // With the reader visible, the event has both a name and a separate value.
        int key = StringDecoder.key();
        int check = key * 3 % key;
        messageReady: {
            if (check == 0) {
                while (true) {
                    if (260 + 265 != 260) {
                        do {
                            if (check == 0) {
                                break messageReady;
                            }
                        } while (check == 0);
                        if (check != 0) {
                            break;
                        }
                        break messageReady;
                    }
                }
            }
            message = StringDecoder.decode(93, "");
        }
        String event = StringDecoder.decode(975, message);
        int detailKey = StringDecoder.key();
        int detailCheck = (detailKey << 2) % detailKey;
        String detail;
        if (detailCheck != 0) {
            detailLoop: while (true) {
                if (108 + 329 != 108) {
                    while (detailCheck == 0) {
                        if (detailCheck != 0) {
                            continue;
                        }
                        if (detailCheck == 0) {
                            break detailLoop;
                        }
                        break;
                    }
                    detail = StringDecoder.decode(28, "");
                    sendReaderEvent(event, StringDecoder.decode(-14, detail));
                    return;
                }
            }
        }
        detail = "";
        sendReaderEvent(event, StringDecoder.decode(-14, detail));
    }

    // An analytics event of the reader: its name and one value, through the view model's tracker.
    public final void sendReaderEvent(String name, String value) {
        getViewModel().tracker.logThreeParamEvent(name, value, "");
    }

    /**
     * Saves the page view's current selection as a new highlight record for pageIndex. Label 0
     * reads the selection and checks how many records there are; label 1 is the resume after
     * storeSelection, and then the stored JSON is written through saveJsonRecord.
     */
    public final Object highlightSelection(int pageIndex, Continuation continuation) {
        // Resume from an existing continuation or start a new one
        boolean isCont = continuation instanceof EpubViewerActivityContinuation;
        EpubViewerActivityContinuation cont;
        if (isCont) {
            cont = (EpubViewerActivityContinuation) continuation;
            int seed = cont.label;
            // A set top bit in the label marks a continuation that is resuming this same call. The
            // bit is removed and the frame reused; otherwise a new frame wraps the caller's
            // continuation. The other suspending methods here use the same pattern.
            int sign = seed & -2147483648;
            if (sign != 0) {
                cont.label = seed - -2147483648;
            } else {
                cont = new EpubViewerActivityContinuation(this, continuation);
            }
        } else {
            cont = new EpubViewerActivityContinuation(this, continuation);
        }

        Object result = cont.result;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        String title;

        if (label == 0) {
            // A failed result from an earlier step is thrown here rather than being read as a
            // value.
            kotlin.ResultKt.throwOnFailure(result);

            BookPageView pageView = this.pageView;
            if (pageView == null) {
                int seed = StringDecoder.getSeed();
                String fieldName;
                if ((seed << 1) % seed != 0) {
                    fieldName = ClientStreamTracer$1.equals("", 125);
                } else {
                    fieldName = "";
                }
                Checks.throwUninitialized(StringDecoder.decode(5, fieldName));
                throw null;
            }

            // The selection range is a Uri that storeSelection turns into text and a location.
            Uri selectionRange = pageView.getSelectionRange();
            // With no selection, nothing is stored and the call ends with Unit.
            if (selectionRange == null) {
                return Unit.INSTANCE;
            }

            // The count is the number of rows stored for this book in the reading DAO.
            int count = DatabaseUpgradeHelper.createReadingDao(this).countRows(getBookId());
            // At most 50 records per book: with 49 stored, the 50th is added; with 50, the view
            // model posts a ReaderEffect instead and nothing is stored.
            if (50 > count) {
                // A random UUID names the new record; it is kept in the frame so the resume at
                // label 1 can look it up.
                title = UUID.randomUUID().toString();

                int seed = StringDecoder.getSeed();
                String prefix;
                if (seed * 3 % seed != 0) {
                    prefix = StringDecoder.decode(63, "");
                } else {
                    prefix = "";
                }
                StringDecoder.decode(4, prefix);

                cont.title = title;
                cont.label = 1;

                // If storeSelection suspends, this returns COROUTINE_SUSPENDED, and the resume
                // comes back at label 1 with the title read back from the frame.
                Object storeResult = this.storeSelection(selectionRange, pageIndex, title, cont);
                if (storeResult == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            } else {
                ReaderViewModel viewModel = getViewModel();

                int seed = StringDecoder.getSeed();
                String error;
                if ((seed << 1) % seed != 0) {
                    error = ClientStreamTracer$1.equals("", 108);
                } else {
                    error = "";
                }
                String key = StringDecoder.decode(645, error);

                // The effect's key is the message shown for a full record list; the method then
                // returns without touching the page.
                viewModel.postEffect(new ReaderEffect(key));
                return Unit.INSTANCE;
            }

        } else if (label == 1) {
            // Resumed after storeSelection: the title comes from the frame because local variables
            // do not survive the suspension.
            title = cont.title;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            int seed = StringDecoder.getSeed();
            String fallback;
            if ((seed << 1) % seed != 0) {
                fallback = ClientStreamTracer$1.equals("", 100);
            } else {
                fallback = "";
            }
            String message = StringDecoder.decode(6, fallback);
            throw new IllegalStateException(message);
        }

        // saveJsonRecord finds the record by title in the page view's highlight data, so
        // storeSelection must have loaded the entry into the page first.
        this.saveJsonRecord(title);
        return Unit.INSTANCE;
    }

    /**
     * Adds the given words to the page view as search terms; syncHighlightsWithPage passes the
     * highlight ids found on the page.
     */
    public final void setSearchWords(String[] words) {
        BookPageView pageView = this.pageView;
        if (pageView != null) {
            // An unbound pageView falls through to Checks.throwUninitialized.
            pageView.addSearchTerms(words);
            return;
        }

        int seed = ClientStreamTracer$1.equals();
        String errorMsg;
        if ((seed * 5) % seed != 0) {
            errorMsg = ClientStreamTracer$1.equals("", 95);
        } else {
            errorMsg = "";
        }
        String decoded = ClientStreamTracer$1.equals(errorMsg, 61);
        Checks.throwUninitialized(decoded);
        throw null;
    }

    /**
     * Finds the page view's highlight JSON object that matches the key and imports its text into
     * the reading DAO, together with the current page index and the total page count.
     */
    public final void saveJsonRecord(String key) {
        // A null result (data that does not parse, or no match) leaves jsonStr null, so nothing is
        // imported.
        JSONObject highlightObj = this.findHighlightObject(key);
        String jsonStr = null;
        if (highlightObj != null) {
            jsonStr = highlightObj.toString();
        }

        int currentPage = this.getCurrentPageIndex();
        int totalPages = this.getPageCount();

        // Example: a highlight on page 12 of a 300-page layout is imported with 12 and 300.
        if (jsonStr != null) {
            DatabaseUpgradeHelper.createReadingDao(this)
                    .importJson(this.getBookId(), currentPage, jsonStr, totalPages);
            // The list is refreshed on both paths, so the view model's bookmarks always reflect
            // the database after this call.
            this.refreshBookmarkList();
        } else {
            this.refreshBookmarkList();
        }
    }

    /**
     * Launches EpubViewerCoroutine kind 29 in the activity's scope and returns at once; the caller
     * does not wait for it.
     */
    public final void launchSyncTask() {
        BitUtils.launch(
                BitUtils.scopeOf(this),
                null,
                null,
                new EpubViewerCoroutine(this, null, (byte) 29),
                3
        );
    }

    /**
     * Turns a selection range into a HighlightEntry and loads it into the page. Label 0 saves the
     * arguments and waits for the selected text from resolveSelectionInfo; label 1 restores them
     * after that suspension; label 2 is the resume after loadPagesSuspend and only returns.
     */
    public final Object storeSelection(
            Uri uri,
            int pageIndex,
            String sourceId,
            Continuation continuation
    ) {
        // Resume from an existing continuation or start a new one
        boolean isCont = continuation instanceof StoreSelectionContinuation;
        StoreSelectionContinuation cont;
        if (isCont) {
            cont = (StoreSelectionContinuation) continuation;
            // The same top-bit resume check as in highlightSelection.
            int seed = cont.label;
            int sign = seed & -2147483648;
            if (sign != 0) {
                cont.label = seed - -2147483648;
            } else {
                cont = new StoreSelectionContinuation(this, continuation);
            }
        } else {
            cont = new StoreSelectionContinuation(this, continuation);
        }

        Object data = cont.data;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        int label = cont.label;
        if (label == 0) {
            // A failure from the caller's previous step is rethrown before any work begins.
            kotlin.ResultKt.throwOnFailure(data);

            // The arguments are stored in the frame before the suspension because local variables
            // are lost when COROUTINE_SUSPENDED is returned.
            cont.uri = uri;
            cont.sourceId = sourceId;
            cont.pageIndex = pageIndex;
            cont.label = 1;

            // resolveSelectionInfo gives the selected text; if it finishes at once, its value is
            // used straight away without a resume.
            Object resolveResult = this.resolveSelectionInfo(uri, cont);
            if (resolveResult == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }

            data = resolveResult;
        } else if (label == 1) {
            // Resumed at label 1: the arguments come back from the frame and the awaited text is
            // in data.
            pageIndex = cont.pageIndex;
            sourceId = cont.sourceId;
            uri = cont.uri;
            kotlin.ResultKt.throwOnFailure(data);
        } else if (label != 2) {
            int errorSeed = ClientStreamTracer$1.equals();
            String error;
            if ((errorSeed * 5) % errorSeed != 0) {
                error = StringDecoder.decode(33, "");
            } else {
                error = "";
            }
            String decodedError = ClientStreamTracer$1.equals(error, 109);
            throw new IllegalStateException(decodedError);
        } else {
            kotlin.ResultKt.throwOnFailure(data);
            return Unit.INSTANCE;
        }

        // The awaited value is the selected text, which may be null.
        String selectedText = (String) data;
        // The text is cleaned with StringMatcher.replace; a null text stays null and later ends
        // the call without storing.
        String cleanedText = null;
        if (selectedText != null) {
            cleanedText = StringMatcher.replace(selectedText, "", "");
        }

        // The location comes from the range Uri's string form.
        String uriString = uri.toString();
        int slashSeed = ClientStreamTracer$1.equals();
        String slash;
        if ((slashSeed * 5) % slashSeed != 0) {
            slash = StringDecoder.decode(16, "");
        } else {
            slash = "";
        }
        ClientStreamTracer$1.equals(slash, 150);

        int schemeSeed = StringDecoder.getSeed();
        String schemePrefix;
        if ((schemeSeed << 2) % schemeSeed != 0) {
            schemePrefix = ClientStreamTracer$1.equals("", 76);
        } else {
            schemePrefix = "";
        }
        String scheme = StringDecoder.decode(43, schemePrefix);

        int argsSeed = StringDecoder.getSeed();
        String argsPrefix;
        if ((argsSeed * 5) % argsSeed != 0) {
            argsPrefix = ClientStreamTracer$1.equals("", 89);
        } else {
            argsPrefix = "";
        }
        String args = StringDecoder.decode(76, argsPrefix);

        int argDelimSeed = StringDecoder.getSeed();
        String argDelimPrefix;
        if ((argDelimSeed * 5) % argDelimSeed != 0) {
            argDelimPrefix = ClientStreamTracer$1.equals("", 103);
        } else {
            argDelimPrefix = "";
        }
        String argDelimiter = StringDecoder.decode(1403, argDelimPrefix);

        int valueDelimSeed = StringDecoder.getSeed();
        String valueDelimPrefix;
        if ((valueDelimSeed * 3) % valueDelimSeed != 0) {
            valueDelimPrefix = StringDecoder.decode(92, "");
        } else {
            valueDelimPrefix = "";
        }
        String valueDelimiter = StringDecoder.decode(5, valueDelimPrefix);

        String queryResult = uriString;
        // When StringMatcher.startsWith accepts the string, its first character is dropped, so a
        // location of length n becomes length n − 1.
        if (StringMatcher.startsWith(uriString, "")) {
            queryResult = uriString.substring(1);
            int calloutSeed = StringDecoder.getSeed();
            String calloutPrefix;
            if ((calloutSeed * 5) % calloutSeed != 0) {
                calloutPrefix = StringDecoder.decode(49, "");
            } else {
                calloutPrefix = "";
            }
            String callout = StringDecoder.decode(1323, calloutPrefix);
        }

        int colorDelimSeed = ClientStreamTracer$1.equals();
        String colorDelimPrefix;
        if ((colorDelimSeed << 1) % colorDelimSeed != 0) {
            colorDelimPrefix = ClientStreamTracer$1.equals("", 83);
        } else {
            colorDelimPrefix = "";
        }
        String colorDelimiter = ClientStreamTracer$1.equals(colorDelimPrefix, 59);
        // The entry holds the page index, the record's name (sourceId) and the location; it is
        // built before the text checks but is only loaded when some text remains.
        HighlightEntry entry = new HighlightEntry(pageIndex, sourceId, queryResult, colorDelimiter);

        // A null or empty cleaned text stores nothing and ends with Unit, so a selection with no
        // text gives no highlight.
        if (cleanedText == null) {
            return Unit.INSTANCE;
        }

        int textLength = cleanedText.length();
        if (textLength == 0) {
            return Unit.INSTANCE;
        }

        // A one-element array is loaded, so only the new entry is added to the page.
        HighlightEntry[] entries = {entry};
        // uri and sourceId are cleared in the frame before the last suspension as they are not
        // needed any more; the page index is kept.
        cont.uri = null;
        cont.sourceId = null;
        cont.pageIndex = pageIndex;
        cont.label = 2;

        // After loadPagesSuspend suspends, the resume arrives at label 2 and returns at once.
        Object applyResult = this.loadPagesSuspend(entries, cont);
        if (applyResult == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs EpubViewerEventHandler kind 17 through launchCollect with the ioScope mutex.
     */
    public final Object startSelectionTask(Continuation continuation) {
        EpubViewerEventHandler handler = new EpubViewerEventHandler(this, (byte) 17);
        return launchCollect(ioScope, handler, continuation);
    }

    // The text of the range that uri selects, from the page view's document (null without one).
    public final Object resolveSelectionInfo(Uri uri, Continuation continuation) {
        // Turns the page view's callback into a suspension: the callback resumes the
        // CancellableContinuationImpl, and getResult returns the value if the callback already
        // ran, or COROUTINE_SUSPENDED if it has not.
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        callback.initCancellability();
        // The continuation's resumeWith is passed as the callback, so the page view's answer
        // becomes the result of this call.
        pageView.observeSelection(uri, callback::resumeWith);
        // When the result is COROUTINE_SUSPENDED, the debug probe is told about the suspension, as
        // kotlinx does for its own suspending calls.
        Object result = callback.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Loads the given entries into the page view and suspends until CallbackHub kind 4 resumes the
     * continuation.
     */
    public final Object loadPagesSuspend(HighlightEntry[] pages, Continuation continuation) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            // The entries go to loadPages with false as the last argument; storeSelection and
            // syncHighlightsWithPage both load through here.
            pageView.loadPages(pages, new CallbackHub(callback, (byte)4), false);
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        // An unbound pageView throws through Checks.throwUninitialized instead of suspending.
        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 21));
        throw null;
    }

    // The text input dialog's answers (InputDialogFragment, for a NoteEditEvent): an answer is the note typed for
    // the highlight record named by its key and is stored with it, as the marking list stores notes; a cancelled
    // dialog (CancelAction) leaves the note as it was.
    public final void handleInputAction(Object action) {
        // Only InputAnswer values are handled; any other action, such as a cancel, is ignored.
        if (action instanceof unnamed.InputAnswer) {
            unnamed.InputAnswer answer = (unnamed.InputAnswer) action;
            HighlightEditPopupView editPopup = this.highlightEditPopup;
            // When the edit popup or its store is not set up, the answer is dropped.
            if (editPopup != null && editPopup.listener != null) {
                editPopup.listener.setValue(answer.key, answer.text);
            }
        }
    }

    // Drops a highlight that no stored record backs any more from the page view's highlight data (entries keyed by
    // their id).
    public final void removeTextHighlight(String id) {
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 21));
            throw null;
        }
        pageView.highlightData.removeEntries(id);
    }

    /**
     * Suspends until the page view reports the anchor Uri of the place being read, through
     * AnchorUriCallback; openBookFromUri stores it as the last location.
     */
    public final Object getCurrentAnchorUriSuspend(Continuation continuation) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            // The page view reports back through AnchorUriCallback, which resumes the
            // continuation.
            pageView.getCurrentAnchorUri(new AnchorUriCallback(callback));
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        Checks.throwUninitialized(StringDecoder.decode(675, ""));
        throw null;
    }

    /**
     * Double-checked lazy creation: reading the volatile field skips the lock once it is set, and
     * the second null check under highlightLock stops two threads from each making a manager.
     */
    public final ActivityComponentManager getSharedComponent() {
        ActivityComponentManager sharedComponent = this.sharedComponent;
        if(sharedComponent != null) {
            return this.sharedComponent;
        }

        // Only the first caller that finds the field null inside the lock creates the manager; the
        // others return the one already made.
        synchronized (this.highlightLock) {
            if(this.sharedComponent == null) {
                this.sharedComponent = new ActivityComponentManager(this);
            }
        }

        return this.sharedComponent;
    }

    /**
     * Moves the page view to the given Uri and suspends until ReaderActionHandler kind 2 resumes
     * the continuation with its result.
     */
    public final Object navigateToLinkSuspend(Uri uri, Continuation continuation) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        callback.initCancellability();
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            // The result is whatever the handler resumes with; this method does not interpret it.
            pageView.navigateToUri(uri, new ReaderActionHandler(callback, (byte)2));
            Object result = callback.getResult();
            if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            return result;
        }

        Checks.throwUninitialized(StringDecoder.decode(3127, ""));
        throw null;
    }

    /**
     * Unlike many page-view helpers here, this one does nothing when pageView is null instead of
     * throwing.
     */
    public final void hideSelection() {
        BookPageView pageView = this.pageView;
        if (pageView != null) {
            pageView.clearSelection();
        }
    }

    /**
     * Hides the page view's custom view when its listener is an Overlay; any other listener is
     * left as it is.
     */
    public final void dismissCustomView() {
        BookPageView pageView = this.pageView;
        if(pageView != null) {
            CustomViewListener listener = pageView.getCustomViewListener();
            // EpubOverlayController is set as the listener in onCreate, so it is the object this
            // check examines.
            Overlay customView = listener instanceof Overlay ? (Overlay) listener : null;
            if(customView != null) {
                customView.hide();
            }
            return;
        }

        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 96));
        throw null;
    }

    /**
     * When busyFlag is clear, waits for openBookFromUri and, if that returns true, records the
     * book through the store helper. When busyFlag is set, it returns Unit without opening
     * anything.
     */
    public final Object loadBookIfNotBusy(Continuation jo) {
        ActivityCoroutine cont;
        if(jo instanceof ActivityCoroutine && (((ActivityCoroutine) jo).label & Integer.MIN_VALUE) != 0) {
            cont = (ActivityCoroutine) jo;
            cont.label -= Integer.MIN_VALUE;
        }
        else {
            cont = new ActivityCoroutine(this, jo);
        }
        Object resultObj = cont.result;
        Object suspendReturn = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(cont.label) {
            case 0: {
                ResultKt.throwOnFailure(resultObj);
                // The busy flag is checked only once, at the start; a change during the suspension
                // does not stop the recording.
                if(this.busyFlag.get()) {
                    return Unit.INSTANCE;
                }

                cont.label = 1;
                // The label is set to 1 first, so that a suspension inside openBookFromUri resumes
                // at the Boolean check.
                resultObj = this.openBookFromUri(cont);
                if(resultObj == suspendReturn) {
                    return suspendReturn;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(resultObj);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(899, ""));
            }
        }

        // openBookFromUri's result: true means the position was saved and the book may be
        // recorded.
        boolean ok = (Boolean) resultObj;
        if(ok) {
            // The book, its id, its volume id and its file format are recorded, with -1 for both
            // long arguments.
            this.createStoreHelper().record(this.getBook(), this.getBook().getBookId(), -1L, this.getBook().getVolumeId(), this.getBook().getFileFormat(), -1L);
        }

        return Unit.INSTANCE;
    }

    /**
     * Works out the reading progress, applies the sync flag at the end of the book, does the
     * cleanup that belongs to the screen the viewer was opened from, then resets the book list
     * preferences and finishes.
     */
    public final void returnToPreviousScreen() {
        int pageIndex = this.getCurrentPageIndex();
        int pageCount = this.getPageCount();
        // The progress is -1 (unknown) when there is no page or no page count.
        if(pageIndex <= 0 || pageCount <= 0) {
            pageCount = -1;
        }
        else {
            // 100 when at or past the last page; otherwise pageIndex × 100 / pageCount, truncated,
            // and raised to 1 if it truncates to 0. Examples: page 3 of 400 gives 0.75, then 0,
            // then 1; page 150 of 300 gives 50; page 300 of 300 gives 100.
            pageCount = (pageIndex >= pageCount ? 100 : ((int)(((float)pageIndex) * 100f / ((float)pageCount))) == 0 ? 1 : ((int)(((float)pageIndex) * 100f / ((float)pageCount))));
        }

        // Only a full 100 sets highlightSelected, to the sync setting; the onPause and onStop save
        // coroutines receive that flag.
        if(pageCount == 100) {
            this.highlightSelected = this.getReaderSettings().syncEnabled;
        }

        // Coming from the book detail screen, only its pending book id is cleared.
        if(Checks.areEqual(this.getState(), BookDetailViewActivity.class)) {
            BookDetailViewActivity.pendingBookId = null;
        }
        else if(Checks.areEqual(this.getState(), MyBookListActivity.class)) {
            // Coming from MyBookListActivity, the list is opened again through
            // BookshelfListActivity with every option off.
            BookshelfListActivity.openMyBookListWithOptions(this, false, null, false, false, false);
        }
        else if(!Checks.areEqual(this.getState(), NonDrmBookListActivity.class)) {
            // Any caller other than the three screens checked sets the bookshelf download flag and
            // the book list debug flag; NonDrmBookListActivity sets neither.
            BookshelfViewPagerActivity.isDownloading = true;
            BookListActivity.debugEnabled = true;
        }

        // The preferences are reset and the activity finishes on every path.
        BookListActivity.resetPreferences(this);
        this.finish();
    }

    // A menu's request for the bottom sheet: STARTED opens it fully (as while the keyboard is up), FINISHED at the
    // height it opens at (the sheet is hideable and not fit to its contents, EpubViewerTask kind 0), IDLE hides it.
    public final void applySheetRequest(IdleState request) {
        HandleOnlyBottomSheetBehavior sheetBehavior = this.bottomSheetBehavior;
        // Before onCreate binds the behavior, or for a null request, the call does nothing.
        if (sheetBehavior == null || request == null) {
            return;
        }
        // Any IdleState other than these three leaves the sheet where it is.
        if (request == IdleState.STARTED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (request == IdleState.FINISHED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        } else if (request == IdleState.IDLE) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Turns dragging of the bottom sheet off or on; an unbound behavior throws through Checks.
     */
    public final void setSheetDraggable(boolean enabled) {
        HandleOnlyBottomSheetBehavior sheetBehavior = this.bottomSheetBehavior;
        if(sheetBehavior != null) {
            // The flag is inverted: passing true turns dragging off, passing false turns it on.
            sheetBehavior.setDraggable(!enabled);
            return;
        }

        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 387));
        throw null;
    }

    /**
     * Maps the link's version to a binding side for mergePageBitmaps.
     */
    public final BookBounds getBookBounds() {
        BookBounds bounds;
        ConfigSource2 linkInfo = this.linkInfo;
        // A null linkInfo counts as version 0. Version 1 gives PRIMARY, 2 gives SECONDARY, and any
        // other value gives DEFAULT.
        int version = linkInfo == null ? 0 : linkInfo.getVersion();
        switch(version) {
            case 1: {
                bounds = BookBounds.PRIMARY;
                break;
            }
            case 2: {
                bounds = BookBounds.SECONDARY;
                break;
            }
            default: {
                bounds = BookBounds.DEFAULT;
            }
        }

        return bounds;
    }

    /**
     * Keeps the keyed style fragments and writes them, joined, into the page view's configuration.
     */
    public final void updateHighlightMap(String key, String value) {
        Collection values;
        // An empty value removes the key; any other value adds it or replaces the old one.
        if(value.length() == 0) {
            this.highlightMap.remove(key);
        }
        else {
            this.highlightMap.put(key, value);
        }

        if(this.pageView != null) {
            TextStyle configuration = this.pageView.getConfiguration();
            values = this.highlightMap.values();
            // The values are joined with single spaces and no limit (-1), so nothing is cut.
            // Example: {a: "x", b: "y"} gives "x y", and clearing a then gives "y". HashMap does
            // not fix an order, so with several keys the order of the parts is not fixed either.
            configuration.highlightStyles = CollectionsKt.joinToString(values, " ", "", "", -1, "...", null);
            return;
        }

        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
        throw null;
    }

    /**
     * The open book. It is made on the first call and the same object is returned after that.
     */
    public final BookItem getBook() {
        return (BookItem)this.lazyStateC.getValue();
    }

    // The open book's form once its content is open (EpubViewerEventHandler kind 12): a fixed layout as the book says;
    // paging, writing direction and the rest stay as they are.
    public final BookFormat bookConfig() {
        BookFormat format = (BookFormat) getViewModel().component.format.getValue();
        return new BookFormat(getBook().isFixedLayout(), format.scrollMode, format.verticalWriting, format.imageBook,
                format.isRemote, format.isDownloaded);
    }

    /**
     * Parses the page view's highlight data as a JSON array and returns the first object that
     * SwitchFunction kind 4 accepts for the given key.
     */
    public final JSONObject findHighlightObject(String highlight) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView == null) {
            // throwUninitialized always throws; the throw below only satisfies the compiler
            Checks.throwUninitialized(StringDecoder.decode(75, ""));
            throw null;
        }
        String highlightData = bookPageView.getTextHighlightData();
        // Data that does not parse gives a null array, and the method returns null.
        JSONArray array = DialogUtil.parseJsonArray(highlightData);
        if (array == null) {
            return null;
        }
        // The matcher is built once for the key and then tried against each object in array order;
        // non-object elements are skipped.
        SwitchFunction switchFunction = new SwitchFunction(highlight, (byte) 4);
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = array.optJSONObject(i);
            if (optJSONObject != null && ((Boolean) switchFunction.invoke(optJSONObject)).booleanValue()) {
                return array.optJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Applies the stored settings to the page view in a fixed order, then refreshes the pages
     * once. onCreate calls it after the page view's listeners, selection handles and highlight
     * popups are set and before the book is opened.
     */
    public final void initializePage() {
        ReaderViewModel viewModel = getViewModel();
        // The view state comes from ActionContinuation kind 4 through CoroutineUtils.runBlocking,
        // and each of the next steps depends on its fields.
        ViewState3 viewState3 = (ViewState3) CoroutineUtils.runBlocking(new ActionContinuation(viewModel, null, (byte) 4));
        // The display mode, animation and writing direction come from the view state; everything
        // after that comes from the reader settings.
        updateDisplayMode(viewState3.enabled);
        applyPageAnimation(viewState3.alignment);
        applyWritingDirection(viewState3.orientation, viewState3.displayMode);
        if (FeatureFlags.isEnabled()) {
            applyLocation(StringDecoder.decode(-8, ""), StringDecoder.decode(58, ""));
        }
        // Mask 7 reads both dual-page flags from the settings.
        updateDisplayState(this, 7);
        // Mask 3 takes the auto-brightness flag and the level from the settings.
        applyScreenBrightness(this, false, 0, 3);
        // Mask 3 takes the auto-rotate flag from the settings.
        postDeferredAction(3, this, false);
        // setOptionEnabled also applies the letterSpacing layout mode's margins, so the margins
        // are set before the format branches below.
        setOptionEnabled(getReaderSettings().displayModesVisible);
        // A fixed-layout book gets horizontal writing, no page spacing and a kept scale; an image
        // book only gets horizontal writing; reflowable text gets the full text settings.
        if (((BookFormat) getViewModel().component.format.getValue()).fixedLayout) {
            setVerticalWriting(false);
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                Checks.throwUninitialized(StringDecoder.decode(957, ""));
                throw null;
            }
            bookPageView.getConfiguration().pageSpacing = 0;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                Checks.throwUninitialized(StringDecoder.decode(93, ""));
                throw null;
            }
            bookPageView2.setKeepScale(true);
        } else if (((BookFormat) getViewModel().component.format.getValue()).imageBook) {
            setVerticalWriting(false);
        } else {
            // Reflowable text: font preset, size, line spacing, theme and writing direction from
            // the settings, then margin size 12 and the default margin mode, and one keyed style
            // fragment.
            String fontName = getReaderSettings().defaultFont;
            applyFontPreset(fontName);
            setFontSize(getReaderSettings().textHeight);
            applyLineSpacing(getReaderSettings().paragraphSpacing);
            applyTheme(getReaderSettings().textWidth);
            setVerticalWriting(getReaderSettings().verticalLayout);
            BookPageView bookPageView = this.pageView;
            if (bookPageView == null) {
                Checks.throwUninitialized(StringDecoder.decode(4, ""));
                throw null;
            }
            // The margin size is fixed at 12 for reflowable text, whatever the settings say.
            bookPageView.getConfiguration().marginSize = 12;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 == null) {
                Checks.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
            bookPageView2.getConfiguration().marginMode = MarginMode.DEFAULT;
            // The style fragment goes through applyLocation into highlightMap and the
            // configuration's highlightStyles.
            applyLocation(StringDecoder.decode(779, ""), StringDecoder.decode(1215, ""));
        }
        BookPageView bookPageView8 = this.pageView;
        if (bookPageView8 == null) {
            Checks.throwUninitialized(StringDecoder.decode(1325, ""));
            throw null;
        }
        TextStyle configuration3 = bookPageView8.getConfiguration();
        // onCreate's FeatureLocks.unlock calls run before initializePage, so this check comes
        // after them.
        FeatureLocks.requireUnlocked("");
        // A line height of 1.3 is set last for every format, so it replaces what applyLineSpacing
        // wrote for reflowable text.
        configuration3.lineHeight = 1.3F;
        BookPageView bookPageView9 = this.pageView;
        if (bookPageView9 == null) {
            Checks.throwUninitialized(StringDecoder.decode(-44, ""));
            throw null;
        }
        // One refresh after all the configuration writes, so the pages are laid out once with the
        // final values.
        bookPageView9.refreshPages(true);
    }

    /**
     * The page view's total page count; an unbound pageView throws.
     */
    public final int getPageCount() {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            return bookPageView.getTotalPageCount();
        }
        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 169));
        throw null;
    }

    // The pages on the screen; none (an empty array) while the page view has laid out none, as onStart's first page reads it.
    public final int[] getCurrentPageNumbers() {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            int[] numbers = bookPageView.getCurrentPageNumbers();
            return numbers != null ? numbers : new int[0];
        }
        Checks.throwUninitialized("pageView");
        throw null;
    }

    // The first of the pages on the screen (a spread shows two); 0 when none is laid out yet.
    public final int getCurrentPageIndex() {
        Integer first = ArraysKt.firstOrNull(getCurrentPageNumbers());
        return first == null ? 0 : first;
    }

    /**
     * Makes EpubDialogFragment through the fragment factory, so the ViewerFragmentFactory
     * installed in onCreate builds it; if the factory returns another kind of fragment, the call
     * does nothing.
     */
    public final void showDialog(KeyBase target, Integer title, int message) {
        // getFragmentFactory gives the factory set in onCreate, which gets the same
        // ViewerActionRunner kind 1 when it builds dialogs.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment colorPickerDialog = fragment instanceof EpubDialogFragment ? (EpubDialogFragment) fragment : null;
        if (colorPickerDialog == null) {
            return;
        }
        String title2 = target.value;
        // The title resource is optional; null gives a null second argument.
        String num = title != null ? getString(title.intValue()) : null;
        String string = getString(message);
        // The dialog is tagged with the class's simple name, the same tag the other dialog helpers
        // here use.
        colorPickerDialog.setArguments(new DialogArgs(title2, num, string, null, true, 24).toBundle());
        colorPickerDialog.show(getSupportFragmentManager(), EpubDialogFragment.class.getSimpleName());
    }

    public final Serializable getState() {
        return (Serializable) this.lazyStateD.getValue();
    }

    /**
     * Like showDialog, but the text comes from the event, there is a fixed button text, and the
     * DialogArgs flag is 8.
     */
    public final void showMessageDialog(DialogEvent request, Integer titleRes, int messageRes) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment dialog = fragment instanceof EpubDialogFragment ? (EpubDialogFragment) fragment : null;
        if (dialog == null) {
            return;
        }
        String title = request.text;
        String resolvedTitle = titleRes != null ? getString(titleRes.intValue()) : null;
        String message = getString(messageRes);
        // The button's text comes from a fixed string resource, the same one used as the cancel
        // label in showConfirmDialog.
        String buttonText = getString(2131886491);
        dialog.setArguments(new DialogArgs(title, resolvedTitle, message, buttonText, true, 8).toBundle());
        dialog.show(getSupportFragmentManager(), EpubDialogFragment.class.getSimpleName());
    }

    // As showMessageDialog, with a button that confirms and one that cancels; the answer goes back under the event's text.
    public final void showConfirmDialog(DialogEvent request, Integer titleRes, int messageRes) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), EpubDialogFragment.class.getName());
        EpubDialogFragment dialog = fragment instanceof EpubDialogFragment ? (EpubDialogFragment) fragment : null;
        if (dialog == null) {
            return;
        }
        String resolvedTitle = titleRes != null ? getString(titleRes.intValue()) : null;
        dialog.setArguments(new DialogArgs(request.text, resolvedTitle, true, getString(messageRes), getString(2131886260), getString(2131886491)).toBundle());
        dialog.show(getSupportFragmentManager(), EpubDialogFragment.class.getSimpleName());
    }

    // Renders the page of each selected region, crops the region out of it and joins the crops into one bitmap.
    public final Object mergePageBitmaps(Continuation continuation) {
        // Resumes from its own frame when the top bit is set; otherwise a new frame wraps the
        // caller's continuation.
        PageBitmapsContinuation state;
        if (continuation instanceof PageBitmapsContinuation
                && (((PageBitmapsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (PageBitmapsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new PageBitmapsContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspendFlag = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Orientation orientation;
        ArrayList merged;
        Iterator iter;
        IndexedBounds current;
        Collection collected;
        boolean hasPageBitmap;
        // Label 0 chooses the order of the regions and prepares the list of crops.
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            // The side comes from the link's version through getBookBounds, and the orientation
            // from the layoutDirection setting.
            BookBounds side = getBookBounds();
            orientation = getReaderSettings().layoutDirection;
            Iterable regions;
            // The regions keep their order in vertical layout or when the side is NONE; otherwise
            // they are reversed, so [A, B, C] is joined as C, B, A.
            if (side == BookBounds.NONE || orientation == Orientation.VERTICAL) {
                regions = CollectionsKt.toList(pendingActions);
            } else {
                List reversed;
                // A list of zero or one region needs no reversing and is only copied.
                if (pendingActions.size() > 1) {
                    reversed = CollectionsKt.toMutableList(pendingActions);
                    Collections.reverse(reversed);
                } else {
                    reversed = CollectionsKt.toList(pendingActions);
                }
                regions = CollectionsKt.toList(reversed);
            }
            // The list of crops is sized to the number of regions.
            merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
            iter = regions.iterator();
            current = null;
            collected = merged;
            hasPageBitmap = false;
        } else if (state.label == 1) {
            collected = state.collected;
            current = state.page;
            iter = state.iterator;
            merged = state.pendingTasks;
            orientation = state.state;
            ResultKt.throwOnFailure(result);
            hasPageBitmap = true;
        } else {
            throw new IllegalStateException(StringDecoder.decode(166, ""));
        }

        while (true) {
            if (hasPageBitmap) {
                Bitmap bitmap = (Bitmap) result;
                // A null page bitmap stops the whole merge, and null is returned.
                if (bitmap == null) {
                    return null;
                }
                // Region bounds are given in percent of the page.
                RectF rawRect = new RectF(current.bounds);
                rawRect.top *= 0.01f;
                rawRect.left *= 0.01f;
                rawRect.right *= 0.01f;
                rawRect.bottom *= 0.01f;
                // Example: with left 10 and right 60 on a page 1000 pixels wide, the fractions 0.1
                // and 0.6 give a crop from x = 100 to x = 600.
                RectF sourceRectF = new RectF(bitmap.getWidth() * rawRect.left, bitmap.getHeight() * rawRect.top, bitmap.getWidth() * rawRect.right, bitmap.getHeight() * rawRect.bottom);
                Rect sourceRect = new Rect();
                // roundOut grows the rectangle to whole pixels, so no part of the region is cut
                // off.
                sourceRectF.roundOut(sourceRect);
                Rect inRect = new Rect(0, 0, sourceRect.width(), sourceRect.height());
                BookPageView bookPageView = pageView;
                if (bookPageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(387, ""));
                    throw null;
                }
                // The page view's scale is truncated to an int, so 2.7 gives 2 and each crop is
                // drawn twice its source size.
                int scale = (int) bookPageView.getScale();
                Rect outRect = new Rect(inRect);
                outRect.top *= scale;
                outRect.left *= scale;
                outRect.right *= scale;
                outRect.bottom *= scale;
                // Each crop gets its own ARGB_8888 bitmap, sized to the scaled rectangle.
                Bitmap outBitmap = Bitmap.createBitmap(outRect.width(), outRect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(outBitmap).drawBitmap(bitmap, sourceRect, outRect, null);
                collected.add(outBitmap);
            }

            // The loop ends when every region has a crop; the join follows.
            if (!iter.hasNext()) {
                break;
            }
            current = (IndexedBounds) iter.next();
            int page = current.index;
            // Everything needed after the suspension goes into the frame: the orientation, the
            // lists, the iterator and the current region.
            state.state = orientation;
            state.pendingTasks = merged;
            state.iterator = iter;
            state.page = current;
            state.collected = merged;
            state.label = 1;
            // A new cancellable continuation over the frame is resumed by PageBitmapRequest with
            // the rendered page.
            CancellableContinuationImpl cancellableResult = new CancellableContinuationImpl(IntrinsicsKt.intercepted(state), 1);
            cancellableResult.initCancellability();
            View view = pageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-6, ""));
                throw null;
            }
            int width = view.getWidth();
            view = pageView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(165, ""));
                throw null;
            }
            int height = view.getHeight();
            // Rendering is asked for on the UI thread at the page view's current width and height.
            runOnUiThread(new PageBitmapRequest(this, page, width, height, cancellableResult));
            result = cancellableResult.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(state);
            }
            // When rendering has not finished yet, the method returns COROUTINE_SUSPENDED and
            // resumes at label 1.
            if (result == suspendFlag) {
                return suspendFlag;
            }
            collected = merged;
            hasPageBitmap = true;
        }

        // CollectionsKt.first needs at least one crop, so the pending region list must not be
        // empty.
        List pages = (List) merged;
        int totalWidth;
        int totalHeight;
        // Any orientation other than HORIZONTAL stacks the crops top to bottom using the first
        // crop's width; HORIZONTAL lays them side by side using the first crop's height. Example:
        // crops of 200×50 and 200×80 stacked give 200×130.
        if (orientation != Orientation.HORIZONTAL) {
            // Crops are stacked from top to bottom.
            totalWidth = ((Bitmap) CollectionsKt.first(pages)).getWidth();
            totalHeight = 0;
            Iterator iter$iv = pages.iterator();
            while (iter$iv.hasNext()) {
                totalHeight += ((Bitmap) iter$iv.next()).getHeight();
            }
        } else {
            totalWidth = 0;
            Iterator iter$iv2 = pages.iterator();
            while (iter$iv2.hasNext()) {
                totalWidth += ((Bitmap) iter$iv2.next()).getWidth();
            }
            totalHeight = ((Bitmap) CollectionsKt.first(pages)).getHeight();
        }
        // The joined bitmap is as big as the sum along the join axis and as the first crop along
        // the other.
        Bitmap mergedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        PointF offset = new PointF();
        Iterator iter$iv3 = pages.iterator();
        while (iter$iv3.hasNext()) {
            Bitmap bitmap = (Bitmap) iter$iv3.next();
            canvas.drawBitmap(bitmap, offset.x, offset.y, null);
            // Each crop is drawn at the running offset, which then moves by that crop's height or
            // width.
            if (orientation != Orientation.HORIZONTAL) {
                offset.y += (float) bitmap.getHeight();
            } else {
                offset.x += (float) bitmap.getWidth();
            }
        }
        return mergedBitmap;
    }

    /**
     * Shows one dialog that cannot be cancelled, with the given message or a plain layout when the
     * message is null or empty. While pageController is set, later calls do nothing.
     */
    public final void showErrorDialog(String message) {
        // This early return keeps a second dialog from being stacked on the first.
        if (this.pageController != null) {
            return;
        }

        int key = ClientStreamTracer$1.equals();
        String decoded = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 4);
        ClientStreamTracer$1.equals(decoded, 135);
        PageTurnDialog mDialog = new PageTurnDialog(this, 2131952442);
        // A non-empty message uses the layout with a text view; the text is set only if that view
        // is found.
        if (message != null && message.length() != 0) {
            mDialog.setContentView(2131493013);
            TextView tv = (TextView) mDialog.findViewById(2131297157);
            if (tv != null) {
                tv.setText(message);
            }
        } else {
            mDialog.setContentView(2131493271);
        }

        this.pageController = mDialog;
        // Not cancelable: back presses and outside touches do not close it.
        mDialog.setCancelable(false);
        PageTurnDialog dialog = this.pageController;
        if (dialog == null) {
            return;
        }
        // The dialog's volume-up and volume-down press hooks go to EpubViewerEventHandler kinds 16
        // and 18, and its release hooks to BooleanAction kinds 0 and 1.
        dialog.volumeUpHandler = new EpubViewerEventHandler(this, (byte) 16);
        dialog.volumeUpReleaseAction = new BooleanAction(this, (byte) 0);
        dialog.volumeDownHandler = new EpubViewerEventHandler(this, (byte) 18);
        dialog.volumeDownReleaseAction = new BooleanAction(this, (byte) 1);
        dialog.show();
    }

    /**
     * Builds the table of contents in one of three ways: one named group of the source, the
     * source's tables after the book file is found to hold the source's entry, or the navigation
     * points with position 0 as the fallback after any IOException or an empty table list.
     */
    public final Object getTableOfContents(ConfigSource2 source, Continuation continuation) {
        TableOfContentsContinuation frame;
        // Resumes from its own frame when the top bit is set; otherwise a new frame wraps the
        // caller's continuation.
        if (continuation instanceof TableOfContentsContinuation
                && (((TableOfContentsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TableOfContentsContinuation) continuation;
            frame.label = frame.label - Integer.MIN_VALUE;
        } else {
            frame = new TableOfContentsContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        fallback: {
            switch (frame.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // Remote books skip the file check and read the group directly.
                    boolean remote = ((BookFormat) getViewModel().component.format.getValue()).isRemote;
                    // The group is used for a remote book, or for one that is neither cached nor
                    // downloaded; only local files go through the check below.
                    if (remote
                            || !(((UiState2) ((StateFlowHolder) getViewModel().component.store.uiState).flow.getValue()).cached
                                || ((BookFormat) getViewModel().component.format.getValue()).isDownloaded)) {
                        int key = ClientStreamTracer$1.equals();
                        String decoded = key * 5 % key != 0 ? StringDecoder.decode(121, "") : "";
                        // The group is looked up by a fixed name; a missing group gives an empty
                        // list, not null.
                        TocGroup item = source.getEntry(ClientStreamTracer$1.equals(decoded, 3));
                        UriReference[] entries = item != null ? item.toArray() : null;
                        // An empty array gives an empty result list.
                        if (entries == null) {
                            entries = new UriReference[0];
                        }
                        ArrayList<TableOfContentsEntry> list = new ArrayList<>(entries.length);
                        for (UriReference entry : entries) {
                            list.add(createLinkInfo(entry));
                        }
                        return list;
                    }

                    // From here on any IOException, FileNotFoundException included, leads to the
                    // navigation point fallback.
                    try {
                        String path = ((Uri) this.bookUriFlow.getValue()).getPath();
                        String entryPath = source.getName();
                        // A book Uri without a path, or a source without a name, counts as a
                        // missing file.
                        if (path == null || entryPath == null) {
                            throw new FileNotFoundException();
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            throw new FileNotFoundException();
                        }
                        // A directory means an extracted book, so the entry path is appended to
                        // the directory's absolute path and that file must exist.
                        if (!file.isFile()) {
                            // The book is extracted into a directory: the entry must exist as a file in it
                            String extractedPath = file.getAbsolutePath() + "" + entryPath;
                            if (!new File(extractedPath).exists()) {
                                throw new FileNotFoundException();
                            }
                            Unit unit = Unit.INSTANCE;
                        } else {
                            TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
                            DefaultDispatcher context = DefaultDispatcher.INSTANCE;
                            // PauseCoroutineBlock kind 1 opens the archive at the path on
                            // DefaultDispatcher.INSTANCE, so the file work is done off the calling
                            // thread.
                            PauseCoroutineBlock block = new PauseCoroutineBlock(path, null, (byte) 1);
                            frame.source = source;
                            frame.entryPath = entryPath;
                            frame.label = 1;
                            // The frame keeps source and entryPath for the resume at label 1,
                            // which makes the same entry check.
                            result = BuildersKt.withContext(context, block, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            // When withContext returns without suspending, the entry is checked
                            // here at once.
                            ZipEntry entry = ((ZipFile) result).getEntry(entryPath);
                            if (entry == null) {
                                throw new FileNotFoundException();
                            }
                        }
                    } catch (IOException e) {
                        // break fallback skips the tables and goes straight to the navigation
                        // points.
                        break fallback;
                    }
                    break;
                }

                case 1: {
                    // Resumed after the archive was opened
                    String entryPath = frame.entryPath;
                    source = frame.source;
                    try {
                        ResultKt.throwOnFailure(result);
                        ZipEntry entry = ((ZipFile) result).getEntry(entryPath);
                        if (entry == null) {
                            throw new FileNotFoundException();
                        }
                    } catch (IOException e) {
                        break fallback;
                    }
                    break;
                }

                default: {
                    int key = ClientStreamTracer$1.equals();
                    String decoded = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 18);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(decoded, 231));
                }
            }

            try {
                // Every table becomes an entry through createLinkInfo, which keeps its position.
                UriReference[] tables = source.getTables();
                int key = ClientStreamTracer$1.equals();
                String decoded = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 92);
                ClientStreamTracer$1.equals(decoded, -22);
                // An empty table list is treated like a missing file and falls back too.
                if (tables.length == 0) {
                    throw new FileNotFoundException();
                }
                ArrayList<TableOfContentsEntry> list = new ArrayList<>(tables.length);
                for (UriReference table : tables) {
                    list.add(createLinkInfo(table));
                }
                return list;
            } catch (IOException e) {
                // fall back to the navigation points below
            }
        }

        // The fallback reads the source's navigation points.
        NavPoint[] navPoints = source.getFields();
        int key = ClientStreamTracer$1.equals();
        String decoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 53);
        ClientStreamTracer$1.equals(decoded, 3111);
        ArrayList<TableOfContentsEntry> list = new ArrayList<>(navPoints.length);
        for (UriReference navPoint : navPoints) {
            String title = navPoint.name;
            int titleKey = ClientStreamTracer$1.equals();
            String titleDecoded = titleKey * 5 % titleKey != 0 ? StringDecoder.decode(106, "") : "";
            ClientStreamTracer$1.equals(titleDecoded, 4);
            Uri uri = navPoint.uri;
            int uriKey = ClientStreamTracer$1.equals();
            String uriDecoded = uriKey * 3 % uriKey == 0 ? "" : StringDecoder.decode(103, "");
            ClientStreamTracer$1.equals(uriDecoded, 103);
            // Navigation points have no position, so each entry gets 0, unlike createLinkInfo,
            // which keeps the reference's position.
            list.add(new TableOfContentsEntry(title, uri, 0));
        }
        return list;
    }

    /**
     * Scrolls the page view to the point unless a selection is being made, then runs
     * startKeywordSearch with an empty string on both paths.
     */
    public final void scrollPage(float arg1, float arg2) {
        BookPageView var5 = this.pageView;
        if (var5 != null) {
            // While selecting, there is no scroll; startKeywordSearch then acts on the selection.
            if (var5.isSelecting()) {
                this.startKeywordSearch("");
                return;
            }

            BookPageView var7 = this.pageView;
            if (var7 != null) {
                // After the scroll, startKeywordSearch("") dismisses the highlight popup and, with
                // no selection, clears the selection state and shows the keyword popup at its
                // default place if it is not already visible.
                var7.scrollToPoint(arg1, arg2);
                this.startKeywordSearch("");
                return;
            }

            int key = StringDecoder.seed();
            String decoded = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 60) : "";
            Checks.throwUninitialized(StringDecoder.decode(3, decoded));
            throw null;
        }

        int key = StringDecoder.seed();
        String decoded = (key << 2) % key != 0 ? StringDecoder.decode(115, "") : "";
        Checks.throwUninitialized(StringDecoder.decode(41, decoded));
        throw null;
    }

    public final String getBookId() {
        return getBook().getBookId();
    }

    public final String getContentId() {
        return getBook().getContentId();
    }

    /**
     * The lazily read title string.
     */
    public final String getBookTitle() {
        return (String) this.lazyStateB.getValue();
    }

    /**
     * Dismisses an open highlight popup first. A non-empty s opens the keyword popup with s at
     * once. With an empty s, an existing selection is read through observeSelection and handed to
     * EpubViewerListener kind 0; without one, the selection is cleared and the keyword popup is
     * shown at its default place unless its container is already visible.
     */
    public final void startKeywordSearch(String s) {
        HighlightPopupView highlightPopupView = this.highlightPopup;
        if (highlightPopupView == null) {
            Checks.throwUninitialized(StringDecoder.decode(4, ""));
            throw null;
        }
        // The popup being open or not decides only whether it is dismissed; the search steps after
        // it run either way.
        if (highlightPopupView.isPopupShowing()) {
            HighlightPopupView highlightPopupView2 = this.highlightPopup;
            if (highlightPopupView2 != null) {
                highlightPopupView2.dismiss();
            } else {
                Checks.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
        }
        // A non-empty search string skips the selection steps entirely.
        if (s.length() > 0) {
            KeywordSearchPopupView keywordSearchPopupView = this.keywordSearchPopup;
            if (keywordSearchPopupView != null) {
                keywordSearchPopupView.show(s);
                return;
            } else {
                Checks.throwUninitialized(StringDecoder.decode(5, ""));
                throw null;
            }
        }
        BookPageView bookPageView = this.pageView;
        if (bookPageView == null) {
            Checks.throwUninitialized(StringDecoder.decode(385, ""));
            throw null;
        }
        // The selection is read before deciding, since it decides between reading the text and
        // opening the popup.
        Uri selectionRange = bookPageView.getSelectionRange();
        BookPageView bookPageView2 = this.pageView;
        // A text selection exists: search with the selected range
        if (selectionRange != null) {
            if (bookPageView2 == null) {
                Checks.throwUninitialized(StringDecoder.decode(28, ""));
                throw null;
            }
            // EpubViewerListener kind 0 receives the text of the selected range.
            bookPageView2.observeSelection(selectionRange, new EpubViewerListener(this, (byte) 0));
            return;
        }
        if (bookPageView2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(51, ""));
            throw null;
        }
        // With no selection, clearSelection resets the page view's selection state before the
        // popup opens.
        bookPageView2.clearSelection();
        KeywordSearchPopupView keywordSearchPopupView2 = this.keywordSearchPopup;
        if (s.length() != 0) {
            if (keywordSearchPopupView2 == null) {
                Checks.throwUninitialized(StringDecoder.decode(98, ""));
                throw null;
            }
            keywordSearchPopupView2.show(s);
            return;
        }
        if (keywordSearchPopupView2 == null) {
            Checks.throwUninitialized(StringDecoder.decode(3, ""));
            throw null;
        }
        // 0 is View.VISIBLE; an INVISIBLE or GONE container makes the popup show at its default
        // position.
        if (keywordSearchPopupView2.popupContainer.getVisibility() != 0) {
            KeywordSearchPopupView keywordSearchPopupView3 = this.keywordSearchPopup;
            if (keywordSearchPopupView3 != null) {
                keywordSearchPopupView3.showAtDefaultPosition();
                return;
            } else {
                Checks.throwUninitialized(StringDecoder.decode(1769, ""));
                throw null;
            }
        }
    }

    public final SystemBarsState getSystemBarsState() {
        return this.systemBarsState;
    }

    public final ReaderViewModel getViewModel() {
        return (ReaderViewModel)((AppController)this.viewModel).getValue();
    }

    // A tap took the viewer back to plain reading (ReaderGestureListener): the menus over the page go.
    public final void onDisplayModeChanged() {
        getViewModel().hideMenu();
    }

    // The view model's search events (EpubViewerEventCollector kind 9): the search results screen, or the keyword
    // search popup at its usual place.
    public final void showSearchResults() {
        showFragment(null, unnamed.SearchFragment.class);
    }

    /**
     * Shows the keyword search popup at its default position; an unbound popup throws.
     */
    public final void showKeywordSearch() {
        KeywordSearchPopupView popup = this.keywordSearchPopup;
        if (popup == null) {
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 4));
            throw null;
        }
        popup.showAtDefaultPosition();
    }

    // A progress dialog with the given text while the menus report loading; one at a time.
    public final void showProgress(String text) {
        // Any dialog already shown is dismissed first, so progressDialog always refers to the one
        // on screen.
        hideProgress();
        LoadingDialog dialog = new LoadingDialog(this, 2131951616);
        View view = ((LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493262, null, false);
        ((TextView) view.findViewById(2131298197)).setText(text);
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity 17 is Gravity.CENTER.
            window.setGravity(17);
        }
        dialog.setContentView(view);
        // It cannot be cancelled, so only hideProgress removes it.
        dialog.setCancelable(false);
        dialog.show();
        this.progressDialog = dialog;
    }

    /**
     * With no dialog it only clears the field; a dialog already dismissed is not dismissed again.
     */
    public final void hideProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        this.progressDialog = null;
    }

    public final void showToast(int v) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, this.getString(v), 0).show();
    }

    /**
     * Sends the parsed Uri in an intent with a fixed action.
     */
    public final void openUrl(String s) {
        Uri data = Uri.parse(s);
        Intent intent0 = new Intent(StringDecoder.decode(190, ""), data);
        // When no activity can handle the intent, ActivityNotFoundException is caught and nothing
        // happens.
        try {
            this.startActivity(intent0);
        }
        catch(ActivityNotFoundException unused_ex) {
        }
    }

    /**
     * Shows a centred message dialog with the text resource v, which the user can cancel by a back
     * press or an outside touch, then launches TaggedSuspendLambda kind 5 with the dialog on
     * DefaultDispatcher.instance.
     */
    public final void showMessageDialog(int v) {
        Dialog dialog0 = new LoadingDialog(this, 0x7F130000);
        View view0 = ((LayoutInflater)this.getSystemService(StringDecoder.decode(9, ""))).inflate(0x7F0C018E, null, false);
        // The layout parameters -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog0.addContentView(view0, new ViewGroup.LayoutParams(-1, -2));
        ((TextView)view0.findViewById(0x7F090795)).setText(v);
        Window window0 = dialog0.getWindow();
        if(window0 != null) {
            window0.setGravity(17);
        }
        dialog0.setContentView(view0);
        // Unlike showProgress, this dialog can be cancelled and closes on an outside touch.
        dialog0.setCancelable(true);
        dialog0.setCanceledOnTouchOutside(true);
        dialog0.show();
        kotlinx.coroutines.CoroutineScope scope = BitUtils.scopeOf(this);
        // The task gets the dialog itself and runs in the activity's scope, so it ends with the
        // activity.
        BitUtils.launch(scope, DefaultDispatcher.instance, null, new TaggedSuspendLambda(dialog0, null, (byte) 5), 2);
    }

    /**
     * Waits for the page-jump history view to be laid out, loads a page number for the history Uri
     * through LoadThumbnailTask under ioScope, then sets the history seek bar. Label 0 starts,
     * label 1 resumes after the layout, label 2 resumes after the load.
     */
    public final Object updateProgressBar(PageIndicatorSourceData pageState, Continuation continuation)
    {
        UpdateProgressContinuation c;
        if (continuation instanceof UpdateProgressContinuation
                && (((UpdateProgressContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UpdateProgressContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UpdateProgressContinuation(this, continuation);
        }
        Object result = c.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = c.label;
        // The page state is kept in the frame before each suspension, since the resume reads it
        // back from there.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            PageJumpHistoryFrameLayout pageJumpHistory = this.pageJumpHistory;
            if (pageJumpHistory == null) {
                int key = StringDecoder.nextKey();
                String name = (key << 2) % key != 0 ? StringDecoder.decode(24, "") : "";
                Checks.throwUninitialized(StringDecoder.decode(6, name));
                throw null;
            }
            // The page state goes into the frame before the layout wait.
            c.channel = pageState;
            c.label = 1;
            // JsonUtils.awaitLayout suspends until the frame is laid out, so the seek bar has its
            // size when it is set.
            if (JsonUtils.awaitLayout(pageJumpHistory, c) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            pageState = c.channel;
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            pageState = c.channel;
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.nextKey();
            String name = key * 3 % key != 0 ? StringDecoder.decode(21, "") : "";
            throw new IllegalStateException(StringDecoder.decode(96, name));
        }
        // At label 0 or 1 the load still has to run; at label 2 result already holds its page
        // number.
        if (label != 2) {
            final Uri uri = pageState.pageHistory;
            c.channel = pageState;
            c.label = 2;
            // The load runs through launchCollect with the ioScope mutex; the history Uri is given
            // to LoadThumbnailTask kind 0.
            result = launchCollect(this.ioScope, new LoadThumbnailTask(this, uri, (byte) 0), c);
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        Integer pageNumberResult = (Integer) result;
        // A null result counts as -1, meaning no page.
        int pageNumber = pageNumberResult == null ? -1 : pageNumberResult;
        final PageJumpHistoryFrameLayout pageJumpHistory = this.pageJumpHistory;
        // With no page (-1 or lower), the history view is removed from the frame and the field
        // cleared.
        if (pageNumber <= -1) {
            if (pageJumpHistory == null) {
                int key = StringDecoder.nextKey();
                String name = key * 5 % key != 0 ? StringDecoder.decode(63, "") : "";
                Checks.throwUninitialized(StringDecoder.decode(-3, name));
                throw null;
            }
            View historyView = pageJumpHistory.historyView;
            if (historyView != null) {
                pageJumpHistory.removeView(historyView);
            }
            // Clearing the field means a later call does not try to remove the same view again.
            pageJumpHistory.historyView = null;
            return Unit.INSTANCE;
        }
        if (pageJumpHistory == null) {
            int key = StringDecoder.nextKey();
            String name = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 26) : "";
            Checks.throwUninitialized(StringDecoder.decode(32, name));
            throw null;
        }
        final int pageCount = pageState.pageCount;
        final BookBounds direction = pageState.bookBounds;
        SeekBar seekBar = pageJumpHistory.seekBar;
        int key = StringDecoder.nextKey();
        String name = (key << 2) % key == 0 ? "" : StringDecoder.decode(38, "");
        StringDecoder.decode(825, name);
        direction.getClass();
        // A page number of 0, or no page count, leaves the bar as it is.
        if (pageNumber <= 0 || pageCount <= 0) {
            return Unit.INSTANCE;
        }
        // The bar counts from 0: page 5 of 200 gives max 199 and progress 4.
        seekBar.setMax(pageCount - 1);
        seekBar.setProgress(pageNumber - 1);
        // Any direction other than left-to-right lays the bar out right-to-left.
        if (direction != BookBounds.LEFT_TO_RIGHT) {
            // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR.
            seekBar.setLayoutDirection(1);
        } else {
            seekBar.setLayoutDirection(0);
        }
        // DispatchTask2 kind 13 is posted so it runs after the bar has taken the new values.
        seekBar.post(new DispatchTask2(pageJumpHistory, (byte) 13));
        return Unit.INSTANCE;
    }

    /**
     * Scroll mode never uses spreads; otherwise the dualPage setting decides.
     */
    public final boolean isSpreadLayout()
    {
        boolean scrollMode = ((BookFormat) this.getViewModel().component.format.getValue()).scrollMode;
        if (scrollMode) {
            return false;
        }
        return this.getReaderSettings().dualPage;
    }

    // Vertical (top to bottom) or horizontal writing of the reflowed text.
    public final void setVerticalWriting(boolean vertical) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView == null) {
            Checks.throwUninitialized("");
            throw null;
        }
        bookPageView.getConfiguration().orientation = vertical ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        MutableStateFlow format = getViewModel().component.format;
        // The format flow gets the same flag, so the view model's readers of the format see the
        // change.
        format.setValue(((BookFormat) format.getValue()).withVerticalWriting(vertical));
    }

    /**
     * openBookFromIntent resets this flag to false and startViewer sets it to true.
     */
    public final void applyReadyState(boolean ready) {
        getViewModel().readyState.setValue(ready);
    }

    // The size of the area that the pages are laid out in; 0 until it is laid out.
    public final int getViewportWidth() {
        ViewGroup container = this.contentContainer;
        return container == null ? 0 : container.getWidth();
    }

    public final int getViewportHeight() {
        ViewGroup container = this.contentContainer;
        return container == null ? 0 : container.getHeight();
    }

    /**
     * True unless the activity is changing configuration; during a configuration change it is true
     * only when the activity is also finishing. Example: a rotation gives false, and finishing
     * after the back key gives true.
     */
    public final boolean isFinalDestroy() {
        if (!this.isChangingConfigurations()) {
            return true;
        }
        return this.isFinishing();
    }

    /**
     * Matches the page's highlights against the stored records. Label 0 collects the highlight ids
     * on the page, adds them as search words and fetches the records through
     * FetchBookmarksCoroutine. Label 1 loads each record into the page as a HighlightEntry, and
     * label 2 removes the page ids that no loaded record's sourceId matches.
     */
    public final Object syncHighlightsWithPage(Continuation continuation) {
        EpubViewerContinuation3 cont;
        if (continuation instanceof EpubViewerContinuation3) {
            cont = (EpubViewerContinuation3) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new EpubViewerContinuation3(this, continuation);
            }
        } else {
            cont = new EpubViewerContinuation3(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List searchWordList;
        List pageBookmarks;
        EpubViewerActivity self;
        resumed:
        {
            switch (cont.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    BookPageView pageViewLocal = this.pageView;
                    String[] wordsArray;
                    if (pageViewLocal != null) {
                        String highlightData = pageViewLocal.getTextHighlightData();
                        highlightData.getClass();
                        // Data that does not parse gives an empty id list, so no search words are
                        // added.
                        JSONArray highlights = DialogUtil.parseJsonArray(highlightData);
                        if (highlights != null) {
                            // KeyOptions kind 2 takes one string field from each highlight object.
                            ArrayList searchWords = DialogUtil.mapArray(highlights, new KeyOptions((byte) 2));
                            searchWordList = new ArrayList();
                            for (Object item : searchWords) {
                                String s = (String) item;
                                s.getClass();
                                // Empty ids and one fixed value are left out of both the search
                                // words and the later comparison.
                                if (s.length() > 0 && !s.equals(ClientStreamTracer$1.equals("", 38))) {
                                    searchWordList.add(item);
                                }
                            }
                        } else {
                            searchWordList = EmptyList.INSTANCE;
                        }
                        wordsArray = (String[]) searchWordList.toArray(new String[0]);
                    } else {
                        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 107));
                        throw null;
                    }
                    // The ids are added as search terms before the records are fetched.
                    this.setSearchWords(wordsArray);
                    TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
                    DefaultDispatcher mainDispatcher = DefaultDispatcher.INSTANCE;
                    self = this;
                    FetchBookmarksCoroutine scopeBlock = new FetchBookmarksCoroutine(self, null, (byte) 2);
                    cont.items = searchWordList;
                    cont.label = 1;
                    // The records are fetched with withContext on DefaultDispatcher.INSTANCE, and
                    // the id list is kept in the frame for the resume.
                    result = BuildersKt.withContext(mainDispatcher, scopeBlock, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    searchWordList = cont.items;
                    ResultKt.throwOnFailure(result);
                    break;
                // Label 2 skips the loading and goes straight to removing stale ids, with both
                // lists read back from the frame.
                case 2:
                    pageBookmarks = (List) cont.savedState;
                    searchWordList = cont.items;
                    ResultKt.throwOnFailure(result);
                    break resumed;
                default:
                    throw new IllegalStateException(ClientStreamTracer$1.equals("", 6));
            }
            // The fetched records; a null list counts as empty, and then every id on the page
            // counts as stale.
            List wordList = (List) result;
            if (wordList != null) {
                ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(wordList, 10));
                Iterator iter = wordList.iterator();
                while (iter.hasNext()) {
                    CacheRecord cachePage = (CacheRecord) iter.next();
                    // Each record's colour, name and note become a HighlightEntry.
                    converted.add(new HighlightEntry(cachePage.getColor(), cachePage.name, cachePage.note, ClientStreamTracer$1.equals("", 147)));
                }
                pageBookmarks = converted;
            } else {
                // Example: page ids [a, b, c] and records with sourceIds [a, c] remove only b.
                pageBookmarks = EmptyList.INSTANCE;
            }
            HighlightEntry[] pageNumbers = (HighlightEntry[]) pageBookmarks.toArray(new HighlightEntry[0]);
            self = this;
            cont.items = searchWordList;
            cont.savedState = pageBookmarks;
            cont.label = 2;
            // After loadPagesSuspend, label 2 brings the resume straight to the comparison.
            if (self.loadPagesSuspend(pageNumbers, cont) == suspended) {
                return suspended;
            }
        }

        // The sourceIds of the loaded entries form the set of ids that are kept.
        ArrayList picked = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageBookmarks, 10));
        for (Object bookmark : pageBookmarks) {
            picked.add(((HighlightEntry) bookmark).sourceId);
        }

        // highlight ids on the page that no stored record backs
        ArrayList relevantWords = new ArrayList();
        for (Object word : searchWordList) {
            String wrd = (String) word;
            if (!picked.contains(wrd)) {
                relevantWords.add(word);
            }
        }

        // Each stale id is removed from the page view's highlight data with removeTextHighlight.
        for (Object word : relevantWords) {
            String staleId = (String) word;
            staleId.getClass();
            this.removeTextHighlight(staleId);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every touch goes to the gesture detector first. The return value still comes from the normal
     * dispatch, so the detector's answer never changes how the event is handled.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        StringDecoder.decode(53, "");
        motionEvent.getClass();
        ((GestureDetector)this.coroutineScope.getValue()).onTouchEvent(motionEvent);
        // The normal dispatch then goes on to the views and to onTouchEvent.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Reads every record of the book, turns each into a RequestConfig list row, publishes the rows
     * on the view model's bookmarks, then restarts LoadPagesCoroutine with the new rows.
     */
    public final void refreshBookmarkList() {
        // A new DAO is made for each refresh; all rows of the current book are read.
        List bookmarkList = DatabaseUpgradeHelper.createReadingDao(this).findAll(getBookId());
        String fmt = getString(2131887713);
        StringDecoder.decode(115, "");
        fmt.getClass();

        // The date format pattern comes from a string resource; every record's date is formatted
        // with it.
        ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookmarkList, 10));
        for (Object o : bookmarkList) {
            CacheRecord bookmark = (CacheRecord) o;
            String ref = bookmark.name;
            StringDecoder.decode(465, "");
            ref.getClass();
            String txt = bookmark.note;
            StringDecoder.decode(113, "");
            txt.getClass();
            String color = bookmark.code;
            StringDecoder.decode(130, "");
            color.getClass();
            // The record colour is made opaque: 0x00FF0000 becomes 0xFFFF0000.
            int colorInt = bookmark.getColor() | 0xFF000000;
            String extra = bookmark.extra;
            if (extra == null) {
                extra = "";
            }
            // A null extra counts as empty, and hasExtra is true only when some extra text is
            // left.
            boolean hasExtra = !extra.isEmpty();
            // DateFormat.format applies the resource pattern to the record's date.
            String datStr = DateFormat.format(fmt, bookmark.getDate()).toString();
            converted.add(new RequestConfig(ref, txt, color, colorInt, extra, hasExtra, "", datStr, ""));
        }

        // The list is published before the new load starts, so observers get the rows right away.
        this.getViewModel().bookmarks.setValue(converted);

        // cancel the previous load before starting a new one
        Job job = this.errorHandlerAction;
        if (job != null) {
            job.cancel(null);
        }
        kotlinx.coroutines.CoroutineScope scope = BitUtils.scopeOf(this);
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        this.errorHandlerAction = BitUtils.launch(scope, DefaultDispatcher.INSTANCE, null, new LoadPagesCoroutine(this, converted, null), 2);
    }

    /**
     * Waits for the anchor Uri and stores it as the book's last location. Returns false when there
     * is no anchor, or when the page view is not laid out and the viewport has no size; otherwise
     * resets the read position and returns true.
     */
    public final Object openBookFromUri(Continuation continuation) {
        OpenBookContinuation cont;
        if (continuation instanceof OpenBookContinuation
                && (((OpenBookContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (OpenBookContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new OpenBookContinuation(this, continuation);
        }
        Object result = cont.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            // The label is set to 1 first, so that a suspension resumes straight at the Uri check.
            result = getCurrentAnchorUriSuspend(cont);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.opaqueValue();
            String seed = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 6);
            throw new IllegalStateException(StringDecoder.decode(559, seed));
        }
        Uri uri = (Uri) result;
        String uriString = uri == null ? null : uri.toString();
        // A null or empty anchor means there is nothing to save, and the result is false without
        // changing the book.
        if (uriString == null || uriString.length() == 0) {
            return Boolean.FALSE;
        }
        // The last location is stored before the size check, so it is kept even when the method
        // then returns false.
        getBook().setLastLocation(uriString);
        int width = getViewportWidth();
        int height = getViewportHeight();
        BookPageView pageView = this.pageView;
        if (pageView != null) {
            // The viewport size only matters while the page view is not yet laid out
            if (!pageView.gestureHelper.flag && (width <= 0 || height <= 0)) {
                return Boolean.FALSE;
            }
            // The read position is reset to -1 once the location is stored.
            getBook().setReadPosition(-1L);
            BookItem item = getBook();
            boolean completed = getBook().isRead();
            int progress = getBook().getProgress();
            // A book already read stays read; otherwise 100 percent progress marks it read. The |
            // operator reads both flags.
            item.setReadToEnd(completed | progress == 100);
            return Boolean.TRUE;
        }
        int key = StringDecoder.opaqueValue();
        String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 57) : "";
        Checks.throwUninitialized(StringDecoder.decode(56, seed));
        throw null;
    }

    /**
     * Marks the viewer started and ready, then sends IDLE on the menu controller's channel;
     * onCreate collects that channel into applySheetRequest, which hides the sheet.
     */
    public final void startViewer() {
        viewerStarted = true;
        // The ready state is set before the sheet moves.
        applyReadyState(true);
        BookPageController pageController = getViewModel().component.menuController;
        // The offer goes through the same channel the menus use, so the sheet handling has one
        // path.
        IdleState idle = IdleState.IDLE;
        ((EventChannel) pageController.loadingFlag).offer(idle);
        // With the menu sheet closed, the menus over the page show again.
        getViewModel().showMenu();
    }

    /**
     * Asks IndicatorStateTask kind 0 on DefaultDispatcher.instance for a flag, then sets the
     * indicator image to one of two drawable resources.
     */
    public final Object updateIndicatorIcon(Continuation continuation) {
        EpubViewerContinuation cont;
        if (continuation instanceof EpubViewerContinuation
                && (((EpubViewerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (EpubViewerContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new EpubViewerContinuation(this, continuation);
        }
        Object result = cont.result;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = cont.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            cont.label = 1;
            TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
            // The label is set to 1 first so that the resume after the task reads its Boolean.
            result = BuildersKt.withContext(DefaultDispatcher.instance, new IndicatorStateTask(this, null, (byte) 0), cont);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            int key = StringDecoder.opaqueValue();
            String seed = (key << 1) % key == 0 ? "" : StringDecoder.decode(8, "");
            throw new IllegalStateException(StringDecoder.decode(4, seed));
        }
        boolean booleanValue = (Boolean) result;
        ImageView imageView = this.indicatorImage;
        // False and true each pick a different drawable; an unbound indicator image throws on both
        // paths.
        if (!booleanValue) {
            if (imageView == null) {
                int key = StringDecoder.opaqueValue();
                String seed = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                Checks.throwUninitialized(StringDecoder.decode(-69, seed));
                throw null;
            }
            imageView.setImageResource(2131231231);
            return Unit.INSTANCE;
        }
        if (imageView == null) {
            int key = StringDecoder.opaqueValue();
            String seed = key * 3 % key != 0 ? StringDecoder.decode(59, "") : "";
            Checks.throwUninitialized(StringDecoder.decode(693, seed));
            throw null;
        }
        imageView.setImageResource(2131231230);
        return Unit.INSTANCE;
    }

    /**
     * Adds the fragment on top of those already there, with enter, exit, pop-enter and pop-exit
     * animations. The class's simple name is both its tag and its back stack name, so a back press
     * removes it.
     */
    public final void showMenuFragment(Bundle arguments, Class fragmentClass) {
        String tag = fragmentClass.getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(2130772015, 2130772017, 2130772014, 2130772018)
                .setReorderingAllowed(true)
                .add(fragmentClass, arguments, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Unlike showMenuFragment, this clears the page view's selection, pops the whole back stack
     * first and uses no animations, so the new fragment is the only one on the stack.
     */
    public final void showFragment(Bundle arguments, Class fragmentClass) {
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            int check = ClientStreamTracer$1.equals();
            Checks.throwUninitialized(ClientStreamTracer$1.equals((check << 2) % check != 0 ? ClientStreamTracer$1.equals("", 79) : "", 4));
            throw null;
        }
        // The selection is cleared before the transaction, so no selection handles stay over the
        // fragment.
        pageView.clearSelection();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        String tag = fragmentClass.getSimpleName();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(fragmentClass, arguments, tag)
                .addToBackStack(tag)
                .commit();
    }

    // The viewer is asked to start again (EpubViewerEventHandler kind 2, RestartEvent): the screen is made anew with
    // the intent it was opened with. The reason is not shown.
    public final void requestRestart(String reason) {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    public final ActivityComponentManager componentManager() {
        return getSharedComponent();
    }

    /**
     * super.onCreate runs first, so the context-available listeners and fragment restoring happen
     * before the component manager sets up its view model.
     */
    public final void onCreateInner(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initViewModel();
    }

    /**
     * Runs super.onDestroy, then clears the saved state that the component manager's view model
     * callback holds.
     */
    public final void onDestroyInner() {
        super.onDestroy();
        ViewModelCallback callback = componentManager().viewModelCallback;
        if (callback != null) {
            // The callback is only present after the view model was set up, so a null callback is
            // skipped.
            callback.savedState = null;
        }
    }

    /**
     * Handles the volume-down key. With the boldText setting off it returns false, so the key is
     * not used for the pager. With it on, the key is consumed, and only repeat counts 0, 5, 10 and
     * so on call requestStop: repeat 0 acts, repeats 1 to 4 are consumed with no action, repeat 5
     * acts.
     */
    public final boolean turnPageBackward(int sendEventCode) {
        // This setting decides for both volume keys whether the reader takes them.
        if (!getReaderSettings().boldText) {
            return false;
        }
        // Every repeat that is not a multiple of 5 is consumed with no action.
        if (sendEventCode % 5 != 0) {
            return true;
        }

        BookPageView pageView = this.pageView;
        if (pageView != null) {
            // requestStop is called on the page view, and the key counts as handled.
            pageView.requestStop();
            return true;
        }
        int key = StringDecoder.opaqueValue();
        String seed = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 76) : "";
        Checks.throwUninitialized(StringDecoder.decode(783, seed));
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getValue();
    }

    /**
     * Handles the volume-up key with the same setting and the same multiple-of-5 rule as
     * turnPageBackward; the action is goToPreviousPage.
     */
    public final boolean turnPageForward(int sendEventCode) {
        if (!getReaderSettings().boldText) {
            return false;
        }
        if (sendEventCode % 5 != 0) {
            return true;
        }

        BookPageView pageView = this.pageView;
        if (pageView != null) {
            // the page view's r(): one page back (the volume up key's turn, as in the other viewers)
            pageView.goToPreviousPage();
            return true;
        }
        int key = ClientStreamTracer$1.equals();
        String seed = (key << 2) % key == 0 ? "" : StringDecoder.decode(30, "");
        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed, 5));
        throw null;
    }

    /**
     * Resets readiness, reads the launch extras, gives the page view the protection and link
     * settings, then starts loading the book on the IO dispatcher through a BookPageController
     * that holds the book, its Uri and the extras.
     */
    public final void openBookFromIntent() {
        // reset the ready state atomically
        MutableStateFlow readyState = getViewModel().readyState;
        // The compareAndSet loop writes FALSE whatever value is there, and tries again if another
        // writer changes the flow between the read and the write.
        while (true) {
            Object current = readyState.getValue();
            if (readyState.compareAndSet(current, Boolean.FALSE)) {
                break;
            }
        }
        Intent entryIntent = getIntent();
        int seed = StringDecoder.seed();
        // The cache entry is read as a Serializable extra of class CacheEntry2; a missing extra
        // gives null.
        CacheEntry2 cacheEntry = (CacheEntry2) CommonUtils.getSerializableExtra(entryIntent, StringDecoder.decode(275, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 86)), CacheEntry2.class);
        Intent keyIntent = getIntent();
        seed = StringDecoder.seed();
        String bookKey = keyIntent.getStringExtra(StringDecoder.decode(165, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 108) : ""));
        Intent sessionIntent = getIntent();
        seed = StringDecoder.seed();
        String sessionKey = sessionIntent.getStringExtra(StringDecoder.decode(34, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 94) : ""));
        Intent sourceIntent = getIntent();
        seed = StringDecoder.seed();
        BookEntrySource bookSource = (BookEntrySource) CommonUtils.getSerializableExtra(sourceIntent, StringDecoder.decode(1517, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(10, "")), BookEntrySource.class);
        Intent linkIntent = getIntent();
        seed = StringDecoder.seed();
        String link = linkIntent.getStringExtra(StringDecoder.decode(19, (seed << 1) % seed != 0 ? StringDecoder.decode(97, "") : ""));
        if (link != null) {
            // the link is consumed only once
            Intent removeIntent = getIntent();
            seed = StringDecoder.seed();
            removeIntent.removeExtra(StringDecoder.decode(5, (seed << 2) % seed != 0 ? StringDecoder.decode(104, "") : ""));
        }
        Intent linkSourceIntent = getIntent();
        seed = StringDecoder.seed();
        String linkSource = linkSourceIntent.getStringExtra(StringDecoder.decode(6, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 99) : ""));

        // Only a protected book from the user's own books with a cache entry gets the scramble key
        // (the entry's version) and a FileScrambleListener for its source.
        if (getBook().isFromMyBook() && getBook().isProtected() && cacheEntry != null) {
            BookPageView pageView = this.pageView;
            if (pageView == null) {
                int check = ClientStreamTracer$1.equals();
                Checks.throwUninitialized(ClientStreamTracer$1.equals((check << 2) % check != 0 ? StringDecoder.decode(77, "") : "", 175));
                throw null;
            }
            // The scramble key is set before the listener, and both before the book is loaded
            // below.
            pageView.setFileScrambleKey(cacheEntry.version);
            BookPageView listenerView = this.pageView;
            if (listenerView == null) {
                int check = ClientStreamTracer$1.equals();
                Checks.throwUninitialized(ClientStreamTracer$1.equals((check << 1) % check == 0 ? "" : StringDecoder.decode(105, ""), 90));
                throw null;
            }
            listenerView.setFileScrambleListener(new FileScrambleListener(bookSource));
        }

        // When the UI state is cached, the link is URL-decoded first; Uri.decode returns null for
        // null, so a missing link stays null.
        boolean handleLinks = ((UiState2) ((StateFlowHolder) getViewModel().component.store.uiState).flow.getValue()).cached;
        if (handleLinks) {
            link = Uri.decode(link);
        }
        // Every non-empty link goes to the view model as the pending link; pendingRequest is set
        // only for a link that matches the pattern and has an empty source.
        if (link != null && link.length() != 0) {
            getViewModel().setPendingLink(link);
            seed = StringDecoder.seed();
            String linkPattern = StringDecoder.decode(5, (seed << 1) % seed == 0 ? "" : StringDecoder.decode(48, ""));
            seed = StringDecoder.seed();
            StringDecoder.decode(33, seed * 5 % seed != 0 ? StringDecoder.decode(47, "") : "");
            Pattern pattern = Pattern.compile(linkPattern);
            seed = StringDecoder.seed();
            StringDecoder.decode(899, (seed << 2) % seed != 0 ? StringDecoder.decode(114, "") : "");
            int check = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(check * 5 % check == 0 ? "" : ClientStreamTracer$1.equals("", 5), 41);
            seed = StringDecoder.seed();
            StringDecoder.decode(107, (seed << 2) % seed == 0 ? "" : StringDecoder.decode(19, ""));
            // only a matching link without a source opens at a given page
            if (pattern.matcher(link).matches() && "".equals(linkSource)) {
                seed = StringDecoder.seed();
                String linkType = StringDecoder.decode(92, seed * 3 % seed == 0 ? "" : StringDecoder.decode(76, ""));
                seed = StringDecoder.seed();
                String linkMode = StringDecoder.decode(3, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 8) : "");
                pendingRequest = new HighlightEntry(-1761637376, linkType, link, linkMode);
            }
        }

        // Outside preview mode, a key resolved by DeviceUtil.resolveKey for this book becomes the
        // page view's currentBookPath; a null key leaves it unchanged.
        boolean keyDisabled = ((UiState2) ((StateFlowHolder) getViewModel().component.store.uiState).flow.getValue()).preview;
        if (!keyDisabled) {
            // The key is resolved with the application context, not the activity's.
            String deviceKey = DeviceUtil.resolveKey(getApplicationContext(), getBookId());
            if (deviceKey != null) {
                BookPageView pageView = this.pageView;
                if (pageView == null) {
                    seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(867, seed * 3 % seed == 0 ? "" : StringDecoder.decode(81, "")));
                    throw null;
                }
                // The path is set before loading starts, so the loader sees it.
                pageView.currentBookPath = deviceKey;
            }
        }

        BookItem bookItem = getBook();
        Uri uri = (Uri) bookUriFlow.getValue();
        // The controller bundles the book, its Uri and the four extras read above.
        BookPageController controller = new BookPageController(bookItem, uri, bookKey, cacheEntry, sessionKey, bookSource);
        kotlinx.coroutines.CoroutineScope scope = BitUtils.scopeOf(this);
        EpubViewerEventHandler eventHandler = new EpubViewerEventHandler(this, (byte) 12);
        seed = StringDecoder.seed();
        StringDecoder.decode(4, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 31) : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(60, (seed << 1) % seed != 0 ? StringDecoder.decode(51, "") : "");
        seed = StringDecoder.seed();
        StringDecoder.decode(-75, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 80) : "");
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        // Loading runs on DefaultDispatcher.io in the activity's scope, and its outcome goes to
        // EpubViewerEventHandler kind 12.
        BitUtils.launch(scope, DefaultDispatcher.io, null, new SharedPrefsSuspendLambda(controller, this, eventHandler, null, (byte) 2), 2);
    }

    /**
     * Builds the screen in a fixed order: the fragment factory before super.onCreate, so restored
     * fragments use it; edge-to-edge drawing and the insets controller; the view lookups; the
     * listeners and collectors; then the settings and the opening of the book. A null at any step
     * throws through Checks.throwUninitialized.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The factory must be set before onCreateInner's super.onCreate, which restores fragments
        // through it; the instanceof check keeps a factory that is already set.
        if (!(getSupportFragmentManager().getFragmentFactory() instanceof ViewerFragmentFactory)) {
            getSupportFragmentManager().setFragmentFactory(new ViewerFragmentFactory(new ViewerActionRunner(this, (byte) 1)));
        }
        // This is where the context-available listener from the constructor and the view model
        // setup run.
        onCreateInner(bundle);
        TaskManager.current = null;
        ActivityCleaner.clear();
        // Edge to edge; both bars without a scrim (the status bar's is the default style).
        androidx.activity.EdgeToEdge.enable(this, androidx.activity.SystemBarStyle.auto(0, 0), androidx.activity.SystemBarStyle.auto(0, 0));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsStrategy = new WindowInsetsControllerCompat(window, decorView);
        this.systemBarsController = insetsStrategy;
        // Bars that are hidden come back for a moment on a swipe, with no layout change.
        insetsStrategy.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // Stops the system from drawing a contrast scrim behind the navigation bar when it is
        // transparent.
        getWindow().setNavigationBarContrastEnforced(false);
        // After setContentView, each findViewById result is checked for null with getClass() and
        // cast; a wrong or absent id fails here, in onCreate, rather than later.
        setContentView(2131493056);
        View coordinatorView = findViewById(2131297032);
        // getClass() on a null view throws NullPointerException at once.
        coordinatorView.getClass();
        this.coordinatorLayout = (CoordinatorLayout) coordinatorView;
        View pageView = findViewById(2131296781);
        pageView.getClass();
        this.pageView = (BookPageView) pageView;
        View headerContainerView = findViewById(2131297363);
        headerContainerView.getClass();
        this.rootLayout = (ViewGroup) headerContainerView;
        View headerMenuView = findViewById(2131298323);
        headerMenuView.getClass();
        this.headerMenu = (ViewerHeaderMenu) headerMenuView;
        View topContainerView = findViewById(2131298092);
        topContainerView.getClass();
        this.contentContainer = (ViewGroup) topContainerView;
        View topImage = findViewById(2131297479);
        topImage.getClass();
        this.bookmarkIcon = (ImageView) topImage;
        // The top image is the read-to-end indicator (updateIndicatorIcon).
        this.indicatorImage = this.bookmarkIcon;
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
        this.pageJumpHistory = (PageJumpHistoryFrameLayout) historyView;
        View historySpaceView = findViewById(2131297793);
        historySpaceView.getClass();
        this.spacer = (Space) historySpaceView;
        View audioContainerView = findViewById(2131296672);
        audioContainerView.getClass();
        this.audioPlayContainer = (ViewGroup) audioContainerView;
        View audioSeekBarView = findViewById(2131296671);
        audioSeekBarView.getClass();
        this.audioSeekBar = (EpubViewerAudioPlaySeekBar) audioSeekBarView;
        View overlayView = findViewById(2131297701);
        overlayView.getClass();
        this.audioPanel = overlayView;
        View overlayBackgroundView = findViewById(2131297700);
        overlayBackgroundView.getClass();
        this.audioControlView = overlayBackgroundView;
        View statusImage = findViewById(2131297425);
        statusImage.getClass();
        this.collapseButton = (ImageView) statusImage;
        View bottomSheetView = findViewById(2131296878);
        bottomSheetView.getClass();
        this.tocContainer = (ViewGroup) bottomSheetView;
        View titleView = findViewById(2131298369);
        titleView.getClass();
        this.pageInfoText = (TextView) titleView;
        View primaryButton = findViewById(2131297430);
        primaryButton.getClass();
        this.dimView = primaryButton;
        View secondaryButton = findViewById(2131297431);
        secondaryButton.getClass();
        this.bottomSheetOverlay = secondaryButton;
        ViewGroup viewGroup = this.tocContainer;
        if (viewGroup != null) {
            // BottomSheetBehavior.from throws when the view has no bottom sheet behavior, and the
            // cast requires the HandleOnlyBottomSheetBehavior subclass.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(viewGroup);
            // Every later use of the sheet goes through this behavior object.
            this.bottomSheetBehavior = (HandleOnlyBottomSheetBehavior) behavior;
            View accessoryView = findViewById(2131296871);
            accessoryView.getClass();
            this.overlayView = accessoryView;
            View accessoryImage = findViewById(2131296870);
            accessoryImage.getClass();
            this.overlayImage = (ImageView) accessoryImage;
            View searchPopupView = findViewById(2131298407);
            searchPopupView.getClass();
            this.keywordSearchPopup = (KeywordSearchPopupView) searchPopupView;
            this.jumpButton = findViewById(jp.galnorex.kreader.android.R.id.epub_viewer_view_button);
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                // Window insets are handed to EpubViewerListener kind 3.
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new EpubViewerListener(this, (byte) 3));
                // Back presses go to EpubViewerEventHandler kind 0 while this activity's lifecycle
                // is active; the callback is enabled from the start.
                OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new EpubViewerEventHandler(this, (byte) 0));
                // Three feature locks are opened here, before initializePage and
                // applyWritingDirection call FeatureLocks.requireUnlocked.
                FeatureLocks.unlock(StringDecoder.decode(1271, BA.encodedKey), StringDecoder.decode(55, ""));
                FeatureLocks.unlock(StringDecoder.decode(82, BA.encodedLabel), StringDecoder.decode(3111, ""));
                FeatureLocks.unlock(StringDecoder.decode(6, ""), StringDecoder.decode(735, ""));
                // Each LiveData observer is tied to this activity's lifecycle, so it stops when
                // the activity is destroyed; each EpubViewerEventHandler kind handles one event
                // stream.
                getViewModel().menuState.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 20), (byte) 0));
                // The coroutines launched in the activity's scope are cancelled together with that
                // scope.
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 23), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 25), 3);
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new EpubViewerCoroutine(this, null, (byte) 26), 2);
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new ViewerUpdateContinuation(this, null, (byte) 3), 2);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 28), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 4), 3);
                // A request to apply the viewer's settings again (ReaderViewModel.commands) re-applies the viewer's
                // configuration and opens the book again at the place shown (EpubViewerCoroutine kind 1).
                kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(getViewModel().commands, (value, next) ->
                        new EpubViewerCoroutine(this, (Continuation) next, (byte) 1).invokeSuspend(Unit.INSTANCE)), BitUtils.scopeOf(this));
                // Popup, utility and menu events each have their own handler kind (1, 2 and 3).
                getViewModel().popupEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 1), (byte) 0));
                getViewModel().utilityEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 2), (byte) 0));
                getViewModel().viewerMenuEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 3), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 6), 3);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 8), 3);
                // Dialog and info events go to handler kinds 4 and 5.
                getViewModel().dialogEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 4), (byte) 0));
                getViewModel().infoEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 5), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 10), 3);
                BitUtils.launch(BitUtils.scopeOf(this), Dispatchers.getMain(), null, new EpubViewerCoroutine(this, null, (byte) 12), 2);
                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerCoroutine(this, null, (byte) 14), 3);
                // Effects, such as the ReaderEffect that highlightSelection posts, go to handler
                // kind 6.
                getViewModel().effects.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 6), (byte) 0));
                BitUtils.launch(BitUtils.scopeOf(this), Dispatchers.getMain(), null, new EpubViewerCoroutine(this, null, (byte) 16), 2);
                getViewModel().layoutSpecs.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 7), (byte) 0));
                getViewModel().resultArgs.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 8), (byte) 0));
                getViewModel().viewerMessages.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 14), (byte) 0));
                getViewModel().closeEvents.observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 15), (byte) 0));
                CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null,
                        new unnamed.InputActionCollector(this, getViewModel().component.inputEvents.channel, null), 3);
                BitUtils.launch(BitUtils.scopeOf(this), DefaultDispatcher.instance, null, new EpubViewerCoroutine(this, null, (byte) 18), 2);
                // Collects the preference flow, starting from false, for as long as the activity scope lives: each time
                // the launch preferences ask for it, the viewer is launched again (EpubViewerSuspendLambda variant 1,
                // which reads the same preferences).
                StateFlowHolder preferenceFlow = (StateFlowHolder) getViewModel().controller.preferences.values;
                Boolean initialValue = Boolean.FALSE;
                BooleanCombineContinuation combine = new BooleanCombineContinuation(3, null, (byte) 0);
                TransformFlow transformFlow = new TransformFlow(initialValue, new TaggedFlow(preferenceFlow, (byte) 5), combine);
                CollectTransformFlow collectFlow = new CollectTransformFlow(transformFlow, (byte) 0);
                // variant 1 is a launch body (its invoke takes the scope), run for each value in the activity's scope
                unnamed.SuspendFunction2 flowCollector = (value, next) ->
                        new EpubViewerSuspendLambda(this, null, (byte) 1).invoke(BitUtils.scopeOf(this), next);
                // The collection is launched in the activity's scope and ends with it.
                DensityUtils.launch(new FlowOperator(collectFlow, flowCollector, (byte) 2), BitUtils.scopeOf(this));
                BookPageView pageView1 = this.pageView;
                if (pageView1 != null) {
                    // The page view's listeners are set before the book is opened, so its first
                    // events are not lost.
                    pageView1.setAnalysisListener(new EpubPageChangeListener(this));
                    BookPageView pageView2 = this.pageView;
                    if (pageView2 != null) {
                        pageView2.setDrawListener(new ActivityLifecycleTask(this, (byte) 0));
                        BookPageView pageView3 = this.pageView;
                        if (pageView3 != null) {
                            pageView3.setPageChangeListener(new PageChangeListener(this));
                            BookPageView pageView4 = this.pageView;
                            if (pageView4 != null) {
                                pageView4.setEndOfBookListener(new EndOfBookCallback(this, (byte) 0));
                                pageView4.setCustomViewListener(new EpubOverlayController(this));
                                pageView4.setExternalMediaPlayerListener(new EpubUriListener(this));
                                // EpubViewerSuspendLambda kind 5 is launched after the page view's
                                // listeners are in place.
                                BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerSuspendLambda(this, null, (byte) 5), 3);
                                // The listener is kept in a field so that onDestroy removes this
                                // same object.
                                this.bookPropertyListener = new BookPropertyChangeListener(this, (byte) 2);
                                // From here on, changes to the reader settings reach
                                // BookPropertyChangeListener kind 2.
                                getReaderSettings().addListener(this.bookPropertyListener);
                                ViewerHeaderMenu viewerHeaderMenu = this.headerMenu;
                                if (viewerHeaderMenu != null) {
                                    // The header menu's close, search and context menu buttons go
                                    // to ViewerActionRunner kinds 8, 10 and 5.
                                    viewerHeaderMenu.setOnCloseClicked(new ViewerActionRunner(this, (byte) 8));
                                    ViewerHeaderMenu viewerHeaderMenu2 = this.headerMenu;
                                    if (viewerHeaderMenu2 != null) {
                                        viewerHeaderMenu2.setOnSearchClicked(new ViewerActionRunner(this, (byte) 10));
                                        ViewerHeaderMenu viewerHeaderMenu3 = this.headerMenu;
                                        if (viewerHeaderMenu3 != null) {
                                            viewerHeaderMenu3.setOnContextMenuClicked(new ViewerActionRunner(this, (byte) 5));
                                            findViewById(2131298525).setOnClickListener(new EpubViewerClickListener(this, (byte) 2));
                                            KeywordSearchPopupView keywordSearchPopup = this.keywordSearchPopup;
                                            if (keywordSearchPopup != null) {
                                                ReaderViewModel viewModel = getViewModel();
                                                BookItem book = getBook();
                                                BookPageView pageView5 = this.pageView;
                                                if (pageView5 != null) {
                                                    ClientStreamTracer$1.equals("", 6);
                                                    ClientStreamTracer$1.equals("", 4);
                                                    book.getClass();
                                                    ClientStreamTracer$1.equals("", -111);
                                                    BookPageView bookPageView2 = pageView5;
                                                    ReaderViewModel mediaViewModel = viewModel;
                                                    BookItem bookItem = book;
                                                    // The popup gets the view model, the book and the
                                                    // page view directly, before its save and close
                                                    // listeners are set.
                                                    keywordSearchPopup.viewModel = mediaViewModel;
                                                    keywordSearchPopup.bookItem = bookItem;
                                                    keywordSearchPopup.bookPageView = bookPageView2;
                                                    KeywordSearchPopupView keywordSearchPopupView2 = this.keywordSearchPopup;
                                                    if (keywordSearchPopupView2 != null) {
                                                        // Saved search data goes to EpubViewerValueListener
                                                        // kind 1, and closing the popup goes to
                                                        // ViewerActionRunner kind 6.
                                                        keywordSearchPopupView2.setOnSaveData(new EpubViewerValueListener(this, (byte) 1));
                                                        KeywordSearchPopupView keywordSearchPopupView3 = this.keywordSearchPopup;
                                                        if (keywordSearchPopupView3 != null) {
                                                            keywordSearchPopupView3.setOnClosed(new ViewerActionRunner(this, (byte) 6));
                                                            // A search pending in the view model's state is
                                                            // shown again by posting to the popup, so it runs
                                                            // after the popup has been laid out.
                                                            Object value = getViewModel().pendingSearch.flow.getValue();
                                                            KeywordSearchState searchState = (KeywordSearchState) value;
                                                            if (searchState != null) {
                                                                View view = this.keywordSearchPopup;
                                                                if (view != null) {
                                                                    // DispatchRunnable5 kind 2 gets the pending search
                                                                    // state.
                                                                    view.post(new DispatchRunnable5(this, searchState, (byte) 2));
                                                                } else {
                                                                    Checks.throwUninitialized(StringDecoder.decode(6, ""));
                                                                    throw null;
                                                                }
                                                            }
                                                            ClientStreamTracer$1.equals("", 46);
                                                            // The annotation popup: two items always enabled,
                                                            // the optional item hidden and disabled,
                                                            // wrap-content size, focusable, closed by outside
                                                            // touches, and no background drawable.
                                                            BookshelfMenuPopup bookshelfMenuPopup = new BookshelfMenuPopup(this, null);
                                                            bookshelfMenuPopup.setContentView(LayoutInflater.from(this).inflate(2131493058, (ViewGroup) null));
                                                            bookshelfMenuPopup.getContentView().findViewById(2131298425).setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 1));
                                                            bookshelfMenuPopup.getContentView().findViewById(2131298396).setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 2));
                                                            View optionalItemView = bookshelfMenuPopup.getContentView().findViewById(2131298441);
                                                            ClientStreamTracer$1.equals("", 34);
                                                            optionalItemView.getClass();
                                                            bookshelfMenuPopup.optionalItemView = optionalItemView;
                                                            optionalItemView.setOnClickListener(new PopupItemClickListener(bookshelfMenuPopup, (byte) 0));
                                                            // 8 is View.GONE, so the optional item takes no
                                                            // space.
                                                            optionalItemView.setVisibility(8);
                                                            optionalItemView.setEnabled(false);
                                                            // -2 is WRAP_CONTENT for both the width and the
                                                            // height.
                                                            bookshelfMenuPopup.setWidth(-2);
                                                            bookshelfMenuPopup.setHeight(-2);
                                                            bookshelfMenuPopup.setFocusable(true);
                                                            bookshelfMenuPopup.setOutsideTouchable(true);
                                                            bookshelfMenuPopup.setAnimationStyle(2131951620);
                                                            bookshelfMenuPopup.setBackgroundDrawable(null);
                                                            // The popup is stored before its callbacks are set;
                                                            // each callback is a different ViewerActionRunner
                                                            // kind.
                                                            this.annotationController = bookshelfMenuPopup;
                                                            bookshelfMenuPopup.firstCallback = new ViewerActionRunner(this, (byte) 7);
                                                            bookshelfMenuPopup.secondCallback = new ViewerActionRunner(this, (byte) 9);
                                                            bookshelfMenuPopup.thirdCallback = new ViewerActionRunner(this, (byte) 12);
                                                            ViewerFooterMenu viewerFooterMenu = this.footerMenu;
                                                            if (viewerFooterMenu != null) {
                                                                // The footer's styles, table of contents, writes and
                                                                // settings buttons go to ViewerActionRunner kinds
                                                                // 21, 18, 19 and 22.
                                                                viewerFooterMenu.setOnStylesClicked(new ViewerActionRunner(this, (byte) 21));
                                                                ViewerFooterMenu viewerFooterMenu2 = this.footerMenu;
                                                                if (viewerFooterMenu2 != null) {
                                                                    viewerFooterMenu2.setOnTableOfContentsClicked(new ViewerActionRunner(this, (byte) 18));
                                                                    ViewerFooterMenu viewerFooterMenu3 = this.footerMenu;
                                                                    if (viewerFooterMenu3 != null) {
                                                                        viewerFooterMenu3.setOnWritesClicked(new ViewerActionRunner(this, (byte) 19));
                                                                        ViewerFooterMenu viewerFooterMenu4 = this.footerMenu;
                                                                        if (viewerFooterMenu4 != null) {
                                                                            viewerFooterMenu4.setOnSettingsClicked(new ViewerActionRunner(this, (byte) 22));
                                                                            ViewerFooterMenu viewerFooterMenu5 = this.footerMenu;
                                                                            if (viewerFooterMenu5 != null) {
                                                                                // The page slider's track stop, start and change go
                                                                                // to their own handlers; the change handler is
                                                                                // SwitchedFunction2 kind 0.
                                                                                viewerFooterMenu5.setOnPageSliderTrackStopped(new EpubViewerEventHandler(this, (byte) 13));
                                                                                ViewerFooterMenu viewerFooterMenu6 = this.footerMenu;
                                                                                if (viewerFooterMenu6 != null) {
                                                                                    viewerFooterMenu6.setOnPageSliderTrackStarted(new ViewerActionRunner(this, (byte) 20));
                                                                                    ViewerFooterMenu viewerFooterMenu7 = this.footerMenu;
                                                                                    if (viewerFooterMenu7 != null) {
                                                                                        viewerFooterMenu7.setOnPageSliderTrackChanged(new SwitchedFunction2(this, (byte) 0));
                                                                                        PageJumpHistoryFrameLayout pageJumpHistoryFrameLayout = this.pageJumpHistory;
                                                                                        if (pageJumpHistoryFrameLayout != null) {
                                                                                            // Picking an item in the history goes to
                                                                                            // ViewerActionRunner kind 13.
                                                                                            pageJumpHistoryFrameLayout.setOnHistorySelected(new ViewerActionRunner(this, (byte) 13));
                                                                                            BitUtils.launch(BitUtils.scopeOf(this), null, null, new EpubViewerSuspendLambda(this, null, (byte) 7), 3);
                                                                                            View view2 = this.dimView;
                                                                                            if (view2 != null) {
                                                                                                // The two overlay views close through
                                                                                                // EpubViewerClickListener kinds 0 and 1.
                                                                                                view2.setOnClickListener(new EpubViewerClickListener(this, (byte) 0));
                                                                                                View view3 = this.bottomSheetOverlay;
                                                                                                if (view3 != null) {
                                                                                                    view3.setOnClickListener(new EpubViewerClickListener(this, (byte) 1));
                                                                                                    HandleOnlyBottomSheetBehavior handleOnlyBottomSheetBehavior = this.bottomSheetBehavior;
                                                                                                    if (handleOnlyBottomSheetBehavior != null) {
                                                                                                        // A touch released on the sheet's handle goes to
                                                                                                        // ViewerActionRunner kind 3, and position changes go
                                                                                                        // to EpubViewerValueListener kind 0.
                                                                                                        handleOnlyBottomSheetBehavior.touchReleaseListener = new ViewerActionRunner(this, (byte) 3);
                                                                                                        handleOnlyBottomSheetBehavior.positionListener = new EpubViewerValueListener(this, (byte) 0);
                                                                                                        ViewGroup viewGroup2 = this.tocContainer;
                                                                                                        if (viewGroup2 != null) {
                                                                                                            // EpubViewerTask kind 0 is posted to the sheet, so
                                                                                                            // it runs after the sheet's first layout.
                                                                                                            viewGroup2.post(new EpubViewerTask(this, (byte) 0));
                                                                                                            // On a fresh start the menu controller's page view
                                                                                                            // state is IDLE; after recreation it is restored
                                                                                                            // from the pageAdapter state flow.
                                                                                                            if (bundle == null) {
                                                                                                                BookPageController menuController = getViewModel().component.menuController;
                                                                                                                IdleState idleState = IdleState.IDLE;
                                                                                                                ((MutableStateFlow) menuController.pageView).setValue(idleState);
                                                                                                            } else {
                                                                                                                BookPageController menuController2 = getViewModel().component.menuController;
                                                                                                                ((MutableStateFlow) menuController2.pageView).setValue(((StateFlowHolder) menuController2.pageAdapter).flow.getValue());
                                                                                                            }
                                                                                                            HandleOnlyBottomSheetBehavior handleOnlyBottomSheetBehavior2 = this.bottomSheetBehavior;
                                                                                                            if (handleOnlyBottomSheetBehavior2 != null) {
                                                                                                                // DialogCancelListener kind 2 follows the sheet's
                                                                                                                // state changes.
                                                                                                                DialogCancelListener sheetCallback = new DialogCancelListener(this, (byte) 2);
                                                                                                                handleOnlyBottomSheetBehavior2.addBottomSheetCallback(sheetCallback);
                                                                                                                // The menus' requests for the sheet (the menu controller's channel) move it (applySheetRequest).
                                                                                                                kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.receiveAsFlow(
                                                                                                                        ((EventChannel) getViewModel().component.menuController.loadingFlag).channel), (request, next) -> {
                                                                                                                    applySheetRequest((IdleState) request);
                                                                                                                    return Unit.INSTANCE;
                                                                                                                }), BitUtils.scopeOf(this));
                                                                                                                // The playback state flow is turned into LiveData
                                                                                                                // and observed with EpubViewerEventHandler kind 10.
                                                                                                                androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().components.playback.state.flow).observe(this, new FunctionObserver(new EpubViewerEventHandler(this, (byte) 10), (byte) 0));
                                                                                                                // EpubViewerSuspendLambda kind 10 runs on the main
                                                                                                                // dispatcher.
                                                                                                                BitUtils.launch(BitUtils.scopeOf(this), Dispatchers.getMain(), null, new EpubViewerSuspendLambda(this, null, (byte) 10), 2);
                                                                                                                // The selection listener, the handles and the
                                                                                                                // highlight popups are set before initializePage
                                                                                                                // refreshes the pages and before the book opens.
                                                                                                                initPageViewListeners();
                                                                                                                BookPageView pageView6 = this.pageView;
                                                                                                                if (pageView6 != null) {
                                                                                                                    // Taps, scrolls and scale changes go to
                                                                                                                    // ReaderGestureListener kind 0, ItemsListener and
                                                                                                                    // EpubPageListener kind 0.
                                                                                                                    pageView6.setTapEventListener(new ReaderGestureListener(this, (byte) 0));
                                                                                                                    BookPageView pageView7 = this.pageView;
                                                                                                                    if (pageView7 != null) {
                                                                                                                        pageView7.setScrollListener(new ItemsListener(this));
                                                                                                                        BookPageView pageView8 = this.pageView;
                                                                                                                        if (pageView8 != null) {
                                                                                                                            pageView8.setScaleListener(new EpubPageListener(this, (byte) 0));
                                                                                                                            initSelectionHandles();
                                                                                                                            initHighlightPopups();
                                                                                                                            // The settings are applied before the book is
                                                                                                                            // opened, so the first layout uses them.
                                                                                                                            initializePage();
                                                                                                                            // Opening the book comes last, after every listener
                                                                                                                            // and collector is in place.
                                                                                                                            openBookFromIntent();
                                                                                                                            // Flag 128 is FLAG_KEEP_SCREEN_ON: it is cleared
                                                                                                                            // when screen sleep is allowed and added otherwise.
                                                                                                                            if (PrefKeys.allowsScreenSleep(this)) {
                                                                                                                                getWindow().clearFlags(128);
                                                                                                                                return;
                                                                                                                            } else {
                                                                                                                                getWindow().addFlags(128);
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Checks.throwUninitialized(ClientStreamTracer$1.equals("", -2));
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 3));
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", -56));
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Checks.throwUninitialized(StringDecoder.decode(112, ""));
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Checks.throwUninitialized(StringDecoder.decode(3477, ""));
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Checks.throwUninitialized(StringDecoder.decode(4, ""));
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Checks.throwUninitialized(StringDecoder.decode(150, ""));
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Checks.throwUninitialized(StringDecoder.decode(-2, ""));
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Checks.throwUninitialized(StringDecoder.decode(-2, ""));
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 135));
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 6));
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 155));
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1653));
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 142));
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Checks.throwUninitialized(ClientStreamTracer$1.equals("", 21));
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Checks.throwUninitialized(ClientStreamTracer$1.equals("", 24));
                                                                throw null;
                                                            }
                                                        } else {
                                                            Checks.throwUninitialized(StringDecoder.decode(325, ""));
                                                            throw null;
                                                        }
                                                    } else {
                                                        Checks.throwUninitialized(StringDecoder.decode(5, ""));
                                                        throw null;
                                                    }
                                                } else {
                                                    Checks.throwUninitialized(StringDecoder.decode(10, ""));
                                                    throw null;
                                                }
                                            } else {
                                                Checks.throwUninitialized(StringDecoder.decode(76, ""));
                                                throw null;
                                            }
                                        } else {
                                            Checks.throwUninitialized(StringDecoder.decode(735, ""));
                                            throw null;
                                        }
                                    } else {
                                        Checks.throwUninitialized(StringDecoder.decode(6, ""));
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized(StringDecoder.decode(627, ""));
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized(StringDecoder.decode(222, ""));
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized(StringDecoder.decode(91, ""));
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized(StringDecoder.decode(1269, ""));
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized(StringDecoder.decode(-12, ""));
                    throw null;
                }
            } else {
                Checks.throwUninitialized(StringDecoder.decode(4, ""));
                throw null;
            }
        } else {
            Checks.throwUninitialized(StringDecoder.decode(-48, ""));
            throw null;
        }
    }

    /**
     * Stops the pages' media only on a final destroy, then runs the base onDestroy and tears down
     * the page view, the settings listener and the shared task state.
     */
    @Override
    public final void onDestroy() {
        // the media that the pages play (the view model's audio) stops with the viewer, as the page viewer's does
        if (isFinalDestroy()) {
            new ViewerActionRunner(this, (byte) 16).invoke();
        }
        // onDestroyInner runs super.onDestroy before the page view is reset.
        onDestroyInner();
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            // pageView was never initialized
            int key = StringDecoder.nextKey();
            String name = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 47);
            Checks.throwUninitialized(StringDecoder.decode(3, name));
            throw null;
        }
        // The page view is reset on every destroy, rotations included; an unbound page view
        // throws.
        pageView.reset();
        // Removes the listener that onCreate added to the reader settings.
        getReaderSettings().removeListener(bookPropertyListener);
        // Any progress dialog that AsyncBookTask is showing is dismissed.
        AsyncBookTask.dismissProgressDialog();
        // BookActionTask is told to stop on every destroy, configuration changes included.
        BookActionTask.stopRequested = true;
        // The static references are cleared only when the activity is really going away, so a
        // rotation leaves them for the new instance.
        if (isFinalDestroy()) {
            ViewerUtils.viewer = null;
            CoroutineLauncher.sharedLogger = null;
            FeatureFlags.instance = null;
        }
    }

    /**
     * Volume up goes to turnPageForward and volume down to turnPageBackward, each with the repeat
     * count. When they return false (setting off), false is returned without calling super, and
     * the window then changes the volume as usual.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : StringDecoder.decode(69, ""), 36);
        keyEvent.getClass();
        // Volume keys turn pages
        if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            // Repeats while the key is held come in with rising repeat counts, and turnPageForward
            // acts on every fifth one.
            return turnPageForward(keyEvent.getRepeatCount());
        }
        if (i == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return turnPageBackward(keyEvent.getRepeatCount());
        }
        // Keys other than the volume keys get the default handling.
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The key-up of a volume key is consumed exactly when its key-down was, matching onKeyDown.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 107) : "", 6);
        keyEvent.getClass();
        if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            // The same setting as in onKeyDown decides, so a consumed key press is consumed in
            // full.
            return getReaderSettings().boldText;
        }
        if (i == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return getReaderSettings().boldText;
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * Sets the view model's skip flags for this pause, then launches EpubViewerLoadCoroutine in
     * the lifecycle scope.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ReaderViewModel viewModel = getViewModel();
        // skipOnStart becomes true while seeking or when the pause is not final, such as during a
        // rotation.
        boolean finalDestroy = isFinalDestroy();
        boolean seeking = viewModel.seeking;
        boolean z = false;
        // Example: a rotation while not seeking gives finalDestroy false and so skipOnStart true;
        // a final finish while not seeking gives false.
        if (seeking || !finalDestroy) {
            z = true;
        }
        viewModel.skipOnStart = z;
        // A pause that is not final arms skipNextStop and skipNextStart. The next onStop and
        // onStart clear them with compareAndSet and skip their reading-session bookkeeping, so a
        // configuration change does not count as a new session.
        if (!finalDestroy) {
            viewModel.skipNextStop.set(true);
            viewModel.skipNextStart.set(true);
        }
        // The coroutine gets whether the pause is final and the highlightSelected flag.
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null, new EpubViewerLoadCoroutine(this, isFinalDestroy(), this.highlightSelected, null), 3);
    }

    /**
     * Logs the screen event, refreshes the pages and resumes audio; unless skipOnStart is set it
     * posts an event and offers the guide tips. It also starts reading sync for a BookRepository2
     * store, opens a stats session unless skipNextStart is armed, records the book as opened and
     * registers the store receiver.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The screen view is logged through the view model's tracker on every start.
        AppActionHandler tracker = getViewModel().tracker;
        int key = ClientStreamTracer$1.equals();
        String screenSource = key * 3 % key == 0 ? BA.baseText : ClientStreamTracer$1.equals("", 62);
        String screenName = ClientStreamTracer$1.equals(screenSource, 64);
        int key2 = ClientStreamTracer$1.equals();
        String labelSource = key2 * 3 % key2 != 0 ? StringDecoder.decode(25, "") : "";
        tracker.logThreeParamEvent(screenName, ClientStreamTracer$1.equals(labelSource, 2379), "");
        BookPageView pageView = this.pageView;
        if (pageView == null) {
            // pageView was never initialized
            int key3 = ClientStreamTracer$1.equals();
            String name = (key3 << 2) % key3 == 0 ? "" : StringDecoder.decode(118, "");
            Checks.throwUninitialized(ClientStreamTracer$1.equals(name, 92));
            throw null;
        }
        // The page statuses are refreshed on each start; an unbound page view throws.
        pageView.refreshPageStatuses();
        EpubLoader audioPlayer = (EpubLoader) getViewModel().component.loaderHolder.epubLoader;
        // The book's EpubLoader, if one is loaded, resumes playback.
        if (audioPlayer != null) {
            audioPlayer.resume(true);
        }
        ReaderViewModel viewModel = getViewModel();
        // Skipped after a non-final pause or stop, or while seeking, so a rotation posts no event
        // and offers no tips.
        if (!viewModel.skipOnStart) {
            // A pending IntValueEvent carrying the unit marker is posted to the view model.
            viewModel.pendingEvents.post(new IntValueEvent(UnitMarker.INSTANCE));
            // Collect the guide tips that still have to be shown
            Set pendingTips = SetsKt.setOf(ItemKind.BASE);
            ReaderSettings2 readerSettings = viewModel.settings;
            UiState2 value = (UiState2) ((StateFlowHolder) viewModel.component.store.uiState).flow.getValue();
            // BASE is always in the set, so the tips are set whenever the screen is not finishing
            // and not a preview; MENU, PAGE_TURN and SETTINGS are added only while not yet seen.
            if (!isFinishing()) {
                if (!value.preview) {
                    if (!readerSettings.menuGuideShown) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.MENU);
                    }
                    if (!readerSettings.pageTurnGuideShown) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.PAGE_TURN);
                    }
                    // The settings tip is also added on a first launch of the book list, even when
                    // it was seen before.
                    if (!readerSettings.settingsGuideShown || BookListActivity.firstLaunch) {
                        pendingTips = AndroidUtils.plus(pendingTips, ItemKind.SETTINGS);
                    }
                    // pendingTips always holds BASE, so it is never empty here.
                    if (!pendingTips.isEmpty()) {
                        viewModel.tips.setValue(pendingTips);
                    }
                }
            }
        }
        ReaderViewModel viewModel2 = getViewModel();
        ActionBarConfig actionBarConfig = createStoreHelper();
        String bookId = getBookId();
        int key4 = StringDecoder.nextKey();
        StringDecoder.decode(6, (key4 << 1) % key4 == 0 ? "" : StringDecoder.decode(114, ""));
        int key5 = StringDecoder.nextKey();
        StringDecoder.decode(3135, (key5 << 2) % key5 == 0 ? "" : StringDecoder.decode(84, ""));
        int key6 = StringDecoder.nextKey();
        StringDecoder.decode(3, (key6 << 1) % key6 == 0 ? "" : StringDecoder.decode(126, ""));
        bookId.getClass();
        // Reading sync runs only when the store helper is a BookRepository2, which
        // createStoreHelper returns for preview books; it runs in the view model's scope on
        // DefaultDispatcher.shared.
        if (actionBarConfig instanceof BookRepository2) {
            CoroutineUtils.launch(CoroutineScopes.getViewModelScope(viewModel2), DefaultDispatcher.shared, null, new ReadingSyncCoroutine(this, (BookRepository2) actionBarConfig, bookId, viewModel2, null), 2);
        }
        // The first page on screen, or 0 while none is laid out.
        Integer num = ArraysKt.firstOrNull(getCurrentPageNumbers());
        int intValue = num == null ? 0 : num;
        int pageCount = getPageCount();
        ReaderViewModel viewModel3 = getViewModel();
        ReadingStatsSink readingStatsSink = viewModel3.stats;
        // A session starts unless a non-final pause or stop armed skipNextStart; compareAndSet
        // reads the flag and clears it in one step.
        if (!viewModel3.skipNextStart.compareAndSet(true, false)) {
            readingStatsSink.startSession();
            boolean z3 = true;
            // The position is recorded only with a page above 0 and a page count above 0; for
            // example page 0 of 300 records nothing.
            if (intValue > 0 && pageCount > 0) {
                z3 = false;
            }
            if (!z3) {
                readingStatsSink.recordPosition(intValue, pageCount);
            }
        }
        // The book id is stored as the one opened last.
        PrefKeys.recordOpenedBook(this, getBookId());
        // The receiver listens only for StoreCommandReceiver.ACTION_COMMAND; every path of onStop
        // unregisters it, so registering and unregistering stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StoreCommandReceiver.ACTION_COMMAND);
        // 4: receiver not exported
        AndroidUtils.registerReceiver(this, this.cacheLock, intentFilter, 4);
    }

    /**
     * Sets the same skip flags as onPause, saves the position, records reading stats unless
     * skipped, stops the pages' media and audio, and unregisters the store receiver.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // The skip flags are set again here with the same rules as in onPause.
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
        // Finality is read again right before the save coroutine is launched.
        boolean finalDestroyNow = isFinalDestroy();
        boolean z2 = this.highlightSelected;
        int currentPageIndex = getCurrentPageIndex();
        int pageCount = getPageCount();
        // EpubViewerUriLoader saves the current page index and page count, whether this stop is
        // final, and the highlightSelected flag.
        CoroutineUtils.launch(CoroutineUtils.lifecycleScope(this), null, null, new EpubViewerUriLoader(this, currentPageIndex, pageCount, finalDestroyNow, z2, null), 3);
        // The page numbers and the system bar state are taken now, before the stats work below.
        int[] currentPageNumbers = getCurrentPageNumbers();
        // Whether the system bars are hidden, as InsetsController reports, goes into the stats.
        boolean systemBarsHidden = InsetsController.isHidden(this);
        ReaderViewModel viewModel2 = getViewModel();
        kotlinx.coroutines.CoroutineScope scope = viewModel2.scope;
        ReadingStatsSink readingStatsSink = viewModel2.stats;
        int key = StringDecoder.nextKey();
        StringDecoder.decode(3, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 4));
        // Stats are recorded unless skipNextStop was armed (compareAndSet clears it here) or stats
        // are disabled.
        if (!viewModel2.skipNextStop.compareAndSet(true, false) && !viewModel2.statsDisabled) {
            readingStatsSink.recordStop(pageCount, currentPageNumbers);
            // While syncing, only ViewStateCoroutine kind 0 runs; otherwise the stats are flushed
            // with the bar state and the alignment from ActionContinuation kind 6, then kind 1
            // runs.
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
            Checks.throwUninitialized(ClientStreamTracer$1.equals(name, 122));
            throw null;
        }
        // The pager is released, and media that the document was about to play is paused.
        PagerView pager = pageView.pageController;
        if (pager != null) {
            pager.releasePager();
        }
        // pendingIndex -1 means no media is pending; it is reset to -1 only after a document has
        // paused the media.
        int i = pageView.pendingIndex;
        if (i >= 0) {
            ViewerSurfaceView document = pageView.bookDocument;
            if (document != null) {
                document.pauseInternalMedia(i);
                pageView.pendingIndex = -1;
            }
        }
        // The book's EpubLoader, if one is loaded, pauses playback.
        EpubLoader audioPlayer = (EpubLoader) getViewModel().component.loaderHolder.epubLoader;
        if (audioPlayer != null) {
            audioPlayer.pause(true);
        }
        // Outside multi-window mode and configuration changes, EpubViewerTask kind 3 runs before
        // the receiver is unregistered; all three paths unregister it.
        if (isInMultiWindowMode()) {
            unregisterReceiver(this.cacheLock);
        } else if (isChangingConfigurations()) {
            unregisterReceiver(this.cacheLock);
        } else {
            // The page view's cache data is kept for the book (EpubViewerTask kind 3).
            new EpubViewerTask(this, (byte) 3).run();
            unregisterReceiver(this.cacheLock);
        }
    }

    /**
     * A true flag sets displayMode 1 and false sets 3.
     */
    public final void updateDisplayMode(boolean z) {
        BookPageView bookPageView = this.pageView;
        if (!z) {
            if (bookPageView == null) {
                Checks.throwUninitialized(StringDecoder.decode(-87, ""));
                throw null;
            }
            bookPageView.getConfiguration().displayMode = 3;
            return;
        }
        if (bookPageView == null) {
            Checks.throwUninitialized(StringDecoder.decode(3, ""));
            throw null;
        }
        bookPageView.getConfiguration().displayMode = 1;
    }

    /**
     * Sets fontSelectionMode to 1, then picks the font pair. One preset name takes the fonts from
     * the settings, a second name takes the second preset pair, and any other value, null
     * included, takes the first preset pair.
     */
    public final void applyFontPreset(String str) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            // The selection mode is set before the families, whichever pair is picked.
            bookPageView.getConfiguration().fontSelectionMode = 1;
            // The name is compared with Checks.areEqual, so a null name is allowed and takes the
            // first preset pair.
            if (!Checks.areEqual(str, ClientStreamTracer$1.equals("", 20))) {
                if (!Checks.areEqual(str, ClientStreamTracer$1.equals("", 3))) {
                    String primary = ToolbarMode.firstPresetPrimaryFont;
                    String secondary = ToolbarMode.firstPresetSecondaryFont;
                    setFontFamilies(primary, secondary);
                    return;
                }
                String primary = ToolbarMode.secondPresetPrimaryFont;
                String secondary = ToolbarMode.secondPresetSecondaryFont;
                setFontFamilies(primary, secondary);
                return;
            }
            // Fonts chosen in the reader settings (same order as moveToPosition)
            String primary = getReaderSettings().getSecondaryLanguage();
            String secondary = getReaderSettings().getPrimaryLanguage();
            setFontFamilies(primary, secondary);
            return;
        }
        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 11));
        throw null;
    }

    /**
     * g becomes both the primary and the default family, and h the secondary one.
     */
    public final void setFontFamilies(String g, String h) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            bookPageView.getConfiguration().primaryFontFamily = g;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 != null) {
                bookPageView2.getConfiguration().secondaryFontFamily = h;
                BookPageView bookPageView3 = this.pageView;
                if (bookPageView3 != null) {
                    bookPageView3.getConfiguration().defaultFontFamily = g;
                    return;
                }
                Checks.throwUninitialized(StringDecoder.decode(4, ""));
                throw null;
            }
            Checks.throwUninitialized(StringDecoder.decode(-19, ""));
            throw null;
        }
        Checks.throwUninitialized(StringDecoder.decode(102, ""));
        throw null;
    }

    /**
     * A size of 0 or less is rejected through ThrowingAdapter.throwIllegalArgument before anything
     * changes. Otherwise the size is stored and the text scale follows it through
     * applyZoomSettings with mask 1.
     */
    public final void setFontSize(int c) {
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            TextStyle configuration = bookPageView.getConfiguration();
            // For example 0 or -4 is rejected, while 16 is stored as the font size.
            if (c <= 0) {
                ThrowingAdapter.throwIllegalArgument("");
                return;
            }
            configuration.fontSize = c;
            // Mask 1 takes the flag from showHeader, and the new size is passed as the scale.
            applyZoomSettings(this, false, c, 1);
            return;
        }
        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 1023));
        throw null;
    }

    /**
     * Books that are not previews use the context DAO; preview books get a BookRepository2 over
     * the writable database, opened while holding the DatabaseUpgradeHelper class lock.
     */
    @Override
    public final ActionBarConfig createStoreHelper() {
        // loadBookIfNotBusy and onStart call this on each use, so each call makes a new store
        // object.
        boolean z = getBook().isPreview();
        if (!z) {
            return DatabaseUpgradeHelper.createContextDao(this);
        }
        // Sample books are read from the writable book database
        BookRepository2 database;
        // Two callers cannot open the writable database through this method at the same moment.
        synchronized (DatabaseUpgradeHelper.class) {
            database = new BookRepository2(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        }
        return database;
    }

    /**
     * Applies the letterSpacing setting as the layout mode for the margins first, then sets both
     * optionEnabled and optionActive to the same value.
     */
    public final void setOptionEnabled(boolean enabled) {
        // initializePage calls this before the format branches, so the margins are set before
        // everything else.
        applyLayoutMode(getReaderSettings().letterSpacing);
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            bookPageView.getConfiguration().optionEnabled = enabled;
            BookPageView bookPageView2 = this.pageView;
            if (bookPageView2 != null) {
                bookPageView2.getConfiguration().optionActive = enabled;
                return;
            }
            Checks.throwUninitialized(StringDecoder.decode(-58, ""));
            throw null;
        }
        Checks.throwUninitialized(StringDecoder.decode(-29, ""));
        throw null;
    }

    /**
     * Presets 1, 2 and 3 mean 80, 100 and 150 percent; any other value takes the percentage from
     * the margin setting.
     */
    public final void applyLineSpacing(int i) {
        int i2;
        // For example 2 means 100 percent, while 0 or 7 take the percentage from the margin
        // setting.
        if (i == 1) {
            i2 = 80;
        } else if (i == 2) {
            i2 = 100;
        } else if (i == 3) {
            i2 = 150;
        } else {
            i2 = getReaderSettings().margin;
        }
        // The factor is 1 + percent × 0.75 / 100: 80 gives 1.6, 100 gives 1.75 and 150 gives
        // 2.125.
        BookPageView bookPageView = this.pageView;
        if (bookPageView != null) {
            // Percentage turned into a line-height factor
            bookPageView.getConfiguration().lineHeight = i2 * 0.01F * 0.75F + 1.0F;
            return;
        }
        Checks.throwUninitialized(ClientStreamTracer$1.equals("", 35));
        throw null;
    }

    /**
     * Turns percentages into PageMargins2 values: left and right are scaled by 10/100 and top and
     * bottom by 14/100, then truncated; hasMargin adds 10 to the top and bottom.
     */
    public final void setViewportRect(final int left, final int top, final int right, final int bottom,
            final boolean hasMargin) {
        final float leftMargin = (left * 0.01F * 10);
        final float topMargin = (top * 0.01F * 14);
        final float rightMargin = (right * 0.01F * 10);
        final float bottomMargin = (bottom * 0.01F * 14);
        // Example: 50, 20, 50, 20 with hasMargin give about 5 for the sides and 2.8 for top and
        // bottom, truncated to 2, plus 10, which is 12.
        final int marginSize = (int) (0 + (hasMargin ? 10 : 0));

        final BookPageView pageView = this.pageView;
        if (pageView != null) {
            // The float values are truncated to int before the extra margin is added.
            PageMargins2 margins = new PageMargins2((int) leftMargin, (int) topMargin + marginSize,
                    (int) rightMargin, (int) bottomMargin + marginSize, (byte) 0);
            pageView.getConfiguration().margins = margins;
            return;
        }
        // The page view has not been set up yet
        final int seed = ClientStreamTracer$1.equals();
        final String name = (seed << 2) % seed != 0
                ? StringDecoder.decode(107, "\ud876\udf7b")
                : "fjilXhmnZdkx";
        Checks.fail(ClientStreamTracer$1.equals(name, 4));
        throw null;
    }

    @Override
    public final void onPostCreate() {}

    /**
     * Picks margin percentages by layout mode, then converts them as setViewportRect does, with
     * the smoothScroll setting adding 10 to the top and bottom.
     */
    public final void applyLayoutMode(final int layoutMode) {
        final int leftMargin;
        final int topMargin;
        final int rightMargin;
        final int bottomMargin;

        // Mode 1 gives sides 50 and top and bottom 20; mode 2 takes the sides and top from
        // MarginControlActivity's defaults with bottom 100; mode 3 gives 400 on every side; any
        // other mode reads the settings the way applyPageMargins does.
        if (layoutMode == 1) {
            leftMargin = rightMargin = 50;
            topMargin = bottomMargin = 20;
        } else if (layoutMode == 2) {
            leftMargin = MarginControlActivity.defaultSideMargin;
            rightMargin = MarginControlActivity.defaultSideMargin;
            topMargin = MarginControlActivity.defaultTopMargin;
            // Only the bottom value is fixed here. The other three are the margin screen's defaults
            // (MarginControlActivity).
            bottomMargin = 100;
        } else if (layoutMode == 3) {
            leftMargin = topMargin = rightMargin = bottomMargin = 400;
        } else {
            leftMargin = getReaderSettings().lineHeightValue;
            rightMargin = getReaderSettings().lineHeightValue;
            topMargin = getReaderSettings().fontWeight;
            bottomMargin = getReaderSettings().wordSpacing;
        }
        // Example: mode 3 gives about 40 for the sides and 56 for the top and bottom before
        // truncation, then 10 more on the top and bottom with smoothScroll on.
        final float left = (leftMargin * 0.01F * 10);
        final float top = (topMargin * 0.01F * 14);
        final float right = (rightMargin * 0.01F * 10);
        final float bottom = (bottomMargin * 0.01F * 14);
        final boolean hasMargin = getReaderSettings().smoothScroll;
        // The extra margin is added after truncation, as in setViewportRect.
        final int marginSize = hasMargin ? 10 : 0;

        final BookPageView pageView = this.pageView;
        if (pageView != null) {
            pageView.getConfiguration().margins = new PageMargins2((int) left, (int) top + marginSize,
                    (int) right, (int) bottom + marginSize, (byte) 0);
            return;
        }
        // The page view has not been set up yet
        final int seed = ClientStreamTracer$1.equals();
        final String name = (seed << 2) % seed == 0
                ? "s}|\u007fEwp}Os~k"
                : ClientStreamTracer$1.equals("D^B?AdNe\\Q'l", 41);
        Checks.fail(ClientStreamTracer$1.equals(name, 945));
        throw null;
    }

    // A keyed style fragment of the pages' body style (updateHighlightMap keeps them).
    public final void applyLocation(String key, String value) {
        updateHighlightMap(key, value);
    }

    // Colour theme of the page (1 white, 2 black, 3 sepia, 4 cream; the page viewer's applyColorTheme values).
    public final void applyTheme(int theme) {
        // Each triple holds the text colour, the secondary text colour and the page colour; themes
        // other than 2, 3 and 4 use the white triple.
        int[] colors = theme == 2 ? new int[] {-2960686, -1315861, -16777216} : theme == 3 ? new int[] {-10862316, -11521524, -1322331}
                : theme == 4 ? new int[] {-16777216, -13487491, -32} : new int[] {0, 0, -1};
        TextStyle configuration = pageView.getConfiguration();
        configuration.textColor = colors[0];
        configuration.subTextColor = colors[1];
        // With the white page colour (-1), the configuration's backgroundColor becomes 0 while
        // pageColor keeps -1; the other themes use the page colour for both.
        configuration.backgroundColor = colors[2] == -1 ? 0 : colors[2];
        configuration.pageColor = colors[2];
        // The coordinator behind the page gets the page colour too, so edges outside the page
        // match it.
        coordinatorLayout.setBackgroundColor(colors[2]);
    }

    // Two-page spread in portrait and landscape, and the spread mode (1 single, 3 spread) as the page viewer sets them.
    public final void applyReaderState(boolean spreadPortrait, boolean spreadLandscape, boolean spread) {
        TextStyle configuration = pageView.getConfiguration();
        configuration.spreadPortrait = spreadPortrait;
        configuration.spreadLandscape = spreadLandscape;
        configuration.spreadMode = spread ? 3 : 1;
    }

    /**
     * PopupController kind 0 receives the page view's selection changes.
     */
    public final void initPageViewListeners() {
        pageView.setSelectionListener(new PopupController(this, (byte) 0));
    }

    // The text selection's handles (BookTaskHandler kind 7), drawn mirrored in vertical writing.
    public final void initSelectionHandles() {
        // Both handles get the same flag, so they are always drawn for the same writing direction.
        boolean vertical = getReaderSettings().verticalLayout;
        pageView.setStartSelectionHandle(new BookTaskHandler(vertical, getResources()));
        pageView.setEndSelectionHandle(new BookTaskHandler(vertical, getResources()));
    }

    // The highlight popup (new highlight) and the highlight edit popup, each shown in its own window over the page view.
    public final void initHighlightPopups() {
        HighlightPopupView popup = new HighlightPopupView(this, null);
        popup.activity = this;
        popup.bookPageView = pageView;
        popup.highlightStore = getReaderSettings();
        popup.highlightSelection = getViewModel();
        popup.bookItem = getBook();
        // -2 for both sizes is WRAP_CONTENT, so the popup window takes the size of its content.
        popup.popupWindow = new PopupWindow(popup, -2, -2);
        this.highlightPopup = popup;
        HighlightEditPopupView editPopup = new HighlightEditPopupView(this, null);
        editPopup.pageView = pageView;
        editPopup.reader = getBook();
        editPopup.bookId = getBook().getBookId();
        editPopup.menuHelper = getViewModel();
        // The highlight records, in the book database as the page viewer keeps them.
        editPopup.listener = new CacheDatabase(DatabaseUpgradeHelper.getInstance(this).getWritableDatabase());
        this.highlightEditPopup = editPopup;
    }
}
