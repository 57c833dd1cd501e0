/*
 * Binds one group node of a book tree to a card row. setup inflates the layout into this view and
 * caches its children in the public fields, so it must run before setValue, which reads them all.
 * setValue takes title, author, cover and label from the group's first item, and sets padding from
 * the list's compact flag. It then builds the count text according to the display mode and chooses
 * the frame and title colour from the tree's leaf flag. Finally it shows either the badge or the
 * author line. The hosting context must be a BaseBookListView, because setValue casts it to read
 * list settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.CustomAuthorTextView;
import jp.galnorex.kreader.android.epub.widget.CustomBookTitleTextView;

public final class CustomBookCardView extends BookListItemView2 {
    public ImageView coverView;
    public CustomBookTitleTextView titleView;
    public ImageView coverFrameView;
    public CustomAuthorTextView authorView;
    public TextView countView;
    public ImageView iconView;
    public TextView labelView;
    public LinearLayout infoView;
    public RelativeLayout containerView;
    public TextView badgeView;
    public TextView detailView;

    @Override
    public final void setup() {
        setClickable(true);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the card fills the row and
        // sizes itself to its content.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(this.context).inflate(2131492925, this);
        this.containerView = (RelativeLayout) findViewById(2131297933);
        this.coverView = (ImageView) findViewById(2131297426);
        this.titleView = (CustomBookTitleTextView) findViewById(2131298411);
        this.coverFrameView = (ImageView) findViewById(2131297421);
        this.authorView = (CustomAuthorTextView) findViewById(2131298345);
        this.countView = (TextView) findViewById(2131298380);
        this.iconView = (ImageView) findViewById(2131297435);
        this.labelView = (TextView) findViewById(2131298408);
        this.infoView = (LinearLayout) findViewById(2131297516);
        this.badgeView = (TextView) findViewById(2131298394);
        this.detailView = (TextView) findViewById(2131298342);
        findViewById(2131297909).setOnClickListener(new BackClickListener(this, (byte) 4));
    }

    @Override
    public void setValue(SymbolNode node) {
        super.setValue(node);
        // node.value must be a BookGroup with at least one item, and its first item alone supplies
        // title, author, cover and label.
        BookGroup group = (BookGroup) node.value;
        BookItem item = (BookItem) group.items.get(0);
        this.titleView.setText(item.getTitle());
        this.authorView.setText(BookListItemView2.buildLabel(item));

        // countItems fills this pair only when the display mode is not DEFAULT. Otherwise both
        // stay zero, and bindItemState receives 0.
        int[] counts = new int[2];
        Context ctx = this.context;
        // Throws ClassCastException if the view was created with any other kind of context.
        BaseBookListView listView = (BaseBookListView) ctx;
        boolean compact = listView.compactMode;

        // Padding of the icon.
        View placeholder = this.iconView;
        // Compact mode widens only the left icon padding, to 24dp against 16dp; the right side
        // stays 16dp in both modes.
        if (compact) {
            placeholder.setPadding(DensityUtils.dpToPx(24.0F, ctx), 0, DensityUtils.dpToPx(16.0F, ctx), 0);
        } else {
            placeholder.setPadding(DensityUtils.dpToPx(16.0F, ctx), 0, DensityUtils.dpToPx(16.0F, ctx), 0);
        }

        DisplayMode2 mode = this.displayMode;
        View info = this.infoView;
        if (mode == DisplayMode2.DEFAULT) {
            // Padding of info view
            if (compact) {
                info.setPadding(DensityUtils.dpToPx(24.0F, ctx), 0, 0, 0);
            } else {
                info.setPadding(DensityUtils.dpToPx(16.0F, ctx), 0, 0, 0);
            }

            // Exactly 1 selects one format string and any other depth selects the other, with the
            // depth passed as text, e.g. depth 3 formats "3".
            if (node.depth == 1) {
                this.countView.setText(getResources().getString(2131886180, String.valueOf(node.depth)));
            } else {
                this.countView.setText(getResources().getString(2131886181, String.valueOf(node.depth)));
            }
        } else {
            // Outside DEFAULT mode the info view loses its left indent, and the count line comes
            // from both counted totals plus the depth.
            info.setPadding(0, 0, 0, 0);
            countItems(group.items, counts);
            SpannableString about = this.buildCountText(counts[0], counts[1], node.depth);
            this.countView.setText(about);
        }

        // Cover thumbnail size in dp.
        int width = DensityUtils.dpToPx(44.0F, ctx);
        int height = DensityUtils.dpToPx(62.0F, ctx);
        // The rect is anchored at 0,0, so its right and bottom give the target pixel size of the
        // thumbnail.
        Rect size = new Rect(0, 0, width, height);
        ImageLoader.loadCover(item.getBookId(), item.getCoverUrl(), this.coverView, ctx, size);

        // Index 1 of the list's column metrics is written into the existing layout params as the
        // card width in pixels.
        this.containerView.getLayoutParams().width = listView.columnMetrics[1];
        SymbolNode tree = this.getBookListTree();
        boolean leaf = tree.leaf;
        ImageView frame = this.coverFrameView;
        // Leaf and non-leaf trees use different frame backgrounds and title colours, and each
        // branch sets both so a reused view never keeps the other style.
        if (!leaf) {
            frame.setBackgroundResource(2131231603);
            this.titleView.setTextColor(ctx.getResources().getColor(2131100772));
        } else {
            frame.setBackgroundResource(2131231606);
            this.titleView.setTextColor(ctx.getResources().getColor(2131100808));
        }

        // Each bind installs a new listener that holds this node, so clicks on the info area act
        // on the current node, not a stale one.
        this.infoView.setOnClickListener(new ClickDispatcher4(this, node, (byte) 24));
        bindItemState(this.iconView, this.detailView, this.countView, node, counts[0]);
        String labelText = this.getLabelFor(item);
        // isEmpty is true for both null and "", and either one hides the label entirely.
        if (TextUtils.isEmpty(labelText)) {
            this.labelView.setVisibility(GONE);
        } else {
            this.labelView.setVisibility(VISIBLE);
            this.labelView.setText(labelText);
        }
        // Badge and author line are mutually exclusive: an open item in the group shows the badge
        // and hides the author.
        boolean hasOpen = BookListItemView2.hasOpenItem(group);
        TextView textView = this.badgeView;
        if (!hasOpen) {
            textView.setVisibility(GONE);
            this.authorView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            this.authorView.setVisibility(GONE);
        }
    }

    public CustomBookCardView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }
}
