package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The grid's book badges: a downloaded preview book with a cover shows the status label and its status icon, as the
 * list does; in select mode ticking a book row redraws the list and the row shows its tick; a running download asked
 * to stop shows the stopping view; a stored book whose file is on the device offers its reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookListAdapter6Test {
    @After
    public void forgetTheFilter() {
        BookListActivity.currentFilter = null;
    }

    @Test
    public void aDownloadedPreviewBookShowsTheStatusLabelAndItsStatusIconAsTheListDoes() {
        // the screen is not created (its create opens a database under a hidden name): its layout is set by hand
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        BookListActivity.isSortDisabled = false;
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                new ArrayList(), activity);
        FrameLayout item = new FrameLayout(activity);
        for (int id : new int[] {2131296486, 2131296443, 2131296441, 2131296535}) {
            ImageView view = new ImageView(activity);
            view.setId(id);
            item.addView(view);
        }
        DownloadableBook book = new DownloadableBook("b1");
        book.setDownloaded(true);
        book.setPreview(true);
        book.setCoverUrl("cover");

        adapter.bindBookBadges(book, item);

        assertEquals(View.VISIBLE, item.findViewById(2131296535).getVisibility());
        // BookListAdapter4.bindStatusIcon: the not-favourite icon, not the protected book's 2131231023
        assertEquals(activity.getDrawable(2131231021).getConstantState(),
                ((ImageView) item.findViewById(2131296443)).getDrawable().getConstantState());
    }

    @Test
    public void aTickedBookRowRedrawsTheListAndShowsItsBoxTickedAndUntickedLeavesTheBookUnchosen() {
        BookListActivity activity = listScreen();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        DownloadableBook stored = new DownloadableBook("b1");
        stored.setTitle("A Title");
        activity.bookStore.insert(stored);
        BookItem book = activity.bookStore.findBook("b1");
        // select mode: the header is hidden
        activity.findViewById(R.id.bookshelf_list_thumbnail_on_on).setVisibility(View.GONE);
        ArrayList children = new ArrayList();
        children.add(Collections.singletonList(book));
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                children, activity);
        // the list redraws for the book's other rows
        int[] redraws = new int[1];
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        FrameLayout row = row(activity);
        CheckBox box = (CheckBox) row.findViewById(R.id.check_list_item);

        adapter.getChildView(0, 0, true, row, parent);
        box.setChecked(true);
        adapter.getChildView(0, 0, true, row, parent);

        assertEquals(1, redraws[0]);
        assertTrue(box.isChecked());
        // its tick taken off, the book leaves the chosen ones
        box.setChecked(false);
        adapter.getChildView(0, 0, true, row, parent);
        assertFalse(box.isChecked());
    }

    @Test
    public void aRunningDownloadAskedToStopShowsTheStoppingViewInPlaceOfItsProgress() {
        BookListActivity activity = listScreen();
        DownloadableBook book = new DownloadableBook("b2");
        book.setTitle("A Title");
        ArrayList children = new ArrayList();
        children.add(Collections.singletonList(book));
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                children, activity);
        FrameLayout row = row(activity);
        TaskManager.active.add(new BookInfo2("b2", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            // the row's cancel (TaskManager.finishItem): the worker has not ended the download yet
            TaskManager.finishItem(activity, "b2", false);

            adapter.getChildView(0, 0, true, row, new FrameLayout(activity));

            assertEquals(View.VISIBLE, row.findViewById(2131296932).getVisibility());
            assertEquals(View.GONE, row.findViewById(2131297197).getVisibility());
        } finally {
            TaskManager.removeActive("b2");
        }
    }

    @Test
    public void aStoredBookWhoseFileIsOnTheDeviceOffersItsReadingAsTheListDoes() throws Exception {
        BookListActivity activity = listScreen();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseUpgradeHelper.createTables(db);
        activity.bookStore = new BookRepository2(activity, db);
        java.io.File file = new java.io.File(activity.getFilesDir(), "b3.epub");
        file.createNewFile();
        DownloadableBook stored = new DownloadableBook("b3");
        stored.setTitle("A Title");
        stored.setLocalPath(file.getPath());
        activity.bookStore.insert(stored);
        ArrayList children = new ArrayList();
        children.add(Collections.singletonList(activity.bookStore.findBook("b3")));
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                children, activity);
        FrameLayout row = row(activity);

        adapter.getChildView(0, 0, true, row, new FrameLayout(activity));

        // BookListAdapter4.getView: the read button, from the book's file (hasLocalFile)
        assertEquals(View.VISIBLE, row.findViewById(2131296304).getVisibility());
        assertEquals(View.GONE, row.findViewById(2131296298).getVisibility());
        assertEquals(activity.getColor(2131100820), ((TextView) row.findViewById(2131296309)).getCurrentTextColor());
    }

    // A running download's row as the adapter inflates it with the screen's inflater (the AppCompat factory that the
    // screen's create installs makes the theme's buttons): the cancel button (2131296297) draws the art that
    // getChildView gives it (2131230880 in the grid, 2131230881 in the list).
    @Test
    public void aRunningDownloadsCancelButtonDrawsTheArtItIsGiven() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.getDelegate().installViewFactory();
        activity.setContentView(R.layout.activity_book_list);
        activity.bookMap = new LinkedHashMap();
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        // the adapter asks for its inflater under a hidden name ("")
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
        DownloadableBook book = new DownloadableBook("b4");
        book.setTitle("A Title");
        ArrayList children = new ArrayList();
        children.add(Collections.singletonList(book));
        BookListAdapter6 adapter = new BookListAdapter6(activity, new ArrayList(), new String[0], new int[0],
                children, activity);
        TaskManager.active.add(new BookInfo2("b4", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            View cancel = adapter.getChildView(0, 0, true, null, new FrameLayout(activity)).findViewById(2131296297);

            int width = cancel.getLayoutParams().width;
            int height = cancel.getLayoutParams().height;
            cancel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            cancel.layout(0, 0, width, height);
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(width, height,
                    android.graphics.Bitmap.Config.ARGB_8888);
            cancel.draw(new android.graphics.Canvas(drawn));
            android.graphics.drawable.Drawable art = activity.getDrawable(
                    ViewMode2.GRID == activity.getViewState() ? 2131230880 : 2131230881);
            art.setBounds(0, 0, width, height);
            android.graphics.Bitmap given = android.graphics.Bitmap.createBitmap(width, height,
                    android.graphics.Bitmap.Config.ARGB_8888);
            art.draw(new android.graphics.Canvas(given));
            assertEquals(given.getPixel(2, height / 2), drawn.getPixel(2, height / 2));
        } finally {
            TaskManager.removeActive("b4");
        }
    }

    // the adapter's own inflater is asked for under a hidden name and its row layout is a stand-in: the row that the
    // code fills is handed in, with the views it looks up
    private static FrameLayout row(BookListActivity activity) {
        FrameLayout row = new FrameLayout(activity);
        for (int id : new int[] {2131296269, 2131296282, 2131296321, 2131296330, 2131296490, 2131296309, 2131298531,
                2131296286, 2131296297, 2131296298, 2131296300, 2131296304, 2131296327, 2131296378, 2131296406,
                2131296440, 2131296558, 2131296932, 2131297666}) {
            TextView view = new TextView(activity);
            view.setId(id);
            row.addView(view);
        }
        for (int id : new int[] {2131296283, 2131296486, 2131296443, 2131296441, 2131296535}) {
            ImageView view = new ImageView(activity);
            view.setId(id);
            row.addView(view);
        }
        for (int id : new int[] {2131297197, 2131297218}) {
            LinearLayout view = new LinearLayout(activity);
            view.setId(id);
            row.addView(view);
        }
        CheckBox box = new CheckBox(activity);
        box.setId(R.id.check_list_item);
        row.addView(box);
        return row;
    }

    /** The book list as its create leaves it: its layout, an empty selection under the default filter. */
    static BookListActivity listScreen() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_book_list);
        activity.bookMap = new LinkedHashMap();
        BookListActivity.currentFilter = BookSorter.DEFAULT;
        return activity;
    }
}
