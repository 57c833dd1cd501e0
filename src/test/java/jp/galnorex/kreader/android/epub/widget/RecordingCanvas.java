package jp.galnorex.kreader.android.epub.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A canvas that keeps the circles, lines and translations that a view draws on it. */
public final class RecordingCanvas extends Canvas {
    public final List<float[]> circles = new ArrayList<>();
    public final List<Paint> circlePaints = new ArrayList<>();
    public final List<float[]> lines = new ArrayList<>();
    public final List<Paint> linePaints = new ArrayList<>();
    public final List<float[]> translations = new ArrayList<>();

    public RecordingCanvas() {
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
    public void translate(float dx, float dy) {
        translations.add(new float[] {dx, dy});
        super.translate(dx, dy);
    }
}
