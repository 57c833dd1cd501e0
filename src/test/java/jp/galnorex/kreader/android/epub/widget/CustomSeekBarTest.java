package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page and font-size seek bars: their snap positions and the dots drawn along the track. */
@RunWith(RobolectricTestRunner.class)
public class CustomSeekBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void pageSeekBarDrawsPassedAndComingDotsApartAndNoneAtTheProgress() {
        CustomSeekBar bar = new CustomSeekBar(context, null);
        bar.setDotCount(4);
        // it snaps between the dots on a scale of 120
        assertEquals(120, bar.getMax());
        assertArrayEquals(new int[] {0, 20, 60, 100, 120}, bar.dotPositions);
        bar.setMinimumHeight(20);
        bar.setCurrentProgress(40);
        layOut(bar, 500, 40);
        RecordingCanvas canvas = new RecordingCanvas();
        bar.onDraw(canvas);

        int left = bar.getPaddingLeft();
        int track = 500 - left - bar.getPaddingRight();
        int spacing = track / 3;
        // dots stand at 0, 40, 80 and 120; the one at the progress (40) is left out
        assertEquals(3, canvas.circles.size());
        assertArrayEquals(new float[] {left, 20f, 10f}, canvas.circles.get(0), 0.001f);
        assertSame(bar.inactivePaint, canvas.circlePaints.get(0));
        assertEquals(left + 2 * spacing, canvas.circles.get(1)[0], 0.001f);
        assertSame(bar.dotPaint, canvas.circlePaints.get(1));
        assertEquals(left + 3 * spacing, canvas.circles.get(2)[0], 0.001f);
        assertSame(bar.dotPaint, canvas.circlePaints.get(2));
        // the track line ends at the progress fraction rounded to two decimals: 40/120 -> 0.33
        int line = canvas.linePaints.indexOf(bar.trackPaint);
        assertEquals(left + track * 0.33f, canvas.lines.get(line)[2], 0.01f);
    }

    @Test
    public void fontSeekBarNudgesTheEndDotsInward() {
        CustomSeekBar2 bar = new CustomSeekBar2(context, null);
        bar.setDotCount(9);
        // it snaps between the dots on a scale of 160
        assertEquals(160, bar.getMax());
        assertArrayEquals(new int[] {0, 10, 30, 50, 70, 90, 110, 130, 150, 160}, bar.dotPositions);
        bar.setMinimumHeight(20);
        bar.setCurrentProgress(20);
        layOut(bar, 500, 40);
        RecordingCanvas canvas = new RecordingCanvas();
        bar.onDraw(canvas);

        int left = bar.getPaddingLeft();
        int interval = (500 - left - bar.getPaddingRight()) / 8;
        // nine dots at 0, 20, ..., 160; the one at 20 is the progress and is not drawn
        assertEquals(8, canvas.circles.size());
        assertArrayEquals(new float[] {left + 6, 20f, 5f}, canvas.circles.get(0), 0.001f);
        assertSame(bar.inactiveDotPaint, canvas.circlePaints.get(0));
        assertEquals(left + 2 * interval, canvas.circles.get(1)[0], 0.001f);
        assertSame(bar.activeDotPaint, canvas.circlePaints.get(1));
        assertEquals(left + 8 * interval - 4, canvas.circles.get(7)[0], 0.001f);
        // the track line ends at the progress fraction rounded half up to two decimals: 20/160 = 0.125 -> 0.13
        int line = canvas.linePaints.indexOf(bar.trackPaint);
        assertEquals(left + (500 - left - bar.getPaddingRight()) * 0.13f, canvas.lines.get(line)[2], 0.01f);
    }
}
