package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.BookItem;
import unnamed.ActionBarConfig;
import unnamed.ActivityAction2;
import unnamed.BarColors;
import unnamed.BaseReaderActivity;
import unnamed.BookActionTask;
import unnamed.BroadcastManagerCompat;
import unnamed.ColorScheme;
import unnamed.ConnectionStrategy;
import unnamed.DeviceUtil;
import unnamed.GestureListener2;
import unnamed.InsetsController;
import unnamed.JsonUtils;
import unnamed.LifecycleCallbacks;
import unnamed.Orientation;
import unnamed.PageMenuHelper;
import unnamed.PageTurnMode;
import unnamed.Playback;
import unnamed.ReceiverHandler;
import unnamed.SearchPopupView;
import unnamed.StringDecoder;
import unnamed.ViewActionRunnable;
import unnamed.ViewLifecycle;
import unnamed.ViewerSettingsListener;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {

    public static boolean paused;

    public BookItem settings;
    public Time startTime;
    public AlertDialog alertDialog;
    public PopupWindow popupWindow;
    
    public BookPageView pageView;

    public FrameLayout contentFrame;
    public View contentView;

    public View overlayView2;
    public int lastOrientation;
    public boolean hasPendingLoad;
    public String alternatePath;
    public int brightnessLevel;
    public double scrollRatio;
    public EpubViewerMenu menu;
    public EpubViewerHeaderMenu headerMenu;
    public GestureListener2 isResumed;
    public FrameLayout bookmarkContainer;
    public boolean isLoading;
    public ConnectionStrategy bookmarkStore2;
    public View bottomBar2;
    public View bottomBar;
    public LinearLayout bottomBar3;
    public TextView leftLabel;
    public ActionBarConfig settingsStore;

    public ViewerSettingsListener intentData = null;
    public SearchPopupView popupController = null;

    public boolean finishRequested = false;
    public int currentPage = 0;
    public int pageCount = 0;
    public boolean hasError = false;
    public String pendingUrl = null;
    public boolean hasSeenNotice = false;
    public boolean isInvalid = false;
    public boolean isDestroyed = false;

    public final PageMenuHelper uiHandler = new PageMenuHelper(this);

    public final ReceiverHandler lifecycleReceiver = new ReceiverHandler(this, (byte) 0);

    public final ReceiverHandler broadcastReceiver = new ReceiverHandler(this, (byte) 1);

    @Override
    public void onCreate(Bundle state) {
        int key = ClientStreamTracer$1.equals();
        String tag = (key << 1) % key != 0
                ? StringDecoder.decode(71, "\u0013 (>k\u001f$\"990r:'u3/;<67539d")
                : "Vfol\\bizOldxdz`l6xvZh~}i{";
        ClientStreamTracer$1.equals(tag, 6);
        super.onCreate(state);
        Window window = getWindow();
        if (window == null) {
            finish();
        } else {
            Intent intent = getIntent();
            if (intent == null) {
                finish();
            } else {
                JsonUtils.applySystemBarStyle(this, new BarColors(0, 0, ColorScheme.DEFAULT), null, 2);
                Window currentWindow = getWindow();
                View view = getWindow().getDecorView();
                bookmarkStore2 = new ConnectionStrategy(currentWindow, view);
                ((InsetsController) bookmarkStore2.impl).configureSystemBars();

                getWindow().setNavigationBarContrastEnforced(false);

                initViewer(state);
                ActivityAction2 action = new ActivityAction2(this, (byte) 13);
                b().a(this, action);
            }
        }
    }

    @Override
    public void onDestroy() {
        releaseAudioPlayer();
        pageView.h();

        BookActionTask.stopRequested = true;
        if (popupController != null) {
            SearchPopupView popup = popupController;

            View dialogLayout = popup.dialogLayout;
            View bottomPopupLayout = popup.bottomBar;

            PageViewActivity owner = popup.activity;
            if (owner.pageView != null && owner.pageView.v()) {
                owner.pageView.j();
            }

            if (popup.popupWindow != null) {
                popup.popupWindow.dismiss();
            }

            if (bottomPopupLayout.getVisibility() == View.VISIBLE) {
                owner.pageView.i();
                bottomPopupLayout.setVisibility(View.GONE);
            }

            if (dialogLayout.getVisibility() == View.VISIBLE) {
                owner.pageView.i();
                dialogLayout.setVisibility(View.GONE);
            }

            popup.state = PageTurnMode.NONE;
            popupController = null;
        }

        if (intentData != null) {
            getReaderSettings().removeListener(intentData);
            intentData = null;
        }

        setDisplayMode(0);
        isInvalid = false;
        paused = true;
        hasSeenNotice = false;

        BroadcastManagerCompat.getInstance(this).unregisterReceiver(lifecycleReceiver);
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        View menuView;
        switch (keyCode) {
            case 24:
                if (getReaderSettings().volumeKeyPaging) {
                    if (pageView == null) {
                        return true;
                    } else {
                        handleKeyWithRepeat(event, new ViewActionRunnable(this, (byte) 4));
                        return true;
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case 25:
                if (getReaderSettings().volumeKeyPaging) {
                    if (pageView == null) {
                        return true;
                    } else {
                        handleKeyWithRepeat(event, new ViewActionRunnable(this, (byte) 3));
                        return true;
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case KeyEvent.KEYCODE_MENU:
                if (menu.findViewById(R.id.layout_menu).getVisibility() != View.VISIBLE) {
                    if (menu.isMovePageButtonsVisible()) {
                        menu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772042));
                        headerMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772040));
                        menu.findViewById(R.id.layout_menu).setVisibility(View.VISIBLE);
                        headerMenu.setVisibility(View.VISIBLE);
                        bottomBar2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772002));
                        bottomBar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 2130772001));
                        bottomBar2.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                        setControlsEnabled(true);
                        if (!settings.isMenuPinned()) {
                            updateMenuVisibility();
                        }
                        new Handler().post(new ViewActionRunnable(this, (byte) 2));
                        reloadPage();
                    } else {
                        menuView = menu.findViewById(R.id.layout_menu);
                        menuView.setVisibility(View.VISIBLE);
                    }
                    return true;
                } else {
                    hideToolbars();
                    setControlsEnabled(false);
                    updateLayout();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (getReaderSettings().volumeKeyPaging) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return true;
            }
            return super.onKeyUp(keyCode, event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int key = ClientStreamTracer$1.equals();
        String tag = key * 5 % key != 0
                ? StringDecoder.decode(14, "??>#\"':$#9*()")
                : "rp\\oodjcptf|`eeOeoawtv";
        ClientStreamTracer$1.equals(tag, 29);

        super.onConfigurationChanged(newConfig);
        if (lastOrientation == newConfig.orientation) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (popupController != null && popupController.popupWindow.isShowing()) {
            popupController.popupWindow.dismiss();
        }

        if (popupController != null && popupController.isActive()) {
            (new Handler()).postDelayed(new ViewActionRunnable(this, (byte) 5), 200L);
            pageView.i();
            popupController.state = PageTurnMode.SUSPENDED;
            popupController.hideBottomBar();
        }

        boolean isComic = this instanceof ComicViewerActivity;
        if (((isComic && getReaderSettings().pageOrientation == Orientation.VERTICAL)
                || isKeyRepeatBlocked())
                && (findViewById(R.id.dialog_language).getVisibility() == View.VISIBLE
                || findViewById(R.id.dialog_network_carrier).getVisibility() == View.VISIBLE)) {
            hideControls();
            showControls();
            showNavigationPanel();
        }
        scheduleJump(33L);
        lastOrientation = getResources().getConfiguration().orientation;
        if (isComic) {
            hasPendingLoad = true;
        }
        if (headerMenu.getVisibility() == View.VISIBLE) {
            reloadPage();
        } else {
            updateLayout();
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean newMode) {
        super.onMultiWindowModeChanged(newMode);

        int key = StringDecoder.nextKey();
        String tag = (key << 2) % key == 0
                ? "nlNqirn_`doczC`ttQ{u{qr|9shUsSj,5+\u0014-+\"(?\u0004%/)mto"
                : ClientStreamTracer$1.equals("5<4)9?2%=8>!! \"", 4);
        StringDecoder.decode(33, tag);

        View view = this.bookmarkContainer;
        if (view != null && view.isShown()) {
            uiHandler.hide();
        }
        try {
            boolean fixed = DeviceUtil.isOrientationFixed();
            if (!fixed) {
                if (getReaderSettings().autoRotate) {
                    setRequestedOrientation(-1);
                } else {
                    setRequestedOrientation(getReaderSettings().screenOrientation);
                }
            } else {
                throw new IllegalStateException();
            }
        } catch (IllegalStateException item) {
            // ignore
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViewer(getIntent().getExtras());
    }

}
