package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The book list's title order (its BY_VOLUME comparator, kind 28): by reading, any case, unread first, ties by id. */
public class TitleComparator2Test {
    private static DownloadableBook book(long id, String reading) {
        DownloadableBook book = new DownloadableBook("b" + id);
        book.setId(id);
        book.setSortKey(reading);
        return book;
    }

    @Test
    public void booksSortByReadingInAnyCaseWithUnreadFirstAndTiesById() {
        DownloadableBook[] books = {book(5, "BETA"), book(4, "alpha"), book(3, null), book(2, "beta"), book(1, null)};

        Arrays.sort(books, new TitleComparator2((byte) 28));

        StringBuilder ids = new StringBuilder();
        for (DownloadableBook each : books) {
            ids.append(each.getId());
        }
        assertEquals("13425", ids.toString());
    }
}
