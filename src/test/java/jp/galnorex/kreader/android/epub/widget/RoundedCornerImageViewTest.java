/*
 * Checks the cover image view through its fields: the corner radii read from four layout
 * attributes, whether the drawable is painted through a bitmap shader, and the drop to a plain
 * colour. Each test builds a fresh view with cover(), sets a scale type and a drawable, then lays
 * the view out as a square so the scaled image can be compared with the view's bounds.
 */
package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The book covers' image view: rounded corners from the layout, the bitmap drawn through a shader. */
@RunWith(RobolectricTestRunner.class)
public class RoundedCornerImageViewTest {
    private RoundedCornerImageView cover() {
        // Four different radii, 1 to 4 px, so each corner's value can be told apart in the shape's
        // radius array.
        return new RoundedCornerImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(unnamed.R.attr.cornerRadiusTopStart, "1px")
                .addAttribute(unnamed.R.attr.cornerRadiusTopEnd, "2px")
                .addAttribute(unnamed.R.attr.cornerRadiusBottomEnd, "3px")
                .addAttribute(unnamed.R.attr.cornerRadiusBottomStart, "4px")
                .build());
    }

    private static BitmapDrawable image(int width, int height) {
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private static void layOut(View view, int size) {
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        // The shader checks in the tests are asserted only after this call, once the view has its
        // exact square bounds.
        view.layout(0, 0, size, size);
    }

    @Test
    public void eachCornerTakesItsOwnRadiusFromTheLayout() throws Exception {
        RoundedCornerImageView view = cover();
        // The radii are private to RoundRectShape, so they are read by reflection; each corner
        // appears as an x,y pair, hence 1,1 then 2,2.
        Field radii = RoundRectShape.class.getDeclaredField("mOuterRadii");
        radii.setAccessible(true);
        // clockwise from the top left, as RoundRectShape takes them
        assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 4, 4}, (float[]) radii.get(view.cornerShape), 0f);
    }

    @Test
    public void coverIsDrawnThroughTheBitmapShaderWhenItFillsTheView() {
        RoundedCornerImageView view = cover();
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CENTER_CROP scales 50x80 by 2 to 100x160, which covers the whole 100x100 view.
        view.setImageDrawable(image(50, 80));
        layOut(view, 100);
        assertTrue(view.hasShader);

        view.onDraw(new RecordingCanvas());
        assertSame(view.bitmapShader, view.paint.getShader());
    }

    @Test
    public void centredImagesThatLeaveAGapAreNotDrawnThroughTheShader() {
        RoundedCornerImageView view = cover();
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 200x100 scales to 100x50 in a 100x100 view
        view.setImageDrawable(image(200, 100));
        layOut(view, 100);
        assertFalse(view.hasShader);

        // CENTER leaves the 200x100 bitmap unscaled; it spans the full 100 px both ways, so the
        // shader is back on. A 100x60 bitmap then leaves 40 px of height uncovered, which turns it
        // off.
        view.setScaleType(ImageView.ScaleType.CENTER);
        assertTrue(view.hasShader);
        view.setImageDrawable(image(100, 60));
        assertFalse(view.hasShader);
    }

    @Test
    public void aColourDropsTheBitmapShader() {
        RoundedCornerImageView view = cover();
        view.setImageDrawable(image(100, 100));
        // Replacing a bitmap with a ColorDrawable must clear the earlier shader, so drawing falls
        // back to the paint's colour.
        view.setImageDrawable(new ColorDrawable(0xFF00FF00));
        layOut(view, 100);
        assertNull(view.bitmapShader);
        assertFalse(view.hasShader);

        view.onDraw(new RecordingCanvas());
        assertEquals(0xFF00FF00, view.paint.getColor());
    }
}
