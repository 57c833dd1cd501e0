package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A long press in the page viewer places the selection popup by the same setting as the EPUB viewer's twin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderGestureListenerTest {
    @Test
    public void theLongPressPopupIsPlacedByTheCustomLineHeightNotTheFontSize() {
        ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
        ReaderSettings2 settings = new ReaderSettings2();
        settings.margin = 400;
        settings.fontSize = 100;
        settings.useSystemFont = true; // the settings' long-tap search box ticked, as a fresh store loads it
        app.settingsStore = settings;
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        popup.dialogLayout.setVisibility(View.GONE);
        viewer.searchPopupView = popup;

        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(500.0F, 500.0F));

        float density = popup.getResources().getDisplayMetrics().density;
        // right half (the unlaid page view is 0 wide): x - (sqrt(400) * density + 204 * density)
        assertEquals((int) (500.0F - (20.0F * density + 204.0F * density)), popup.anchor.left);
        // above the finger: y - sqrt(400) * 80 * density / 10
        assertEquals((int) (500.0F - 20.0F * 80.0F * density / 10.0F), popup.anchor.top);
        // near the top, where above the finger would be off the page, below it (ReaderGestureListener 218-222)
        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(500.0F, 10.0F));
        int belowTheFinger = (int) (10.0F - 20.0F * 80.0F * density / 10.0F + 20.0F * 120.0F * density / 10.0F);
        assertEquals(belowTheFinger, popup.anchor.top);
        // in full screen (the immersive setting) the status bar's height is added (223-228; the platform's status bar
        // is 24 pixels high at this density)
        settings.immersive = true;
        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(500.0F, 10.0F));
        assertEquals(belowTheFinger + 24, popup.anchor.top);
        // on a laid-out page, a press in its left half puts the popup to the right of the finger (208-210)
        viewer.bookPageView.layout(0, 0, 1000, 1600);
        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(200.0F, 500.0F));
        assertEquals((int) (200.0F + 20.0F * density), popup.anchor.left);
    }
}
