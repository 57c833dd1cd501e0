/*
 * A plain mutable record of one bookshelf cell: its view group, its index, its x and y offsets,
 * and whether it is selected.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;

public final class BookshelfCellState {
    public BookshelfViewGroup viewGroup;

    public int index;

    public float offsetY;

    public float offsetX;

    public boolean selected;
}
