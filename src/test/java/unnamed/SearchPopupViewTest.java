package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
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

/** The page viewer's search dialog, shown from hidden, is placed at the point the popup gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchPopupViewTest {
    @Test
    public void theHiddenDialogShownForTheSearchIsPlacedBelowThePageViewsTopMargin() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.setContentView(R.layout.activity_page_view);
        viewer.viewerMenu = (EpubViewerMenu) viewer.findViewById(2131297314);
        viewer.headerMenu = (EpubViewerHeaderMenu) viewer.findViewById(2131297361);
        viewer.bookPageView = new BookPageView(viewer, null);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
        params.topMargin = 40;
        viewer.bookPageView.setLayoutParams(params);
        SearchPopupView popup = new SearchPopupView(viewer);
        viewer.searchPopupView = popup;
        popup.dialogLayout.setVisibility(View.INVISIBLE);

        // the search from the menu (PageMenuClickListener) asks for the dialog at (0, 0)
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, popup.dialogLayout.getVisibility());
        // (0, 0) is held below the page view's top margin
        assertEquals(40, popup.dialogLayout.getTop());
    }
}
