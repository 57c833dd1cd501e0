package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.welvimex.android.mars.core.PathTask;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** After the page viewer's search answers, the search bar's next button works in results mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageMenuClickListenerTest {
    @Test
    public void theNextButtonAfterASearchAnswerShowsTheResultsBar() {
        SearchPopupView popup = aViewersSearchPopup();
        popup.searchField.setText("word");
        // the engine's answer "no more matches": the popup is in results mode
        new ActionHandler(popup, (byte) 19).accept(new ErrorResult2(2, 0));

        popup.nextButton.performClick();

        assertEquals(View.VISIBLE, popup.bottomBar.getVisibility());
        // the previous button after the next answer does the same
        new ActionHandler(popup, (byte) 19).accept(new ErrorResult2(2, 0));
        popup.bottomBar.setVisibility(View.INVISIBLE);
        popup.previousButton.performClick();
        assertEquals(View.VISIBLE, popup.bottomBar.getVisibility());
    }

    /** The next button of a search dialog just opened, with a word typed, starts the search (its answer comes to the
     *  results bar), as the EPUB twin's next searches from its shown popup; with no word typed, next and previous
     *  (PageMenuClickListener 0 and 1) start none. */
    @Test
    public void theNextButtonOfANewlyShownDialogStartsTheSearch() {
        SearchPopupView popup = aViewersSearchPopup();
        // the search from the menu shows the dialog (PageMenuClickListener's default, the header's search button)
        popup.showSearchResult(null, 0, 0);
        PageTurnMode shown = popup.state;
        popup.nextButton.performClick();
        popup.previousButton.performClick();
        assertEquals(shown, popup.state);
        popup.searchField.setText("word");

        popup.nextButton.performClick();

        assertEquals(View.VISIBLE, popup.bottomBar.getVisibility());
    }

    @Test
    public void theFirstSelectionButtonMarksTheComingPauseAndOpensTheSelectedText() throws Exception {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        ViewerSurfaceView document = EpubViewerEventHandlerTest.selectedDocument(viewer.bookPageView, "/4,/1:0,/1:12");

        popup.popupWindow.getContentView().findViewById(R.id.one).performClick();
        // the viewer is marked before the text is asked for, so the pause that the opened app brings skips the
        // pause's layout reset (onPause reads isInvalid, onResume clears it; b9beeaca PageMenuClickListener 125)
        assertTrue(viewer.isInvalid);
        // the document asks the engine for the range's text (queued until the engine is ready); it answers
        PathTask query = (PathTask) document.pendingActions.get(0);
        assertEquals("/4,/1:0,/1:12", query.path);
        query.source.accept("selected words");

        Intent opened = Shadows.shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals("selected words", opened.getData().toString());
    }

    // The page viewer (not created) with its page view and search popup, as its create sets them.
    private static SearchPopupView aViewersSearchPopup() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        viewer.searchPopupView = popup;
        return popup;
    }
}
