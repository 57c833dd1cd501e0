package unnamed;

import static org.junit.Assert.assertEquals;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerPageSliderBubble;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A left-to-right book's page direction (its package's "ltr", version 1) lays out the search popup and the slider unmirrored. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerEventCollectorTest {
    @Test
    public void aLeftToRightBookKeepsTheSliderBubbleUnmirrored() {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        activity.linkInfo = new ConfigSource2() {
            public Pack getHeader() { return null; }
            public NavPoint[] getFields() { return null; }
            public int getVersion() { return 1; }
            public TocGroup getEntry(String name) { return null; }
            public UriReference[] getTables() { return null; }
            public String getName() { return null; }
        };
        KeywordSearchPopupView popup = new KeywordSearchPopupView(activity, null);
        activity.keywordSearchPopup = popup;
        EpubViewerPageSliderBubble bubble = new EpubViewerPageSliderBubble(activity, null);
        activity.pageSliderBubble = bubble;

        // the direction as EpubPageChangeListener hands it to the viewer's bounds flow, collected by kind 0, after a
        // right-to-left one that mirrored the bubble and its label
        new EpubViewerEventCollector(activity, (byte) 0).emit(BookBounds.REVERSED, null);
        new EpubViewerEventCollector(activity, (byte) 0).emit(activity.getBookBounds(), null);

        assertEquals(BookBounds.NORMAL, popup.pageDirection);
        assertEquals(activity.getString(2131887657), popup.previousButton.getText().toString());
        assertEquals(1.0F, bubble.bubbleView.getScaleX(), 0.0F);
        assertEquals(1.0F, bubble.labelView.getScaleX(), 0.0F);
    }
}
