package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java.io.File;

import android.content.ContextWrapper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.BookListAdapter;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ViewHolder2;
import unnamed.DownloadableBook;
import unnamed.SymbolNode;

/** The book list's grouped section: its title row is pinned as a second-level header, counts the section's books, and select-all (and, on the created screen, its title row's button) takes them. */
@RunWith(RobolectricTestRunner.class)
public class GroupedBookListHeaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTitleRowsButtonOnTheCreatedScreenTakesTheSectionsBooks() {
        // the app's database file has a hidden name: the screen's create opens a file of the test's own
        File file = new File(folder.getRoot(), "app.db");
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return file;
            }
        });
        // the create's reload of the stored books (BookListLoadTask) is held: it would empty the list the test lays
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).create().get();
        List group = Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2"));
        screen.loadGroupedItems(Collections.singletonList(new AbstractMap.SimpleEntry("s", group)), "Series", new CopyOnWriteArrayList());
        // the section's title row, as the screen's list makes it
        ViewHolder2 row = screen.listAdapter.onCreateViewHolder(new FrameLayout(screen), screen.listAdapter.getItemViewType(0));
        screen.listAdapter.onBindViewHolder(row, 0);

        // its button selects the section and redraws the list (BaseBookListView.refreshView, the screen's adapter)
        ((SecondaryHeaderBookListCell) row.itemView).optionSection.performClick();

        assertEquals(Arrays.asList("b1", "b2"), Arrays.asList(screen.selectedItems.keySet().toArray()));
    }

    @Test
    public void aGroupedSectionTitleIsASecondLevelHeader() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        // the pinned headers over the screen's tree nodes, as BaseBookListView.onCreate makes them
        StickyLayoutManager manager = new StickyLayoutManager(screen, 1, screen.listeners);
        List group = Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2"));

        screen.loadGroupedItems(Collections.singletonList(new AbstractMap.SimpleEntry("s", group)), "Series", new CopyOnWriteArrayList());
        manager.rebuildStickyPositions();

        assertEquals(Collections.singletonList(0), manager.secondaryStickyPositions);
        assertTrue(manager.stickyPositions.isEmpty());
    }

    @Test
    public void aGroupedSectionTitleCountsItsBooks() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        List first = Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2"));
        List second = Arrays.asList(new DownloadableBook("b3"), new DownloadableBook("b4"), new DownloadableBook("b5"));
        screen.loadGroupedItems(Arrays.asList(new AbstractMap.SimpleEntry("s1", first), new AbstractMap.SimpleEntry("s2", second)), "Series", new CopyOnWriteArrayList());
        SecondaryHeaderBookListCell cell = new SecondaryHeaderBookListCell(screen, null, 0);

        cell.setValue((SymbolNode) screen.listeners.get(0));

        assertEquals(screen.getResources().getString(2131886181, "5"), cell.depthText.getText().toString());

        // one book in all takes the other words (SecondaryHeaderBookListCell.setValue's depth 1)
        MyBookListActivity single = Robolectric.buildActivity(MyBookListActivity.class).get();
        List one = Collections.singletonList(new DownloadableBook("b1"));
        single.loadGroupedItems(Collections.singletonList(new AbstractMap.SimpleEntry("s", one)), "Series",
                new CopyOnWriteArrayList());
        SecondaryHeaderBookListCell singleCell = new SecondaryHeaderBookListCell(single, null, 0);
        singleCell.setValue((SymbolNode) single.listeners.get(0));
        assertEquals(single.getResources().getString(2131886180, "1"), singleCell.depthText.getText().toString());
    }

    @Test
    public void selectAllTakesEveryBookOfAGroupedSection() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.firstFilterCell = new SuspendedSearchFilterCell(screen, null);
        screen.secondFilterCell = new SuspendedSearchFilterCell(screen, null);
        screen.adapter = screen.listAdapter = new BookListAdapter(screen, screen.listeners, (byte) 0); // one adapter, as onCreate sets them
        List first = Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2"));
        List second = Arrays.asList(new DownloadableBook("b3"));
        screen.loadGroupedItems(Arrays.asList(new AbstractMap.SimpleEntry("s1", first), new AbstractMap.SimpleEntry("s2", second)), "Series", new CopyOnWriteArrayList());

        screen.toggleSelectAll();

        assertEquals(Arrays.asList("b1", "b2", "b3"), Arrays.asList(screen.selectedItems.keySet().toArray()));
    }
}
