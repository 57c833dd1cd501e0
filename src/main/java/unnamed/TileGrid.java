package unnamed;

import android.graphics.Rect;

/**
 * One zoom level of a page slot's tiles (ReaderState.slots, built by ThreadTaskRunner): the page size, the grid's
 * columns and rows, each tile (EventPayload, in row-major order) and its state (0 not rendered, a texture id once
 * drawn, -1 to be released). Neighbouring tiles overlap by twice the level's scale, so that their aligned rects
 * meet edge to edge.
 */
public final class TileGrid {
    public Size size;
    public int columns;
    public int rows;
    public int[] tileStates;
    public EventPayload[] tiles;

    // The rect with half the overlap taken off each side that has a neighbouring tile.
    public static Rect alignRect(Rect rect, int index, int columns, int rows, int scale) {
        int column = index % columns;
        int row = index / columns;
        int left = column > 0 ? rect.left + scale : rect.left;
        int top = row > 0 ? rect.top + scale : rect.top;
        int right = column < columns - 1 ? rect.right - scale : rect.right;
        int bottom = row < rows - 1 ? rect.bottom - scale : rect.bottom;
        return new Rect(left, top, right, bottom);
    }

    // Whether the tiles of this column, drawn at (x, y) with the scale, reach into the area (0, 0)-(area).
    public final boolean probeColumn(int column, float x, float y, float scale, Size area) {
        Rect rect = this.tiles[column].srcRect;
        return x + rect.left * scale < area.width && x + rect.right * scale > 0.0f;
    }

    // Whether the tiles of this row, drawn at (x, y) with the scale, reach into the area (0, 0)-(area).
    public final boolean probeRow(int row, float x, float y, float scale, Size area) {
        Rect rect = this.tiles[row * this.columns].srcRect;
        return y + rect.top * scale < area.height && y + rect.bottom * scale > 0.0f;
    }
}
