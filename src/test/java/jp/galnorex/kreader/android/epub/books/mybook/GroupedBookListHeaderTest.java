package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookListAdapter;
import unnamed.DownloadableBook;
import unnamed.SymbolNode;

/** The book list's grouped section: its title row is pinned as a second-level header, counts the section's books, and select-all takes them. */
@RunWith(RobolectricTestRunner.class)
public class GroupedBookListHeaderTest {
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
    }

    @Test
    public void selectAllTakesEveryBookOfAGroupedSection() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.firstFilterCell = new SuspendedSearchFilterCell(screen, null);
        screen.secondFilterCell = new SuspendedSearchFilterCell(screen, null);
        screen.adapter = new BookListAdapter(screen, screen.listeners, (byte) 0);
        List first = Arrays.asList(new DownloadableBook("b1"), new DownloadableBook("b2"));
        List second = Arrays.asList(new DownloadableBook("b3"));
        screen.loadGroupedItems(Arrays.asList(new AbstractMap.SimpleEntry("s1", first), new AbstractMap.SimpleEntry("s2", second)), "Series", new CopyOnWriteArrayList());

        screen.toggleSelectAll();

        assertEquals(Arrays.asList("b1", "b2", "b3"), Arrays.asList(screen.selectedItems.keySet().toArray()));
    }
}
