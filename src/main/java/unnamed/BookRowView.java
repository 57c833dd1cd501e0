/*
 * A list row that shows a group of books. setup inflates the row layout and caches its child
 * views, and setValue then fills those views from a tree node whose value is a BookGroup. The
 * cover comes from the group's first book. The title comes from either a depth-based string or a
 * count text. The panels and the subtitle are shown or hidden by the list tree's leaf flag and by
 * whether the group has an open item. setup must run before setValue, because setValue writes into
 * the cached views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BookRowView extends BookListItemView2 {
    public ImageView badgeIcon;
    public TextView countView;
    public ImageView coverImage;
    public RelativeLayout leftPanel;
    public RelativeLayout rightPanel;
    public TextView subtitleView;
    public TextView titleView;

    public BookRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setup() {
        setClickable(true);
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LayoutInflater.from(this.context).inflate(2131492923, this);
        this.coverImage = (ImageView) findViewById(2131297426);
        this.titleView = (TextView) findViewById(2131298380);
        this.leftPanel = (RelativeLayout) findViewById(2131297924);
        this.rightPanel = (RelativeLayout) findViewById(2131297948);
        this.badgeIcon = (ImageView) findViewById(2131297435);
        this.subtitleView = (TextView) findViewById(2131298394);
        this.countView = (TextView) findViewById(2131298342);
        findViewById(2131297910).setOnClickListener(new ClickDispatcher2(this, (byte) 11));
    }

    @Override
    public void setValue(SymbolNode value) {
        super.setValue(value);
        BookGroup group = (BookGroup) value.value;
        int[] counts = new int[2];
        // Only the first item supplies the cover, so the group has to hold at least one item.
        BookItem book = (BookItem) group.items.get(0);
        Context context = this.context;
        // The cover target is 64 by 90 dp, converted to pixels for the current screen density.
        int w = DensityUtils.dpToPx(64.0f, context);
        int h = DensityUtils.dpToPx(90.0f, context);
        Rect bounds = new Rect(0, 0, w, h);
        ImageLoader.loadCover(book.getBookId(), book.getCoverUrl(), this.coverImage, context, bounds);
        // In the default mode counts stays zeroed, so totalCount below is 0; only the other branch
        // fills counts through countItems.
        if (DisplayMode2.DEFAULT == this.displayMode) {
            int depth = value.depth;
            if (depth == 1) {
                this.titleView.setText(getResources().getString(2131886180, String.valueOf(value.depth)));
            } else {
                this.titleView.setText(getResources().getString(2131886181, String.valueOf(value.depth)));
            }
        } else {
            countItems(group.items, counts);
            SpannableString text = buildCountText(counts[0], counts[1], value.depth);
            this.titleView.setText(text);
        }
        int totalCount = counts[0];
        SymbolNode tree = getBookListTree();
        // Visibility 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. A leaf tree shows the left panel
        // and hides the right panel and the title; otherwise the left panel goes and bindItemState
        // fills the badge, count and title.
        if (tree.leaf) {
            this.leftPanel.setVisibility(0);
            setBackgroundColor(context.getResources().getColor(2131100752));
            this.rightPanel.setVisibility(8);
            this.titleView.setVisibility(4);
        } else {
            this.leftPanel.setVisibility(8);
            bindItemState(this.badgeIcon, this.countView, this.titleView, getBookListTree(), totalCount);
            this.rightPanel.setVisibility(0);
        }
        boolean hasOpen = BookListItemView2.hasOpenItem(group);
        TextView textView = this.subtitleView;
        if (hasOpen) {
            textView.setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
    }
}
