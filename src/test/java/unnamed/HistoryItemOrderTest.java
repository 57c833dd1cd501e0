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
        BookItem[] items = {second, first};

        Arrays.sort(items, new TitleComparator2((byte) 4));

        assertSame(first, items[0]);
        assertSame(second, items[1]);
    }
}
