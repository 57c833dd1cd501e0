package jp.galnorex.kreader.android.epub.widget.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit text drawn under a cropped cover: wrapped into lines stacked on a black bitmap. */
@RunWith(RobolectricTestRunner.class)
public class CreditImageUtilTest {
    private CreditImageUtil util;
    private Paint paint;
    private float threeChars;
    private int lineHeight;

    @Before
    public void setUp() {
        util = new CreditImageUtil();
        util.textSize = 20f;
        util.padding = 4f;
        paint = util.createPaint();
        // room for three of the same letter on a line, with the padding
        threeChars = paint.measureText("MMM") + util.padding + 0.5f;
        lineHeight = util.renderLine(10, paint, "M").getHeight();
    }

    @Test
    public void textWrapsIntoLinesStackedToTheGivenWidth() {
        Bitmap bitmap = util.renderWrappedText(threeChars, paint, "MMMMMM");
        assertEquals((int) threeChars, bitmap.getWidth());
        assertEquals(2 * lineHeight, bitmap.getHeight());
    }

    @Test
    public void aLastCharacterThatOverflowsGetsItsOwnLine() {
        Bitmap bitmap = util.renderWrappedText(threeChars, paint, "MMMM");
        assertEquals(2 * lineHeight, bitmap.getHeight());
    }
}
