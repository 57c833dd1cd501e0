/*
 * Packs 1 to 16 bitmaps into one square ARGB_8888 atlas bitmap and draws one atlas cell at a time,
 * centred in a view box. createAtlasBitmap runs first, inside the super call, to size the atlas.
 * The constructor then draws each bitmap into its own cell and records each cell's rectangle in
 * rects. drawAt uses the frame counter to pick one recorded rectangle and hands its atlas
 * coordinates and on-screen position to a SelectionHandle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import io.grpc.ClientStreamTracer$1;

public final class BitmapAtlasDrawable extends IntBlock {
    public int frame;
    public final Rect[] rects;

    public BitmapAtlasDrawable(Bitmap[] bitmaps) {
        super(createAtlasBitmap(bitmaps));
        Bitmap bitmap = (Bitmap) this.image;
        this.rects = new Rect[bitmaps.length];
        int width = bitmap.getWidth();
        // The atlas is a 1x1, 2x2 or 4x4 grid of square cells.
        int cellSize = bitmaps.length < 5 ? bitmaps.length < 2 ? width : width / 2 : width / 4;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int index = 0;
        // Cells are filled row by row, left to right; the outer loop moves down one cell row each
        // time the inner loop reaches the atlas width or runs out of bitmaps.
        for (int y = 0; index < bitmaps.length; y += cellSize) {
            int x = 0;
            while (index < bitmaps.length && x < width) {
                int bitmapWidth = bitmaps[index].getWidth();
                int bitmapHeight = bitmaps[index].getHeight();
                Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                // Each bitmap is copied unscaled to its cell's top-left corner, so a smaller
                // bitmap leaves the rest of the cell empty; the stored target is the exact region
                // drawAt reads back.
                Rect target = new Rect(x, y, bitmapWidth + x, bitmapHeight + y);
                canvas.drawBitmap(bitmaps[index], rect, target, paint);
                this.rects[index] = target;
                index++;
                x += cellSize;
            }
        }
    }

    private static Bitmap createAtlasBitmap(Bitmap[] bitmaps) {
        int max;
        // Only 1 to 16 bitmaps fit the largest 4x4 grid; any other count, and any null entry, is
        // rejected with IllegalArgumentException.
        if (bitmaps.length < 1 || bitmaps.length > 16) {
            int seed = ClientStreamTracer$1.equals();
            throw new IllegalArgumentException(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "", 35) + bitmaps.length);
        }
        // Tracks the largest side of any bitmap, starting at 64 so that no cell is smaller than
        // 64.
        int i = 64;
        for (int index = 0; index < bitmaps.length; index++) {
            Bitmap bitmap = bitmaps[index];
            if (bitmap == null) {
                int seed = ClientStreamTracer$1.equals();
                throw new IllegalArgumentException(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 90) : "", 43));
            }
            int max2 = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (max2 > i) {
                i = max2;
            }
        }
        // The cell size is the largest side rounded up to 64, 128 or 256; e.g. a largest side of
        // 100 gives 128. A side over 256 goes to Checks.fail.
        if (i > 256) {
            Checks.fail();
            throw null;
        } else if (i > 128) {
            max = 256;
        } else if (i > 64) {
            max = 128;
        } else {
            max = 64;
        }
        // The atlas side is the cell size times the grid side: one bitmap uses a single cell, 2 to
        // 4 use a 2x2 grid and 5 to 16 use a 4x4 grid.
        if (bitmaps.length >= 2) {
            if (bitmaps.length >= 5) {
                int size = max << 2;
                return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            int size = max << 1;
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        return Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
    }

    public final boolean drawAt(SelectionHandle selectionHandle, float viewLeft, float viewBottom, float viewWidth, float viewHeight) {
        Bitmap bitmap = (Bitmap) this.image;
        int i = ((int[]) this.ids)[0];
        // A zero first entry in ids makes drawAt return false without touching the handle.
        if (i == 0) {
            return false;
        }
        // Dividing frame by 3 keeps each cell selected for three consecutive frame values, so
        // frame must stay below three times the bitmap count.
        Rect rect = this.rects[this.frame / 3];
        // The cell is centred in the view box at its own pixel size; e.g. a 40x40 cell in a
        // 100x100 box at (0, 0) spans 30 to 70 on both axes.
        float centerX = (viewWidth / 2.0f) + viewLeft;
        float left = centerX - (rect.width() / 2.0f);
        float centerY = (viewHeight / 2.0f) + viewBottom;
        float top = centerY - (rect.height() / 2.0f);
        int atlasWidth = bitmap.getWidth();
        int atlasHeight = bitmap.getHeight();
        selectionHandle.setColor(0);
        // Passes the atlas size, the cell's source rectangle in the atlas and its destination
        // rectangle, and returns the handle's result.
        return selectionHandle.setViewportRect(i, atlasWidth, atlasHeight, rect.left, rect.top, rect.right, rect.bottom, left, top, left + (rect.width() * 1.0f), top + (rect.height() * 1.0f));
    }
}
