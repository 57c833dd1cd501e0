/*
 * Renders one list row as a header for a series of books and binds it to a tree node. setup
 * inflates the row layout into this view and caches its child views in public fields, so it must
 * run before setValue, which reads every one of them. setValue takes a SymbolNode whose value is a
 * BookGroup and uses the group's first book for the title and info label. It takes spacing from
 * the hosting list's compact flag and subtitle text from the display mode and node depth. Colours
 * come from the tree's leaf flag, and the badge and subtitle visibility come from the group and
 * node state. A follow-up task is then posted to the view's queue.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.BackClickListener;
import unnamed.BaseBookListView;
import unnamed.BookGroup;
import unnamed.BookItem;
import unnamed.BookListItemView2;
import unnamed.DensityUtils;
import unnamed.DispatchTask2;
import unnamed.DisplayMode2;
import unnamed.SymbolNode;
import unnamed.ViewHelpers;

public class StickySeriesBookListCell extends BookListItemView2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public ImageView coverImage;
    public ImageView iconImage;
    public TextView infoText;
    public TextView subtitleText;
    public TextView titleText;
    public LinearLayout textContainer;
    public TextView badgeView;
    public TextView statusText;

    public StickySeriesBookListCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setup() {
        this.setClickable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width and is
        // only as tall as its content.
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Inflating with this view as root attaches the layout's children directly to the cell,
        // which is what lets the findViewById lookups below succeed.
        LayoutInflater.from(this.context).inflate(R.layout.sticky_series_book_list_cell_layout, this);
        this.coverImage = (ImageView) findViewById(R.id.cover_image);
        this.subtitleText = (TextView) findViewById(R.id.subtitle);
        this.infoText = (TextView) findViewById(R.id.info_text);
        this.titleText = (TextView) findViewById(R.id.title);
        this.iconImage = (ImageView) findViewById(R.id.icon_image);
        this.textContainer = (LinearLayout) findViewById(R.id.text_container);
        this.badgeView = (TextView) findViewById(R.id.badge_view);
        this.statusText = findViewById(R.id.status_text);
        // The info area gets its own listener, so a tap there goes to BackClickListener instead of
        // only to the cell's own click handling.
        findViewById(R.id.info_container).setOnClickListener(new BackClickListener(this, (byte) 1));
    }

    @Override
    public void setValue(SymbolNode symbolNode) {
        // The superclass binds the node first; the code below then overrides this row's own
        // fields.
        super.setValue(symbolNode);
        BookGroup bookGroup = (BookGroup) symbolNode.value;
        // Assumes the group holds at least one item, because the first entry is cast to BookItem
        // and supplies both the title and the info label.
        BookItem firstBook = (BookItem) bookGroup.items.get(0);
        this.titleText.setText(firstBook.getTitle());
        // Filled by countItems only in non-default display modes; in DEFAULT mode both slots stay
        // 0, and counts[0] = 0 is what reaches bindItemState.
        int[] counts = new int[2];
        // The context must be a BaseBookListView, or this cast throws; its compactMode flag
        // doubles the leading insets from 12dp to 24dp.
        if (((BaseBookListView) this.context).compactMode) {
            this.iconImage.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
            imageParams.setMargins(DensityUtils.dpToPx(4.0f, this.context), 0, DensityUtils.dpToPx(24.0f, this.context), 0);
            this.coverImage.setLayoutParams(imageParams);
        } else {
            this.iconImage.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, DensityUtils.dpToPx(8.0f, this.context), 0);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
            imageParams.setMargins(DensityUtils.dpToPx(4.0f, this.context), 0, DensityUtils.dpToPx(12.0f, this.context), 0);
            this.coverImage.setLayoutParams(imageParams);
        }

        SpannableString countText;
        // Outside DEFAULT mode the text container drops its indent and the subtitle shows item
        // counts built from both counters and the node depth.
        if (DisplayMode2.DEFAULT != this.displayMode) {
            this.textContainer.setPadding(0, 0, 0, 0);
            countItems(bookGroup.items, counts);
            countText = buildCountText(counts[0], counts[1], symbolNode.depth);
            this.subtitleText.setText(countText);
        } else {
            // In DEFAULT mode the text is indented by the same 24dp or 12dp used for the icon's
            // left padding, so the two stay aligned.
            if (((BaseBookListView) this.context).compactMode) {
                this.textContainer.setPadding(DensityUtils.dpToPx(24.0f, this.context), 0, 0, 0);
            } else {
                this.textContainer.setPadding(DensityUtils.dpToPx(12.0f, this.context), 0, 0, 0);
            }

            // The depth is printed as the number in the subtitle; depth 1 selects the with_volume
            // string, and any other depth, for example 3, uses the plain one.
            if (symbolNode.depth == 1) {
                this.subtitleText.setText(getResources().getString(R.string.section_footer_subtitle_with_volume, String.valueOf(symbolNode.depth)));
            } else {
                this.subtitleText.setText(getResources().getString(R.string.section_footer_subtitle, String.valueOf(symbolNode.depth)));
            }
        }

        // The tree's leaf flag switches both the cover background and the title colour between the
        // theme and normal variants.
        if (getBookListTree().leaf) {
            this.coverImage.setBackgroundResource(R.drawable.bg_series_theme_line);
            ViewHelpers.setTextColorRes(this.context, R.color.series_header_theme_text, this.titleText);
        } else {
            this.coverImage.setBackgroundResource(R.drawable.bg_series_normal_line);
            ViewHelpers.setTextColorRes(this.context, R.color.series_header_normal_text, this.titleText);
        }

        bindItemState(this.iconImage, this.statusText, this.subtitleText, symbolNode, counts[0]);

        String infoText = getLabelFor(firstBook);
        // A null or empty label hides the info text (8 is GONE); otherwise the label is shown as
        // its text.
        if (TextUtils.isEmpty(infoText)) {
            this.infoText.setVisibility(8);
        } else {
            this.infoText.setText(infoText);
        }

        // 0 is VISIBLE and 8 is GONE; the badge appears only when the group has an open item.
        if (BookListItemView2.hasOpenItem(bookGroup)) {
            this.badgeView.setVisibility(0);
        } else {
            this.badgeView.setVisibility(8);
        }

        // This runs after the subtitle text was set above, so an inactive node hides the subtitle
        // whatever it contains.
        if (symbolNode.active) {
            this.subtitleText.setVisibility(0);
        } else {
            this.subtitleText.setVisibility(8);
        }

        // post queues the task on the view's message queue, so it runs after this binding returns
        // rather than inside it.
        post(new DispatchTask2(this, (byte) 20));
    }
}
