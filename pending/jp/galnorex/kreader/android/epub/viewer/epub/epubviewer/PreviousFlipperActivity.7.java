package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.content.IntentFilter;
import android.os.Handler;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.AndroidUtils;
import unnamed.AppFlags;
import unnamed.AppState;
import unnamed.BaseReaderActivity;
import unnamed.BookActionTask;
import unnamed.BookItem;
import unnamed.BookRequest;
import unnamed.ByteTokenHolder;
import unnamed.ChangeRegistry;
import unnamed.ChapterGroup;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.DialogUtil;
import unnamed.FlipperAnimationListener;
import unnamed.LifecycleCallbacks;
import unnamed.MultiTaskRunnable2;
import unnamed.OrientationHelper;
import unnamed.Playback;
import unnamed.PreviousFlipperClickListener;
import unnamed.StoreCommandReceiver;
import unnamed.TaggedRunnable;
import unnamed.ViewerSettingsListener;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static int currentPage2;
    public static int bookFlag;
    public static final String bookIdExtraKey;
    public static BookRequest bookStore;
    public static long startTimeSeconds;
    public static double lastScrollRatio;
    public static Time startTime;
    public static Time currentTime;
    public static final String prefKeyFontSize;
    public final StoreCommandReceiver receiver;
    public String bookId;
    public View frontPageView;
    public ChapterGroup bookData;
    public int touchDownX = 0;
    public int displayMode;
    public BookItem bookInfo2;
    public boolean allowFinishLoad = true;
    public boolean hasPendingFlip = false;
    public int currentPage3;
    public boolean isLoading;
    public ArrayList history;
    public boolean dragging;
    public String coverPath;
    public boolean isFirstLaunch;
    public View footerBar;
    public LinearLayout containerLayout;
    public ViewerSettingsListener observer;
    public View topBar;
    public View bottomBar;
    public PreviousHeaderMenu headerMenu;
    public PreviousMenu menu;
    public OrientationHelper bookLoader;
    public boolean isClosing;

    {
        this.currentPage3 = 1;
        this.isLoading = false;
        this.history = new ArrayList();
        this.observer = null;
        this.isClosing = false;
        this.receiver = new StoreCommandReceiver(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The receiver is unregistered here only outside multi-window mode. In multi-window mode
        // the activity can stay visible while paused, so onStop unregisters it instead. Each
        // onResume registration must be matched by exactly one of the two paths.
        if (!isInMultiWindowMode()) {
            AppFlags.receiverUnregistered = true;
            unregisterReceiver(this.receiver);
        }
        // Progress is an integer percent with truncation toward zero: page 3 of 250 gives 300 /
        // 250 = 1, and page 250 of 250 gives 100. A zero page count skips this block, so there is
        // no division by zero.
        int i = this.currentPage3;
        int i2 = this.bookData.pageCount;
        if (i2 > 0) {
            if (i == i2) {
                this.bookInfo2.setFinished(true);
            }
            i = (i * 100) / i2;
            // A partly read book never shows 0 percent: page 1 of 250 gives 100 / 250 = 0, which
            // is raised to 1.
            if (i == 0) {
                i = 1;
            }
            BookItem bookItem = this.bookInfo2;
            if (bookItem != null) {
                bookItem.setProgress(i);
            }
        }
        if (this.isLoading) {
            AppState.savePage(this.currentPage3, this.bookData, new ActionHandler(this, (byte) 21));
        }
        // The sync thread runs only when the book is syncable and a network is available. In every
        // other case restartReader is called directly.
        if (this.allowFinishLoad) {
            currentTime = new Time();
            currentTime.setToNow();
            if (this.bookInfo2 == null) {
                restartReader();
            } else if (!this.bookInfo2.isSyncable()) {
                restartReader();
            } else if (!CommonUtils.isNetworkConnected(this)) {
                restartReader();
            } else {
                new Thread(new MultiTaskRunnable2((byte) 23, this, new Handler(), false)).start();
            }
        }
    }

    @Override
    public final void onResume() {
        IntentFilter localIntentFilter = new IntentFilter(StoreCommandReceiver.ACTION);
        // 4 is Context.RECEIVER_NOT_EXPORTED
        AndroidUtils.registerReceiver(this, this.receiver, localIntentFilter, 4);
        updateOrientationFlag();
        // A pending flip suppresses exactly one progress update and then clears itself, so later
        // resumes update normally.
        if (!this.hasPendingFlip) {
            updatePageProgress();
        } else {
            this.hasPendingFlip = false;
        }
        if (this.isFirstLaunch) {
            rightImage();
        }
        this.headerMenu.updatePageIndicator();
        this.menu.updateSeekBar();
        this.menu.setProgressBarVisible(true);
        setControlsEnabled(true);
        Button Dackward = (Button) this.menu.findViewById(R.id.seekbar_button_rewind);
        Button Forward = (Button) this.menu.findViewById(R.id.seekbar_button_forward);
        Dackward.setOnClickListener(new PreviousFlipperClickListener(this, (byte) 0));
        Forward.setOnClickListener(new PreviousFlipperClickListener(this, (byte) 1));
        hidePageChrome();
        String coverPathLocal = coverPath;
        ImageView coverView = (ImageView) this.findViewById(R.id.left_cover_image);
        coverView.setImageDrawable(null);
        coverView.setImageBitmap(AndroidUtils.decodeBitmap(coverPathLocal, false));
        // Draws the cover at about one third opacity: 255 / 3 = 85.
        coverView.setImageAlpha(255 / 3);
        if (bookLoader != null) {
            bookLoader.enable();
        }
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.isLoading = false;
        startTime = new Time();
        startTime.setToNow();
        if (bookInfo2.isSyncable()) {
            if (CommonUtils.isNetworkConnected(this)) {
                new Thread(new TaggedRunnable(this, (byte) 16)).start();
            }
        }
        // These statics hold per-session reading state and are reset on every start. A second
        // instance of this activity would overwrite them.
        bookStore = new BookRequest();
        startTimeSeconds = System.currentTimeMillis() / 1000L;
        lastScrollRatio = -1.0D;
        currentPage2 = 0;
        bookFlag = 0;
        history = new ArrayList();
        ChangeRegistry.register(this, new ByteTokenHolder((byte) 17));
        // Without auto sync the saved position is restored immediately. With auto sync a download
        // starts first, and the position is still restored for syncable books.
        if (!getReaderSettings().autoSync) {
            scrollPosition(bookInfo2.getLastPosition());
        } else {
            BookActionTask.startDownload(getApplicationContext(), bookId, this);
            if (bookInfo2.isSyncable()) {
                scrollPosition(bookInfo2.getLastPosition());
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Matches the multi-window case skipped in onPause, so the receiver is unregistered once
        // per resume.
        if (isInMultiWindowMode()) {
            AppFlags.receiverUnregistered = true;
            unregisterReceiver(receiver);
        }
        if (bookLoader != null) {
            bookLoader.disable();
        }

        // Global handlers and the settings listener are released only when the activity is really
        // finishing, not on a plain stop.
        if (isFinishing()) {
            DialogUtil.current = null;
            Thread.setDefaultUncaughtExceptionHandler(null);
            if (observer != null) {
                getReaderSettings().removeListener(observer);
                observer = null;
            }

            if (bookLoader != null) {
                bookLoader = null;
            }

        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int touchX = (int) event.getRawX();
        boolean touchEnabled = getReaderSettings().reverseTapZones;

        int seed = ClientStreamTracer$1.equals();
        String encoded;
        if ((seed << 2) % seed == 0) {
            encoded = "<;<";
        } else {
            encoded = ClientStreamTracer$1.equals("\ud877\ude50", 106);
        }
        // The current book id is compared with a computed string. The result swaps the swipe
        // directions and, together with reverseTapZones, the tap zone directions.
        boolean deviceSupported = getBookId().equals(ClientStreamTracer$1.equals(encoded, -18));
        switch (event.getAction()) {
            // ACTION_MOVE: a horizontal drag of more than 50 raw pixels from the down point flips
            // one page. The dragging flag stops further flips until the finger lifts.
            case 2:
                if (this.dragging) {
                    break;
                } else {
                    int deltaX = touchX - this.touchDownX;
                    // A rightward drag normally flips forward. The comparison flag reverses this.
                    if (deltaX > 50) {
                        this.dragging = true;
                        if (deviceSupported) {
                            flipBackward(getBookId());
                            return false;
                        }

                        flipForward(getBookId());
                        return false;
                    }

                    // A leftward drag normally flips backward, with the same reversal.
                    deltaX = this.touchDownX - touchX;
                    if (deltaX <= 50) {
                        break;
                    }

                    this.dragging = true;
                    if (deviceSupported) {
                        flipForward(getBookId());
                        return false;
                    }

                    flipBackward(getBookId());
                    return false;
                }
            // ACTION_DOWN returns true so that the view keeps receiving the move and up events of
            // this gesture.
            case 0:
                this.touchDownX = (int) event.getRawX();
                return true;
            // ACTION_UP: a tap is handled only when no swipe flip happened during this gesture.
            // Dragging is cleared afterwards in either case.
            case 1:
                view.performClick();
                tap:
                if (!this.dragging) {
                    // A tap inside the page view flips in one direction, and a tap inside the
                    // footer bar flips in the other. Bounds are in raw screen coordinates, the
                    // same as touchX, and are inclusive at both edges.
                    int pageWidth = frontPageView.getWidth();
                    int[] locationOnScreen = new int[2];
                    frontPageView.getLocationOnScreen(locationOnScreen);
                    int pageStart = locationOnScreen[0];
                    int pageEnd = pageWidth + pageStart;

                    boolean touchWithinPage = touchX >= pageStart && touchX <= pageEnd;
                    if (touchWithinPage) {
                        boolean isFlipEnabled = getReaderSettings().isTapEnabled(isDeviceSupported());
                        if (isFlipEnabled) {
                            // the zone's direction swaps when exactly one of the two flags is set
                            if (deviceSupported == touchEnabled) {
                                flipForward(getBookId());
                            } else {
                                flipBackward(getBookId());
                            }
                        }
                        break tap;
                    }

                    pageWidth = footerBar.getWidth();
                    locationOnScreen = new int[2];
                    footerBar.getLocationOnScreen(locationOnScreen);
                    pageStart = locationOnScreen[0];
                    pageEnd = pageWidth + pageStart;

                    touchWithinPage = touchX >= pageStart && touchX <= pageEnd;
                    if (touchWithinPage) {
                        boolean isFlipEnabled = getReaderSettings().isTapEnabled(isDeviceSupported());
                        if (isFlipEnabled) {
                            if (deviceSupported == touchEnabled) {
                                flipBackward(getBookId());
                            } else {
                                flipForward(getBookId());
                            }
                        }
                        break tap;
                    }

                    // A tap outside both zones toggles the menus. If the seek bar menu is showing,
                    // it is hidden with exit animations and controls are disabled.
                    int visible = menu.findViewById(R.id.seekbar_menu_container).getVisibility();
                    if (View.GONE != visible) {
                        menu.hideMenuItem();
                        headerMenu.setVisibility(View.GONE);
                        Animation topAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772006);
                        topAnimation.setAnimationListener(new FlipperAnimationListener(this, (byte) 0));
                        topBar.startAnimation(topAnimation);
                        Animation bottomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772005);
                        bottomAnimation.setAnimationListener(new FlipperAnimationListener(this, (byte) 1));
                        bottomBar.startAnimation(bottomAnimation);
                        setControlsEnabled(false);
                        refreshLayout();
                        break tap;
                    }

                    // Otherwise the menus are shown with entry animations, but only when tapping
                    // is enabled in the settings.
                    boolean isFlipEnabled = getReaderSettings().isTapEnabled(isDeviceSupported());
                    if (isFlipEnabled) {
                        menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_animation));
                        headerMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.header_animation_in));
                        menu.findViewById(R.id.seekbar_menu_container).setVisibility(View.VISIBLE);
                        headerMenu.setVisibility(View.VISIBLE);
                        topBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772002));
                        bottomBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772001));
                        topBar.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                        setControlsEnabled(true);
                        applyDisplayMode(true, true, false);
                    }
                }
                this.dragging = false;
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is applied again whenever focus returns, because the system bars can reappear
        // while focus is elsewhere. Which follow-up runs depends on whether the header menu is
        // visible.
        if (hasFocus) {
            CollectionUtils.applyFullscreen(this);
            if (headerMenu.getVisibility() != View.VISIBLE) {
                refreshLayout();
                scheduleDelayedAction(0L);
            } else {
                applyDisplayMode(true, true, false);
                scheduleDelayedAction(0L);
            }
        }
    }
}
