package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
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

/** The page viewer's back press with its menu panel closed leaves the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityAction2Test {
    @Test
    public void backWithTheMenuPanelClosedLeavesTheViewer() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.searchPopupView = new SearchPopupView(viewer);
        viewer.searchPopupView.dialogLayout.setVisibility(View.GONE);
        viewer.searchPopupView.bottomBar.setVisibility(View.GONE);
        viewer.viewerMenu = new EpubViewerMenu(viewer, null);
        // the menu panel closed, as the viewer's create leaves it (by its number)
        viewer.viewerMenu.findViewById(2131297261).setVisibility(View.GONE);
        viewer.getOnBackPressedDispatcher().addCallback(new ActivityAction2(viewer, (byte) 13));

        viewer.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(viewer.isFinishing());
    }
}
