package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A book row of the book list's tree shows its book's author, and in select mode the tick it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListAdapter4Test {
    @After
    public void forgetTheFilterAndTheQueue() {
        BookListActivity.currentFilter = null;
        TaskManager.clearQueued();
    }

    /** A ticked row shows its box ticked; a stored sample keeps its sample label (the row is drawn from the book as the
     *  list reads it back from its store). */
    @Test
    public void aTickedBookRowShowsItsBoxTicked() {
        BookListActivity activity = listWithItsStore();
        DownloadableBook sample = new DownloadableBook("b1");
        sample.setPreview(true);
        activity.bookStore.insert(sample);
        DownloadableBook book = (DownloadableBook) activity.bookStore.findBook("b1");
        // select mode: the header is hidden
        activity.findViewById(R.id.bookshelf_list_thumbnail_on_on).setVisibility(View.GONE);
        BookListAdapter4 adapter = aSeriesRowFor(activity, book);
        FrameLayout parent = new FrameLayout(activity);

        ((CheckBox) adapter.getView(1, null, parent).findViewById(R.id.check_list_item)).setChecked(true);
        View row = adapter.getView(1, null, parent);

        assertTrue(((CheckBox) row.findViewById(R.id.check_list_item)).isChecked());
        assertEquals(activity.getString(2131886209), ((TextView) row.findViewById(2131296490)).getText().toString());
        // the tree row's own views alone: index, header, book and covers, no other list's cells or check boxes
        assertEquals(5, ((ViewGroup) row).getChildCount());
        assertEquals(1, activity.bookMap.size());
        assertEquals("b1", ((BookItem) activity.bookMap.values().iterator().next()).getBookId());
    }

    /** A series' header row shows the series' name, how many books it holds and, the series open, the open arrow;
     *  reused for a book it hides the header's title and count. */
    @Test
    public void anOpenSeriesHeaderRowShowsItsBookCountAndTheOpenArrowAndReusedForABookHidesTheHeadersTitleAndCount() {
        BookListActivity activity = BookListAdapter6Test.listScreen();
        BookListAdapter4 adapter = aSeriesRowFor(activity, new DownloadableBook("b1"));
        FrameLayout parent = new FrameLayout(activity);

        View header = adapter.getView(0, null, parent);
        assertEquals("Series", ((TextView) header.findViewById(R.id.book_list_title_text)).getText().toString());
        assertEquals(activity.getString(2131886199, "1"),
                ((TextView) header.findViewById(R.id.count_view)).getText().toString());
        ImageView arrow = (ImageView) header.findViewById(R.id.expand_icon);
        assertEquals(2131231410, org.robolectric.Shadows.shadowOf(arrow.getDrawable()).getCreatedFromResId());
        View row = adapter.getView(1, header, parent);

        assertFalse(shownInRow(row.findViewById(R.id.book_list_title_text), row));
        assertFalse(shownInRow(row.findViewById(R.id.count_view), row));
    }

    /** A book row shows its author (also on its authors' line) and, its download queued, its waiting line and not the
     *  stopping view, the waiting line's cancel button at the row's end (the waiting panel's gravity), and out of
     *  select mode no tick box; reused for a header it hides the book's title and author. */
    @Test
    public void aBookRowShowsItsAuthorNotItsTickBoxAndReusedForAHeaderHidesTheBooksTitleAndAuthor() {
        BookListActivity activity = BookListAdapter6Test.listScreen();
        DownloadableBook book = new DownloadableBook("b1");
        book.setAuthor("An Author");
        BookListAdapter4 adapter = aSeriesRowFor(activity, book);
        FrameLayout parent = new FrameLayout(activity);
        TaskManager.queued.add(new BookInfo2("b1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));

        View bookRow = adapter.getView(1, null, parent);
        assertEquals("An Author", ((TextView) bookRow.findViewById(R.id.book_list_adapter_view_3)).getText().toString());
        assertEquals("An Author", ((TextView) bookRow.findViewById(R.id.authors_text)).getText().toString());
        assertEquals(View.VISIBLE, bookRow.findViewById(R.id.error_layout).getVisibility());
        assertEquals(View.GONE, bookRow.findViewById(R.id.error_view).getVisibility());
        assertFalse(shownInRow(bookRow.findViewById(R.id.check_list_item), bookRow));
        bookRow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bookRow.layout(0, 0, 1000, bookRow.getMeasuredHeight());
        View cancel = bookRow.findViewById(R.id.cancel_button);
        assertEquals(1000, cancel.getRight());
        View row = adapter.getView(0, bookRow, parent);

        assertFalse(shownInRow(row.findViewById(R.id.subtitle_view), row));
        assertFalse(shownInRow(row.findViewById(R.id.book_list_adapter_view_3), row));
    }

    /** A downloading book's row shows the download's progress bar and its cancel button (getView's active side,
     *  b9beeaca BookListAdapter4's TaskManager.isActive branch). */
    @Test
    public void aDownloadingBooksRowShowsTheDownloadsProgressBarAndCancel() {
        BookListActivity activity = BookListAdapter6Test.listScreen();
        BookListAdapter4 adapter = aSeriesRowFor(activity, new DownloadableBook("b1"));
        BookInfo2 download = new BookInfo2("b1", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(download);
        try {
            View bookRow = adapter.getView(1, null, new FrameLayout(activity));

            assertTrue(((ViewGroup) bookRow.findViewById(2131297197)).getChildAt(0) instanceof android.widget.ProgressBar);
            assertEquals(View.VISIBLE, bookRow.findViewById(R.id.cancel_button).getVisibility());
        } finally {
            TaskManager.active.remove(download);
        }
    }

    /** A book row not downloaded offers its download; a tap on its cover shows that book's cover full screen, as the
     *  plain list's row does. */
    @Test
    public void aBookRowsCoverShowsTheBooksCoverFullScreen() {
        BookListActivity activity = BookListAdapter6Test.listScreen();
        DownloadableBook book = new DownloadableBook("b1");
        activity.downloadedBooks = new BookItem[]{book};
        View row = aSeriesRowFor(activity, book).getView(1, null, new FrameLayout(activity));
        // not downloaded: the row offers the download button (onDownloadButton)
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_error).getVisibility());

        row.findViewById(R.id.thumbnail).performClick();

        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(book, ((CoverImageView) content.getChildAt(0)).book);
    }

    /** The book list with its book store on a database of its own. */
    private static BookListActivity listWithItsStore() {
        BookListActivity activity = BookListAdapter6Test.listScreen();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        return activity;
    }

    /** The list's tree with one series, opened, holding the book (with no series number: the row shows its author). */
    private static BookListAdapter4 aSeriesRowFor(BookListActivity activity, DownloadableBook book) {
        BookListAdapter4 adapter = new BookListAdapter4(activity);
        adapter.model.addChild("Series").addChild(book);
        adapter.model.setExpandedRecursive(true);
        return adapter;
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
