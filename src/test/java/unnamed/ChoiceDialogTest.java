package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;

/** The book list's sort choice: the order chosen is the one checked when the choice opens again. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    /** The book database's name is hidden, so the shared helper opens a file of the test's folder. */
    private void openTheBooksInTheTestsFolder() {
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(
                new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
    }

    @Test
    public void theOrderChosenIsCheckedWhenTheChoiceOpensAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChoiceDialog first = new ChoiceDialog(activity, activity.getSupportFragmentManager(), null);
        // no order chosen yet: the default, title ascending, is checked
        assertTrue(((RadioButton) first.rootView.findViewById(R.id.title_asc)).isChecked());
        BookSorter[] chosen = new BookSorter[1];
        first.tag = (BookDataCallback) sorter -> chosen[0] = sorter;
        first.show();
        ShadowLooper.idleMainLooper();

        ((RadioGroup) first.rootView.findViewById(R.id.choice_dialog_radio_group)).check(R.id.tags_asc);

        ChoiceDialog again = new ChoiceDialog(activity, activity.getSupportFragmentManager(), chosen[0]);
        assertTrue(((RadioButton) again.rootView.findViewById(R.id.tags_asc)).isChecked());
    }

    /** The shelf list's question about the shelves picked in its edit mode (variant 1, made as ClickDispatcher2 kind 6
     *  makes it, one of two shelves picked): each option shows a word; the first, tapped where it shows, takes the
     *  picked shelf off the list. */
    @Test
    public void thePickedShelvesQuestionsFirstOptionTappedWhereItShowsTakesThemOffTheList() {
        openTheBooksInTheTestsFolder();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookshelfListActivity list = Robolectric.buildActivity(BookshelfListActivity.class).get();
        Map<String, String> shelf = new HashMap<>();
        shelf.put("", "7"); // the shelf's id under its (hidden, so "") key
        list.allBooks.add(shelf);
        list.selectedItems.add(shelf);
        Map<String, String> other = new HashMap<>();
        other.put("", "8"); // kind 6 asks this only when not every shelf is picked
        list.allBooks.add(other);
        list.bookIds = new java.util.ArrayList(); // as its create sets it
        // the question lists no picked shelf: each row's thumbnails are read by hidden SQL
        ChoiceDialog question = new ChoiceDialog(host, host.getSupportFragmentManager(), new java.util.LinkedList(),
                DatabaseUpgradeHelper.createContextDao(host), DatabaseUpgradeHelper.createDatabaseDao(host));
        question.tag = new AppActionHandler(list, (byte) 20);
        question.show();
        ShadowLooper.idleMainLooper();
        // its count line counts the pages listed (none, so the plural form)
        assertEquals(String.format(host.getString(2131886255), 0),
                ((TextView) question.rootView.findViewById(R.id.page_count_view)).getText().toString());
        for (int id : new int[] {R.id.reader_opt1, R.id.reader_opt2}) {
            ViewGroup option = (ViewGroup) question.rootView.findViewById(id);
            assertNotEquals(0, option.getChildCount());
            assertNotEquals("", ((TextView) option.getChildAt(0)).getText().toString());
        }

        try {
            ViewerMenusTest.tapWhereItShows(question.rootView.findViewById(R.id.reader_opt1), question.rootView);
        } catch (RuntimeException flush) {
            // the list then writes the change to its book database by hidden SQL
        }

        assertEquals(java.util.Collections.singletonList(other), list.allBooks);
    }

    /** The picked shelves' row shows 23 shelves; its 24th cell (ThumbnailAdapter3's text cell,
     *  thumbnail_adapter_item_2) counts the shelves left out, here two of 25, in the plural words. */
    @Test
    public void thePickedShelvesRowEndsWithTheCountOfTheShelvesItLeavesOut() {
        openTheBooksInTheTestsFolder();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        java.util.LinkedList picked = new java.util.LinkedList();
        for (int i = 0; i < 25; i++) {
            picked.add(new HashMap<String, String>());
        }
        ChoiceDialog question = new ChoiceDialog(host, host.getSupportFragmentManager(), picked,
                DatabaseUpgradeHelper.createContextDao(host), DatabaseUpgradeHelper.createDatabaseDao(host));
        RecyclerView row = (RecyclerView) question.rootView.findViewById(R.id.pages_recycler);
        RecyclerView.Adapter cells = row.getAdapter();
        assertEquals(24, cells.getItemCount());

        // scrolled to its end, a row one pixel wide lays out only the last cell (the thumbnails before it read each
        // shelf under hidden keys)
        row.scrollToPosition(23);
        row.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1, 400);

        TextView count = (TextView) row.findViewHolderForAdapterPosition(23).itemView.findViewById(R.id.item_text);
        assertEquals(String.format(host.getString(R.string.thumbnail_adapter_text_2), 2), count.getText().toString());
    }
}
