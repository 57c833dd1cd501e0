/*
 * Stands in for the canvas a view draws on, so a test can read back what it was asked to draw
 * instead of inspecting pixels. Circles and lines are kept with their paints, text runs are joined
 * into one string without their positions, and translations are kept and still applied to the
 * canvas.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A canvas that keeps the circles, lines and translations that a view draws on it. */
public final class RecordingCanvas extends Canvas {
    /**
     * Each entry is {cx, cy, radius}; circlePaints holds that circle's paint at the same index, so
     * the two lists always grow together.
     */
    public final List<float[]> circles = new ArrayList<>();
    public final List<Paint> circlePaints = new ArrayList<>();
    public final List<float[]> lines = new ArrayList<>();
    public final List<Paint> linePaints = new ArrayList<>();
    public final List<float[]> translations = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();

    public RecordingCanvas() {
        // A real 800x200 bitmap backs the canvas so calls passed on to super, such as translate,
        // have a surface and matrix to act on; the overridden draw calls below never reach it.
        super(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888));
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        circles.add(new float[] {cx, cy, radius});
        circlePaints.add(paint);
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        lines.add(new float[] {startX, startY, stopX, stopY});
        linePaints.add(paint);
    }

    @Override
    public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
        text.append(chars, index, count);
    }

    @Override
    public void drawText(String string, int start, int end, float x, float y, Paint paint) {
        // Only the start..end range is appended, so drawing "abcd" with start 1 and end 3 adds
        // "bc".
        text.append(string, start, end);
    }

    @Override
    public void drawText(CharSequence string, int start, int end, float x, float y, Paint paint) {
        text.append(string, start, end);
    }

    @Override
    public void drawTextRun(char[] chars, int index, int count, int contextIndex, int contextCount, float x, float y,
            boolean isRtl, Paint paint) {
        text.append(chars, index, count);
    }

    @Override
    public void drawTextRun(CharSequence string, int start, int end, int contextStart, int contextEnd, float x, float y,
            boolean isRtl, Paint paint) {
        text.append(string, start, end);
    }

    @Override
    public void translate(float dx, float dy) {
        translations.add(new float[] {dx, dy});
        // Passed on as well as recorded, so the canvas matrix stays as the view expects for its
        // later calls.
        super.translate(dx, dy);
    }
}
