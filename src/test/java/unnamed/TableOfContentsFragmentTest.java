package unnamed;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents.TableOfContentsMenuProvider;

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
}
