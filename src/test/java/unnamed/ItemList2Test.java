package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The added books' confirmation: past 23 covers, the last tile counts the books left out. */
@RunWith(RobolectricTestRunner.class)
public class ItemList2Test {
    @Test
    public void theLastTileCountsTheBooksLeftOut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<BookItem> books = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            books.add(new DownloadableBook((String) null));
        }

        ItemList2 dialog = new ItemList2(activity, activity.getSupportFragmentManager(), books);

        LinearLayout row = dialog.rootView.findViewById(R.id.linearLayout_horizon);
        TextView counter = (TextView) row.getChildAt(row.getChildCount() - 1);
        assertTrue(counter.getText().toString(), counter.getText().toString().contains("7"));
        // the covers, the two buttons, and the views the layout's other user (BookImageDialog) looks up: no blank
        // lines of the download list's row below the buttons
        assertEquals(10, ((ViewGroup) dialog.rootView).getChildCount());
    }
}
