/*
 * Builds and refreshes one bookshelf cell for a BookGroup. The constructor picks one of two view
 * trees from layoutMode and screen size. One tree is three equal images offset diagonally with a
 * corner badge. The other is a fixed-width cell holding the first and last items' covers, loaded
 * through ImageLoader, beside an inflated label template with a status text. Both trees share
 * contentLayout2 for content, overlayLayout with checkView for the collapsed state, and the
 * coverView and sizeSelector indicators, whose visibility follows the group's collapsed flag and
 * the selected items counted by countChecked.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfItemView extends BookshelfCellView {

    /**
     * Same object as the inherited book, held as a BookGroup; its items list and collapsed flag
     * drive every visibility decision below.
     */
    public final BookGroup model;
    public PageInfo2 fileInfo;
    /**
     * Fills overlayLayout, so it is seen only while the group is collapsed, since updateVisibility
     * hides the whole overlay otherwise.
     */
    public final ImageView checkView;
    /**
     * Full-cell image that starts INVISIBLE; shown when at least one item is selected and the
     * group is expanded, or in updateSelection whenever the group has items.
     */
    public final ImageView coverView;
    public final ImageView thumbnail;
    public final RelativeLayout overlayLayout;
    public final RelativeLayout contentLayout2;
    /**
     * Built only in the second layout and left null in the first, so any code reaching it must
     * allow for null.
     */
    public final TextView statusText;
    /**
     * Built only in the first layout and left null in the second.
     */
    public final TextView badgeView;
    /**
     * Count overlay centred in its parent; its value is the checked count in onModeChanged and the
     * group size in updateSelection.
     */
    public final ViewSizeSelector sizeSelector;
    /**
     * Field initializers run after the super constructor returns, so getResources is already
     * usable here.
     */
    public final String emptyLabel = getResources().getString(2131887765);
    public final String titleText;

    public BookshelfItemView(BookshelfViewPagerActivity shelfActivity, WindowManager wm, int layoutMode, BookGroup group, boolean draw) {
        super(shelfActivity, wm, layoutMode, group, draw);

        // Read once up front but used only as the fill colour of overlayBg in the second layout.
        int accentColor = getResources().getColor(2131099700);

        model = (BookGroup) book;

        titleText = this.activity.getResources().getString(2131887768);

        // Trace: layoutMode 1 always takes the second layout, layoutMode 2 takes it only on large
        // screens, and every other mode builds the first. Both branches assign every final view,
        // leaving either statusText or badgeView null.
        if ((!BaseReaderActivity.isLargeScreen || this.layoutMode != 2) && this.layoutMode != 1) {
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
            this.contentLayout2 = new RelativeLayout(activity);
            this.contentLayout2.setId(2131297301);
            // -1 is MATCH_PARENT, so contentLayout2, coverView and overlayLayout each fill
            // contentLayout and stack in the order added, the later ones drawn on top.
            this.contentLayout.addView(this.contentLayout2, rootParams);
            this.coverView = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
            this.coverView.setImageResource(2131230983);
            RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-1, -1);
            // 4 is INVISIBLE: the cover keeps its size but stays hidden until updateVisibility or
            // a mode change shows it.
            this.coverView.setVisibility(4);
            this.contentLayout.addView(this.coverView, coverParams);
            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
            this.contentLayout.addView(this.overlayLayout = new RelativeLayout(activity), overlayParams);
            // Four float resources size the images: a width rate and a height rate against the
            // cell metrics, a height divisor, and a margin rate for the offset.
            TypedValue widthValue = new TypedValue();
            this.getResources().getValue(2131165560, widthValue, true);
            float widthRate = widthValue.getFloat();
            TypedValue heightValue = new TypedValue();
            this.getResources().getValue(2131165557, heightValue, true);
            float heightRate = heightValue.getFloat();
            TypedValue divisorValue = new TypedValue();
            this.getResources().getValue(2131165559, divisorValue, true);
            float heightDivisor = divisorValue.getFloat();
            TypedValue marginValue = new TypedValue();
            this.getResources().getValue(2131165558, marginValue, true);
            float marginRate = marginValue.getFloat();
            ImageView barBackground = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_END);
            barBackground.setBackgroundResource(2131231323);
            // Each image is width*widthRate by height*heightRate/heightDivisor, truncated to int;
            // for example, width 300 and widthRate 0.8 give 240 px.
            RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams((int) (this.metrics.width * widthRate), (int) (this.metrics.height * heightRate / heightDivisor));
            // Rules 11 and 12 pin the image to the parent's right and bottom edges.
            barParams.addRule(11);
            barParams.addRule(12);
            this.contentLayout2.addView(barBackground, barParams);
            RelativeLayout.LayoutParams secondBarParams = new RelativeLayout.LayoutParams((int) (this.metrics.width * widthRate), (int) (this.metrics.height * heightRate / heightDivisor));
            secondBarParams.addRule(11);
            secondBarParams.addRule(12);
            // The second image is inset by width*marginRate on the bottom and right, so it sits up
            // and left of the first; width 300 and marginRate 0.02 give 6 px.
            secondBarParams.bottomMargin = secondBarParams.rightMargin = (int) (this.metrics.width * marginRate);
            ImageView secondBar = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_END);
            secondBar.setBackgroundResource(2131231323);
            this.contentLayout2.addView(secondBar, secondBarParams);
            this.thumbnail = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_END);
            RelativeLayout.LayoutParams thumbnailParams = new RelativeLayout.LayoutParams((int) (this.metrics.width * widthRate), (int) (this.metrics.height * heightRate / heightDivisor));
            thumbnailParams.addRule(11);
            thumbnailParams.addRule(12);
            // Doubling the margin puts the thumbnail one step further up and left, 12 px in the
            // example above. Because it is added last, it is drawn on top of the other two.
            thumbnailParams.bottomMargin = thumbnailParams.rightMargin = (int) (this.metrics.width * marginRate * 2.0F);
            this.contentLayout2.addView(this.thumbnail, thumbnailParams);
            this.badgeView = new TextView(activity);
            this.badgeView.setTextColor(activity.getResources().getColor(2131099829));
            // Badge text size depends on the layout mode
            int mode = this.layoutMode;
            // Small screens handle modes 1 to 5 and large screens even modes 2 to 14; a mode with
            // no case keeps the TextView's default text size.
            if (!BaseReaderActivity.isLargeScreen) {
                switch (mode) {
                    case 1:
                    case 2:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165562, this.badgeView, 0);
                        break;
                    case 3:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165563, this.badgeView, 0);
                        break;
                    case 4:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165564, this.badgeView, 0);
                        break;
                    case 5:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165565, this.badgeView, 0);
                        break;
                }
            } else {
                switch (mode) {
                    case 2:
                    case 4:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165562, this.badgeView, 0);
                        break;
                    case 6:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165563, this.badgeView, 0);
                        break;
                    case 8:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165564, this.badgeView, 0);
                        break;
                    case 10:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165565, this.badgeView, 0);
                        break;
                    case 12:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165566, this.badgeView, 0);
                        break;
                    case 14:
                        TextFormatter.setTextSizeFromDimen(activity, 2131165567, this.badgeView, 0);
                        break;
                }
            }

            this.badgeView.setBackgroundColor(1279143973);
            this.badgeView.setGravity(16);
            // 10 dp of padding on each side; vertical padding is zero because metrics.badgeHeight
            // fixes the height.
            this.badgeView.setPadding(DensityUtils.dpToPx(10.0F, activity), 0, DensityUtils.dpToPx(10.0F, activity), 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, this.metrics.badgeHeight);
            // Rule 21 aligns to the parent's end edge and rule 12 to its bottom, placing the badge
            // in the bottom end corner over the images.
            layoutParams.addRule(21);
            layoutParams.addRule(12);
            this.contentLayout2.addView(this.badgeView, layoutParams);
            // Centred by rule 13 and kept GONE (8) until a mode change or a selection update
            // reveals it.
            this.sizeSelector = new ViewSizeSelector(activity);
            RelativeLayout.LayoutParams selectorParams = new RelativeLayout.LayoutParams(-2, -2);
            selectorParams.addRule(13);
            this.sizeSelector.setVisibility(8);
            this.contentLayout.addView(this.sizeSelector, selectorParams);
            // Fills overlayLayout and is seen only when updateVisibility makes the overlay visible
            // for a collapsed group.
            this.checkView = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
            this.checkView.setBackgroundResource(2131231762);
            this.overlayLayout.addView(this.checkView, new RelativeLayout.LayoutParams(-1, -1));
            this.statusText = null;
        } else {
            // Second layout: a left-aligned cell for the covers, plus an inflated label template
            // placed to its right.
            int screenWidth = DensityUtils.getScreenWidth(activity);
            TypedValue v0 = new TypedValue();
            this.getResources().getValue(2131165561, v0, true);
            float marginRate = v0.getFloat();
            this.coverView = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
            this.coverView.setImageResource(2131230985);
            RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(-1, -1);
            this.coverView.setVisibility(4);
            this.contentLayout.addView(this.coverView, coverParams);
            RelativeLayout cellLayout = new RelativeLayout(activity);
            // Cell width is an integer ratio of metrics.width, multiplied before dividing so the
            // fraction survives integer division; for example, 3*300/4 = 225.
            RelativeLayout.LayoutParams cellWidth = new RelativeLayout.LayoutParams(activity.getResources().getInteger(2131361804) * this.metrics.width / activity.getResources().getInteger(2131361803), this.metrics.height);
            cellWidth.addRule(9);
            float screenWidthF = screenWidth;
            // Margins scale with the full screen width, not the cell; marginRate 0.02 on a 1080 px
            // screen gives 21 px.
            int cellMargin = (int) (marginRate * screenWidthF);
            // On large screens the right margin is a fixed 5 px instead of cellMargin.
            cellWidth.setMargins(cellMargin, cellMargin, (BaseReaderActivity.isLargeScreen ? 5 : cellMargin), 0);
            // The template below anchors itself to this cell through this id.
            cellLayout.setId(2131296840);
            this.contentLayout.addView(cellLayout, cellWidth);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
            this.contentLayout2 = new RelativeLayout(activity);
            this.contentLayout2.setId(2131297301);
            cellLayout.addView(this.contentLayout2, rootParams);
            View layout = LayoutInflater.from(activity).inflate(2131492905, null);
            RelativeLayout.LayoutParams templateLink = new RelativeLayout.LayoutParams(-1, this.metrics.height);
            // Rule 1 (RIGHT_OF) places the template right of cellLayout through the id set above;
            // its left margin scales with screen width, like cellMargin.
            templateLink.addRule(1, 2131296840);
            TypedValue v0_2 = new TypedValue();
            this.getResources().getValue(2131165554, v0_2, true);
            templateLink.setMargins((int) (v0_2.getFloat() * screenWidthF), cellMargin, cellMargin, 0);
            this.contentLayout.addView(layout, templateLink);
            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
            cellLayout.addView(this.overlayLayout = new RelativeLayout(activity), overlayParams);
            TypedValue coverWidth = new TypedValue();
            this.getResources().getValue(2131165556, coverWidth, true);
            float coverWidthRate = coverWidth.getFloat();
            TypedValue coverHeight = new TypedValue();
            this.getResources().getValue(2131165555, coverHeight, true);
            float coverAspect = coverHeight.getFloat();
            ImageView imageView = new ImageView(activity);
            // Each cover is cellWidth.width times coverWidthRate wide, with height
            // width*coverAspect; for example, 225*0.6 gives 135 px wide.
            float lastWidth = cellWidth.width * coverWidthRate;
            RelativeLayout.LayoutParams lastParams = new RelativeLayout.LayoutParams((int) lastWidth, (int) (lastWidth * coverAspect));
            // Rules 10 and 21 pin the last item's cover and overlayBg to the top end corner. The
            // thumbnail uses rules 12 and 20 for the bottom start corner, so the two covers sit
            // diagonally apart.
            lastParams.addRule(10);
            lastParams.addRule(21);
            this.contentLayout2.addView(imageView, lastParams);
            // Same size and position as imageView but added after it, so this accent-coloured
            // block is drawn over it.
            ImageView overlayBg = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
            overlayBg.setBackgroundColor(accentColor);
            float overlayWidth = cellWidth.width * coverWidthRate;
            RelativeLayout.LayoutParams overlayBgParams = new RelativeLayout.LayoutParams((int) overlayWidth, (int) (overlayWidth * coverAspect));
            overlayBgParams.addRule(10);
            overlayBgParams.addRule(21);
            this.contentLayout2.addView(overlayBg, overlayBgParams);
            this.thumbnail = new ImageView(activity);
            float thumbWidth = cellWidth.width * coverWidthRate;
            RelativeLayout.LayoutParams thumbParams = new RelativeLayout.LayoutParams((int) thumbWidth, (int) (thumbWidth * coverAspect));
            this.thumbnail.setAdjustViewBounds(true);
            thumbParams.addRule(12);
            thumbParams.addRule(20);
            this.contentLayout2.addView(this.thumbnail, thumbParams);
            this.checkView = BookshelfCellView.createScaledImageView(activity, ImageView.ScaleType.FIT_XY);
            this.checkView.setBackgroundResource(2131231762);
            this.overlayLayout.addView(this.checkView, new RelativeLayout.LayoutParams(-1, -1));
            this.sizeSelector = new ViewSizeSelector(activity);
            RelativeLayout.LayoutParams v10 = new RelativeLayout.LayoutParams(-2, -2);
            v10.addRule(13);
            this.sizeSelector.setVisibility(8);
            // The selector gets its own container, the same width as cellLayout, so rule 13
            // centres it over the covers rather than over the whole row.
            ViewGroup selectorLayout = new RelativeLayout(activity);
            RelativeLayout.LayoutParams linkLabelLayout = new RelativeLayout.LayoutParams(activity.getResources().getInteger(2131361804) * this.metrics.width / activity.getResources().getInteger(2131361803), this.metrics.height);
            linkLabelLayout.addRule(9);
            this.contentLayout.addView(selectorLayout, linkLabelLayout);
            selectorLayout.addView(this.sizeSelector, v10);
            // items must hold at least one element, or get(0) throws IndexOutOfBoundsException;
            // with a single item, the first and last covers come from the same book.
            List items = this.model.items;
            BookItem firstItem = (BookItem) items.get(0);
            // The requested size comes from the layout params set above, since the views have not
            // been measured yet.
            Rect firstRect = new Rect(0, 0, this.thumbnail.getLayoutParams().width, this.thumbnail.getLayoutParams().height);
            // The two loadCover calls differ in item, target view, size and final int (0 versus
            // 2).
            ImageLoader.loadCover(firstItem.getImageKey(), firstItem.getImageId(), this.thumbnail, this.activity, firstRect, true, 0);
            BookItem lastItem = (BookItem) items.get(items.size() - 1);
            Rect lastRect = new Rect(0, 0, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            ImageLoader.loadCover(lastItem.getImageKey(), lastItem.getImageId(), imageView, this.activity, lastRect, true, 2);
            // The label and the status code are both taken from the first item only.
            BookItem headItem = (BookItem) items.get(0);
            String label = headItem.getLabel();
            this.statusText = new TextView(activity);
            // In tablet mode statusText is created but not attached to any layout here.
            if (!this.tabletMode) {
                TextFormatter.setTextSizeFromDimen(activity, 2131165411, this.statusText, 0);
                this.statusText.setBackground(activity.getResources().getDrawable(2131231098));
                this.statusText.setGravity(17);
                LinearLayout layout1 = (LinearLayout) layout.findViewById(2131296828);
                // The label row starts GONE (8) and becomes VISIBLE (0) only when the first item
                // has a non-empty label; statusText itself is added either way.
                layout1.setVisibility(8);
                LinearLayout safeLayout = (LinearLayout) layout.findViewById(2131296717);
                if (!TextUtils.isEmpty(label)) {
                    layout1.setVisibility(0);
                    this.statusText.setText(label);
                }

                int dimensionPixelSize = this.getResources().getDimensionPixelSize(2131165335);
                // The height is the row height minus a dimension offset, with gravity 16
                // (CENTER_VERTICAL) inside the LinearLayout.
                LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(-2, this.metrics.rowHeight - dimensionPixelSize);
                statusParams.gravity = 16;
                safeLayout.addView(this.statusText, statusParams);
                // When the feature flag is enabled, the status check is skipped and the text is
                // never hidden here.
                if (!FeatureFlags.isEnabled()) {
                    // These status codes hide the status text
                    if (headItem.getStatusCode() == 201 || headItem.getStatusCode() == 202
                            || headItem.getStatusCode() == 203 || headItem.getStatusCode() == 209) {
                        // INVISIBLE rather than GONE keeps the text's slot, so the row layout does
                        // not shift.
                        this.statusText.setVisibility(4);
                    }
                }
            }
            this.badgeView = null;
        }

        // Must run after both branches have assigned contentLayout2, overlayLayout, sizeSelector
        // and coverView, since it touches all four.
        this.updateVisibility();
        // Clears the will-not-draw flag so that the view's own onDraw is called.
        this.setWillNotDraw(false);
    }

    /**
     * NORMAL mode hides both indicators. Otherwise the cover appears only for an expanded group
     * with at least one checked item, and the selector shows that count unless the group is
     * collapsed. Example: 2 of 5 items selected in an expanded group gives a VISIBLE cover and
     * selector value 2.
     */
    @Override
    public final void onModeChanged() {
        ImageView imageview = coverView;
        ViewSizeSelector viewsizeselector = sizeSelector;
        if (displayMode == DisplayMode.NORMAL) {
            viewsizeselector.setVisibility(4);
            imageview.setVisibility(4);
            return;
        }
        int checked = countChecked();
        if (checked > 0 && !((BookGroup) book).collapsed) {
            imageview.setVisibility(0);
        } else {
            imageview.setVisibility(4);
        }
        if (((BookGroup) book).collapsed) {
            viewsizeselector.setVisibility(4);
            return;
        }
        // The value is set before applyMode; requestLayout and invalidate then make the selector
        // re-measure and redraw with the new count before it is shown.
        viewsizeselector.value = countChecked();
        viewsizeselector.applyMode(layoutMode);
        viewsizeselector.requestLayout();
        viewsizeselector.invalidate();
        viewsizeselector.setVisibility(0);
    }

    /**
     * The arguments are not read: the cover shows whenever the group has any items, and the
     * selector value is the group's total size rather than the checked count. For example, 5 items
     * with 2 selected shows 5.
     */
    @Override
    public final void updateSelection(BookItem bookitem, Boolean state) {
        BookGroup bookgroup = model;
        ImageView imageview = coverView;
        if (bookgroup.items.size() > 0) {
            imageview.setVisibility(0);
        } else {
            imageview.setVisibility(4);
        }
        ViewSizeSelector viewsizeselector = sizeSelector;
        viewsizeselector.value = bookgroup.items.size();
        viewsizeselector.applyMode(layoutMode);
        viewsizeselector.requestLayout();
        viewsizeselector.invalidate();
        viewsizeselector.setVisibility(0);
    }

    /**
     * Counts items whose selected flag is set, casting each to DownloadableBook, so an item of
     * another type throws ClassCastException; an empty group gives 0.
     */
    public final int countChecked() {
        Iterator iterator = model.items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            if (((DownloadableBook) (BookItem) iterator.next()).selected) {
                i++;
            }
        }
        return i;
    }

    /**
     * A collapsed group shows only the overlay with checkView and hides content, selector and
     * cover. An expanded group shows the content, hides the overlay, and shows the cover only when
     * countChecked is above 0; its selector is left unchanged.
     */
    public final void updateVisibility() {
        if (((BookGroup) book).collapsed) {
            contentLayout2.setVisibility(8);
            overlayLayout.setVisibility(0);
            sizeSelector.setVisibility(4);
            coverView.setVisibility(4);
            return;
        }
        contentLayout2.setVisibility(0);
        overlayLayout.setVisibility(8);
        int j = countChecked();
        ImageView imageview = coverView;
        if (j > 0) {
            imageview.setVisibility(0);
        } else {
            imageview.setVisibility(4);
        }
    }

    /**
     * Clicks are ignored while either static flag of BookshelfViewPagerActivity is set. Otherwise
     * the listener, if there is one, gets the book first, and visibility is refreshed afterwards
     * so it reflects any change the listener made to collapsed or selected.
     */
    @Override
    public final void onClick(View view) {
        if (BookshelfViewPagerActivity.isRefreshing) {
            return;
        }
        if (BookshelfViewPagerActivity.darkModeEnabled) {
            return;
        }
        if (bookClickListener == null) {
            updateVisibility();
            return;
        }
        bookClickListener.onResult(book);
        updateVisibility();
    }
}
