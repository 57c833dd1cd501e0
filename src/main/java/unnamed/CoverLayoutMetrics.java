package unnamed;

import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

// The sizes of the shelf list's cells for one layout type: the activity fills them in from the screen
// width, and the adapter lays its covers and titles out by them.
public final class CoverLayoutMetrics {
    public final BookshelfListActivity activity;
    public final WindowManager windowManager;
    public ShelfLayoutType layoutType;
    public int coverWidth;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int padding;
    public float titleTextSize;
    public float subtitleTextSize;
    public int titleLines;
    // the cell being bound, and whether its shelf shows its own cover picture
    public BookshelfItemViewHolder holder;
    public boolean showImage;
    // worked out from the proportions (setCoverRatios): the cell's height, the small covers' size,
    // the space before the first and between two of them, the space under them, how many fit
    public int overlayHeight;
    public int itemWidth;
    public int itemHeight;
    public int leftMargin;
    public int itemGap;
    public int rowBottomMargin;
    public int pageLimit;

    public CoverLayoutMetrics(BookshelfListActivity activity, WindowManager windowManager) {
        this.activity = activity;
        this.windowManager = windowManager;
    }

    // The proportions of a cell, as fractions of the cover width: the cell's height, a small cover's
    // width, the space before the first small cover, the space between two, the space under them.
    public final void setCoverRatios(float height, float itemWidth, float leftMargin, float itemGap, float bottomMargin) {
        int width = this.coverWidth;
        this.overlayHeight = (int) (width * height);
        this.itemWidth = (int) (width * itemWidth);
        this.leftMargin = (int) (width * leftMargin);
        this.itemGap = (int) (width * itemGap);
        this.rowBottomMargin = (int) (width * bottomMargin);
        this.itemHeight = this.overlayHeight - this.rowBottomMargin;
        // every small cover that begins inside the cell
        this.pageLimit = Math.max(1, (int) Math.ceil((width - this.leftMargin) / (double) Math.max(1, this.itemWidth + this.itemGap)));
    }

    // A book's small cover, width by height.
    public final ImageView createCoverView(int width, int height, BookItem item) {
        ImageView view = new ImageView(this.activity);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        ImageLoader.loadCover(item.getBookId(), item.getCoverUrl(), view, this.activity, new Rect(0, 0, width, height));
        return view;
    }

    // A book's small cover in its own frame, held to one side of the cell (rule) with the given margins.
    public final RelativeLayout createCoverLayout(int width, int height, int leftMargin, int rightMargin, int rule, BookItem item) {
        RelativeLayout layout = new RelativeLayout(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        params.addRule(rule);
        layout.setLayoutParams(params);
        layout.addView(createCoverView(width, height, item));
        return layout;
    }
}
