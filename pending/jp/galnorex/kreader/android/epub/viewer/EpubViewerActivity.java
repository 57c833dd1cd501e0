package jp.galnorex.kreader.android.epub.viewer;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.galnorex.kreader.android.epub.viewer.menu.PageJumpHistoryFrameLayout;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;
import kotlin.coroutines.Continuation;
import unnamed.BookshelfMenuPopup;
import unnamed.StartIntentSenderContract;
import unnamed.GeneratedComponent;
import unnamed.StringDecoder;
import unnamed.EpubViewerEventHandler;
import unnamed.DisplaySettingTask;
import unnamed.ErrorHandlerAction;
import unnamed.CommonUtils;
import unnamed.DecorationDefaults;
import unnamed.RegisteredLauncher;
import unnamed.DialogUtils;
import unnamed.ConnectionStrategy;
import unnamed.EpubDialogFragment;
import unnamed.EpubViewerListener;
import unnamed.TaskDispatcher;
import unnamed.BookEventListener;
import unnamed.PageFlipDialogFragment;
import unnamed.ViewerUtils;
import unnamed.StoreCommandReceiver;
import unnamed.ln4;
import unnamed.ls3;
import unnamed.ContextReadyListener;
import unnamed.BookPropertyChangeListener;
import unnamed.ActivityComponentManager;
import unnamed.AppController;
import unnamed.BaseReaderActivity;
import unnamed.Action2;
import unnamed.ViewerOverlay;
import unnamed.ConfigSource2;
import unnamed.TableOfContentsEntry;
import unnamed.TapArea;
import unnamed.ContextHolder2;
import unnamed.CoroutineScopeHolder;
import unnamed.KeyHolder;
import unnamed.UriReference;
import unnamed.TaskHandler;
import unnamed.TaskCoroutine2;
import unnamed.PageTurnDialog;
import unnamed.DeviceUtil;
import unnamed.InvalidInputException;
import unnamed.PendingViewerRequest;
import unnamed.ViewModelSourceProvider;
import unnamed.MediaViewModel;
import unnamed.ViewerActionRunner;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public static final int DEFAULT_VALUE = 0;
    public ViewGroup tocContainer;
    public TextView pageInfoText;
    public View dimView;
    public View bottomSheetOverlay;
    public HandleOnlyBottomSheetBehavior bottomSheetBehavior;
    public PageTurnDialog pageTurnDialog;
    public ConfigSource2 linkInfo;
    public PendingViewerRequest pendingRequest;
    public BookPropertyChangeListener bookPropertyListener;
    public boolean isHighlightMode;
    public BookshelfMenuPopup annotationController;
    public KeywordSearchPopupView keywordSearchPopup;
    public HighlightPopupView highlightPopup;
    public HighlightEditPopupView highlightEditPopup;
    public boolean highlightDirty;
    public View overlayView;
    public ImageView overlayImage;
    public PageFlipDialogFragment pageFlipDialog;
    public EpubDialogFragment pageController;
    public volatile ActivityComponentManager sharedComponent;
    public boolean isAnnotationMode;
    public ErrorHandlerAction errorHandlerAction;
    public CoordinatorLayout coordinatorLayout;
    public BookPageView pageView;
    public ViewGroup rootLayout;
    public ViewerHeaderMenu headerMenu;
    public ViewGroup contentContainer;
    public ImageView bookmarkIcon;
    public ViewGroup footerContainer;
    public ViewerFooterMenu footerMenu;
    public EpubViewerPageSliderBubble pageSliderBubble;
    public PageJumpHistoryFrameLayout pageJumpHistory;
    public Space spacer;
    public ViewGroup audioPlayContainer;
    public EpubViewerAudioPlaySeekBar audioSeekBar;
    public View audioPanel;
    public View audioControlView;
    public ImageView collapseButton;
    public FrameLayout overlayContainer;
    public ViewerOverlay bottomSheetPanel;
    public ConnectionStrategy connectionStrategy;
    public final Object highlightLock = new Object();
    public boolean injected = false;
    public final ln4 bookUriFlow;
    public final ln4 lazyStateB;
    public final ln4 lazyStateC;
    public final ln4 lazyStateD;
    public final AppController viewModel;
    public TapArea highlightRects;
    public final HashMap highlightMap;
    public final ArrayList pendingActions;
    public final RegisteredLauncher activityResultLauncher;
    public final ln4 coroutineScope;
    public final StoreCommandReceiver cacheLock;
    public final AtomicBoolean busyFlag;
    public final CoroutineScopeHolder ioScope;
    public final CoroutineScopeHolder eventFlow;

    public EpubViewerActivity() {
        this.addOnContextAvailableListener(new ContextReadyListener(this, (byte)2));
        this.bookUriFlow = DialogUtils.lazyOf(new ViewerActionRunner(this, (byte)0));
        this.lazyStateB = DialogUtils.lazyOf(new ViewerActionRunner(this, (byte)2));
        this.lazyStateC = DialogUtils.lazyOf(new ViewerActionRunner(this, (byte)4));
        this.lazyStateD = DialogUtils.lazyOf(new ViewerActionRunner(this, (byte)11));
        ViewerActionRunner factoryProducer = new ViewerActionRunner(this, (byte)17);
        this.viewModel = new AppController(
            ls3.a(MediaViewModel.class),
            new ViewModelSourceProvider(this, (byte)0),
            factoryProducer,
            new ViewModelSourceProvider(this, (byte)1)
        );
        this.highlightRects = new TapArea(
            new RectF(),
            new RectF(),
            new RectF(),
            new RectF()
        );
        this.highlightMap = new HashMap<>();
        this.pendingActions = new ArrayList<>();
        this.activityResultLauncher = (RegisteredLauncher) this.registerForActivityResult(new StartIntentSenderContract((byte)4), new EpubViewerListener(this, (byte)1));
        this.coroutineScope = DialogUtils.lazyOf(new ViewerActionRunner(this, (byte)26));
        this.cacheLock = new StoreCommandReceiver((BookEventListener)new TaskHandler(this, (byte)0));
        this.busyFlag = new AtomicBoolean(false);
        this.ioScope = KeyHolder.createFlag();
        this.eventFlow = KeyHolder.createFlag();
    }

    // Set bits of mask replace the arguments with the values from the viewer settings.
    public static void applyScreenBrightness(EpubViewerActivity activity, boolean auto, int level, int mask) {
        if ((mask & 0x1) != 0) {
            auto = activity.getViewerSettings().autoBrightness;
        }
        if ((mask & 0x2) != 0) {
            level = activity.getViewerSettings().brightnessLevel;
        }

        // -1 leaves the brightness to the system
        float brightness = auto ? -1.0F : 0.1F + level * 0.01F * 0.9F;

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
    }

    public static void postDeferredAction(int mask, EpubViewerActivity activity, boolean enabled) {
        if ((mask & 0x1) != 0) {
            enabled = activity.getViewerSettings().displayOptionEnabled;
        }
        int value = activity.getViewerSettings().displayOptionValue;
        if (!DeviceUtil.isRestricted()) {
            new Handler(Looper.getMainLooper()).post(new DisplaySettingTask(value, activity, enabled));
        }
    }

    public static void updateDisplayState(EpubViewerActivity activity, int mask) {
        boolean primary = (mask & 0x1) != 0 ? activity.getViewerSettings().primaryReaderFlag : false;
        boolean secondary = (mask & 0x2) != 0 ? activity.getViewerSettings().secondaryReaderFlag : true;
        activity.applyReaderState(primary, secondary, activity.isSpreadLayout());
    }

    public static final Object observeState(EpubViewerActivity activity, Continuation cont) {
        EpubViewerEventHandler action = new EpubViewerEventHandler(activity, (byte)9);
        return launchCollect(activity.ioScope, action, cont);
    }

    public static Object launchCollect(CoroutineScopeHolder scope, Action2 action, Continuation cont) {
        TaskDispatcher dispatcher = DecorationDefaults.defaultStyle;
        return ViewerUtils.runInContext(ContextHolder2.instance.dispatcher, new TaskCoroutine2(scope, action, null, (byte)3), cont);
    }

    public static TableOfContentsEntry createLinkInfo(UriReference ref) {
        String prefix = ref.key;
        Uri uri = ref.getUri();
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        int position = ref.position;
        return new TableOfContentsEntry(prefix, Objects.requireNonNull(uri), position);
    }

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

    public static void dismissHighlightAndOpen(EpubViewerActivity activity, Class fragmentClass) {
        HighlightPopupView popup = activity.highlightPopup;
        if (popup.isShowing()) {
            activity.highlightPopup.dismiss();
        }
        activity.getViewModel().clearSelection();
        activity.getViewModel().state.selection.clear();
        activity.showFragment2(null, fragmentClass);
    }
}
