package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;
import jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents.TableOfContentsMenuProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The viewer's contents menu opens on the chapter being read, scrolled into view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// the application loads the protection library, as in SplashActivityTest
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableOfContentsFragmentTest {
    @After
    public void forgetTheDatabase() {
        // the viewer's create opens the app's database
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    public void theMenuOpensOnTheChapterBeingRead() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the open book's contents, as the viewer sets them: 60 chapters, the 45th being read
        BookContentsSource contents = new BookContentsSource();
        List<TableOfContentsEntry> chapters = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            chapters.add(new TableOfContentsEntry("Chapter " + i, Uri.parse("page:" + i), 0));
        }
        contents.setChapters(chapters);
        contents.setCurrent(45);
        // the provider as ViewerFragmentFactory makes it; the menu only reads the contents
        TableOfContentsFragment menu = new TableOfContentsFragment(
                new TableOfContentsMenuProvider(null, null, contents, null, null, null));

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        ShadowLooper.idleMainLooper();

        LinearLayoutManager rows = (LinearLayoutManager) menu.recyclerView.getLayoutManager();
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        assertTrue(rows.findFirstVisibleItemPosition() <= 45 && 45 <= rows.findLastVisibleItemPosition());
    }

    @Test
    public void theChapterBeingReadStandsOutInTheContentsTheViewerOpens() {
        EpubViewerActivity viewer = ViewerMenusTest.openedViewer().resume().get();
        List<TableOfContentsEntry> chapters = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            chapters.add(new TableOfContentsEntry("Chapter " + i, Uri.parse("text/c" + i + ".xhtml"), i == 2 ? 1 : 0));
        }
        viewer.getViewModel().component.contents.setChapters(chapters);
        viewer.getViewModel().component.contents.setCurrent(1);

        // the footer's contents click, as the viewer sets it (ViewerActionRunner kind 18)
        viewer.footerMenu.getOnTableOfContentsClicked().invoke();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((TableOfContentsFragment) viewer.getSupportFragmentManager().findFragmentByTag("TableOfContentsFragment")).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        assertEquals(3, list.getChildCount());
        assertNotEquals(colour(list.getChildAt(0).getBackground()), colour(list.getChildAt(1).getBackground()));
        assertEquals(colour(list.getChildAt(0).getBackground()), colour(list.getChildAt(2).getBackground()));
        // the third chapter, one level down, is indented further than the first
        assertTrue(list.getChildAt(2).getPaddingStart() > list.getChildAt(0).getPaddingStart());

        // a tap on the third row picks that chapter to read (openChapter, TableOfContentsViewModel.selectChapter), and
        // the menus close: the pick goes out on the menus' events (the provider's last sender)
        list.getChildAt(2).performClick();
        assertEquals(2, viewer.getViewModel().component.contents.current.getValue());
        ShadowLooper.idleMainLooper();
        assertNull(viewer.getSupportFragmentManager().findFragmentByTag("TableOfContentsFragment"));
    }

    private static int colour(Drawable background) {
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }
}
