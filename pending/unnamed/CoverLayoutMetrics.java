package unnamed;

import android.view.WindowManager;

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
    // the grid layouts' proportions of a cover cell, in the order the activity gives them
    public float[] coverRatios;

    public CoverLayoutMetrics(BookshelfListActivity activity, WindowManager windowManager) {
        this.activity = activity;
        this.windowManager = windowManager;
    }

    public final void setCoverRatios(float first, float second, float third, float fourth, float fifth) {
        this.coverRatios = new float[]{first, second, third, fourth, fifth};
    }
}
