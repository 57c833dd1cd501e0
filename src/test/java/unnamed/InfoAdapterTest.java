package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A row of the saved searches list shows the search's book in corner brackets. */
@RunWith(RobolectricTestRunner.class)
public class InfoAdapterTest {
    @Test
    public void aSavedSearchRowShowsItsBook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookEvent search = new BookEvent();
        search.book = "Title";
        search.date = "2026-01-02";
        ArrayList<BookEvent> rows = new ArrayList<>();
        rows.add(search);
        // as BookDialog's saved searches form makes it (its PageDao is not used to show a row)
        InfoAdapter adapter = new InfoAdapter(activity, null, rows);

        ItemViewHolder2 row = (ItemViewHolder2) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("\u300cTitle\u300d", row.subtitleView.getText().toString());
    }
}
