package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest;
import jp.galnorex.kreader.android.epub.widget.BookImageListScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shelves' sort dialogs (shelf page, shelf list): they open, their second close shows, and their close button
 *  closes them. */
@RunWith(RobolectricTestRunner.class)
public class ShelfFragmentPagerAdapterTest {
    /** The shelf page's sort dialog; its second close (2131296832, which refreshBookshelf's sort case gives a dismiss)
     *  shows; its close button and each order that case ticks show a word. */
    @Test
    public void theSortDialogsCloseButtonClosesItAndRefreshesTheShelf() {
        BookshelfViewPagerActivity shelf = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as BookshelfViewPagerActivity.refreshBookshelf's sort case makes it
        ShelfFragmentPagerAdapter dialog = new ShelfFragmentPagerAdapter(shelf, host.getSupportFragmentManager(), 2131492972, (byte) 1);
        ((RadioGroup) dialog.rootView.findViewById(2131297845)).check(2131296719);
        boolean[] told = new boolean[1];
        dialog.cancelListener = () -> told[0] = true;
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.rootView.findViewById(2131296832).getWidth() > 0);
        for (int id : new int[] {2131298326, 2131296719, 2131296722, 2131296784, 2131296787, 2131296726}) {
            assertNotEquals("", ((TextView) dialog.rootView.findViewById(id)).getText().toString());
        }

        dialog.rootView.findViewById(2131298326).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(told[0]);
        assertFalse(dialog.isAdded());
    }

    /** The shelf list's sort dialog; its second close (btn_sort_filter, which DelayedTask kind 1 gives
     *  BookshelfItemClickListener) shows, and its close button shows a word. */
    @Test
    public void theShelfListsSortDialogOpensAndItsCloseButtonClosesIt() {
        ShelfFragmentPagerAdapter dialog = shelfListsSortDialog();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.rootView.findViewById(jp.galnorex.kreader.android.R.id.btn_sort_filter).getWidth() > 0);
        assertNotEquals("", ((TextView) dialog.rootView.findViewById(2131298326)).getText().toString());

        dialog.rootView.findViewById(2131298326).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
    }

    /** The shelf list's sort dialog holds each order that DelayedTask kind 1 ticks and its group's listener
     *  (CheckedChangeListener kind 2) tells apart: a tap on recent read unticks the date ticked before. */
    @Test
    public void theShelfListsSortDialogOffersEachOrderItsListenerTellsApart() {
        View root = shelfListsSortDialog().rootView;
        RadioGroup group = (RadioGroup) root.findViewById(jp.galnorex.kreader.android.R.id.filter_order_group);
        group.check(jp.galnorex.kreader.android.R.id.order_by_date);

        root.findViewById(jp.galnorex.kreader.android.R.id.order_by_recent_read).performClick();

        assertEquals(2131297068, group.getCheckedRadioButtonId());
        assertFalse(((RadioButton) root.findViewById(jp.galnorex.kreader.android.R.id.order_by_date)).isChecked());
        assertTrue(group.findViewById(jp.galnorex.kreader.android.R.id.order_by_twice) instanceof RadioButton);
        assertTrue(group.findViewById(2131296837) instanceof RadioButton);
    }

    /** The shelf list's sort dialog, as DelayedTask makes it. */
    private static ShelfFragmentPagerAdapter shelfListsSortDialog() {
        jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity list =
                Robolectric.buildActivity(jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity.class).get();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return new ShelfFragmentPagerAdapter(list, host.getSupportFragmentManager(),
                jp.galnorex.kreader.android.R.layout.bookshelf_filter_sort_dialog, (byte) 0);
    }

    /** The move dialog of two books names the shelf in its message, and its covers stand side by side. */
    @Test
    public void theCoversOfTheMoveDialogStandSideBySide() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList books = new ArrayList();
        books.add(new DownloadableBook("b1"));
        books.add(new DownloadableBook("b2"));
        // as MultiActionHandler makes it
        ShelfFragmentPagerAdapter dialog = new ShelfFragmentPagerAdapter(host, host.getSupportFragmentManager(),
                FragmentTag.PRIMARY, books, "Comics");
        // the message for more than one book, in its own words, names the shelf too (b9beeaca ShelfFragmentPagerAdapter
        // 43-44)
        String message = ((TextView) dialog.rootView.findViewById(2131297204)).getText().toString();
        assertEquals(String.format(host.getString(2131886657), 2, "Comics"), message);
        LinearLayout row = ((BookImageListScrollView) dialog.rootView.findViewById(2131297203)).imageContainer;
        dialog.rootView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        dialog.rootView.layout(0, 0, 1000, dialog.rootView.getMeasuredHeight());

        // BookImageListScrollView.setBookImageUrl gives each cover the row's height and a gap on its right
        assertEquals(row.getChildAt(0).getTop(), row.getChildAt(1).getTop());
        assertTrue(row.getChildAt(1).getLeft() > row.getChildAt(0).getLeft());
        // kind 2's setupViews binds 2131297201 and 2131297202 only; 2131298326 belongs to kinds 0 and 1
        assertNull(dialog.rootView.findViewById(2131298326));
    }

    /** The move dialog's message names the shelf; its first button (SelectionDialogClickListener byte 0) shows a word,
     *  takes a tap where it shows and closes it without handing the books on. */
    @Test
    public void theMoveDialogsFirstButtonTappedWhereItShowsClosesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList books = new ArrayList();
        books.add(new DownloadableBook("b1"));
        // as MultiActionHandler.showFragment makes and shows it
        ShelfFragmentPagerAdapter dialog = new ShelfFragmentPagerAdapter(host, host.getSupportFragmentManager(),
                FragmentTag.PRIMARY, books, "Comics");
        // its message, in the words for one book, names the shelf the book goes to (b9beeaca ShelfFragmentPagerAdapter
        // 41-42)
        String message = ((TextView) dialog.rootView.findViewById(2131297204)).getText().toString();
        assertEquals(String.format(host.getString(2131886656), 1, "Comics"), message);
        boolean[] applied = new boolean[1];
        dialog.callback = list -> applied[0] = true;
        dialog.show();
        ShadowLooper.idleMainLooper();
        LinearLayout button = dialog.rootView.findViewById(2131297201);
        assertNotEquals(0, button.getChildCount());
        assertNotEquals("", ((TextView) button.getChildAt(0)).getText().toString());

        ViewerMenusTest.tapWhereItShows(button, dialog.rootView);

        assertFalse(dialog.isAdded());
        assertFalse(applied[0]);
    }
}
