package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A history item put in a shelf group (BookListActivity.mergeBooks) lists that group, and so does its group copy. */
@RunWith(RobolectricTestRunner.class)
public class HistoryItemGroupTest {
    @Test
    public void aGroupedHistoryItemAndItsCopyListTheGroup() {
        BookItem book = new HistoryItem("b");
        book.setKeywords(new String[] {"tag"});
        // mergeBooks: the book's place in group 7, then the group copy takes the book's members
        book.setRange(1, 7L);
        BookItem copy = new HistoryItem("b");
        copy.setTags(book.getTags());

        // what AddingBookListActivity reads to tick the shelves the book is in
        assertEquals(Collections.singletonList("7"), book.getCollectionIds());
        assertEquals(Collections.singletonList("7"), copy.getCollectionIds());
    }
}
