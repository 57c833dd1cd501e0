/*
 * Hosts a tabbed menu of three child screens (page jump, bookmark, marking), each started with a
 * copy of this activity's intent. onCreate sizes the window to 90% of the screen, builds the tabs,
 * applies intent flags that disable tabs or add a pin icon, and selects the starting tab from an
 * int extra. Key events, onStart and onStop are routed through keyHandler, whose second element is
 * used as a ByteBox and whose first as a TabMenuCallback. Pausing without finishing calls
 * ViewerUtils.closeViewer, and the following resume calls refreshViewer.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import unnamed.TaggedHolder;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.HeaderView;

import unnamed.ByteBox;
import unnamed.DeviceUtil;
import unnamed.StringDecoder;
import unnamed.PlatformApi;
import unnamed.TabClickListener;
import unnamed.TabMenuCallback;
import unnamed.ViewerUtils;

public class TabMenuActivity extends TabActivity {
    /**
     * Set once in onCreate; it is not updated later because any multi-window change finishes the
     * activity.
     */
    public static boolean inMultiWindowMode;
    /**
     * Replaced on every updateWindowSize call and null before the first one.
     */
    public static Point windowSize;
    public final TaggedHolder keyHandler = new TaggedHolder(new TabMenuCallback(this, (byte) 22));
    /**
     * Set only when onPause runs without finishing, so refreshViewer in onResume only ever follows
     * a closeViewer.
     */
    public boolean paused = false;

    public final void addTab(String tag, int i, Class<?> activity) {
        TabHost.TabSpec tabSpect = getTabHost().newTabSpec(tag);
        tabSpect.setIndicator(getResources().getString(i));
        // Copying the intent passes this activity's extras on to every child screen.
        tabSpect.setContent(new Intent(getIntent()).setClass(this, activity));
        getTabHost().addTab(tabSpect);
    }

    public final void disableTab(int i) {
        // The indicator's second child is expected to be its TextView label, which is greyed out.
        ViewGroup childTabViewAt = (ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(i);
        childTabViewAt.setEnabled(false);
        ((TextView) childTabViewAt.getChildAt(1)).setTextColor(getResources().getColor(R.color.tab_menu_item_color_disabled));
    }

    public final void setTabClickListener(int index, boolean rollback) {
        // onCreate passes false for tab 0 and true for tabs 1 and 2.
        getTabHost().getTabWidget().getChildTabViewAt(index).setOnClickListener(new TabClickListener(this, index, rollback));
    }

    public final void setHeaderButtonVisible(boolean isVisible) {
        HeaderView headerView = (HeaderView) findViewById(R.id.pj_heder);
        // An open rearrange mode is closed and its bookmarks reset before the page indicator
        // visibility changes.
        if (headerView.isRearrangeVisible()) {
            headerView.toggleRearrangeVisibility();
            headerView.rearrangeListener.resetBookmarks();
        }
        if (isVisible) {
            ((HeaderView) findViewById(R.id.pj_heder)).findViewById(R.id.now_page).setVisibility(View.VISIBLE);
        } else {
            ((HeaderView) findViewById(R.id.pj_heder)).findViewById(R.id.now_page).setVisibility(4);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        TaggedHolder taggedDispatcher = this.keyHandler;
        taggedDispatcher.getClass();
        StringDecoder.decode(183, "");
        keyEvent.getClass();
        // The ByteBox handler gets the first chance; only if it returns false does default
        // dispatch run.
        return ((ByteBox) taggedDispatcher.second).onKey(keyEvent, (TabMenuCallback) taggedDispatcher.first) ? true : super.dispatchKeyEvent(keyEvent) ? true : false;
    }

    public final void updateWindowSize(Configuration configuration) {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int i = point.x;
        int i2 = point.y;
        // In multi-window mode the display size covers the whole screen, so the configuration's dp
        // size is converted to pixels with rounding: 400 dp at density 2.625 gives (int)(1050 +
        // 0.5) = 1050 px.
        if (configuration != null && isInMultiWindowMode()) {
            float f = getResources().getDisplayMetrics().density;
            float f2 = (float) configuration.screenWidthDp;
            i2 = (int) ((((float) configuration.screenHeightDp) * f) + 0.5f);
            i = (int) ((f2 * f) + 0.5f);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window takes 90% of each dimension, for example 1050 px becomes 945 px.
        attributes.width = (int) (((double) i) * 0.9d);
        attributes.height = (int) (((double) i2) * 0.9d);
        getWindow().setAttributes(attributes);
        windowSize = new Point();
        // Outside multi-window windowSize holds the full display size; in multi-window it holds
        // 90% of the configuration size.
        if (configuration == null || !isInMultiWindowMode()) {
            getWindowManager().getDefaultDisplay().getSize(windowSize);
            return;
        }
        float f3 = getResources().getDisplayMetrics().density;
        float f4 = (float) configuration.screenWidthDp;
        float f5 = (float) configuration.screenHeightDp;
        windowSize.x = (int) (((double) ((int) ((f4 * f3) + 0.5f))) * 0.9d);
        windowSize.y = (int) (((double) ((int) ((f5 * f3) + 0.5f))) * 0.9d);
    }

    @Override
    public final void finish() {
        super.finish();
        int i = Build.VERSION.SDK_INT;
        // From API 34 the exit transition is set through PlatformApi, on API 33 the window slides
        // up, and below that the default transition is used.
        if (i >= 34) {
            PlatformApi.overrideTabMenuTransition(this);
        } else if (i >= 33) {
            overridePendingTransition(0, R.anim.slide_out_up);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateWindowSize(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (DeviceUtil.isTablet()) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, letting tablets rotate freely.
            setRequestedOrientation(-1);
        }
        setContentView(R.layout.tab_menu_activity);
        updateWindowSize(null);
        ((HeaderView) findViewById(R.id.pj_heder)).setTitle(R.string.viewer_menu_browse);
        // This hides the page indicator while the tabs are built; its final visibility is set once
        // the starting tab is known.
        setHeaderButtonVisible(false);
        addTab(String.valueOf(0), R.string.pagejump_menu_title, PageJumpActivity.class);
        addTab(String.valueOf(1), R.string.bookmark_menu_title, BookMarkActivity.class);
        addTab(String.valueOf(2), R.string.marking_menu_title, MarkingActivity.class);

        setTabClickListener(0, false);
        setTabClickListener(1, true);
        setTabClickListener(2, true);

        TabWidget tabWidget = getTabHost().getTabWidget();
        // Tab height is 47 dp in pixels, for example density 3.0 gives (int)(141 + 0.5) = 141 px.
        int k = (int) ((getResources().getDisplayMetrics().density * ((float) 47)) + 0.5f);
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            tabWidget.getChildTabViewAt(i).getLayoutParams().height = k;
        }
        // Each flag defaults to false, so a missing extra leaves the tab enabled.
        boolean booleanExtra = getIntent().getBooleanExtra(ClientStreamTracer$1.equals("", 441), false);
        if (booleanExtra) {
            disableTab(1);
        }
        boolean booleanExtra2 = getIntent().getBooleanExtra(ClientStreamTracer$1.equals("", 3), false);
        if (booleanExtra2) {
            disableTab(2);
        }
        boolean booleanExtra3 = getIntent().getBooleanExtra(ClientStreamTracer$1.equals("", 22), false);
        // The pin drawable goes to the right of the tab label.
        if (booleanExtra3) {
            ((TextView) ((ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(1)).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_bookmark_pin, 0);
        }
        boolean booleanExtra4 = getIntent().getBooleanExtra(ClientStreamTracer$1.equals("", 17), false);
        if (booleanExtra4) {
            ((TextView) ((ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(2)).getChildAt(1)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.new_bookmark_pin, 0);
        }
        // Without this extra the page jump tab (0) is selected.
        int tabId = getIntent().getIntExtra(ClientStreamTracer$1.equals("", 1083), 0);
        // The header button is shown on the bookmark and marking tabs only
        setHeaderButtonVisible(tabId == 1 || tabId == 2);
        getTabHost().setCurrentTab(tabId);
        inMultiWindowMode = isInMultiWindowMode();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // The activity closes instead of resizing for the new mode.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A normal close skips closeViewer and leaves paused false.
        if (!isFinishing()) {
            ViewerUtils.closeViewer();
            this.paused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.paused) {
            ViewerUtils.refreshViewer();
            this.paused = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        TaggedHolder taggedDispatcher = this.keyHandler;
        taggedDispatcher.getClass();
        StringDecoder.decode(20, "");
        ((ByteBox) taggedDispatcher.second).setupTabMenu(this, (TabMenuCallback) taggedDispatcher.first);
    }

    @Override
    public final void onStop() {
        super.onStop();
        TaggedHolder taggedDispatcher = this.keyHandler;
        taggedDispatcher.getClass();
        ClientStreamTracer$1.equals("", 4);
        ((ByteBox) taggedDispatcher.second).initTabMenu(this);
    }
}
