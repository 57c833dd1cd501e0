package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.ActivityCleaner;
import unnamed.BaseReaderActivity;
import unnamed.ChapterGroup;
import unnamed.ConnectionStrategy;
import unnamed.DeviceUtil;
import unnamed.DialogListener;
import unnamed.KeyHandler;
import unnamed.LifecycleCallbacks;
import unnamed.Playback;
import unnamed.PrefKeys;
import unnamed.Segment2;
import unnamed.StringDecoder;

public class PreviousFlipperActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, View.OnTouchListener {
    public static double lastScrollRatio;
    public static int pageIndex;
    public static int lastPageCount;
    public static Time lastOpenedTime;
    public static final String logTag = PreviousFlipperActivity.class.getSimpleName();
    public int pendingPage;
    public int maxReadPage;
    public int minReadPage;
    public LinearLayout firstLabelLayout;
    public TextView firstLabelText;
    public LinearLayout secondLabelLayout;
    public TextView secondLabelText;
    public ConnectionStrategy barController;
    public View overlayView;
    public ChapterGroup chapterGroup;
    public int currentPageIndex;
    public String contentId;
    public int currentPage = 1;
    public boolean handleResume = true;
    public boolean pageRestored = false;
    public ArrayList visitedPages = new ArrayList<>();
    public boolean menuShown = false;

    public final void updatePageProgress() {
        // Clears any pending jump target, so a later progress update does not act on a stale page.
        if (this.pendingPage > Integer.MIN_VALUE) {
            this.pendingPage = Integer.MIN_VALUE;
        }
        int page = this.currentPage;
        // In two-page spreads the page is normalised to the spread's boundary page, so both pages
        // of a spread report the same progress.
        if (isDoublePageMode()) {
            page = getPageBoundary(((Segment2) getEntriesByPage(page).getFirst()).page, true);
        }
        pageIndex = page;
        ChapterGroup group = this.chapterGroup;
        // Page 1 always maps to 0 percent. Otherwise the ratio is a percentage of the group total,
        // e.g. page 50 of 200 gives 25.0.
        lastScrollRatio = page != 1 ? (double) (page * 100) / group.total : 0.0d / group.total;
        // The read range collapses to the current page and grows again only through
        // markPagesVisited.
        this.minReadPage = page;
        this.maxReadPage = page;
    }

    public final void applyDisplayMode(boolean showStatusBar, boolean showNavigationBar, boolean lightBars) {
        ConnectionStrategy controller = this.barController;
        // Bars are always shown in multi-window mode, whatever the caller asks for.
        if (showStatusBar || isInMultiWindowMode()) {
            controller.show(1);
        } else {
            controller.hide(1);
        }
        controller.setLightStatusBars(lightBars);
        if (showNavigationBar || isInMultiWindowMode()) {
            controller.show(2);
        } else {
            controller.hide(2);
        }
        controller.setLightNavigationBars(lightBars);
    }

    public final void applyScreenSettings() {
        if (!getReaderSettings().autoBrightness) {
            setBrightness(getReaderSettings().brightness);
        }
        // The panel width setting is stored as text and must parse as an int, or this throws
        // NumberFormatException.
        applyPanelWidths(Integer.parseInt(getReaderSettings().panelWidth));
        try {
            // Throwing here reuses the catch below, so a locked device skips both orientation
            // requests.
            if (DeviceUtil.isOrientationLocked()) {
                throw new IllegalStateException();
            }
            if (getReaderSettings().autoRotate) {
                // -1 leaves the orientation unspecified, so the system rotates freely.
                setRequestedOrientation(-1);
            } else {
                setRequestedOrientation(getReaderSettings().orientation);
            }
        } catch (IllegalStateException e) {
            // the orientation is left unchanged when it cannot be set
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 1 lets content extend into the display cutout on the short edges.
        attributes.layoutInDisplayCutoutMode = 1;
        getWindow().setAttributes(attributes);
        refreshLayout();
    }

    public final void arrangeLabels() {
        boolean z = ((ApplicationStatus) getApplicationContext()).getConfig().reverseLayout;
        // 8388629 is END with vertical centring and 8388627 is START with vertical centring, so
        // the two labels swap sides in a reversed layout.
        if (z) {
            ((FrameLayout.LayoutParams) this.firstLabelLayout.getLayoutParams()).gravity = 8388629;
            this.firstLabelLayout.setLayoutParams((FrameLayout.LayoutParams) this.firstLabelLayout.getLayoutParams());
            ((FrameLayout.LayoutParams) this.secondLabelLayout.getLayoutParams()).gravity = 8388627;
            this.secondLabelLayout.setLayoutParams((FrameLayout.LayoutParams) this.secondLabelLayout.getLayoutParams());
        } else {
            ((FrameLayout.LayoutParams) this.firstLabelLayout.getLayoutParams()).gravity = 8388627;
            this.firstLabelLayout.setLayoutParams((FrameLayout.LayoutParams) this.firstLabelLayout.getLayoutParams());
            ((FrameLayout.LayoutParams) this.secondLabelLayout.getLayoutParams()).gravity = 8388629;
            this.secondLabelLayout.setLayoutParams((FrameLayout.LayoutParams) this.secondLabelLayout.getLayoutParams());
        }
        String bookId = getBookId();
        int z2 = StringDecoder.key();
        String str = z2 * 5 % z2 == 0 ? "wrk" : StringDecoder.decode(21, "sr.)##~/,$z1b09f2b620;;i77?rt(q\"tw-+.+-");
        String decoded = StringDecoder.decode(5, str);
        boolean equals = bookId.equals(decoded);
        // The label texts swap depending on which of two book ids matches. If neither matches, the
        // existing texts stay as they are.
        if (equals) {
            this.firstLabelText.setText(getString(2131887704));
            this.secondLabelText.setText(getString(2131887705));
            return;
        }
        String bookId2 = getBookId();
        int z3 = StringDecoder.key();
        String str2 = z3 * 3 % z3 != 0 ? ClientStreamTracer$1.equals("dddlll", 85) : "hqt";
        String decoded2 = StringDecoder.decode(4, str2);
        if (bookId2.equals(decoded2)) {
            this.firstLabelText.setText(getString(2131887705));
            this.secondLabelText.setText(getString(2131887704));
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // Only request code 13 turns off resume handling. Every code still starts the activity.
        if (13 != requestCode) {
            super.startActivityForResult(intent, requestCode);
            return;
        }
        this.handleResume = false;
        super.startActivityForResult(intent, requestCode);
    }

    public final void showConfirmDialog() {
        // The confirmation defaults to on. When it is turned off, reading ends at once with no
        // dialog.
        if (getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_CONFIRM_EXIT, true)) {
            DialogListener dialogListener = new DialogListener(this, (byte) 0);
            DialogListener dialogListener2 = new DialogListener(this, (byte) 1);
            KeyHandler keyHandler = new KeyHandler(this, (byte) 5);
            // Only one dialog is tracked at a time. A dialog still showing is dismissed before the
            // shared reference is replaced.
            if (ActivityCleaner.dialog != null && ActivityCleaner.dialog.isShowing()) {
                ActivityCleaner.dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887371);
            builder.setPositiveButton(2131887352, dialogListener);
            builder.setNegativeButton(2131887373, dialogListener2);
            builder.setOnKeyListener(keyHandler);
            ActivityCleaner.dialog = builder.create();
            // Touching outside does not close the dialog, so the user must choose a button. The
            // key handler sees key presses such as Back.
            ActivityCleaner.dialog.setCanceledOnTouchOutside(false);
            ActivityCleaner.dialog.show();
            return;
        }
        finishReading();
    }

    public final void showPromptDialog() {
        // The prompt defaults to on. When it is off, nothing happens.
        boolean z = getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean(PrefKeys.KEY_PROMPT, true);
        if (z) {
            DialogListener dialogListener = new DialogListener(this, (byte) 2);
            DialogListener dialogListener2 = new DialogListener(this, (byte) 3);
            if (ActivityCleaner.dialog != null && ActivityCleaner.dialog.isShowing()) {
                ActivityCleaner.dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(2131887375);
            builder.setPositiveButton(2131887352, dialogListener);
            builder.setNegativeButton(2131887373, dialogListener2);
            ActivityCleaner.dialog = builder.create();
            ActivityCleaner.dialog.setCanceledOnTouchOutside(false);
            ActivityCleaner.dialog.show();
        }
    }

    public final void markPagesVisited() {
        int page = this.currentPage;
        // The read range only widens here. It is reset in updatePageProgress.
        if (page < this.minReadPage) {
            this.minReadPage = page;
        }
        if (page > this.maxReadPage) {
            this.maxReadPage = page;
        }
        // In two-page mode both boundary pages of the spread are recorded. Otherwise only the
        // current index is recorded.
        if (isDoublePageMode()) {
            int first = getPageBoundary(this.currentPageIndex, true);
            // contains compares boxed Integers by value, so each page index is stored at most
            // once.
            if (!this.visitedPages.contains(first)) {
                this.visitedPages.add(Integer.valueOf(first));
            }
            int second = getPageBoundary(this.currentPageIndex, false);
            if (!this.visitedPages.contains(second)) {
                this.visitedPages.add(Integer.valueOf(second));
            }
        } else if (!this.visitedPages.contains(this.currentPageIndex)) {
            this.visitedPages.add(Integer.valueOf(this.currentPageIndex));
        }
    }

    @Override
    public final void onViewerReady() {}

    private void superFinish() {
        super.finish();
    }
}
