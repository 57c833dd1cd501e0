/*
 * Drives the page viewer's back-press callback with its menus in two states. With the menu panel
 * hidden, the press must finish the viewer. With the menus shown, the press must hide them and
 * keep the viewer running. Each test builds the activity without its create, sets by hand the
 * fields the callback reads, registers ActivityAction2 with the back dispatcher and then presses
 * back through that dispatcher.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsControllerCompat;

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

/** The page viewer's back press with its menu panel closed leaves the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityAction2Test {
    @Test
    public void backWithTheMenuPanelClosedLeavesTheViewer() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        // get() skips onCreate, so none of the viewer's views or fields exist until the lines
        // below set them.
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.searchPopupView = new SearchPopupView(viewer);
        // Both parts of the search popup are hidden, so the menu panel's state is the only one
        // this test sets up for the press.
        viewer.searchPopupView.dialogLayout.setVisibility(View.GONE);
        viewer.searchPopupView.bottomBar.setVisibility(View.GONE);
        viewer.viewerMenu = new EpubViewerMenu(viewer, null);
        // the menu panel closed, as the viewer's create leaves it (by its number)
        viewer.viewerMenu.findViewById(2131297261).setVisibility(View.GONE);
        // The callback is added only after its fields are set; the dispatcher hands a press to the
        // most recently added enabled callback, so this one receives it.
        viewer.getOnBackPressedDispatcher().addCallback(new ActivityAction2(viewer, (byte) 13));

        viewer.getOnBackPressedDispatcher().onBackPressed();

        // isFinishing turns true once finish() has been called on the activity.
        assertTrue(viewer.isFinishing());
    }

    /** Back with the menus open closes them (the first commit's hideToolbars), as the flipper's twin back does. */
    @Test
    public void backWithTheMenusOpenClosesThem() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        // the create is not run: the layout and the views set by hand, by their numbers as setUpViewer finds them
        viewer.setContentView(R.layout.activity_page_view);
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.searchPopupView = new SearchPopupView(viewer);
        viewer.searchPopupView.dialogLayout.setVisibility(View.GONE);
        viewer.searchPopupView.bottomBar.setVisibility(View.GONE);
        // Here the menus come from the inflated activity_page_view layout, so the press acts on
        // views nested in the viewer's content, not on views created apart.
        viewer.viewerMenu = (EpubViewerMenu) viewer.findViewById(2131297314);
        viewer.headerMenu = (EpubViewerHeaderMenu) viewer.findViewById(2131297361);
        viewer.overlayView2 = viewer.findViewById(2131297701);
        viewer.bottomBar2 = viewer.findViewById(2131297700);
        viewer.pageContainer = (FrameLayout) viewer.findViewById(2131297791);
        // The insets controller is built over this viewer's own window and decor view.
        viewer.connectionStrategy = new WindowInsetsControllerCompat(viewer.getWindow(), viewer.getWindow().getDecorView());
        // the menus shown, as the menu key and a tap show them
        viewer.viewerMenu.findViewById(2131297261).setVisibility(View.VISIBLE);
        // The header menu, the overlay and the second bottom bar start visible too, the state the
        // press should undo.
        viewer.headerMenu.setVisibility(View.VISIBLE);
        viewer.overlayView2.setVisibility(View.VISIBLE);
        viewer.bottomBar2.setVisibility(View.VISIBLE);
        viewer.getOnBackPressedDispatcher().addCallback(new ActivityAction2(viewer, (byte) 13));

        viewer.getOnBackPressedDispatcher().onBackPressed();

        // The panel must end GONE, not merely INVISIBLE.
        assertEquals(View.GONE, viewer.viewerMenu.findViewById(2131297261).getVisibility());
        assertEquals(View.GONE, viewer.headerMenu.getVisibility());
        // The same press that closes the menus must not also finish the viewer.
        assertFalse(viewer.isFinishing());
    }
}
