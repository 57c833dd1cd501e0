package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A book title too long for its lines keeps its head and its tail and loses the middle. Robolectric's breakText
 * takes the whole text whatever the width, so the cut shows in the indices alone.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomBookTitleTextViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String draw(String maxLines, String title) {
        CustomBookTitleTextView view = new CustomBookTitleTextView(app,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, maxLines).build());
        view.setPadding(0, 0, 0, 0);
        view.setText(title);
        view.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 10, 60);
        RecordingCanvas canvas = new RecordingCanvas();
        view.onDraw(canvas);
        return canvas.text.toString();
    }

    @Test
    public void aOneLineTitleThatOverflowsKeepsItsHeadAndTail() {
        // the head keeps half less two, the tail half
        assertEquals("ABCDEFGHKLMNOPQRST", draw("1", "ABCDEFGHIJKLMNOPQRST"));
        assertEquals("ABCDEFGHIJ", draw("1", "ABCDEFGHIJ"));
    }

    @Test
    public void aTwoLineTitleThatOverflowsKeepsALineOfHeadAndALineOfTail() {
        // twice 10 don't hold 22: the first line loses the last two, the second counts back from the end
        assertEquals("ABCDEFGHIJKLMNOPQRST" + "ABCDEFGHIJKLMNOPQRSTUV", draw("2", "ABCDEFGHIJKLMNOPQRSTUV").replace("\n", ""));
        assertEquals("ABCDEFGHIJKLMNOPQRST", draw("2", "ABCDEFGHIJKLMNOPQRST"));
    }
}
