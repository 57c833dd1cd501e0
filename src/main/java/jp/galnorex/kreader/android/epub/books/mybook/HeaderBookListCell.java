/*
 * Builds a list row that shows a single-line, end-ellipsized title in the secondary text colour,
 * vertically centred against the start edge. setup creates the title view and the layout
 * parameters that setValue later relies on. On each bind, setValue forces the row to a fixed
 * height, shows an ArticleItem's title and picks the indent from the host's compact mode.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ArticleItem;
import unnamed.BookListItemView2;
import unnamed.BaseBookListView;
import unnamed.DensityUtils;
import unnamed.SymbolNode;
import unnamed.ViewHelpers;

public class HeaderBookListCell extends BookListItemView2 {
    public TextView titleView;

    public HeaderBookListCell(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public final void setup() {
        this.setClickable(true);
        Context context = this.context;
        this.setBackgroundColor(context.getResources().getColor(R.color.list_block_background_ptr_new_header));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height from content until
        // setValue fixes it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        this.setLayoutParams(lp);
        this.titleView = new TextView(context);
        this.titleView.setTextSize(12.0f);
        float f = 12.0f;
        ViewHelpers.setTextColorRes(context, R.color.text_color_secondary, this.titleView);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setMaxLines(1);
        this.titleView.setSingleLine(true);
        // 12 dp start padding is only the default; setValue recomputes it on every bind.
        int padding = DensityUtils.dpToPx(f, context);
        this.titleView.setPadding(padding, 0, 0, 0);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-2, -2);
        // 15 is CENTER_VERTICAL and 20 is ALIGN_PARENT_START.
        lp2.addRule(15);
        lp2.addRule(20);
        this.addView(this.titleView, lp2);
    }

    @Override
    public void setValue(SymbolNode node) {
        super.setValue(node);
        int height = this.getResources().getDimensionPixelSize(R.dimen.fixed_height_book_cell);
        // Relies on the layout params set in setup; the fixed height replaces their WRAP_CONTENT.
        this.getLayoutParams().height = height;
        // The node's value must be an ArticleItem or this cast throws.
        ArticleItem cell = (ArticleItem) node.value;
        this.titleView.setText(cell.title);
        Context context = this.context;
        // In compact mode the title is indented 24 dp instead of 12 dp. The context must be a
        // BaseBookListView or this cast fails.
        if(((BaseBookListView) context).compactMode != false) {
            this.titleView.setPadding(DensityUtils.dpToPx(24.0f, context), 0, 0, 0);
            return;
        }

        this.titleView.setPadding(DensityUtils.dpToPx(12.0f, context), 0, 0, 0);
    }

    public HeaderBookListCell(Context context, AttributeSet set, int defStyle) {
        super(context, set);
    }
}
