package jp.galnorex.kreader.android.epub.viewer;

import static org.junit.Assert.assertEquals;

import com.talbeza.bookreader.BookPageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The EPUB viewer's line spacing choice is the line height that its page view hands to the rendering core. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerActivityTest {
    @Test
    public void theChosenLineSpacingIsTheLineHeightOfTheShownPages() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        BookPageView pageView = new BookPageView(activity, null);
        activity.pageView = pageView;

        // the narrowest of the three spacings: 80 %
        activity.applyLineSpacing(1);

        // what BookPageView.applyContentStyle sends as the content style's line height (the core itself needs
        // the native engine, which this build lacks)
        assertEquals(1.6F, pageView.getConfiguration().lineHeight, 0.0001F);
    }
}
