/*
 * Fills one series card of a book list from a tree node. setup inflates the layout once and keeps
 * its child views in fields, and setValue needs those fields. setValue fills them for each node
 * the card is bound to: the group's first book gives the cover, title and label, and its items
 * give the counts, which bindItemState also reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.widget.CustomBookTitleTextView;

// The series card of the book list in the secondary layout (BookListAdapter, view type 3): the first
// book's cover, title and authors, and the counts of the group; the badge replaces a line of the
// authors once the title's line count is known (DispatchRunnable2 kind 4).
public final class DownloadHolder extends BookListItemView2 {
    public ImageView coverView;
    public CustomBookTitleTextView titleView;
    public View badge;
    public TextView bodyView;
    public TextView countView;
    public LinearLayout infoView;
    public ImageView iconView;
    public TextView detailView;

    public DownloadHolder(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final void setup() {
        setClickable(true);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LayoutInflater.from(this.context).inflate(R.layout.download_holder, this);
        this.coverView = (ImageView) findViewById(R.id.download_holder_cover);
        this.titleView = (CustomBookTitleTextView) findViewById(R.id.download_holder_title);
        this.badge = findViewById(R.id.download_holder_badge);
        this.bodyView = (TextView) findViewById(R.id.download_holder_body);
        this.countView = (TextView) findViewById(R.id.download_holder_count);
        this.infoView = (LinearLayout) findViewById(R.id.download_holder_info);
        this.iconView = (ImageView) findViewById(R.id.download_holder_icon);
        this.detailView = (TextView) findViewById(R.id.download_holder_detail);
        findViewById(R.id.download_holder_container).setOnClickListener(new BackClickListener(this, (byte) 3));
    }

    @Override
    public void setValue(SymbolNode node) {
        super.setValue(node);
        BookGroup group = (BookGroup) node.value;
        // The group must hold at least one item, because get(0) throws on an empty list.
        BookItem item = (BookItem) group.items.get(0);
        this.titleView.setText(item.getTitle());
        this.bodyView.setText(BookListItemView2.buildLabel(item));

        // In the default mode the array stays {0, 0}, so bindItemState then gets a count of 0.
        int[] counts = new int[2];
        Context ctx = this.context;
        if (this.displayMode == DisplayMode2.DEFAULT) {
            // The first resource is used when depth is 1 and the second otherwise; the depth is
            // formatted into either one.
            this.countView.setText(getResources().getString(node.depth == 1 ? 2131886180 : 2131886181, String.valueOf(node.depth)));
        } else {
            countItems(group.items, counts);
            this.countView.setText(this.buildCountText(counts[0], counts[1], node.depth));
        }
        // The cover is requested at 44 by 62 dp, converted to pixels for this screen.
        Rect size = new Rect(0, 0, DensityUtils.dpToPx(44.0F, ctx), DensityUtils.dpToPx(62.0F, ctx));
        ImageLoader.loadCover(item.getBookId(), item.getCoverUrl(), this.coverView, ctx, size);

        // The listener is set again on each bind because it carries the current node, so a reused
        // card would otherwise act on its old node.
        this.infoView.setOnClickListener(new ClickDispatcher4(this, node, (byte) 23));
        bindItemState(this.iconView, this.detailView, this.countView, node, counts[0]);
        // The runnable is posted so that it runs after the title has been laid out.
        this.titleView.post(new DispatchRunnable2(this, group, (byte) 4));
    }
}
