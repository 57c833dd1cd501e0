package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The download queue's filter from a given book on: everything before it is left out, everything after kept. */
public class TargetPredicateTest {
    private static BookInfo2 book(String id) {
        return new BookInfo2(id, null, false, false, null, null, false);
    }

    @Test
    public void keepsTheTargetAndAllThatFollowIt() {
        BookInfo2 a = book("a");
        BookInfo2 b = book("b");
        BookInfo2 c = book("c");
        List<BookInfo2> queue = Arrays.asList(a, b, c, a);
        TargetPredicate fromB = new TargetPredicate(b);
        List<BookInfo2> kept = new ArrayList<>();
        for (BookInfo2 book : queue) {
            if (fromB.test(book)) {
                kept.add(book);
            }
        }
        assertEquals(Arrays.asList(b, c, a), kept);
    }
}
