package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The book list's group sort (BookListActivity.comparators[0]) puts history items in the order their group gives them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryItemOrderTest {
    @Test
    public void historyItemsSortByTheOrderTheirGroupSets() {
        // mergeBooks gives each group copy its place in the group with setOrder
        HistoryItem second = new HistoryItem("b");
        second.setOrder(2);
        HistoryItem first = new HistoryItem("a");
        first.setOrder(1);
        // a stored book that no group placed (its sort_order column is null) goes before the placed ones
        HistoryItem unplaced = new HistoryItem("c");
        BookItem[] items = {second, unplaced, first};

        Arrays.sort(items, new TitleComparator2((byte) 4));

        assertSame(unplaced, items[0]);
        assertSame(first, items[1]);
        assertSame(second, items[2]);
    }
}
