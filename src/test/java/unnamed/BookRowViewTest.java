package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A series row of the book list shows how many volumes its series has and loads its first book's cover picture. */
@RunWith(RobolectricTestRunner.class)
public class BookRowViewTest {
    @Test
    public void aSeriesRowOutsideTheSelectModeShowsHowManyVolumesTheSeriesHasAndRequestsTheFirstBooksCoverUrl() {
        DownloadableBook book = new DownloadableBook("b1");
        book.coverUrl = "https://example.com/cover.jpg";
        ArrayList items = new ArrayList();
        items.add(book);
        SymbolNode node = new SymbolNode();
        node.value = new BookGroup(items);
        node.depth = 3;
        node.leaf = true;
        BookRowView row = new BookRowView(RuntimeEnvironment.getApplication(), null);
        row.bookListTree = node;
        // the mode the list adapter hands on while nothing is being selected (the select mode's count rows need the
        // list screen as their context)
        row.displayMode = DisplayMode2.DEFAULT;

        row.setValue(node);

        assertEquals(row.getResources().getString(2131886181, "3"), row.titleView.getText().toString());
        Request request = (Request) row.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("model=https://example.com/cover.jpg"));
    }
}
