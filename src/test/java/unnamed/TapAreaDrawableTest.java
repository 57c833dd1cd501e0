package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The options dialog's background: two page-turn zones sharing progress percent of the screen, at the sides or, vertical, at the top and bottom. */
@RunWith(RobolectricTestRunner.class)
public class TapAreaDrawableTest {
    @Test
    public void theZonesShareTheProgressAtTheSidesOrTopAndBottom() {
        TapAreaDrawable drawable = new TapAreaDrawable();
        drawable.setBounds(0, 0, 400, 800);
        assertEquals(List.of(new Rect(0, 0, 100, 800), new Rect(300, 0, 400, 800)), zones(drawable));

        // as the options screen applies a changed setting
        drawable.progress = 30;
        drawable.expanded = true;
        drawable.applyBounds(drawable.getBounds());
        assertEquals(List.of(new Rect(0, 0, 400, 120), new Rect(0, 680, 400, 800)), zones(drawable));
    }

    private static List<Rect> zones(TapAreaDrawable drawable) {
        List<Rect> rects = new ArrayList<>();
        drawable.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                rects.add(new Rect(rect));
            }
        });
        return rects;
    }
}
