/*
 * Builds and binds one bookshelf cell for a book, arranging it as a list row or a grid tile
 * depending on layoutMode and BaseReaderActivity.isLargeScreen. The constructor creates every
 * child view, loads the cover through ImageLoader, and sets the status label and icons from the
 * book's pending, downloaded and progress state. It then shows TaskManager download progress,
 * applies the selection look and finally hides views whose book status does not match the
 * AppSettings filter. initViews creates statusIcon, secondaryIcon, progressIcon and percentText,
 * so it must run before updateProgress, addStatusRow or addInfoRow touch them. bindInfo later
 * places those views into the toolbar or the inflated detail panel, and updateSelection keeps the
 * check icon, the dim overlay, the book's selected flag and the row holder's group selection in
 * step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

/**
 * A bookshelf cell with two layouts. The list layout is used when layoutMode is 1, or 2 while
 * BaseReaderActivity.isLargeScreen is set; every other mode gets the grid layout. The cell binds the
 * cover, the status label and icons, the download progress, the selection state and an expiry
 * badge.
 */
public final class BookshelfItemView2 extends BookshelfCellView {
    /**
     * Detail panel inflated only in the list layout and left null in the grid layout; bindInfo
     * reads it only on its list path.
     */
    public View infoPanel;
    public final ImageView coverImage;
    public final ImageView thumbImage;
    public final TextView labelView;
    /**
     * Tinted, half-transparent overlay that is shown while the cell is selected and kept INVISIBLE
     * otherwise, both by the constructor and by updateSelection.
     */
    public final ImageView dimOverlay;
    /**
     * Selection mark. onModeChanged shows it in any display mode other than NORMAL, and its image
     * is swapped between checked and unchecked variants, each with a dark-mode alternative.
     */
    public final ImageView checkIcon;
    /**
     * Shown when TaskManager reports an active or queued task for the book's key, and hidden
     * otherwise.
     */
    public final ImageView lockIcon;
    /**
     * Holds the progress bar that TaskManager supplies for an active task; it is cleared before
     * each new bar is added so that only one bar is ever inside it.
     */
    public final LinearLayout progressContainer;
    /**
     * This field and the next three are created by initViews and stay null until it runs; both
     * constructor branches call it before the status code reads them.
     */
    public ImageView statusIcon;
    public ImageView secondaryIcon;
    public ImageView progressIcon;
    public TextView percentText;
    /**
     * Created only in the list layout; bindExpiry adds the expiry badge here in that layout, so it
     * must exist before bindExpiry runs.
     */
    public RelativeLayout coverContainer;
    /**
     * Supplies themeType, where the value 1 selects the alternate set of drawables and colours
     * throughout, and iconColor, which addStatusRow parses as a colour.
     */
    public final PageInfo2 fileInfo;
    /**
     * Copied from the constructor's secured argument; when it is true, bindInfo hides the
     * subtitle, author, detail, trailer and caption texts and skips the description.
     */
    public final boolean detailed;
    /**
     * Optional link to the row that owns this cell; when it is set, updateSelection also updates
     * the group's selection list and its select-all box.
     */
    public BookRowHolder rowHolder;

    /**
     * Views are built in a fixed order because later steps depend on earlier ones: the layout
     * branch creates the views and calls initViews and bindExpiry, then the cover is loaded, the
     * status label is set, task progress is shown, the selection look is applied and the filter
     * visibility runs last so it can override all of these.
     */
    public BookshelfItemView2(BookshelfViewPagerActivity activity, WindowManager wm,
                              int layoutMode, BookItem bookItem, PageInfo2 fileInfo,
                              boolean secured, boolean showGroupCheckbox) {
        super(activity, wm, layoutMode, bookItem, showGroupCheckbox);

        this.fileInfo = fileInfo;
        // ViewGroups skip their own drawing by default; clearing this flag lets this view's onDraw
        // run.
        setWillNotDraw(false);

        // Only a DownloadableBook carries a selected flag; for any other book, expanded keeps the
        // value the superclass gave it.
        if (book instanceof DownloadableBook) {
            this.expanded = ((DownloadableBook) book).selected;
        }

        this.detailed = secured;
        LayoutMetrics metrics = this.metrics;
        BookshelfViewPagerActivity context = this.activity;

        // The same list-versus-grid test is repeated below for the cover load and in bindExpiry
        // and bindInfo, so all four must change together.
        if ((BaseReaderActivity.isLargeScreen && this.layoutMode == 2) || this.layoutMode == 1) {
            // List layout: cover on the left, details on the right
            TypedValue infoMarginValue = new TypedValue();
            // Resolves the resource with references followed and reads it as a float; the result
            // is a fraction of the screen width that is used for the outer margins.
            getResources().getValue(2131165561, infoMarginValue, true);
            float infoMarginRatio = infoMarginValue.getFloat();

            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            // Added to contentLayout before the cover container, so every view added to
            // contentLayout afterwards draws above it.
            dimOverlay = createScaledImageView(context, scaleType);
            dimOverlay.setImageResource(2131230985);
            int overlayColor = context.getColor(2131100767);
            Drawable overlayDrawable = dimOverlay.getDrawable();
            if (overlayDrawable != null) {
                // An alpha of 128 out of 255 is roughly half opacity, and SRC_IN replaces the
                // colour of the drawable's opaque pixels with the overlay colour while keeping its
                // shape.
                overlayDrawable.setAlpha(128);
                overlayDrawable.setColorFilter(new PorterDuffColorFilter(overlayColor, PorterDuff.Mode.SRC_IN));
            }
            RelativeLayout.LayoutParams darkParams = new RelativeLayout.LayoutParams(-1, -1);
            // INVISIBLE rather than GONE keeps the overlay in the layout, so showing and hiding it
            // on selection does not move other views.
            dimOverlay.setVisibility(View.INVISIBLE);
            contentLayout.addView(dimOverlay, darkParams);

            int screenPx = DensityUtils.getScreenWidth(context);
            int coverW = metrics.width;
            // Cover width is scaled by a ratio of two integer resources, multiplying before
            // dividing so integer division loses less. For example, a cell width of 200 with
            // integers 2 and 4 gives 200 * 2 / 4 = 100.
            int infoW = context.getResources().getInteger(2131361804) * coverW /
                    context.getResources().getInteger(2131361803);
            RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(infoW, -1);
            coverParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            float screenPxF = screenPx;
            // The margin is the screen width times the ratio, truncated; for example, a ratio of
            // 0.02 on a 1080 px screen gives 21.6, which truncates to 21 px, applied to the left
            // and top.
            int marginPx = (int) (infoMarginRatio * screenPxF);
            coverParams.setMargins(marginPx, marginPx, 0, 0);
            coverContainer = new RelativeLayout(context);
            // The id lets infoPanelParams position the details panel RIGHT_OF this container;
            // changing the id here without changing that rule breaks the row layout.
            coverContainer.setId(2131296809);
            contentLayout.addView(coverContainer, coverParams);

            RelativeLayout.LayoutParams cutCoverParams = new RelativeLayout.LayoutParams(-1, -1);
            // The value -1 is RelativeLayout.TRUE, which switches the verb on.
            cutCoverParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            cutCoverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            coverImage = new ImageView(context);
            // Adjusting the view bounds keeps the cover's aspect ratio inside the full-size
            // container, and the bottom rule rests the cover on the container's floor.
            coverImage.setAdjustViewBounds(true);
            coverContainer.addView(coverImage, cutCoverParams);

            RelativeLayout.LayoutParams orgCoverParams = new RelativeLayout.LayoutParams(-1, -1);
            // Second layer of the cover stack; it holds thumbImage directly over the cover.
            ViewGroup coverOverlayContainer = new RelativeLayout(context);
            coverContainer.addView(coverOverlayContainer, orgCoverParams);

            int labelSize = metrics.badgeSize;
            // Square badge-sized parameters that are later reused to centre checkIcon inside
            // cutSeparateContainer.
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(labelSize, labelSize);
            labelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            labelView = new TextView(context);
            // Horizontal and vertical padding of 4 dp and 2 dp, converted to pixels; the grid
            // branch uses a raw 2 px vertical padding instead.
            labelView.setPadding(DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(2.0f, context),
                    DensityUtils.dpToPx(4.0f, context), DensityUtils.dpToPx(2.0f, context));
            labelView.setTypeface(Typeface.DEFAULT_BOLD);
            labelView.setGravity(17); // Gravity.CENTER
            if (fileInfo.themeType == 1) {
                labelView.setBackground(context.getResources().getDrawable(2131231622));
            } else {
                labelView.setBackground(context.getResources().getDrawable(2131231621));
            }
            // In this branch initViews runs before the details panel is built; in the grid branch
            // it runs last, but in both cases it runs before any code that reads the status views.
            initViews();

            TypedValue ratioValue = new TypedValue();
            getResources().getValue(2131165554, ratioValue, true);
            float infoPanelRatio = ratioValue.getFloat();
            ViewGroup infoContainer = new RelativeLayout(context);
            RelativeLayout.LayoutParams infoPanelParams = new RelativeLayout.LayoutParams(-1, -1);
            infoPanelParams.addRule(RelativeLayout.RIGHT_OF, 2131296809);
            // Left margin is the screen width times a second ratio, truncated, while the top and
            // right margins reuse marginPx.
            infoPanelParams.leftMargin = (int) (screenPxF * infoPanelRatio);
            infoPanelParams.topMargin = marginPx;
            infoPanelParams.rightMargin = marginPx;
            contentLayout.addView(infoContainer, infoPanelParams);

            // With a null parent, the layout parameters of the XML root are ignored, and the
            // explicit match-parent parameters on the next line apply instead.
            infoPanel = LayoutInflater.from(context).inflate(2131492905, null);
            infoContainer.addView(infoPanel, new RelativeLayout.LayoutParams(-1, -1));

            int thumbW = metrics.width;
            // Same formula and inputs as infoW above, so both widths come out equal.
            int bookDetailWidth = context.getResources().getInteger(2131361804) * thumbW /
                    context.getResources().getInteger(2131361803);
            thumbImage = createScaledImageView(context, scaleType);
            RelativeLayout.LayoutParams thumbInnerParams = new RelativeLayout.LayoutParams(-1, -1);
            thumbInnerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            coverOverlayContainer.addView(thumbImage, thumbInnerParams);

            ViewGroup cutSeparateContainer = new RelativeLayout(context);
            new RelativeLayout.LayoutParams(bookDetailWidth, -1).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Reuses the cover container's parameters, including width and margins, so the check
            // icon is centred over the cover area.
            contentLayout.addView(cutSeparateContainer, coverParams);

            checkIcon = new ImageView(context);
            checkIcon.setVisibility(View.INVISIBLE);
            cutSeparateContainer.addView(checkIcon, labelParams);
            // Must run after coverContainer exists, because in the list layout bindExpiry adds its
            // badge into that container.
            bindExpiry();

            RelativeLayout.LayoutParams orgSeparateParams = new RelativeLayout.LayoutParams(bookDetailWidth, -1);
            orgSeparateParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            orgSeparateParams.setMargins(marginPx, marginPx, 0, 0);
            // Lock overlay with the cover's width and margins, laid over the cover region and
            // hidden until a task state shows it.
            lockIcon = createScaledImageView(context, scaleType);
            lockIcon.setImageResource(2131231653);
            lockIcon.setVisibility(View.INVISIBLE);
            contentLayout.addView(lockIcon, orgSeparateParams);

            RelativeLayout.LayoutParams completeSeparateParams = new RelativeLayout.LayoutParams(bookDetailWidth, -1);
            completeSeparateParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            progressContainer = new LinearLayout(context);
            // Scaling around the default centre pivot shrinks the progress bar horizontally to
            // three quarters of its laid-out width.
            progressContainer.setScaleX(0.75f);
            contentLayout.addView(progressContainer, completeSeparateParams);
        } else {
            // Grid layout
            RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-2, -2);
            // FIT_END aligns the scaled cover to the end of its bounds, which keeps it on the
            // cell's bottom edge.
            coverImage = createScaledImageView(context, ImageView.ScaleType.FIT_END);
            coverParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            coverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            contentLayout.addView(coverImage, coverParams);
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            thumbImage = createScaledImageView(context, scaleType);
            contentLayout.addView(thumbImage, coverParams);

            labelView = new TextView(context);
            labelView.setTypeface(Typeface.DEFAULT_BOLD);
            labelView.setPadding(DensityUtils.dpToPx(4.0f, context), 2, DensityUtils.dpToPx(4.0f, context), 2);
            TextFormatter.setTextSizeFromDimen(context, 2131166512, labelView, 0);
            labelView.setGravity(17); // Gravity.CENTER
            if (fileInfo.themeType == 1) {
                labelView.setBackground(context.getResources().getDrawable(2131231622));
            } else {
                labelView.setBackground(context.getResources().getDrawable(2131231621));
            }
            // The label starts GONE in the grid layout; the status code below decides whether it
            // is shown.
            labelView.setVisibility(View.GONE);

            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
            dimOverlay = createScaledImageView(context, scaleType);
            dimOverlay.setImageResource(2131230983);
            int overlayColor = context.getColor(2131100767);
            Drawable overlayDrawable = dimOverlay.getDrawable();
            if (overlayDrawable != null) {
                overlayDrawable.setAlpha(128);
                overlayDrawable.setColorFilter(new PorterDuffColorFilter(overlayColor, PorterDuff.Mode.SRC_IN));
            }
            dimOverlay.setVisibility(View.INVISIBLE);
            contentLayout.addView(dimOverlay, overlayParams);

            int badgeSize = metrics.badgeSize;
            RelativeLayout.LayoutParams checkIconParams = new RelativeLayout.LayoutParams(badgeSize, badgeSize);
            checkIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            checkIcon = new ImageView(context);
            checkIcon.setVisibility(View.INVISIBLE);
            contentLayout.addView(checkIcon, checkIconParams);
            // In the grid layout the expiry badge goes into contentLayout after the check icon, so
            // it draws above the check icon.
            bindExpiry();

            RelativeLayout.LayoutParams lockIconParams = new RelativeLayout.LayoutParams(-1, -1);
            lockIcon = createScaledImageView(context, scaleType);
            lockIcon.setImageResource(2131231653);
            lockIcon.setVisibility(View.INVISIBLE);
            contentLayout.addView(lockIcon, lockIconParams);

            RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-1, -2);
            progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressContainer = new LinearLayout(context);
            progressContainer.setScaleX(0.75f);
            contentLayout.addView(progressContainer, progressParams);
            // Called last in the grid branch; the status code after the branches reads the views
            // it creates.
            initViews();
        }

        // Screen width in pixels, used only to trim the list-layout cover height below.
        int containerWidth = DensityUtils.getScreenWidth(context);

        if (book instanceof HistoryItem) {
            // History entries start a preload through ImageLoader with their own key before the
            // normal cover load.
            ImageLoader.preload(context, ((HistoryItem) book).key, book.getImageId(), false);
        }

        // Load the cover image
        if ((BaseReaderActivity.isLargeScreen && this.layoutMode == 2) || this.layoutMode == 1) {
            int coverW = metrics.width;
            int infoW = context.getResources().getInteger(2131361804) * coverW /
                    context.getResources().getInteger(2131361803);
            // The list cover target is the cover width by coverHeight minus 2 percent of the
            // screen width, truncated; for example, a coverHeight of 300 on a 1080 px screen gives
            // 300 - 21.6 = 278.4, which becomes 278.
            int infoHeight = (int) (metrics.coverHeight - containerWidth * 0.02);
            Rect scaledRect = new Rect(0, 0, infoW, infoHeight);
            ImageLoader.loadCover(this.book.getKey(), this.book.getImageId(),
                    coverImage, this.activity, scaledRect, true, 3);
        } else {
            // Grid cells request a cover at the full cell width and cover height.
            Rect scaledRect = new Rect(0, 0, metrics.width, metrics.coverHeight);
            ImageLoader.loadCover(this.book.getKey(), this.book.getImageId(),
                    coverImage, this.activity, scaledRect);
        }

        // Update the status label
        if (!this.tabletMode) {
            // A pending action takes priority over download state: the label gets a fixed text and
            // is enabled, and no icon or progress is changed.
            if (this.book.hasPendingAction()) {
                labelView.setText(2131886314);
                labelView.setEnabled(true);
            } else if (!this.book.isDownloaded() && this.book.getProgress() != 100) {
                // A partial download, meaning a non-empty local path with nonzero progress, hands
                // off to updateProgress with visible false, which picks the indicators for the
                // mode.
                if (!KanaTextUtils.isNullOrEmpty(this.book.getLocalPath()) && this.book.getProgress() != 0) {
                    updateProgress(this.book, false);
                } else {
                    if (fileInfo.themeType != 1) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = seed * 3 % seed;
                        String s;
                        if (check != 0) {
                            s = ClientStreamTracer$1.equals("\ud82e\udf1d", 19);
                        } else {
                            s = "f\u007fvq|sr";
                        }
                        labelView.setTextColor(Color.parseColor(ClientStreamTracer$1.equals(s, 229)));
                    } else {
                        labelView.setTextColor(context.getResources().getColor(2131099685));
                    }
                    // The layout modes that show text are 0 through 3, plus 4 and 6 on large
                    // screens; every other mode shows secondaryIcon instead. In both cases
                    // PrefKeys.isOptionOn decides whether the chosen view appears.
                    statusIcon.setVisibility(View.GONE);
                    int mode = this.layoutMode;
                    if (mode <= 3 || (BaseReaderActivity.isLargeScreen && (mode == 4 || mode == 6))) {
                        labelView.setText(2131886317);
                        if (PrefKeys.isOptionOn(context)) {
                            labelView.setVisibility(View.VISIBLE);
                        } else {
                            labelView.setVisibility(View.GONE);
                        }
                        secondaryIcon.setVisibility(View.GONE);
                    } else {
                        labelView.setVisibility(View.GONE);
                        if (PrefKeys.isOptionOn(context)) {
                            secondaryIcon.setVisibility(View.VISIBLE);
                        } else {
                            secondaryIcon.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Downloaded or complete books use the themed text colour; their visibility is
                // gated by PrefKeys.isOptionEnabled rather than the isOptionOn check used above.
                if (fileInfo.themeType != 1) {
                    labelView.setTextColor(context.getResources().getColor(2131099824));
                } else {
                    labelView.setTextColor(context.getResources().getColor(2131099829));
                }
                // Progress strictly between 0 and 100 with a local path goes to updateProgress
                // with visible true; a progress of exactly 0 or 100 falls through to the static
                // label or icon.
                if (!KanaTextUtils.isNullOrEmpty(this.book.getLocalPath())
                        && this.book.getProgress() != 0 && this.book.getProgress() != 100) {
                    updateProgress(this.book, true);
                } else {
                    secondaryIcon.setVisibility(View.GONE);
                    int mode = this.layoutMode;
                    if (mode <= 3 || (BaseReaderActivity.isLargeScreen && (mode == 4 || mode == 6))) {
                        labelView.setText(2131886316);
                        if (PrefKeys.isOptionEnabled(context)) {
                            labelView.setVisibility(View.VISIBLE);
                        } else {
                            labelView.setVisibility(View.GONE);
                        }
                        statusIcon.setVisibility(View.GONE);
                    } else {
                        labelView.setVisibility(View.GONE);
                        if (PrefKeys.isOptionEnabled(context)) {
                            statusIcon.setVisibility(View.VISIBLE);
                        } else {
                            statusIcon.setVisibility(View.GONE);
                        }
                    }
                }
                // The label is disabled for downloaded or complete books, unlike the
                // pending-action case, which enables it.
                labelView.setEnabled(false);
            }
        }

        // An active task shows both the lock overlay and a fresh progress bar, and it resets
        // displayMode to NORMAL.
        if (TaskManager.isActive(this.book.getKey())) {
            lockIcon.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            // The parent of the first child is progressContainer itself, so this clears any
            // earlier bar before the new one is added.
            if (progressContainer.getChildCount() > 0) {
                ((ViewGroup) progressContainer.getChildAt(0).getParent()).removeAllViews();
            }
            View progressView = TaskManager.getProgressBar(context, this.book.getKey());
            progressView.setScaleY(1.0f);
            int progressHeight = (int) context.getResources().getDimension(2131166534);
            // The bar fills the width and takes its height from a dimension resource, while its
            // vertical scale is reset to 1.
            progressContainer.addView(progressView, new RelativeLayout.LayoutParams(-1, progressHeight));
            displayMode = DisplayMode.NORMAL;
        } else {
            String key = this.book.getKey();
            // The key is read before prepare runs, and the queue check uses that earlier key.
            this.book.prepare();
            DefaultValues defaultValues = DefaultValues.DEFAULT;
            // A queued task shows only the lock overlay; with no task at all, both the lock and
            // the progress container are hidden.
            if (TaskManager.isQueued(key)) {
                progressContainer.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                lockIcon.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
            }
        }

        // Applies the same selection look as updateSelection, using the saved expanded flag, but
        // leaves the book and the group selection untouched.
        boolean isExpanded = this.expanded;
        if (isExpanded) {
            checkIcon.setImageResource(AppHelper.isDarkMode(context) ? 2131230984 : 2131230982);
            dimOverlay.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setImageResource(AppHelper.isDarkMode(context) ? 2131230987 : 2131230986);
            dimOverlay.setVisibility(View.INVISIBLE);
        }

        // Update status displays
        updateViewVisibility(this.book, this.labelView);
        updateViewVisibility(this.book, this.statusIcon);
        updateViewVisibility(this.book, this.secondaryIcon);
        updateViewVisibility(this.book, this.percentText);
        updateViewVisibility(this.book, this.progressIcon);
    }

    @Override
    public final void onModeChanged() {
        // Every mode other than NORMAL shows the check icon, and NORMAL hides it without changing
        // its image.
        if (this.displayMode != DisplayMode.NORMAL) {
            checkIcon.setVisibility(View.VISIBLE);
            return;
        }
        checkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void updateSelection(BookItem book, Boolean isChecked) {
        boolean checked = isChecked;
        if (checked) {
            checkIcon.setImageResource(AppHelper.isDarkMode(activity) ? 2131230984 : 2131230982);
            dimOverlay.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setImageResource(AppHelper.isDarkMode(activity) ? 2131230987 : 2131230986);
            dimOverlay.setVisibility(View.INVISIBLE);
        }
        DownloadableBook downloadable = (DownloadableBook) book;
        // The flag is stored on the book so that a cell rebuilt from this book restores the same
        // state through expanded.
        downloadable.selected = isChecked;
        BookRowHolder holder = this.rowHolder;
        if (holder == null) {
            return;
        }
        boolean selectedNow = isChecked;
        BookGroup g = holder.group;
        // Both names refer to the same list; removing the book and then adding it back only when
        // it is checked keeps a single entry, which moves to the end of the list.
        ArrayList items = g.selection;
        ArrayList selected = g.selection;
        items.remove(downloadable);
        if (selectedNow) {
            selected.add(downloadable);
        }
        g.updateSelection();
        // The select-all box is checked exactly when the selection covers every item in the group;
        // a group with no items counts as fully selected.
        boolean allSelected = selected.containsAll(g.items);
        CompoundButton cb = holder.selectAllBox;
        if (allSelected) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }

    /**
     * Each call adds statusIcon, secondaryIcon, progressIcon and, when showLabel is true,
     * labelView to new rows. A view can have only one parent, so a second call on the same cell
     * fails with IllegalStateException. For that reason the list path of bindInfo adds labelView
     * itself and passes false here.
     */
    public final void addInfoRow(LinearLayout parent, Boolean showLabel) {
        BookshelfViewPagerActivity context = this.activity;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(0); // LinearLayout.HORIZONTAL
        row.setGravity(15);

        boolean flag = showLabel;
        TextView labelViewRef = labelView;

        // With the label, a weight-1 spacer is added to the parent first to take up the free
        // space, and the label then leads the row.
        if (flag) {
            TextView spacer = new TextView(context);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
            spacerParams.weight = 1.0f;
            parent.addView(spacer, spacerParams);

            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
            labelParams.gravity = 16; // CENTER_VERTICAL
            row.addView(labelViewRef, labelParams);
        }

        // Modes with no branch here leave the row empty, because addStatusRow never runs: for
        // example mode 6 on small screens, or modes 1, 3 and 5 on large screens.
        boolean enabled = BaseReaderActivity.isLargeScreen;
        int mode = this.layoutMode;
        if (!enabled) {
            if (mode == 1) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                // The label size comes from a dimension resource, while percentText.setTextSize
                // uses unit 0, COMPLEX_UNIT_PX, so the dimension's pixel value is applied
                // directly.
                TextFormatter.setTextSizeFromDimen(context, 2131166518, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166524));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166495),
                        (int) context.getResources().getDimension(2131166495));
                secondIconParams.gravity = 17; // CENTER
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166517);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 2) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                TextFormatter.setTextSizeFromDimen(context, 2131166519, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166528));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166498),
                        (int) context.getResources().getDimension(2131166498));
                secondIconParams.gravity = 17;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166517);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 3) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                TextFormatter.setTextSizeFromDimen(context, 2131166520, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166529));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166499),
                        (int) context.getResources().getDimension(2131166499));
                secondIconParams.gravity = 17;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166516);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 4) {
                // Small-screen mode 4 keeps the label's existing text size and only vertically
                // centres the icons.
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                iconParams.gravity = 16;
                percentText.setTextSize(0, context.getResources().getDimension(2131166532));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166502),
                        (int) context.getResources().getDimension(2131166502));
                secondIconParams.gravity = 17;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166516);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 5) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166508),
                        (int) context.getResources().getDimension(2131166508));
                iconParams.gravity = 16;
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166502),
                        (int) context.getResources().getDimension(2131166502));
                secondIconParams.gravity = 17;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166516);
                addStatusRow(row, iconParams, secondIconParams);
                // Mode 5 drops the percent text and pads progressIcon by 1 px above and below.
                percentText.setVisibility(View.GONE);
                progressIcon.setPadding(0, 1, 0, 1);
            }
        } else {
            if (mode == 2) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                TextFormatter.setTextSizeFromDimen(context, 2131166519, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166528));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166500),
                        (int) context.getResources().getDimension(2131166500));
                secondIconParams.gravity = 17;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166493);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 4) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166507),
                        (int) context.getResources().getDimension(2131166507));
                TextFormatter.setTextSizeFromDimen(context, 2131166521, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166530));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166500),
                        (int) context.getResources().getDimension(2131166500));
                // Large-screen modes from 4 upward align the progress icon to the top instead of
                // the centre.
                secondIconParams.gravity = 48; // TOP
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166493);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 6) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166509),
                        (int) context.getResources().getDimension(2131166509));
                TextFormatter.setTextSizeFromDimen(context, 2131166522, labelViewRef, 0);
                percentText.setTextSize(0, context.getResources().getDimension(2131166531));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166501),
                        (int) context.getResources().getDimension(2131166501));
                secondIconParams.gravity = 48;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166494);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 8) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166510),
                        (int) context.getResources().getDimension(2131166510));
                iconParams.gravity = 48;
                percentText.setTextSize(0, context.getResources().getDimension(2131166532));
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166502),
                        (int) context.getResources().getDimension(2131166502));
                secondIconParams.gravity = 48;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166494);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 10) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166510),
                        (int) context.getResources().getDimension(2131166510));
                iconParams.gravity = 48;
                // Large-screen modes 10, 12 and 14 show the progress icon without the percent
                // text.
                percentText.setVisibility(View.GONE);
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166502),
                        (int) context.getResources().getDimension(2131166502));
                secondIconParams.gravity = 48;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166494);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 12) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166505),
                        (int) context.getResources().getDimension(2131166505));
                iconParams.gravity = 48;
                percentText.setVisibility(View.GONE);
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166496),
                        (int) context.getResources().getDimension(2131166496));
                secondIconParams.gravity = 48;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166494);
                addStatusRow(row, iconParams, secondIconParams);
            } else if (mode == 14) {
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166506),
                        (int) context.getResources().getDimension(2131166506));
                iconParams.gravity = 48;
                percentText.setVisibility(View.GONE);
                LinearLayout.LayoutParams secondIconParams = new LinearLayout.LayoutParams(
                        (int) context.getResources().getDimension(2131166497),
                        (int) context.getResources().getDimension(2131166497));
                secondIconParams.gravity = 48;
                secondIconParams.leftMargin = (int) context.getResources().getDimension(2131166494);
                addStatusRow(row, iconParams, secondIconParams);
            }
        }

        // The row is exactly metrics.iconSize tall and is wrapped in a second LinearLayout that is
        // added to the parent with top gravity.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, metrics.iconSize);
        rowParams.gravity = 17;
        LinearLayout rowWrapper = new LinearLayout(context);
        rowWrapper.setGravity(15);
        rowWrapper.addView(row, rowParams);
        LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(-2, -2);
        wrapperParams.gravity = 48;
        parent.addView(rowWrapper, wrapperParams);
    }

    /**
     * Creates the four status views and hides all of them, so nothing appears until the
     * constructor or updateProgress decides to show it; themeType 1 selects the alternate
     * backgrounds.
     */
    public final void initViews() {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        BookshelfViewPagerActivity context = this.activity;
        ImageView status = createScaledImageView(context, scaleType);
        statusIcon = status;
        PageInfo2 info = this.fileInfo;
        if (info.themeType != 1) {
            status.setBackgroundResource(2131230957);
        } else {
            status.setBackgroundResource(2131230958);
        }
        ImageView secondary = createScaledImageView(context, scaleType);
        secondaryIcon = secondary;
        if (info.themeType != 1) {
            secondary.setBackgroundResource(2131230979);
        } else {
            secondary.setBackgroundResource(2131230980);
        }
        statusIcon.setVisibility(View.GONE);
        secondaryIcon.setVisibility(View.GONE);
        progressIcon = createScaledImageView(context, scaleType);
        progressIcon.setImageResource(2131230968);
        progressIcon.setVisibility(View.GONE);
        percentText = new TextView(context);
        // The text size comes from a dimension resource; addInfoRow later overrides it in some
        // layout modes.
        TextFormatter.setTextSizeFromDimen(context, 2131166523, percentText, 0);
        percentText.setTextColor(context.getResources().getColor(2131099828));
        percentText.setIncludeFontPadding(false);
        percentText.setTypeface(Typeface.DEFAULT_BOLD);
        percentText.setVisibility(View.GONE);
    }

    /**
     * The visible flag tells downloaded books (true) apart from partial, not-downloaded ones
     * (false); it picks the label text and whether the label and status icon may appear.
     */
    public final void updateProgress(BookItem book, boolean visible) {
        int mode = this.layoutMode;
        TextView label = labelView;
        Context ctx = this.activity;

        // With visible false and zero progress, every indicator is hidden, and then, if
        // PrefKeys.isOptionOn allows it, the label shows for modes below 4 and secondaryIcon shows
        // for mode 4 and above.
        if (!visible && book.getProgress() == 0) {
            secondaryIcon.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
            progressIcon.setVisibility(View.GONE);
            percentText.setVisibility(View.GONE);

            if (!PrefKeys.isOptionOn(ctx)) {
                return;
            }
            // Show label or secondary icon based on mode
            if (mode < 4) {
                if (!BaseReaderActivity.isLargeScreen) {
                    label.setVisibility(View.VISIBLE);
                    return;
                }
                if (mode >= 8) {
                    secondaryIcon.setVisibility(View.VISIBLE);
                    return;
                }
                label.setVisibility(View.VISIBLE);
                return;
            }
            secondaryIcon.setVisibility(View.VISIBLE);
            return;
        }

        // Decide which indicators the current mode shows
        boolean showLabel = true;
        boolean showStatus;
        boolean showProgress;
        boolean showPercent;
        // Worked cases: mode 2 shows the label, progress and percent; on a large screen, mode 4
        // and mode 6 also land here because mode <= 6 is checked first. Small-screen mode 4 and
        // large-screen mode 8 show the status icon, progress and percent. Small-screen mode 5 and
        // large-screen mode 10 show the status icon and progress without the percent.
        if (mode <= 3 || (BaseReaderActivity.isLargeScreen && mode <= 6)) {
            showStatus = false;
            showProgress = true;
            showPercent = true;
        } else if (mode == 4 || (BaseReaderActivity.isLargeScreen && mode == 8)) {
            showStatus = true;
            showProgress = true;
            showPercent = true;
            showLabel = false;
        } else if (mode >= 5 || (BaseReaderActivity.isLargeScreen && mode > 8)) {
            showStatus = true;
            showProgress = true;
            showPercent = false;
            showLabel = false;
        } else {
            showStatus = false;
            showProgress = false;
            showPercent = false;
            showLabel = false;
        }

        // The label text matches what the constructor uses for downloaded books when visible is
        // true, and for not-downloaded books when it is false.
        if (visible) {
            label.setText(2131886316);
        } else {
            label.setText(2131886317);
        }

        // Show the percentage, or the fallback text outside 1..99
        if (book.getProgress() > 0 && book.getProgress() < 100) {
            percentText.setText(String.format(ctx.getString(2131886315), Integer.valueOf(book.getProgress())).concat("%"));
        } else {
            percentText.setText(ctx.getString(2131886248) + "%");
        }

        // Everything is hidden first, so each preference check below only has to turn views on.
        label.setVisibility(View.GONE);
        statusIcon.setVisibility(View.GONE);
        secondaryIcon.setVisibility(View.GONE);

        // The label and status icon need both the isOptionEnabled preference and visible true; the
        // progress icon and percent text depend on the separate isOptionSet preference below.
        if (PrefKeys.isOptionEnabled(ctx)) {
            if (showLabel && visible) {
                label.setVisibility(View.VISIBLE);
            }
            if (showStatus && visible) {
                statusIcon.setVisibility(View.VISIBLE);
            }
        }

        progressIcon.setVisibility(View.GONE);
        percentText.setVisibility(View.GONE);

        if (!PrefKeys.isOptionSet(ctx)) {
            return;
        }
        if (showProgress) {
            progressIcon.setVisibility(View.VISIBLE);
        }
        if (showPercent) {
            percentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both icons receive the same iconParams instance, and the progress icon and percent text are
     * grouped into one horizontal strip with its own translucent background.
     */
    public final void addStatusRow(LinearLayout parent, LinearLayout.LayoutParams iconParams, LinearLayout.LayoutParams lockParams) {
        parent.addView(this.statusIcon, iconParams);
        parent.addView(this.secondaryIcon, iconParams);

        Context ctx = this.activity;
        LinearLayout details = new LinearLayout(ctx);
        details.setOrientation(0);
        details.addView(this.progressIcon, lockParams);

        // Because lockParams is already a LinearLayout.LayoutParams, the view keeps that same
        // object, so these 2 px margins also change the lockParams instance passed in by the
        // caller.
        LinearLayout.LayoutParams badgeParams = (LinearLayout.LayoutParams) this.progressIcon.getLayoutParams();
        badgeParams.leftMargin = 2;
        badgeParams.rightMargin = 2;
        this.progressIcon.setLayoutParams(badgeParams);

        LinearLayout.LayoutParams percentParams = new LinearLayout.LayoutParams(-2, -2);
        percentParams.gravity = 17;
        percentParams.rightMargin = getResources().getDimensionPixelSize(2131165332);
        details.addView(this.percentText, percentParams);

        PageInfo2 info = this.fileInfo;
        if (info.themeType != 1) {
            details.setBackgroundColor(ctx.getResources().getColor(2131099821));
        } else {
            details.setBackgroundColor(ctx.getResources().getColor(2131099829));
        }
        // After setBackgroundColor, the background is a colour drawable; an alpha of 76 out of 255
        // makes it about 30 percent opaque.
        details.getBackground().setAlpha(76);

        LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(-2, -2);
        detailsParams.leftMargin = getResources().getDimensionPixelSize(2131165332);
        detailsParams.gravity = 17;
        parent.addView(details, detailsParams);
        // Color.parseColor throws IllegalArgumentException if iconColor is not a valid colour
        // string; the parsed colour tints the progress icon and the percent text alike.
        int color = Color.parseColor(info.iconColor);
        this.progressIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.percentText.setTextColor(color);
    }

    /**
     * This method only ever hides the target and never makes it visible, so whatever was shown
     * before stays shown when the book passes the filter. Example: status 2 under the LOCAL filter
     * passes neither early return, fails the status-3 test and is hidden.
     */
    public final void updateViewVisibility(BookItem book, View target) {
        BookStatus filter = AppSettings.getSortOrder(this.activity);
        int bookStatus = book.getStatus();
        // status 1: shown for ALL and LOCAL
        if (bookStatus == 1) {
            if (filter == BookStatus.ALL) {
                return;
            }
            if (filter == BookStatus.LOCAL) {
                return;
            }
        }
        // status 2: shown for ALL and CLOUD
        if (bookStatus == 2) {
            if (filter == BookStatus.ALL) {
                return;
            }
            if (filter == BookStatus.CLOUD) {
                return;
            }
        }
        // Any status other than 1, 2 or 3 is hidden under every filter.
        if (bookStatus != 3) {
            target.setVisibility(View.GONE);
            return;
        }
        // status 3: shown for ALL, CLOUD and LOCAL
        if (filter == BookStatus.ALL) {
            return;
        }
        if (filter == BookStatus.CLOUD) {
            return;
        }
        // A status-3 book is hidden only under a filter that is none of ALL, CLOUD or LOCAL.
        if (filter != BookStatus.LOCAL) {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing in tablet mode or for books without an expiry; otherwise it inflates an expiry
     * badge, sizes its text for the layout mode and fills it according to the time left.
     */
    public final void bindExpiry() {
        if (tabletMode) {
            return;
        }
        BookItem book = this.book;
        if (!book.hasExpiry()) {
            return;
        }
        BookshelfViewPagerActivity context = this.activity;
        ViewGroup expiryView = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        View infoLayout = LayoutInflater.from(context).inflate(2131492973, null);
        expiryView.addView(infoLayout, params);

        int layout = layoutMode;
        // List cells put the badge inside coverContainer, so it overlays the cover; grid cells put
        // it in contentLayout.
        if ((BaseReaderActivity.isLargeScreen && layout == 2) || layout == 1) {
            coverContainer.addView(expiryView);
        } else {
            this.contentLayout.addView(expiryView);
        }

        RelativeLayout parentLayout = infoLayout.findViewById(2131296857);
        LinearLayout secondLayout = infoLayout.findViewById(2131298079);
        ImageView alertImage = infoLayout.findViewById(2131298078);
        TextView infoText = infoLayout.findViewById(2131296858);

        // Large screens use only even modes, mapping 2, 4, 6 and 8 to the text sizes that small
        // screens use for 1, 2, 3 and 4. Modes without a match keep the size from the inflated
        // layout.
        if (!BaseReaderActivity.isLargeScreen) {
            if (layout == 1) {
                TextFormatter.setTextSizeFromDimen(context, 2131166594, infoText, 0);
            } else if (layout == 2) {
                TextFormatter.setTextSizeFromDimen(context, 2131166595, infoText, 0);
            } else if (layout == 3) {
                TextFormatter.setTextSizeFromDimen(context, 2131166596, infoText, 0);
            } else if (layout == 4) {
                TextFormatter.setTextSizeFromDimen(context, 2131166597, infoText, 0);
            } else if (layout == 5) {
                TextFormatter.setTextSizeFromDimen(context, 2131166598, infoText, 0);
            }
        } else {
            if (layout == 2) {
                TextFormatter.setTextSizeFromDimen(context, 2131166594, infoText, 0);
            } else if (layout == 4) {
                TextFormatter.setTextSizeFromDimen(context, 2131166595, infoText, 0);
            } else if (layout == 6) {
                TextFormatter.setTextSizeFromDimen(context, 2131166596, infoText, 0);
            } else if (layout == 8) {
                TextFormatter.setTextSizeFromDimen(context, 2131166597, infoText, 0);
            } else if (layout == 10) {
                TextFormatter.setTextSizeFromDimen(context, 2131166598, infoText, 0);
            } else if (layout == 12) {
                TextFormatter.setTextSizeFromDimen(context, 2131166599, infoText, 0);
            } else if (layout == 14) {
                TextFormatter.setTextSizeFromDimen(context, 2131166600, infoText, 0);
            }
        }

        // getExpiresDate must return a date, since its time in milliseconds is subtracted from the
        // current time.
        long timeDiffMillis = book.getExpiresDate().getTime() - System.currentTimeMillis();
        if (timeDiffMillis <= 0L) {
            // A zero difference shows the expired state only for rented books
            if (timeDiffMillis >= 0L && !book.isRental()) {
                return;
            }
            // A negative difference always reaches this expired state, whether or not the book is
            // a rental.
            parentLayout.setBackground(context.getResources().getDrawable(2131231653));
            secondLayout.setBackground(null);
            alertImage.setBackground(context.getResources().getDrawable(2131231650));
            infoText.setText(2131886310);
            return;
        }

        // Integer division by 86,400,000 ms per day truncates, so 36 hours gives 1 and 23 hours
        // gives 0; the difference is positive here, so the result is never negative.
        int daysUntilExpiry = (int) (timeDiffMillis / 86400000L);
        // 99 days or more shows a fixed string instead of a count.
        if (daysUntilExpiry >= 99) {
            secondLayout.setBackground(context.getResources().getDrawable(2131231644));
            alertImage.setBackground(context.getResources().getDrawable(2131231643));
            infoText.setText(context.getResources().getString(2131886311));
            return;
        }
        if (daysUntilExpiry > 1) {
            secondLayout.setBackground(context.getResources().getDrawable(2131231644));
            alertImage.setBackground(context.getResources().getDrawable(2131231643));
            infoText.setText(String.format(context.getString(2131886313), Integer.valueOf(daysUntilExpiry)));
            return;
        }
        // Exactly one day uses its own format string, while zero days reuses the format used for
        // more than one day.
        if (daysUntilExpiry == 1) {
            secondLayout.setBackground(context.getResources().getDrawable(2131231644));
            alertImage.setBackground(context.getResources().getDrawable(2131231643));
            infoText.setText(String.format(context.getString(2131886312), Integer.valueOf(daysUntilExpiry)));
            return;
        }
        if (daysUntilExpiry == 0) {
            secondLayout.setBackground(context.getResources().getDrawable(2131231644));
            alertImage.setBackground(context.getResources().getDrawable(2131231643));
            infoText.setText(String.format(context.getString(2131886313), Integer.valueOf(daysUntilExpiry)));
        }
    }

    /**
     * Fills in badges and text after construction, reading the state set by the constructor; it
     * must run after initViews because addInfoRow and addStatusRow place the status views.
     */
    public final void bindInfo() {
        boolean enabled = BaseReaderActivity.isLargeScreen;
        int layout = layoutMode;
        BookItem book = this.book;
        PageInfo2 fi = this.fileInfo;
        BaseActivity act = this.activity;
        LayoutMetrics metrics = this.metrics;
        boolean useExtensions = this.tabletMode;

        // Grid cells put their badges into toolbar, and tablet mode skips them entirely. The order
        // decides the badges: the cover icon, then either the progress row for an active task or
        // available book, or a cloud icon followed by the row.
        if (!((enabled && layout == 2) || layout == 1)) {
            // Grid cells: badges go into the info bar
            if (useExtensions) {
                return;
            }
            // The cover icon needs both a book cover and the feature flag; the value 18 is passed
            // to createLayoutParams as given.
            if (book.hasCover() && FeatureFlags.isEnabled()) {
                ImageView detailIcon = createScaledImageView(act, ImageView.ScaleType.FIT_CENTER);
                if (fi.themeType != 1) {
                    detailIcon.setImageResource(2131230963);
                } else {
                    detailIcon.setImageResource(2131230962);
                }
                int iconSize = metrics.iconSize;
                RelativeLayout.LayoutParams iconLp = createLayoutParams(iconSize, iconSize, 18);
                iconLp.rightMargin = metrics.iconMargin;
                toolbar.addView(detailIcon, iconLp);
            }

            // prepare runs before the task and availability checks; an active task or an available
            // book gets only the progress row.
            book.prepare();
            DefaultValues defaultBook = DefaultValues.DEFAULT;
            if (TaskManager.isActive(book.getKey())) {
                addInfoRow(toolbar, Boolean.TRUE);
                return;
            }
            if (book.isAvailable(act)) {
                addInfoRow(toolbar, Boolean.TRUE);
                return;
            }

            // Otherwise a cloud icon precedes the row in the toolbar.
            ImageView cloudIcon = createScaledImageView(act, ImageView.ScaleType.FIT_CENTER);
            if (fi.themeType != 1) {
                cloudIcon.setImageResource(2131230966);
            } else {
                cloudIcon.setImageResource(2131230965);
            }
            int cloudSize = metrics.iconSize;
            RelativeLayout.LayoutParams cloudLp = createLayoutParams(cloudSize, cloudSize, 18);
            toolbar.addView(cloudIcon, cloudLp);
            addInfoRow(toolbar, Boolean.TRUE);
            return;
        }

        // List cells: fill the inflated detail panel
        int padding = getResources().getDimensionPixelSize(2131165335);
        View panel = infoPanel;
        // Each lookup relies on the inflated panel containing that id; a missing view makes the
        // first call on it throw NullPointerException.
        TextView tvTitle = panel.findViewById(2131296718);
        TextView tvSubtitle = panel.findViewById(2131296709);
        TextView tvAuthor = panel.findViewById(2131296698);
        TextView tvDetail = panel.findViewById(2131296702);
        TextView tvTrailer = panel.findViewById(2131296699);
        TextView tvCaption = panel.findViewById(2131296703);
        ViewGroup textLayout = panel.findViewById(2131296717);
        LinearLayout cellLayout = panel.findViewById(2131296827);

        tvTitle.setText(book.getTitle());

        // Created on every call but attached only when the cell is not detailed, not in tablet
        // mode, and the description is not skipped.
        TextView descTextView = new TextView(act);

        if (fi.themeType != 1) {
            descTextView.setTextColor(act.getResources().getColor(2131099908));
            descTextView.setSelected(false);
            tvTitle.setTextColor(act.getResources().getColor(2131099829));
            tvSubtitle.setTextColor(act.getResources().getColor(2131099829));
            tvAuthor.setTextColor(act.getResources().getColor(2131099829));
            tvDetail.setTextColor(act.getResources().getColor(2131099829));
            tvTrailer.setTextColor(act.getResources().getColor(2131099832));
            tvCaption.setTextColor(act.getResources().getColor(2131099832));
        } else {
            descTextView.setTextColor(act.getResources().getColor(2131099687));
            descTextView.setSelected(true);
            tvTitle.setTextColor(act.getResources().getColor(2131099908));
            tvSubtitle.setTextColor(act.getResources().getColor(2131099908));
            tvAuthor.setTextColor(act.getResources().getColor(2131099908));
            tvDetail.setTextColor(act.getResources().getColor(2131099908));
            tvTrailer.setTextColor(act.getResources().getColor(2131099686));
            tvCaption.setTextColor(act.getResources().getColor(2131099686));
        }

        if (!detailed) {
            tvSubtitle.setVisibility(View.GONE);

            // Join every third name part, starting at index 1, with "/"
            String[] nameParts = book.getNameParts();
            StringBuilder authorBuilder = new StringBuilder();
            // Worked case: seven parts a to g run ceil(7/3) = 3 times, reading indices 1, 4 and 7;
            // index 7 is past the end, so its part is empty, giving "b/e/". An empty array runs
            // zero times and leaves the author empty.
            int pageCount = (int) Math.ceil(nameParts.length / 3.0);
            int itemIndex = 0;
            for (int page = 0; page < pageCount; page++) {
                int firstIdx = itemIndex + 1;
                int lastIdx = nameParts.length - 1;
                String namePart = firstIdx > lastIdx ? "" : nameParts[firstIdx];
                // The separator is added before each later part even when that part is empty or
                // null, so empty parts still produce a slash.
                if (page > 0) {
                    authorBuilder.append("/");
                }
                if (!KanaTextUtils.isNullOrEmpty(namePart)) {
                    authorBuilder.append(namePart);
                }
                itemIndex += 3;
            }
            tvAuthor.setText(authorBuilder.toString());

            tvDetail.setText(book.getSubtitle());

            // Tablet mode stops here, before the description, icons, label and progress row are
            // added.
            if (useExtensions) {
                return;
            }
            String descText = book.getDescription();
            // The description is skipped only when the feature flag is off and the error code is
            // 201, 202, 203 or 209.
            boolean skipDescription = !FeatureFlags.isEnabled()
                    && (book.getErrorCode() == 201
                    || book.getErrorCode() == 202
                    || book.getErrorCode() == 203
                    || book.getErrorCode() == 209);
            if (!skipDescription) {
                descTextView.setTextSize(0, act.getResources().getDimension(2131165411));
                descTextView.setBackground(act.getResources().getDrawable(2131231098));
                descTextView.setGravity(17);
                if (!TextUtils.isEmpty(descText)) {
                    descTextView.setText(descText);
                }
                // Height is the row height minus the padding, or wrap-content on large screens;
                // the right margin is twice the padding, so a padding of 8 gives 16.
                int rowH = metrics.rowHeight - padding;
                if (BaseReaderActivity.isLargeScreen) {
                    rowH = -2;
                }
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-2, rowH);
                textLp.gravity = 16;
                textLp.rightMargin = padding << 1;
                textLayout.addView(descTextView, textLp);
            }
        } else {
            // Detailed cells hide every text line except the title.
            tvTrailer.setVisibility(View.GONE);
            tvCaption.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);

            // After hiding its siblings, this child is marked for re-measure and then asked for a
            // fresh layout pass and redraw.
            View cellLayoutChild = panel.findViewById(2131296725);
            cellLayoutChild.forceLayout();
            panel.findViewById(2131296725).requestLayout();
            panel.findViewById(2131296725).invalidate();

            if (useExtensions) {
                return;
            }
        }

        if (book.hasCover() && FeatureFlags.isEnabled()) {
            ImageView iconView = createScaledImageView(act, ImageView.ScaleType.FIT_CENTER);
            if (fi.themeType != 1) {
                iconView.setImageResource(2131230963);
            } else {
                iconView.setImageResource(2131230962);
            }
            int iconSize = metrics.iconSize;
            RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            iconLayoutParams.rightMargin = padding;
            textLayout.addView(iconView, iconLayoutParams);
        }

        book.prepare();
        DefaultValues base = DefaultValues.DEFAULT;
        // The cloud icon appears only when there is no active task and the book is not available,
        // the same rule as in the grid path.
        if (!TaskManager.isActive(book.getKey())) {
            if (!book.isAvailable(act)) {
                ImageView cloudIcon = createScaledImageView(act, ImageView.ScaleType.FIT_CENTER);
                if (fi.themeType != 1) {
                    cloudIcon.setImageResource(2131230966);
                } else {
                    cloudIcon.setImageResource(2131230965);
                }
                int cloudSize = metrics.iconSize;
                textLayout.addView(cloudIcon, new RelativeLayout.LayoutParams(cloudSize, cloudSize));
            }
        }

        LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(-2, -2);
        labelLp.gravity = 16;
        // The label goes straight into cellLayout, so addInfoRow is called with false to keep it
        // from adding the label a second time.
        cellLayout.addView(this.labelView, labelLp);
        addInfoRow(cellLayout, Boolean.FALSE);
    }
}
