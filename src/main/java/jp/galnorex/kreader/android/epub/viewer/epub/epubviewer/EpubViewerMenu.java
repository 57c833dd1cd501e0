/*
 * A LinearLayout that inflates the reader's menu panel, attaches a listener object to each button,
 * gauge and checkbox, and fills them from the application's settings store. The host Context must
 * be a PageViewActivity, since getActivity casts it and most actions go back to that activity:
 * opening tab menus, navigating to lastUrl, and reading page counts from its bookPageView. The
 * constructor inflates the layout, then wires the listeners, then syncs navigation, the checkbox
 * and the font bar, and last sets bar and menu visibility. The public flags record shown conflict
 * icons and whether the top menus may reappear in setMenuButtonsVisible.
 */
package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.CacheStrategy;
import unnamed.CheckedChangeHandler2;
import unnamed.DeviceUtil;
import unnamed.DialogClickHandler2;
import unnamed.DialogClickListener6;
import unnamed.DialogShowAction;
import unnamed.EpubViewerMenuClickListener;
import unnamed.KanaTextUtils;
import unnamed.MenuSeekBarListener;
import unnamed.PageActionCallback;
import unnamed.ReaderSettings2;
import unnamed.SeekBarChangeDispatcher;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.UrlParamBuilder;
import unnamed.ClickDispatcher;

public class EpubViewerMenu extends LinearLayout {

    public static final int INITIAL_STATE = 0;

    /**
     * Set to true by markConflicted together with showing its icon; nothing in this class resets
     * it.
     */
    public boolean markConflict;
    /**
     * Stored by setMediaPlayerMenuVisibility and read by setMenuButtonsVisible to choose between
     * VISIBLE (0) and GONE (8) for the two top menus.
     */
    public boolean mediaPlayerMenuVisible;
    public boolean stickyConflict;

    /**
     * The id must name an ImageView, or the cast throws ClassCastException.
     */
    private void setConflictIcon(int buttonID) {
        ((ImageView) findViewById(buttonID)).setVisibility(View.VISIBLE);
    }

    /**
     * Precondition: the menu must be inflated directly in a PageViewActivity; any other Context
     * makes this cast, and every caller, throw.
     */
    private PageViewActivity getActivity() {
        return (PageViewActivity) getContext();
    }

    public boolean getMarkConflict() {
        return markConflict;
    }

    public View getMovePageButtons() {
        return findViewById(R.id.movePageView);
    }

    public boolean getStickyConflict() {
        return stickyConflict;
    }

    /**
     * The layout is inflated before any findViewById call, because every lookup below depends on
     * the inflated children.
     */
    public EpubViewerMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean showMediaPlayer = false;
        this.mediaPlayerMenuVisible = false;
        View.inflate(getContext(), R.layout.epub_viewer_menu, this);
        // Each listener gets a byte tag that selects which action it runs for this menu; the
        // auto-scroll and media-player buttons use ClickDispatcher, which is not given the menu.
        findViewById(R.id.buttonJumpToPrevPage).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 3));
        findViewById(R.id.buttonJumpToNextPage).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 4));
        findViewById(R.id.buttonSticky).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 5));
        findViewById(R.id.buttonMark).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 6));
        findViewById(R.id.buttonBookmark).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 7));
        findViewById(R.id.buttonBack).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 8));
        findViewById(R.id.buttonAutoScroll).setOnClickListener(new ClickDispatcher((byte) 10));
        findViewById(R.id.buttonMediaPlayer).setOnClickListener(new ClickDispatcher((byte) 11));
        findViewById(R.id.textHeightValue).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 9));
        findViewById(R.id.buttonTOC).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 0));
        findViewById(R.id.buttonSearchBook).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 1));
        findViewById(R.id.buttonSettings).setOnClickListener(new EpubViewerMenuClickListener(this, (byte) 2));
        ((SeekBar) findViewById(R.id.bookInnerPageGauge)).setOnSeekBarChangeListener(new SeekBarChangeDispatcher(this, (byte) 6));
        // Syncing happens after all listeners are attached.
        updatePageNavigation();
        initPreferenceCheckBox();
        initFontSizeBar();
        // With setupGroup false, the bottom bar ends up shown exactly when the justify setting is
        // true.
        updateBottomBarVisibility(((ApplicationStatus) getActivity().getApplication()).getSettingsStore().justify, false);
        // The media-player flag is true only for the EXTERNAL_ALWAYS policy; either way
        // setMediaPlayerMenuVisibility hides both top menus for now.
        if (((ApplicationStatus) getActivity().getApplication()).getSettingsStore().externalLinkPolicy == CacheStrategy.EXTERNAL_ALWAYS) {
            showMediaPlayer = true;
        }
        setMediaPlayerMenuVisibility(showMediaPlayer);
    }

    /**
     * The current page URIs are handed to a PageActionCallback bound to the activity, and that
     * callback acts on them.
     */
    public final void showPageAction() {
        PageViewActivity activity = getActivity();
        activity.bookPageView.getCurrentPageUris(new PageActionCallback(activity, (byte) 0));
    }

    public final void switchToModeOne() {
        getActivity().openTabMenu(1);
    }

    /**
     * The bottom bar is VISIBLE (0) only when justify is true and setupGroup is false, and GONE
     * (8) otherwise. The separator is GONE whenever DeviceUtil.isScreenOptionsHidden() returns
     * true, and otherwise follows justify. Example: justify=true and setupGroup=true hides the bar
     * but keeps the separator visible unless screen options are hidden; justify=false hides both.
     */
    public final void updateBottomBarVisibility(boolean justify, boolean setupGroup) {
        int visibility;
        int visibility2 = 0;
        if (justify) {
            if (!setupGroup) {
                visibility = 0;
                findViewById(R.id.bottomBar).setVisibility(visibility);
                if (DeviceUtil.isScreenOptionsHidden()) {
                    findViewById(R.id.bottomBarHorizontalSeparator).setVisibility(8);
                    return;
                }
                View findViewById = findViewById(R.id.bottomBarHorizontalSeparator);
                if (!justify) {
                    visibility2 = 8;
                }
                findViewById.setVisibility(visibility2);
                return;
            }
            visibility = 8;
            findViewById(R.id.bottomBar).setVisibility(visibility);
            if (DeviceUtil.isScreenOptionsHidden()) {
                findViewById(R.id.bottomBarHorizontalSeparator).setVisibility(8);
                return;
            }
            View findViewById2 = findViewById(R.id.bottomBarHorizontalSeparator);
            if (!justify) {
                visibility2 = 8;
            }
            findViewById2.setVisibility(visibility2);
            return;
        }
        visibility = 8;
        findViewById(R.id.bottomBar).setVisibility(visibility);
        if (DeviceUtil.isScreenOptionsHidden()) {
            findViewById(R.id.bottomBarHorizontalSeparator).setVisibility(8);
            return;
        }
        View findViewById22 = findViewById(R.id.bottomBarHorizontalSeparator);
        if (!justify) {
            visibility2 = 8;
        }
        findViewById22.setVisibility(visibility2);
    }

    /**
     * Builds a cancelable dialog from the font-size layout. The current-size label is made by
     * StringFormatter.concat from the stored textHeight, FontSizeControlActivity.fontSizeUnit and
     * a space. The edit field is prefilled with the size and its cursor placed at the end. The
     * change button's handler and the show listener both get the same EditText so they can read or
     * focus it.
     */
    public final void showFontSizeDialog() {
        View inflate = View.inflate(getActivity(), R.layout.dialog_font_size_control, null);
        int fontSize = ((ApplicationStatus) getActivity().getApplication()).getSettingsStore().textHeight;
        String str = StringFormatter.concat(new StringBuilder().append(fontSize).append(""), FontSizeControlActivity.fontSizeUnit, " ");
        ((TextView) inflate.findViewById(R.id.paramCurrentSizeValue)).setText(str);
        ((TextView) inflate.findViewById(R.id.paramNewSizeAnnotation)).setText("");
        EditText editText = (EditText) inflate.findViewById(R.id.paramNewSize);
        editText.setText(String.valueOf(fontSize));
        editText.setSelection(String.valueOf(fontSize).length());
        AlertDialog.Builder title = new AlertDialog.Builder(getActivity()).setView(inflate).setCancelable(true).setPositiveButton(R.string.button_change, new DialogClickHandler2(this, editText, (byte) 18)).setNegativeButton(R.string.button_cancel, new DialogClickListener6((byte) 29));
        Dialog create = title.create();
        create.setOnShowListener(new DialogShowAction(this, editText, (byte) 1));
        create.show();
    }

    public final void switchToModeTwo() {
        getActivity().openTabMenu(2);
    }

    public final void switchToModeZero() {
        getActivity().openTabMenu(0);
    }

    /**
     * Back and forward are enabled together, and only while activity.lastUrl is non-null and
     * non-empty; openPendingUri clears lastUrl and calls this again to disable them.
     */
    public final void updatePageNavigation() {
        PageViewActivity activity = getActivity();
        boolean isNullOrEmpty = KanaTextUtils.isNullOrEmpty(activity.lastUrl);
        findViewById(R.id.buttonBack).setEnabled(!isNullOrEmpty);
        findViewById(R.id.buttonForward).setEnabled(!isNullOrEmpty);
    }

    /**
     * The listener is removed before setChecked and attached again afterwards, so syncing the box
     * from settings does not fire CheckedChangeHandler2. Nothing is set up when screen options are
     * hidden.
     */
    public final void initPreferenceCheckBox() {
        if (!DeviceUtil.isScreenOptionsHidden()) {
            CheckBox checkBox = (CheckBox) findViewById(R.id.checkBoxKeepScreenOn);
            checkBox.setOnCheckedChangeListener(null);
            ReaderSettings2 storedSettings = ((ApplicationStatus) getActivity().getApplication()).getSettingsStore();
            if (storedSettings.keepScreenOn) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CheckedChangeHandler2(this, (byte) 5));
        }
    }

    /**
     * Progress is the size minus 60 over a 0..290 range, so sizes run from 60 to 350, the same
     * bounds FontSizeControlActivity.readFontSize clamps to; e.g. size 100 gives progress 40. The
     * label shows the raw size.
     */
    public final void initFontSizeBar() {
        SeekBar seekBar = (SeekBar) findViewById(R.id.textHeightSeekBar);
        TextView textView = (TextView) findViewById(R.id.textHeightValue);
        int fontSize = ((ApplicationStatus) getActivity().getApplication()).getSettingsStore().textHeight;
        textView.setText(fontSize + "");
        seekBar.setMax(290);
        seekBar.setProgress(fontSize - 60);
        seekBar.setOnSeekBarChangeListener(new MenuSeekBarListener(this, textView, (byte) 0));
    }

    public final void openExternalLink() {
        int check = ClientStreamTracer$1.equals();
        String key = check * 5 % check != 0 ? StringDecoder.decode(94, "") : "";
        String action = ClientStreamTracer$1.equals(key, 1071);
        // Starts an Intent whose action is the string returned by ClientStreamTracer$1.equals(key,
        // 1071) and whose data is the URL from UrlParamBuilder.buildDefaultUrl.
        getActivity().startActivity(new Intent(action, Uri.parse(UrlParamBuilder.buildDefaultUrl(getActivity().getApplicationContext()))));
    }

    /**
     * Max is total-1, so progress 0..total-1 indexes pages. In single-column mode the 1-based edge
     * page maps straight to progress (page 1 gives 0). Otherwise the gauge is mirrored: with 100
     * pages, edge page 1 gives progress 99. The listener gets bookPageView so dragging can move
     * pages.
     */
    public final void initPageSeekBar() {
        int singlePageGaugeValue;
        SeekBar seekBar = (SeekBar) findViewById(R.id.oneSeekBar);
        BookPageView bookPageView = getActivity().bookPageView;
        seekBar.setMax(bookPageView.getTotalPageCount() - 1);
        boolean isSingleColumnMode = getActivity().isSingleColumnMode();
        if (isSingleColumnMode) {
            singlePageGaugeValue = getActivity().getEdgePageNumber(true) - 1;
        }
        else {
            singlePageGaugeValue = bookPageView.getTotalPageCount() - getActivity().getEdgePageNumber(true);
        }
        seekBar.setProgress(singlePageGaugeValue);
        seekBar.setOnSeekBarChangeListener(new MenuSeekBarListener(this, bookPageView, (byte) 1));
    }

    public final void markConflicted() {
        setConflictIcon(R.id.markConflictIcon);
        this.markConflict = true;
    }

    /**
     * Order matters: the stored URL is opened first, then lastUrl is cleared, and only then are
     * the navigation buttons refreshed so they disable. This assumes lastUrl is set, which the
     * enabled buttons from updatePageNavigation reflect.
     */
    public final void openPendingUri() {
        getActivity().bookPageView.openUri(Uri.parse(getActivity().lastUrl));
        PageViewActivity activity = getActivity();
        activity.lastUrl = null;
        activity.viewerMenu.updatePageNavigation();
    }

    /**
     * Swaps the progress drawable to match the column mode. Progress goes to 0 and back because
     * setting an unchanged value does nothing, and the round trip makes the new drawable take the
     * current level. The two layout calls move the left edge by one pixel and back, which forces a
     * layout pass but leaves the bounds as they were.
     */
    public final void refreshSeekBarStyle() {
        Drawable drawable;
        SeekBar seekBar = (SeekBar) findViewById(R.id.oneSeekBar);
        if (getActivity().isSingleColumnMode()) {
            drawable = getResources().getDrawable(R.drawable.gauge_single_style);
        }
        else {
            drawable = getResources().getDrawable(R.drawable.gauge_style);
        }
        seekBar.setProgressDrawable(drawable);
        int progress = seekBar.getProgress();
        seekBar.setProgress(0);
        seekBar.setProgress(progress);
        seekBar.layout(seekBar.getLeft() - 1, seekBar.getTop(), seekBar.getRight(), seekBar.getBottom());
        seekBar.layout(seekBar.getLeft() + 1, seekBar.getTop(), seekBar.getRight(), seekBar.getBottom());
    }

    /**
     * When true, both top menus are hidden. When false, they are shown only if
     * mediaPlayerMenuVisible is set and are hidden otherwise.
     */
    public final void setMenuButtonsVisible(boolean shouldHideOthers) {
        int i = 8;
        int check = ClientStreamTracer$1.equals();
        String key = (check << 1) % check == 0 ? "" : StringDecoder.decode(125, "");
        ClientStreamTracer$1.equals(key, 197);
        if (this.mediaPlayerMenuVisible) {
            i = 0;
        }
        int check2 = ClientStreamTracer$1.equals();
        String str = (check2 << 1) % check2 != 0 ? ClientStreamTracer$1.equals("", 30) : "";
        ClientStreamTracer$1.equals(str, 4);
        if (shouldHideOthers) {
            findViewById(R.id.rightTopMenuView).setVisibility(8);
            findViewById(R.id.leftTopMenuView).setVisibility(8);
        } else {
            findViewById(R.id.rightTopMenuView).setVisibility(i);
            findViewById(R.id.leftTopMenuView).setVisibility(i);
        }
    }

    /**
     * Only stores the flag; both top menus are hidden right away and come back only through
     * setMenuButtonsVisible(false).
     */
    public void setMediaPlayerMenuVisibility(boolean visibility) {
        this.mediaPlayerMenuVisible = visibility;
        int check = ClientStreamTracer$1.equals();
        String str = (check << 2) % check == 0 ? "" : StringDecoder.decode(119, "");
        ClientStreamTracer$1.equals(str, 175);
        findViewById(R.id.rightTopMenuView).setVisibility(8);
        findViewById(R.id.leftTopMenuView).setVisibility(8);
    }

    /**
     * The sense is inverted from the names: true shows the page seek bar and hides
     * bookInnerPageProgressBar, and false does the reverse.
     */
    public void setProgressBarVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.bookInnerPageProgressBar).setVisibility(8);
            findViewById(R.id.oneSeekBar).setVisibility(0);
            return;
        }
        findViewById(R.id.bookInnerPageProgressBar).setVisibility(0);
        findViewById(R.id.oneSeekBar).setVisibility(8);
    }

    public void setSeekBarProgress(int progress) {
        int seed = StringDecoder.seed();
        String str = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(85, "");
        StringDecoder.decode(3135, str);
        ((SeekBar) findViewById(R.id.oneSeekBar)).setProgress(progress);
    }

    public final void showStickyConflict() {
        setConflictIcon(R.id.stickyConflictIcon);
        this.stickyConflict = true;
    }

    /**
     * Only GONE (8) counts as hidden; INVISIBLE does not.
     */
    public final boolean isMovePageButtonsHidden() {
        return 8 == findViewById(R.id.movePageView).getVisibility();
    }

    // The menu panel (2131297261) is gone while the reader shows only the page.
    public final boolean isCollapsed() {
        // INVISIBLE also counts as not collapsed here.
        return 8 == findViewById(2131297261).getVisibility();
    }

    /**
     * Lets code outside this class reach the host activity through a menu instance, since
     * getActivity is private.
     */
    public static PageViewActivity activityOf(EpubViewerMenu menu) {
        return menu.getActivity();
    }
}
