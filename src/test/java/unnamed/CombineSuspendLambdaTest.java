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
}
