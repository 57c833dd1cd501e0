package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.widget.RecordingCanvas;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A book row of the list (either layout) binds its book: its cover's indent for the row's mode, the cover kept under its book id, its download icon, its days left. */
@RunWith(RobolectricTestRunner.class)
public class BookItemView2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A row in the first mode indents its cover by two margins and shows the book's title, its author's name and the
     *  cover kept under its book id. */
    @Test
    public void aRowInTheFirstModeIndentsItsCoverByTwoMarginsAndShowsItsTitleItsAuthorAndTheCoverKeptUnderItsBooksId() throws IOException {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        // the book's picture file, named by its book id (ImageLoader.load)
        File cover = new File(screen.getFilesDir(), "b-2");
        cover.createNewFile();
        BookItemView2 row = new BookItemView2(screen, null);
        row.displayMode = DisplayMode2.MODE_A;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-2");
        book.id = 12; // its row in the book table
        book.setCount(3);
        book.setTitle("A Title");
        book.authors = new String[] {"An Author"};
        book.coverUrl = "https://example.invalid/b-2.jpg"; // its cover's address: the kept file is shown in its place
        node.value = book;

        row.setValue(node);

        int margin = screen.getResources().getDimensionPixelSize(2131166569) << 1;
        assertEquals(margin, ((RelativeLayout.LayoutParams) row.coverContainer.getLayoutParams()).leftMargin);
        assertEquals("A Title", row.titleView.getText().toString());
        assertEquals("An Author", row.authorView.getText().toString());
        Object request = row.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains(cover.getPath()));
    }

    /** In the select mode a tap on either layout's book cell, where its item area shows, picks the book, and the area then shows it picked;
     *  the cell of a book not downloaded shows its download mark (and the plain row its unread words). */
    @Test
    public void aTapWhereTheCellsItemAreaShowsPicksTheBookInTheSelectMode() {
        for (boolean secondary : new boolean[] {false, true}) {
            MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
            screen.columnMetrics[1] = 300; // the column width the screen computes for its cells
            BookListItemView2 row = aNotStartedRowInTheSelectMode(screen, secondary, "b-3");
            SymbolNode node = row.bookListTree;
            android.app.Activity shown = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            shown.setContentView(row);

            View area = secondary ? ((BookItemView4) row).m_layout1 : ((BookItemView2) row).itemLayout;
            jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(area, row);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            assertTrue("secondary " + secondary, screen.selectedItems.containsKey("b-3"));
            // the book is not downloaded: its download mark shows and takes room
            View mark = secondary ? ((BookItemView4) row).m_downloadImage : ((BookItemView2) row).downloadImage;
            assertTrue("secondary " + secondary, mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
            if (!secondary) // and, not started, the read words of a book not read yet (setReadInfo)
                assertEquals(screen.getString(2131886317), ((BookItemView2) row).actionText.getText().toString());
            // rebound as picked, the area's selection colour shows beside the placeholder inside it
            row.setValue(node);
            row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
            row.layout(0, 0, 1000, row.getMeasuredHeight());
            assertTrue("secondary " + secondary, ((RelativeLayout) area).getChildAt(0).getWidth() < area.getWidth());
        }
    }

    /** A plain row (not a search hit's, kind 2) hides its book's type label (setValue, b9beeaca BookItemView2 210-214). */
    @Test
    public void aPlainRowHidesItsBooksTypeLabel() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.listAdapter = screen.adapter = new BookListAdapter(screen, new java.util.ArrayList(), (byte) 2);
        BookItemView2 row = new BookItemView2(screen, null);
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-9");
        book.progress = -1; // not started
        book.status = 1; // a type with a label (BookTypeLabel)
        node.value = book;
        row.setValue(node);

        assertEquals(View.GONE, row.statusLabel.getVisibility());
    }

    /** A queued book's row shows its download panel (BookItemView2's read_layout, BookItemView4's panel_layout), and a
     *  tap where the panel shows picks the book in the select mode. */
    @Test
    public void aTapWhereAQueuedBooksPanelShowsPicksTheBookInTheSelectMode() {
        TaskManager.queued.add(new BookInfo2("b-5", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        for (boolean secondary : new boolean[] {false, true}) {
            MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
            BookListItemView2 row = aNotStartedRowInTheSelectMode(screen, secondary, "b-5");
            Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(row);

            View panel = secondary ? ((BookItemView4) row).m_panelLayout : ((BookItemView2) row).readLayout;
            jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(panel, row);

            assertTrue("secondary " + secondary, screen.selectedItems.containsKey("b-5"));
        }
    }

    /** A downloading book's row (either layout) shows its progress bar in its download panel (read_layout, where the
     *  finish-reading row's twin looks the bar up; panel_layout), and a tap where the bar shows picks the book in the
     *  select mode. */
    @Test
    public void aTapWhereADownloadingBooksProgressBarShowsPicksTheBookInTheSelectMode() {
        TaskManager.active.add(new BookInfo2("b-6", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false));
        try {
            for (boolean secondary : new boolean[] {false, true}) {
                MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
                BookListItemView2 row = aNotStartedRowInTheSelectMode(screen, secondary, "b-6");
                Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(row);

                View bar = (secondary ? ((BookItemView4) row).m_previewLayout : ((BookItemView2) row).previewContainer).getChildAt(0);
                jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(bar, row);

                assertTrue("secondary " + secondary, screen.selectedItems.containsKey("b-6"));
            }
        } finally {
            TaskManager.removeActive("b-6");
        }
    }

    // A row of the list screen's adapter (BookItemView4's when secondary, else BookItemView2's) bound to a book not
    // started yet, in the select mode.
    private static BookListItemView2 aNotStartedRowInTheSelectMode(MyBookListActivity screen, boolean secondary, String id) {
        screen.listAdapter = screen.adapter = new BookListAdapter(screen, new java.util.ArrayList(), (byte) 2);
        BookListItemView2 row = secondary ? new BookItemView4(screen, null) : new BookItemView2(screen, null);
        row.displayMode = DisplayMode2.SELECT;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook(id);
        book.progress = -1; // not started
        node.value = book;
        row.bookListTree = node;
        row.setValue(node);
        return row;
    }

    /** The list view mode's row (BookListItemView) of a downloading book shows its progress bar in the row's action
     *  area, as its twin cards do, and a tap where the bar shows asks the download to stop (the area's openItem). */
    @Test
    public void aTapWhereADownloadingBooksProgressBarShowsOnTheListRowStopsItsDownload() {
        BookInfo2 running = new BookInfo2("b-8", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.DEFAULT, false);
        TaskManager.active.add(running);
        try {
            MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
            BookListItemView row = new BookListItemView(screen, null);
            SymbolNode node = new SymbolNode();
            DownloadableBook book = new DownloadableBook("b-8");
            book.progress = -1; // not started
            book.setTitle("A Title");
            node.value = book;
            row.bookListTree = node;
            row.setValue(node);
            Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(row);
            assertEquals("A Title", row.titleText.getText().toString());
            // a book not picked and under no group, in the plain mode: the unpicked mark, the plain background, no detail button
            assertEquals(2131231497, org.robolectric.Shadows.shadowOf(row.iconImage.getDrawable()).getCreatedFromResId());
            assertEquals(screen.getResources().getColor(2131099676), ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
            assertEquals(View.GONE, row.detailLayout.getVisibility());

            jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(row.previewContainer.getChildAt(0), row);

            // the flag that its DownloadCallback.isCancelled reads
            assertTrue(running.pending);
        } finally {
            TaskManager.removeActive("b-8");
        }
    }

    /** A book with no saved place (the sync gave it no progress, -1) shows the unread label in the list's plain row
     *  and in the secondary layout's row, as their twins that read the saved place do. */
    @Test
    public void aBookWithNoSavedPlaceShowsTheUnreadLabelInBothRows() {
        for (boolean secondary : new boolean[] {false, true}) {
            jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity settings =
                    Robolectric.buildActivity(jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity.class).get();
            settings.unreadIconSwitch = new android.widget.Switch(settings);
            new ReadingFinishSwitchListener(settings, (byte) 0).onCheckedChanged(settings.unreadIconSwitch, true);
            MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
            BookListItemView2 row = secondary ? new BookItemView4(screen, null) : new BookListItemView(screen, null);
            SymbolNode node = new SymbolNode();
            DownloadableBook book = new DownloadableBook("b-6");
            book.progress = -1;
            node.value = book;

            row.setValue(node);

            TextView label = secondary ? ((BookItemView4) row).m_primaryText : ((BookListItemView) row).readText;
            assertEquals("secondary " + secondary, View.VISIBLE, label.getVisibility());
        }
    }

    /** Binding a row reads the book and changes nothing, as its twin rows only read a value at the step before the
     *  queue check: a book the store keeps as downloaded, its file gone, shows the downloaded form when bound again;
     *  a preview too, as the twin rows test ownership, not the preview, at the read-info step. */
    @Test
    public void aDownloadedBooksRowBoundAgainStillShowsItDownloaded() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        BookItemView2 row = new BookItemView2(screen, null);
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-7");
        book.setDownloaded(true); // the store's flag, as SqliteRecordStore loads it back
        book.setPreview(true); // as BookRepository2 loads a stored preview back
        book.setCount(3);
        node.value = book;

        row.setValue(node);
        row.setValue(node);

        assertEquals(screen.getString(2131886316), row.actionText.getText().toString());
    }

    /** setReadInfo gives the action word 2131099907 where it stands enabled (a book to read) and 2131100777 where it
     *  stands disabled (a book the store keeps as downloaded): the two colours differ in lightness, not in hue alone,
     *  and the disabled word still reads on its row. */
    @Test
    public void theActionWordsDisabledColourStandsApartFromItsEnabledOne() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        // the settings screen's two switches, which show the word in either state
        AppSettings.setUnreadIconVisible(screen, true);
        AppSettings.setFinishIconVisible(screen, true);
        int[] colours = new int[2];
        BookItemView2 row = null;
        for (int i = 0; i < 2; i++) {
            row = new BookItemView2(screen, null);
            SymbolNode node = new SymbolNode();
            DownloadableBook book = new DownloadableBook("b-" + i);
            book.setDownloaded(i == 1);
            book.setCount(3);
            node.value = book;
            row.setValue(node);
            assertEquals(View.VISIBLE, row.actionText.getVisibility());
            assertEquals(i == 0, row.actionText.isEnabled());
            colours[i] = row.actionText.getCurrentTextColor();
        }

        assertTrue("the two looks", androidx.core.graphics.ColorUtils.calculateContrast(colours[0], colours[1]) >= 1.5);
        assertTrue("the disabled word on its row", androidx.core.graphics.ColorUtils.calculateContrast(colours[1],
                ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor()) >= 4.5);
    }

    @After
    public void forgetTheQueue() {
        TaskManager.clearQueued();
    }

    /** A secondary layout row in the first mode indents its panel by two margins and shows the book's title, its
     *  author's name and the days left of a book with an expiry date. */
    @Test
    public void aSecondaryLayoutRowInTheFirstModeIndentsItsPanelByTwoMargins() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        BookItemView4 row = new BookItemView4(screen, null);
        row.displayMode = DisplayMode2.FIRST;
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-4");
        book.setCount(3);
        book.setTitle("A Title");
        book.authors = new String[] {"An Author"};
        // five days and an hour left
        book.setExpiresDate(new Date(System.currentTimeMillis() + 5 * 86400000L + 3600000L));
        node.value = book;

        row.setValue(node);

        int margin = screen.getResources().getDimensionPixelSize(R.dimen.book_list_item_margin) << 1;
        assertEquals(margin, ((RelativeLayout.LayoutParams) row.m_rightPanel.getLayoutParams()).leftMargin);
        assertEquals("A Title", row.m_titleText.getText().toString());
        // as the list lays the row out, its title (drawn by the lines its layout gives it) draws the book's title
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        RecordingCanvas canvas = new RecordingCanvas();
        row.m_titleText.draw(canvas);
        assertEquals("A Title", canvas.text.toString());
        assertEquals("An Author", row.m_authorText.getText().toString());
        TextView info = (TextView) row.m_expiredPanel.findViewById(R.id.expiry_info_text);
        assertEquals(String.format(screen.getString(R.string.book_list_product_expiring_message), 5),
                info == null ? null : info.getText().toString());
    }

    /** A book whose end date has passed shows the already-expired words on its secondary layout row
     *  (BookItemView4.setValue's expired side, b9beeaca 115-131). */
    @Test
    public void anExpiredBooksSecondaryRowShowsTheExpiredWords() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        BookItemView4 row = new BookItemView4(screen, null);
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-5");
        book.setCount(3);
        book.setExpiresDate(new Date(System.currentTimeMillis() - 60000L));
        node.value = book;

        row.setValue(node);

        TextView info = (TextView) row.m_expiredPanel.findViewById(R.id.expiry_info_text);
        assertEquals(screen.getString(R.string.book_list_product_already_expired), info.getText().toString());
    }

    /** A book read to its end shows the finished label on its list row with the icon screen's finish switch on
     *  (BookListItemView's finished side, b9beeaca 182-194). */
    @Test
    public void aFinishedBooksListRowShowsTheFinishedLabel() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        AppSettings.setFinishIconVisible(screen, true);
        BookListItemView row = new BookListItemView(screen, null);
        SymbolNode node = new SymbolNode();
        DownloadableBook book = new DownloadableBook("b-8");
        book.setCount(3);
        book.progress = 100;
        node.value = book;

        row.setValue(node);

        assertEquals(screen.getString(2131886316), row.readText.getText().toString());
        assertEquals(View.VISIBLE, row.readText.getVisibility());
    }

    /** In either layout (BookItemView4 reads the file path as its twins do). */
    @Test
    public void aBookBoundToItsFileAndStoredShowsNoDownloadIconOnceLoadedBack() throws IOException {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder.getRoot(), "books.db"), null);
        DatabaseUpgradeHelper.createTables(db);
        BookRepository2 store = new BookRepository2(db);
        DownloadableBook book = new DownloadableBook("b-5");
        // as the download end (ComicViewerActivity) binds the book to its file, then stored and loaded back
        book.bindTo(new FileWrapper(folder.newFile("b-5.zip")), screen);
        store.updateBook(book, screen);
        for (boolean secondary : new boolean[] {false, true}) {
            BookListItemView2 row = secondary ? new BookItemView4(screen, null) : new BookItemView2(screen, null);
            row.displayMode = DisplayMode2.MODE_A;
            SymbolNode node = new SymbolNode();
            node.value = store.findBook("b-5");
            node.value.setCount(3);

            row.setValue(node);

            View mark = secondary ? ((BookItemView4) row).m_downloadImage : ((BookItemView2) row).downloadImage;
            assertEquals("secondary " + secondary, View.GONE, mark.getVisibility());
        }
    }
}
