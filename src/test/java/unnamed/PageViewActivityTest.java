package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Turning a vertical comic with its controls hidden leaves the controls hidden; the viewer shows the bars the screen bar
 * dialog chooses; a text book turns its pages as the settings
 * keep them for text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageViewActivityTest {
    @Test
    public void turningTheScreenWithTheControlsHiddenKeepsThemHidden() {
        ReaderSettings2 settings = new ReaderSettings2();
        settings.layoutDirection = Orientation.VERTICAL;
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        ComicViewerActivity viewer = Robolectric.buildActivity(ComicViewerActivity.class).get();
        // the create is not run: the layout and the bars set by hand, by their numbers as setUpViewer does
        viewer.setContentView(R.layout.activity_page_view);
        viewer.leftBar = (LinearLayout) viewer.findViewById(2131297496);
        viewer.bottomLayoutContainer = viewer.bottomBarLayout = (LinearLayout) viewer.findViewById(2131297899);
        viewer.bottomNavBar = (LinearLayout) viewer.findViewById(2131298311);
        viewer.bottomActionBar = (LinearLayout) viewer.findViewById(2131296862);
        viewer.leftBarPageLabel = (TextView) viewer.findViewById(2131297497);
        viewer.pageNumberLabel = (TextView) viewer.findViewById(2131297900);
        viewer.bottomLeftLabel = (TextView) viewer.findViewById(2131298312);
        viewer.bottomRightLabel = (TextView) viewer.findViewById(2131296863);
        viewer.headerMenu = new EpubViewerHeaderMenu(viewer, null);
        viewer.connectionStrategy = new WindowInsetsControllerCompat(viewer.getWindow(), viewer.getWindow().getDecorView());
        viewer.hideControls();
        Configuration turned = new Configuration(viewer.getResources().getConfiguration());
        viewer.lastOrientation = turned.orientation == 1 ? 2 : 1;

        viewer.onConfigurationChanged(turned);

        assertEquals(View.INVISIBLE, viewer.findViewById(2131298311).getVisibility());
    }

    /** The comic viewer handles turning itself (PageViewActivity.onConfigurationChanged's comic reload), as the page
     * viewer does, and is not made anew; the turn closes the viewer's dialog and its highlight menu. */
    @Test
    public void turningTheComicViewerKeepsItReloadsItsPagesAndClosesItsDialogAndHighlightMenu() {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        ActivityController<ComicViewerActivity> controller = Robolectric.buildActivity(ComicViewerActivity.class);
        ComicViewerActivity viewer = controller.get();
        // the create is not run: the layout and what the turn touches set by hand
        viewer.setContentView(R.layout.activity_page_view);
        viewer.pageContainer = new FrameLayout(viewer);
        viewer.headerMenu = new EpubViewerHeaderMenu(viewer, null);
        viewer.connectionStrategy = new WindowInsetsControllerCompat(viewer.getWindow(), viewer.getWindow().getDecorView());
        Configuration turned = new Configuration(viewer.getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        // the viewer's dialog and its highlight menu (showHighlightMenu's popup) showing
        viewer.alertDialog = new AlertDialog.Builder(viewer).create();
        viewer.alertDialog.show();
        viewer.popupWindow = new PopupWindow(new View(viewer), -2, -2);
        viewer.popupWindow.showAtLocation(viewer.getWindow().getDecorView(), 0, 0, 0);

        controller.configurationChange(turned);

        assertSame(viewer, controller.get());
        assertTrue(viewer.hasPendingLoad);
        assertFalse(viewer.alertDialog.isShowing());
        assertFalse(viewer.popupWindow.isShowing());
    }

    /** The page viewer shows the system bars that the screen bar dialog's boxes choose (ReaderSettings2.dualPage for the
     * status bar, verticalLayout for the navigation bar, as its insets handler pads for them). */
    @Test
    public void theViewerShowsTheBarsTheScreenBarBoxesChoose() {
        ReaderSettings2 settings = new ReaderSettings2();
        // the dialog's status bar box on and its navigation bar box off, as the viewer settings' close copies them
        settings.setDualPage(true);
        settings.setVerticalLayout(false);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.pageContainer = new FrameLayout(viewer);
        viewer.connectionStrategy = new WindowInsetsControllerCompat(viewer.getWindow(), viewer.getWindow().getDecorView());

        viewer.updateLayout();

        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        assertEquals(WindowInsets.Type.statusBars(), viewer.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
    }

    /** A reflowable book turns its pages as the settings keep them for text (applyPageMode's slot (false, false), where
     * SettingsViewModel.setLayoutMode stores the choice): no page turn there makes the turns instant. */
    @Test
    public void aReflowableBookTurnsItsPagesAsTheTextSlotKeepsThem() {
        ReaderSettings2 settings = new ReaderSettings2();
        settings.applyPageMode(Alignment3.NONE, false, false);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.bookItem = new DownloadableBook("b1");

        viewer.applyAnimationSettings();

        assertEquals(0, viewer.bookPageView.getSlideAnimationDuration());
    }
}
