/*
 * Lays a DrawableCenteredTextView out at a chosen width with a left icon and draws it onto a
 * RecordingCanvas. The first recorded translation is the horizontal shift that centres the icon
 * and text together, and the test checks it against expected values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import jp.galnorex.kreader.android.epub.widget.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The book list's sort tab, whose icon and text are drawn centred together. */
@RunWith(RobolectricTestRunner.class)
public class DrawableCenteredTextViewTest {
    /**
     * Returns the x part of the first translate recorded during onDraw. The tab is 40 px high,
     * carries a 20 px icon with 10 px of padding, and holds the given text.
     */
    private float shiftWhenDrawn(int width, String text) {
        Context context = RuntimeEnvironment.getApplication();
        DrawableCenteredTextView tab = new DrawableCenteredTextView(context, null, 0);
        // A plain ColorDrawable reports an intrinsic width of -1, so the width is overridden to
        // give the centring a real icon size.
        ColorDrawable icon = new ColorDrawable(0xFF0000FF) {
            @Override
            public int getIntrinsicWidth() {
                return 20;
            }
        };
        icon.setBounds(0, 0, 20, 20);
        tab.setCompoundDrawables(icon, null, null, null);
        tab.setCompoundDrawablePadding(10);
        tab.setText(text);
        tab.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, width, 40);
        RecordingCanvas canvas = new RecordingCanvas();
        // onDraw is called directly, so only this view's drawing is recorded.
        tab.onDraw(canvas);
        return canvas.translations.get(0)[0];
    }

    @Test
    public void iconAndTextShiftToTheMiddleButNeverLeftOfTheStart() {
        // 200 wide, no text, a 20 px icon and 10 px padding: (200 - 20 - 10) / 2
        assertEquals(85f, shiftWhenDrawn(200, ""), 0.001f);
        // At width 20 the centred shift would be (20 - 20 - 10) / 2 = -5, and it is clamped to 0.
        assertEquals(0f, shiftWhenDrawn(20, ""), 0.001f);
    }
}
