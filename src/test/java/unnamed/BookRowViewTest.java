package unnamed;

import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A series row of the book list loads its first book's cover picture. */
@RunWith(RobolectricTestRunner.class)
public class BookRowViewTest {
    @Test
    public void aSeriesRowRequestsTheFirstBooksCoverUrl() {
        DownloadableBook book = new DownloadableBook("b1");
        book.coverUrl = "https://example.com/cover.jpg";
        ArrayList items = new ArrayList();
        items.add(book);
        SymbolNode node = new SymbolNode();
        node.value = new BookGroup(items);
        BookRowView row = new BookRowView(RuntimeEnvironment.getApplication(), null);
        row.bookListTree = node;
        // the summary rows (the count rows need the list screen as their context)
        row.displayMode = DisplayMode2.SUMMARY;
        node.leaf = true;

        row.setValue(node);

        Request request = (Request) row.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=https://example.com/cover.jpg"));
    }
}
