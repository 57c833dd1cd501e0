package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.List;

/** Database indexes compared for a schema check: default "index_" names match each other, columns count in order. */
public class IndexInfoTest {
    @Test
    public void defaultNamesMatchButColumnsAndUniquenessMustAgree() {
        IndexInfo index = new IndexInfo("index_books_title", List.of("title", "author"), true);
        IndexInfo renamed = new IndexInfo("index_books_title_author", List.of("title", "author"), true);
        assertEquals(index, renamed);
        assertEquals(index.hashCode(), renamed.hashCode());
        assertNotEquals(index, new IndexInfo("byTitle", List.of("title", "author"), true));
        assertNotEquals(index, new IndexInfo("index_books_title", List.of("author", "title"), true));
        assertNotEquals(index, new IndexInfo("index_books_title", List.of("title", "author"), false));
    }
}
