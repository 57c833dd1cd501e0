package unnamed;

import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioGroup;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book list's sort tabs: the tab of the chosen sort looks unlike the others. */
@RunWith(RobolectricTestRunner.class)
public class BaseBookListViewTest {
    @Test
    public void theChosenSortsTabLooksUnlikeTheOthers() {
        MyBookListActivity list = Robolectric.buildActivity(MyBookListActivity.class).get();
        list.activity = list; // as its onCreate sets it
        RadioGroup tabs = new RadioGroup(list);
        list.addSortRadioButtons(tabs);

        tabs.check(R.id.sort_publication_date_button);

        assertNotEquals(colour(tabs.findViewById(R.id.sort_author_order_button)),
                colour(tabs.findViewById(R.id.sort_publication_date_button)));
    }

    private static int colour(View tab) {
        return ((GradientDrawable) tab.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
