package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** After the page viewer's search answers, the search bar's next button works in results mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageMenuClickListenerTest {
    @Test
    public void theNextButtonAfterASearchAnswerShowsTheResultsBar() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        viewer.searchPopupView = popup;
        popup.searchField.setText("word");
        // the engine's answer "no more matches": the popup is in results mode
        new ActionHandler(popup, (byte) 19).accept(new ErrorResult2(2, 0));

        popup.nextButton.performClick();

        assertEquals(View.VISIBLE, popup.bottomBar.getVisibility());
    }
}
