package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page slider's state: the page shown, the page count, the bounds and the last jump's place combined into one. */
@RunWith(RobolectricTestRunner.class)
public class CombineSuspendLambdaTest {
    @Test
    public void theFourValuesBecomeTheSlidersState() {
        Uri jump = Uri.parse("book://page/3");
        Object state = new CombineSuspendLambda(5, null, (byte) 0).invoke(3, 10, BookBounds.REVERSED, jump, null);
        assertEquals(new PageIndicatorSourceData(3, 10, BookBounds.REVERSED, jump), state);
    }

    /** The writes menu's state (variant 2, which ReadingMenuViewModel creates): a sample book is not offered delete on the server. */
    @Test
    public void aSampleBooksWritesMenuOffersNoDeleteOnTheServer() {
        TabSourceData notes = new TabSourceData(java.util.Collections.emptyList(), true, false);
        TabSourceData highlights = new TabSourceData(java.util.Collections.emptyList(), false, true);
        Object state = new CombineSuspendLambda(5, null, (byte) 2).invoke(new UiState2(true, true, true, false, false, false), DialogState.SECONDARY, notes, highlights, null);
        assertEquals(new UiState(false, 1, false, true, notes.list, false, false, highlights.list, true), state);
    }
}
