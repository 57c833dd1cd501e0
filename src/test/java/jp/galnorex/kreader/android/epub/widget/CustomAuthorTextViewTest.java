package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.LayoutKey;
import unnamed.PrefKeys;

/**
 * The book's author line: as many authors as fit on a line, then the "other authors" text. Robolectric measures
 * text one unit a character, so widths here count characters.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAuthorTextViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String others = app.getString(jp.galnorex.kreader.android.R.string.other_authors_text);
    private String drawn;

    private CustomAuthorTextView draw(LayoutKey locale, String authors, int width) {
        PrefKeys.prefs(app, PrefKeys.APP_PREFS).edit().putString("locale", locale.toString()).commit();
        CustomAuthorTextView view = new CustomAuthorTextView(app, null);
        view.setPadding(0, 0, 0, 0);
        view.setText(authors);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 60);
        RecordingCanvas canvas = new RecordingCanvas();
        view.onDraw(canvas);
        drawn = canvas.text.toString();
        return view;
    }

    @Test
    public void authorsThatDoNotFitOnTheLineGiveWayToTheOtherAuthorsText() {
        CustomAuthorTextView view = draw(LayoutKey.b, "Alice,Bob,Carol,Dave,Elizabeths", 30);
        // "Alice,Bob,Carol,Dave" fits in 30; with the suffix it would not, so Dave goes too
        assertEquals("Alice,Bob,Carol" + others, drawn);
        assertEquals(1, view.getLineCount());

        draw(LayoutKey.b, "Alice,Bob,Carol", 30);
        assertEquals("Alice,Bob,Carol", drawn);
    }

    @Test
    public void aLoneFirstAuthorKeepsItsPlaceAndTheTextShrinksBy1sp() {
        CustomAuthorTextView view = draw(LayoutKey.b, "Alexander,Bob", 10);
        assertEquals("Alexander" + others, drawn);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, app.getResources().getDisplayMetrics());
        assertEquals(view.getTextSize() - sp, view.textPaint.getTextSize(), 0.001f);
    }

    @Test
    public void aFirstAuthorLongerThanALineTakesTwoLinesScaledToFit() {
        // 17 characters in a 10 wide view: the author and the suffix (35) are scaled into two lines (20)
        CustomAuthorTextView view = draw(LayoutKey.b, "Bartholomew Smith,Bob", 10);
        assertEquals(2, view.getLineCount());
        float combined = ("Bartholomew Smith" + others).length();
        assertEquals(view.getTextSize() * 20f / combined, view.textPaint.getTextSize(), 0.001f);

        // outside the matching locale the two-line case is drawn at half size
        view = draw(LayoutKey.a, "Bartholomew Smith,Bob", 10);
        assertEquals(view.getTextSize() * 0.5f, view.textPaint.getTextSize(), 0.001f);

        // a lone author within two lines (15 characters) is drawn alone, at half size outside the matching locale
        draw(LayoutKey.b, "Bartholomew Smi", 10);
        assertEquals("Bartholomew Smi", drawn);
        view = draw(LayoutKey.a, "Bartholomew Smi", 10);
        assertEquals(view.getTextSize() * 0.5f, view.textPaint.getTextSize(), 0.001f);
        // one wider than two lines (25 characters; the half size tried first measures the same here) is left out
        draw(LayoutKey.b, "Bartholomew Smithersonian", 10);
        assertEquals("", drawn);
    }

    /** A long author list keeps the view within two lines' height (the constructor's setMaxLines(2)); measured with
     *  real fonts, as the legacy measure gives every text one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongAuthorListTakesNoMoreThanTwoLines() {
        CustomAuthorTextView view = new CustomAuthorTextView(app, null);
        view.setText("Alice Anderson,Bob Brown,Carol Clark,Dave Davis,Elizabeth Evans,Frank Foster,George Green");
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(view.getMeasuredHeight() < 3 * view.getLineHeight());
    }
}
