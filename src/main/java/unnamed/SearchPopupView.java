/*
 * Builds and runs a search overlay for the reader activity. The constructor builds a dialog with a
 * query field, previous/next buttons and two arrow rows, plus a hint bar pinned to the bottom of
 * the screen. It adds both to the activity's content and leaves them invisible. Page taps reach
 * handleTap, which may select or clear text on the page view and then calls showSearchResult; that
 * method fills the field from a given word or the live selection and arranges for the dialog to be
 * shown. startSearch passes the field text and the option set to the page view's findText and
 * reveals the bottom bar, while positionDialog clamps the dialog within the page and screen limits
 * and records its corner in position. The state field carries the flow between these calls and
 * decides how each one behaves.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.EnumSet;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

/**
 * Every child view is created once in the constructor and held in fields; the methods below only
 * change visibility, text, labels and placement, so they depend on the constructor having
 * finished.
 */
public final class SearchPopupView extends View {
    public final PageViewActivity activity;
    /**
     * Starts empty and is passed by reference to findText on every search.
     */
    public final EnumSet<SearchOption> searchOptions;
    public final SearchDialogLayout dialogLayout;
    public final LinearLayout bottomBar;
    public final ViewBoundsState position;
    public final ViewBoundsState anchor;
    public final float buttonSize;
    public final float iconPadding;
    public final float handleRadius;
    public final Paint cursorPaint;
    public static final int NO_SELECTION = 0;
    /**
     * Moves through the tap and search flow: handleTap branches on its ordinal, showSearchResult
     * sets DIALOG_SHOWN, and startSearch sets SEARCHING unless the state is already RESULT_SHOWN.
     */
    public PageTurnMode state;
    public EditText searchField;
    public TextView previousButton;
    public TextView nextButton;
    /**
     * Holds the field text as of the most recent startSearch call, and stays empty until the first
     * search.
     */
    public String lastSearchWord;
    public final PopupWindow popupWindow;

    public SearchPopupView(PageViewActivity pageViewActivity) {
        super(pageViewActivity);
        this.searchOptions = EnumSet.noneOf(SearchOption.class);
        this.position = new ViewBoundsState((byte) 6);
        this.anchor = new ViewBoundsState((byte) 6);
        this.state = PageTurnMode.IDLE;
        this.searchField = null;
        this.previousButton = null;
        this.nextButton = null;
        this.lastSearchWord = "";
        this.activity = pageViewActivity;
        final OverlayLayout layout = new OverlayLayout(this, pageViewActivity);
        this.dialogLayout = new SearchDialogLayout(this, pageViewActivity);
        this.bottomBar = new LinearLayout(pageViewActivity);
        // 40dp converted to pixels; the padding and handle radius are a quarter and an eighth of
        // it, so density 2 gives 80, 20 and 10 px.
        this.buttonSize = this.getResources().getDisplayMetrics().density * 40.0f;
        this.iconPadding = this.buttonSize / 4.0f;
        this.handleRadius = this.buttonSize / 8.0f;
        this.cursorPaint = this.getCursorPaintState();

        final View inflate = inflate(this.getContext(), R.layout.dialog_layout_search, (ViewGroup) null);
        // -2 is WRAP_CONTENT for both dimensions, so the popup takes the size of the inflated
        // layout.
        this.popupWindow = new PopupWindow(inflate, -2, -2);

        final TextView textView = (TextView) inflate.findViewById(R.id.two);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.three);
        final TextView textView3 = (TextView) inflate.findViewById(R.id.four);
        // When SNS cooperation is off, the views with ids two and three are removed from layout (8
        // is GONE), while the views with ids one and four stay.
        if (!pageViewActivity.snsCooperationEnabled) {
            textView.setVisibility(8);
            textView2.setVisibility(8);
        }
        ((TextView) inflate.findViewById(R.id.one)).setOnClickListener(new PageMenuClickListener(this, (byte) 3));
        textView.setOnClickListener(new PageMenuClickListener(this, (byte) 4));
        textView3.setOnClickListener(new PageMenuClickListener(this, (byte) 5));
        inflate.findViewById(R.id.btn_case).setOnClickListener(new ActionClickListener9(this, -1761634616, (byte) 3));
        inflate.findViewById(R.id.btn_word).setOnClickListener(new ActionClickListener9(this, -1761607901, (byte) 3));
        inflate.findViewById(R.id.btn_accents).setOnClickListener(new ActionClickListener9(this, -1769144541, (byte) 3));
        inflate.findViewById(R.id.btn_regex).setOnClickListener(new ActionClickListener9(this, -1768503041, (byte) 3));
        (this.searchField = new EditText(pageViewActivity)).setTextSize(20.0f);
        this.searchField.setHint(R.string.SEARCH_HINT);
        this.searchField.setHintTextColor(this.getResources().getColor(R.color.search_hint_color));
        this.searchField.setTextColor(this.getResources().getColor(R.color.menu_text_color));
        // 3 is IME_ACTION_SEARCH and 1 is TYPE_CLASS_TEXT, so the keyboard offers a search action,
        // which the editor-action handler set below receives.
        this.searchField.setImeOptions(3);
        this.searchField.setEditableFactory(new Editable.Factory());
        this.searchField.setInputType(1);
        this.searchField.setMaxLines(1);
        this.searchField.setSingleLine(true);
        this.searchField.setEllipsize(TextUtils.TruncateAt.END);
        this.searchField.setEnabled(true);
        this.searchField.setFocusable(true);
        this.searchField.setFocusableInTouchMode(true);

        // If text is already selected when the view is built, its range is handed to
        // observeSelection with a callback bound to this view.
        final Uri selectionRange = pageViewActivity.bookPageView.getSelectionRange();
        if (selectionRange != null) {
            pageViewActivity.bookPageView.observeSelection(selectionRange, new MultiCallback2(this, (byte) 14));
        }

        Drawable drawable = this.getResources().getDrawable(R.drawable.search_cancel);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is given
        // its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.searchField.setCompoundDrawables(null, null, drawable, null);
        final EditText editText = this.searchField;
        editText.setOnTouchListener(new SearchTouchListener(this, editText, (byte) 1));
        this.searchField.setOnEditorActionListener(new EditorActionHandler(this, (byte) 6));
        this.searchField.setOnLongClickListener(new LongClickBlocker((byte) 3));
        // The field starts without the cancel icon; the bounded drawable is handed to the text
        // watcher on the next line instead.
        this.searchField.setCompoundDrawables(null, null, null, null);
        this.searchField.addTextChangedListener(new SearchClearWatcher(this, drawable, (byte) 2));

        final ActionTextView previousArrow = new ActionTextView(this, pageViewActivity, pageViewActivity.getString(R.string.PREVIOUS_ARROW), (byte) 0);
        final ActionTextView nextArrow = new ActionTextView(this, pageViewActivity, pageViewActivity.getString(R.string.NEXT_ARROW), (byte) 1);
        (this.previousButton = new TextView(pageViewActivity)).setBackgroundResource(R.drawable.background_keyboard_key);
        drawable = this.getResources().getDrawable(R.drawable.arrow_left);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.previousButton.setCompoundDrawables(drawable, null, null, null);
        this.previousButton.setTextSize(20.0f);
        this.previousButton.setTextColor(this.getResources().getColor(R.color.menu_text_color));
        this.previousButton.setText(pageViewActivity.getString(R.string.PREVIOUS));
        this.previousButton.setPadding(10, 0, 0, 0);
        this.previousButton.setGravity(17);
        this.previousButton.setOnClickListener(new PageMenuClickListener(this, (byte) 0));
        this.previousButton.setOnLongClickListener(new LongClickBlocker((byte) 0));
        (this.nextButton = new TextView(pageViewActivity)).setBackgroundResource(R.drawable.background_keyboard_key);
        drawable = this.getResources().getDrawable(R.drawable.arrow_right);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.nextButton.setCompoundDrawables(null, null, drawable, null);
        this.nextButton.setTextSize(20.0f);
        this.nextButton.setTextColor(this.getResources().getColor(R.color.menu_text_color));
        this.nextButton.setText(pageViewActivity.getString(R.string.NEXT));
        this.nextButton.setPadding(0, 0, 10, 0);
        this.nextButton.setGravity(17);
        this.nextButton.setOnClickListener(new PageMenuClickListener(this, (byte) 1));
        this.nextButton.setOnLongClickListener(new LongClickBlocker((byte) 1));
        final ImageView searchIcon = new ImageView(pageViewActivity);
        searchIcon.setScaleType(ImageView.ScaleType.CENTER);
        searchIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.search_image));
        searchIcon.setOnClickListener(new PageMenuClickListener(this, (byte) 2));
        searchIcon.setOnLongClickListener(new LongClickBlocker((byte) 2));
        // -1 is MATCH_PARENT, so the tinted overlay fills the whole content area behind the
        // dialog.
        layout.setBackgroundColor(this.getResources().getColor(R.color.black_20));
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.dialogLayout.setOrientation(1);
        // Width comes from getDialogWidth, with 20px margins on the left, top and right and 5px at
        // the bottom.
        this.dialogLayout.setLayoutParams(createLayoutParams(getDialogWidth(), -2, 0.0f, 20, 20, 20, 5));
        final LinearLayout linearLayout = new LinearLayout(pageViewActivity);
        linearLayout.setWeightSum(10.0f);
        // A weight of 1 out of 10 gives the icon a tenth of the row and the field's 9 gives it the
        // rest; a width of 0 lets the weights decide.
        linearLayout.addView(searchIcon, createLayoutParams(0, -1, 1.0f, 10, 0, 10, 0));
        linearLayout.addView(this.searchField, createLayoutParams(0, -1, 9.0f, 0, 0, 10, 0));
        // 50dp in pixels, used as the height of both button rows; for example, density 3 gives
        // 150.
        final int n = (int) (this.getContext().getResources().getDisplayMetrics().density * 50.0f);
        final LinearLayout linearLayout2 = new LinearLayout(pageViewActivity);
        linearLayout2.setWeightSum(2.0f);
        linearLayout2.setOrientation(0);
        linearLayout2.addView(previousArrow, createLayoutParams(0, n, 1.0f, 0, 0, 0, 0));
        linearLayout2.addView(nextArrow, createLayoutParams(0, n, 1.0f, 0, 0, 0, 0));
        final LinearLayout linearLayout3 = new LinearLayout(pageViewActivity);
        linearLayout3.setOrientation(0);
        linearLayout3.setWeightSum(10.0f);
        linearLayout3.setLayoutParams(createLayoutParams(getDialogWidth(), -2, 0.0f, 20, 20, 20, 5));
        linearLayout3.addView(this.previousButton, createLayoutParams(0, n, 5.0f, 0, 0, 0, 0));
        linearLayout3.addView(this.nextButton, createLayoutParams(0, n, 5.0f, 0, 0, 0, 0));
        this.dialogLayout.setBackgroundResource(R.color.white_20);
        this.dialogLayout.addView(linearLayout);
        this.dialogLayout.addView(linearLayout3, createLayoutParams(-1, -2, 0.0f, 0, 0, 0, 0));
        this.dialogLayout.addView(linearLayout2, createLayoutParams(-1, -2, 0.0f, 0, 0, 0, 0));
        layout.addView(this.dialogLayout);
        pageViewActivity.addContentView(layout, new WindowManager.LayoutParams(-2, -2));
        // 4 is INVISIBLE, not GONE, so the dialog is still measured and laid out; positionDialog
        // relies on its width and height being known.
        this.dialogLayout.setVisibility(4);
        final TextView textView4 = new TextView(pageViewActivity);
        textView4.setText(pageViewActivity.getString(R.string.SELECT_WORD_HELP));
        textView4.setPadding(20, 20, 20, 20);
        textView4.setTextColor(this.getResources().getColor(R.color.menu_text_color));

        textView4.setBackgroundColor(this.getResources().getColor(R.color.black_20));
        this.bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        this.bottomBar.setBackgroundColor(this.getResources().getColor(R.color.white_20));
        this.bottomBar.addView(textView4, new LinearLayout.LayoutParams(-1, -1));
        final FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(-2, -2);
        final Display display = pageViewActivity.getWindowManager().getDefaultDisplay();
        final Point realSize = new Point(0, 0);
        final Point size = new Point(0, 0);
        display.getRealSize(realSize);
        display.getSize(size);
        // difference between the real and the usable display height
        final int height = realSize.y - size.y;
        // For example, a real height of 2400 and a usable height of 2280 give a bottom margin of
        // 140. Gravity 81 is BOTTOM | CENTER_HORIZONTAL.
        layout_params.setMargins(20, 20, 20, 20 + height);
        layout_params.gravity = 81;
        pageViewActivity.addContentView(this.bottomBar, layout_params);
        this.bottomBar.setVisibility(4);
    }

    public static String searchWordOf(final SearchPopupView searchPopupView) {
        return searchPopupView.getTextViewSearchWord();
    }

    /**
     * If the charset is unsupported, the exception is swallowed and an empty string is returned,
     * so callers cannot tell that case apart from empty input.
     */
    public static String encodeQuery(final String s) {
        try {
            return URLEncoder.encode(s, ClientStreamTracer$1.equals("", 767));
        }
        catch (final UnsupportedEncodingException ex) {
            return "";
        }
    }

    /**
     * An alpha of 180 out of 255 makes a blue that is about 71% opaque; FILL_AND_STROKE with a 1px
     * stroke fills each shape and outlines it.
     */
    private Paint getCursorPaintState() {
        final Paint paint = new Paint();
        paint.setARGB(180, 0, 0, 255);
        paint.setStrokeWidth(1.0f);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        return paint;
    }

    /**
     * Takes 60% on an xlarge screen (size bits equal to 4) and 80% otherwise. The base is
     * heightPixels in landscape (orientation 2) and widthPixels otherwise. For example, a portrait
     * screen 1080px wide that is not xlarge gives 864, with the product truncated to int.
     */
    private int getDialogWidth() {
        final int n = this.getResources().getConfiguration().screenLayout & 0xF;
        double n2;
        if (n == 4) {
            n2 = 0.6;
        }
        else {
            n2 = 0.8;
        }
        int pixels;
        if (this.getResources().getConfiguration().orientation == 2) {
            pixels = this.getResources().getDisplayMetrics().heightPixels;
        }
        else {
            pixels = this.getResources().getDisplayMetrics().widthPixels;
        }
        return (int) (pixels * n2);
    }

    private String getTextViewSearchWord() {
        return this.searchField.getText().toString();
    }

    /**
     * The weight is passed only when it is positive, so 0 gives plain width and height params.
     * Every branch of the chain sets all four margins, so they are applied when any one is
     * positive; if none is positive they stay at zero. For example, (0, -1, 1.0f, 10, 0, 10, 0)
     * gives a weight of 1 and margins of 10, 0, 10, 0.
     */
    public static LinearLayout.LayoutParams createLayoutParams(final int n, final int n2, final float n3, final int n4, final int n5, final int n6, final int n7) {
        LinearLayout.LayoutParams layoutParams;
        if (n3 > 0.0f) {
            layoutParams = new LinearLayout.LayoutParams(n, n2, n3);
        }
        else {
            layoutParams = new LinearLayout.LayoutParams(n, n2);
        }
        if (n4 > 0) {
            layoutParams.setMargins(n4, n5, n6, n7);
        }
        else if (n5 > 0) {
            layoutParams.setMargins(n4, n5, n6, n7);
        }
        else if (n6 > 0) {
            layoutParams.setMargins(n4, n5, n6, n7);
        }
        else if (n7 > 0) {
            layoutParams.setMargins(n4, n5, n6, n7);
        }
        return layoutParams;
    }

    /**
     * Uses GONE (8), unlike the INVISIBLE set in the constructor, and does nothing when the bar is
     * already hidden.
     */
    public final void hideBottomBar() {
        if (this.isBottomBarVisible()) {
            this.bottomBar.setVisibility(8);
        }
    }

    /**
     * Takes its rectangle from builder.holder, which must be a RectF or the cast throws. For index
     * 2 it draws a horizontal bar on the top edge (b true) or bottom edge, with circles just
     * beyond each end. Otherwise it draws a vertical bar on the left edge (b true) or right edge,
     * with circles centred on its ends. For example, with index 2, b false, left 100, right 200,
     * bottom 50 and radius 10, the line runs from (100,50) to (200,50) with circles at (90,50) and
     * (210,50).
     */
    public final Path buildHandlePath(final DialogBuilder builder, final boolean b) {
        final Path path = new Path();
        final RectF rectF = (RectF) builder.holder;
        final int n = builder.index;
        path.reset();
        final float handleRadius = this.handleRadius;
        shape: {
            if (n != 2) {
                final float top = rectF.top;
                final float bottom = rectF.bottom;
                float right;
                if (b) {
                    right = rectF.left;
                }
                else {
                    right = rectF.right;
                }
                path.moveTo(right, top);
                path.lineTo(right, bottom);
                final Path.Direction cw = Path.Direction.CW;
                path.addCircle(right, top, handleRadius, cw);
                path.addCircle(right, bottom, handleRadius, cw);
                break shape;
            }
            final float left2 = rectF.left;
            final float right2 = rectF.right;
            float bottom;
            if (b) {
                bottom = rectF.top;
            }
            else {
                bottom = rectF.bottom;
            }
            path.moveTo(left2, bottom);
            path.lineTo(right2, bottom);
            final Path.Direction cw2 = Path.Direction.CW;
            path.addCircle(left2 - handleRadius, bottom, handleRadius, cw2);
            path.addCircle(right2 + handleRadius, bottom, handleRadius, cw2);
        }
        path.close();
        return path;
    }

    /**
     * Hides the soft keyboard for the window that holds view; flag 2 is HIDE_NOT_ALWAYS.
     */
    public final void hideKeyboard(final View view) {
        ((InputMethodManager) this.activity.getSystemService(StringDecoder.decode(59, ""))).hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * Only VISIBLE (0) counts; INVISIBLE and GONE both give false, as does a null layout.
     */
    public final boolean isDialogVisible() {
        boolean b = false;
        if (this.dialogLayout != null) {
            b = (this.dialogLayout.getVisibility() == 0);
        }
        return b;
    }

    public final boolean isBottomBarVisible() {
        boolean b = false;
        if (this.bottomBar != null) {
            b = (this.bottomBar.getVisibility() == 0);
        }
        return b;
    }

    /**
     * If no installed activity can handle the intent, the ActivityNotFoundException is caught and
     * the call quietly does nothing.
     */
    public final void openUrl(final String s) {
        final Uri parse = Uri.parse(s);
        if (parse == null) {
            return;
        }
        final Intent intent = new Intent(ClientStreamTracer$1.equals("", 5), parse);
        try {
            this.activity.startActivity(intent);
            return;
        }
        catch (final ActivityNotFoundException ex) {}
    }

    /**
     * Ignored while the page is zoomed (scale not exactly 1), while a pinch is in progress, or
     * when settings are locked. Coordinates are truncated to int and passed through
     * showSearchResult to the delayed show step.
     */
    public final void handleTap(final float n, final float n2) {
        final PageViewActivity activity = this.activity;
        if (activity.bookPageView.getScale() != 1.0f) {
            return;
        }
        if (activity.bookPageView.isScaling()) {
            return;
        }
        if (activity.settings.isLocked()) {
            return;
        }
        // Ordinals 1 and 3 select at the tap point unless a selection is already in progress;
        // ordinal 0 clears the selection; any other state is reset to IDLE and shows nothing.
        switch (this.state.ordinal()) {
            default: {
                this.state = PageTurnMode.IDLE;
                break;
            }
            case 1: {
                StringDecoder.decode(172, "");
                if (activity.bookPageView.isSelecting()) {
                    this.showSearchResult(null, (int) n, (int) n2);
                    break;
                }
                activity.bookPageView.selectAt(n, n2);
                this.showSearchResult(null, (int) n, (int) n2);
                break;
            }
            case 3: {
                StringDecoder.decode(2255, "");
                if (activity.bookPageView.isSelecting()) {
                    this.showSearchResult(null, (int) n, (int) n2);
                    break;
                }
                activity.bookPageView.selectAt(n, n2);
                this.showSearchResult(null, (int) n, (int) n2);
                break;
            }
            case 0: {
                StringDecoder.decode(79, "");
                activity.bookPageView.clearSelection();
                this.showSearchResult(null, (int) n, (int) n2);
                break;
            }
        }
    }

    public final void showSearchResult(final String s, final int n, final int n2) {
        final PageViewActivity activity = this.activity;
        // 32 is SOFT_INPUT_ADJUST_PAN, so the window pans instead of resizing when the keyboard
        // opens.
        activity.getWindow().setSoftInputMode(32);
        final String normalizeEmpty = PageViewActivity.normalizeEmpty(s);
        final EditText searchField = this.searchField;
        if (normalizeEmpty != null) {
            searchField.setText(normalizeEmpty);
        }
        else if (activity.bookPageView.isSelecting()) {
            final Uri selectionRange = activity.bookPageView.getSelectionRange();
            StringDecoder.decode(517, "");
            Objects.toString(selectionRange);
            if (selectionRange != null) {
                activity.bookPageView.observeSelection(selectionRange, new ActivityHolder(this, (byte) 25));
            }
            else {
                searchField.setText(null);
                activity.bookPageView.clearSelection();
            }
        }
        else {
            searchField.setText(null);
        }
        // In single-column mode the two labels swap, so the left button reads NEXT; in any other
        // mode the labels are left as they are.
        if (activity.isTwoColumnMode()) {
            this.previousButton.setText(activity.getString(R.string.PREVIOUS));
            this.nextButton.setText(activity.getString(R.string.NEXT));
        }
        else if (activity.isSingleColumnMode()) {
            this.previousButton.setText(activity.getString(R.string.NEXT));
            this.nextButton.setText(activity.getString(R.string.PREVIOUS));
        }
        final View dialogLayout = this.dialogLayout;
        final int visibility = dialogLayout.getVisibility();
        // If the dialog is already visible, only the state changes. Otherwise it is kept INVISIBLE
        // and a show step with the tap coordinates is posted to this thread's looper, so it runs
        // after this call returns.
        switch (visibility) {
            case 0: {
                this.state = PageTurnMode.DIALOG_SHOWN;
                break;
            }
            default: {
                dialogLayout.setVisibility(4);
                new Handler().post(new DelayedShowRunnable(this, n, n2, (byte) 1));
                this.state = PageTurnMode.DIALOG_SHOWN;
                break;
            }
        }
    }

    public final void startSearch() {
        final PageViewActivity activity = this.activity;
        // Starting from RESULT_SHOWN keeps that state and leaves the page view running; any other
        // state switches to SEARCHING and stops the page view first.
        if (PageTurnMode.RESULT_SHOWN != this.state) {
            ClientStreamTracer$1.equals("", 3);
            this.state.name();
            this.state = PageTurnMode.SEARCHING;
            activity.bookPageView.stop();
        }
        ClientStreamTracer$1.equals("", 5);
        this.getTextViewSearchWord();
        ClientStreamTracer$1.equals("", 195);
        Objects.toString(this.searchOptions);
        activity.bookPageView.findText(this.getTextViewSearchWord(), this.searchOptions, new ActionHandler(this, (byte) 19));
        // Read from the field again; nothing changes the text between the findText call and this
        // line, so the stored word matches the one searched.
        this.lastSearchWord = this.getTextViewSearchWord();
        this.bottomBar.setVisibility(0);
    }

    /**
     * Clamps the requested corner in three passes: first within the page view, then above the
     * bottom buttons, then below the header. It then lays the dialog out at that spot without
     * resizing it.
     */
    public final void positionDialog(int n, int n2) {
        final View dialogLayout = this.dialogLayout;
        int width;
        // If the dialog would overflow the page's right edge, it is shifted left, then floored at
        // 0; for example, with page width 1000, dialog width 800 and x 300, x becomes 200.
        if (dialogLayout.getWidth() + n > this.activity.bookPageView.getWidth()) {
            width = this.activity.bookPageView.getWidth() - dialogLayout.getWidth();
        }
        else {
            width = n;
        }
        int n3 = width;
        if (width <= 0) {
            n3 = 0;
        }
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.activity.bookPageView.getLayoutParams();
        // y is clamped to the range from topMargin to page height + topMargin - dialog height, and
        // n is reused to hold it. For example, with height 1500, margin 100, dialog 400 and y
        // 1400, the sum 1800 exceeds 1600, so y becomes 1200.
        if (dialogLayout.getHeight() + n2 > this.activity.bookPageView.getHeight() + marginLayoutParams.topMargin) {
            n2 = this.activity.bookPageView.getHeight() - dialogLayout.getHeight() + marginLayoutParams.topMargin;
            if (n2 > marginLayoutParams.topMargin) {
                n = n2;
            }
            else {
                n = marginLayoutParams.topMargin;
            }
        }
        else {
            n = n2;
            if (n2 <= marginLayoutParams.topMargin) {
                n = marginLayoutParams.topMargin;
            }
        }
        final int statusBarHeight = CollectionUtils.getStatusBarHeight(this.activity);
        final Display display = this.activity.getWindowManager().getDefaultDisplay();
        final Point realSize = new Point(0, 0);
        final Point size = new Point(0, 0);
        display.getRealSize(realSize);
        display.getSize(size);
        final int height = realSize.y - size.y;
        int y;
        // Measured against the physical display height: the dialog's bottom must stay above the
        // move-page buttons and above the gap between the real and usable heights.
        if (n + dialogLayout.getHeight() > realSize.y - this.activity.viewerMenu.getMovePageButtons().getHeight() - height) {
            y = realSize.y - dialogLayout.getHeight() - this.activity.viewerMenu.getMovePageButtons().getHeight() - height;
        }
        else {
            y = n;
        }
        // This check runs last, so when the limits conflict the dialog stays below the status bar
        // and header and may overlap the bottom buttons.
        if (y < statusBarHeight + this.activity.headerMenu.getHeight()) {
            n = statusBarHeight + this.activity.headerMenu.getHeight();
        }
        else {
            n = y;
        }
        // The dialog keeps its current width and height; only its top-left corner moves, and that
        // corner is also written into position.
        dialogLayout.layout(n3, n, dialogLayout.getWidth() + n3, dialogLayout.getHeight() + n);
        this.position.left = n3;
        this.position.top = n;
    }
}
