package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A card of the book list in selection mode: a tap on its action area selects its book. */
@RunWith(RobolectricTestRunner.class)
public class BookItemView3Test {
    /** In selection mode a tap on the card's action area, where it shows (a book whose download waits), selects its book. */
    @Test
    public void aTapInSelectionModeSelectsTheBook() {
        TaskManager.queued.add(new BookInfo2("b-3", DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false));
        BookItemView3 card = selectingCardOf("b-3");
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(card);

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(card.actionLayout, card);

        assertTrue(((MyBookListActivity) card.getContext()).selectedItems.containsKey("b-3"));
    }

    /** In selection mode a tap where a downloading book's progress bar shows, in the card's action area (read_layout,
     *  where the finish-reading row's twin looks the bar up), selects its book. */
    @Test
    public void aTapWhereADownloadingBooksProgressBarShowsInSelectionModeSelectsTheBook() {
        TaskManager.active.add(new BookInfo2("b-4", DefaultValues.STANDARD, false, false, Book.INTERNAL, ReadingDirection.DEFAULT, false));
        try {
            BookItemView3 card = selectingCardOf("b-4");
            Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(card);

            jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(card.coverContainer.getChildAt(0), card);

            assertTrue(((MyBookListActivity) card.getContext()).selectedItems.containsKey("b-4"));
        } finally {
            TaskManager.removeActive("b-4");
        }
    }

    /** In selection mode a tap on the card's cover, where it shows, selects its book. */
    @Test
    public void aTapWhereTheCoverShowsInSelectionModeSelectsTheBook() {
        BookItemView3 card = selectingCardOf("b-2");
        // the card shown on a screen
        android.app.Activity shown = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        shown.setContentView(card);

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(card.findViewById(2131297910), card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(((MyBookListActivity) card.getContext()).selectedItems.containsKey("b-2"));
    }

    /** In the list mode a tap on the card's detail button, where it shows, opens the book's details. */
    @Test
    public void aTapWhereTheDetailButtonShowsInTheListModeOpensTheBooksDetails() {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        screen.columnMetrics[0] = screen.columnMetrics[1] = 360; // the columns' widths, as the create lays them out (computeColumnLayout)
        BookItemView3 card = new BookItemView3(screen, null);
        card.displayMode = DisplayMode2.LIST;
        SymbolNode node = new SymbolNode();
        node.value = new DownloadableBook("b-8");
        card.setValue(node);
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(card);

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(card.bookDetailLayout, card);

        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(jp.galnorex.kreader.android.epub.books.BookDetailViewActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    @After
    public void forgetTheQueue() {
        TaskManager.clearQueued();
    }

    @Test
    public void aBookAlreadyInTheSetShowsItsLabelInsteadOfTheCheckBox() {
        AdditionalBookListActivity screen = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        screen.excludedKeys = new java.util.LinkedHashSet(); // as its create makes it
        screen.excludedKeys.add("b-6");
        BookItemView3 card = new BookItemView3(screen, null);
        card.displayMode = DisplayMode2.SELECTION;
        SymbolNode node = new SymbolNode();
        node.value = new DownloadableBook("b-6");

        card.setValue(node);

        assertEquals(View.VISIBLE, card.titleText.getVisibility());
        assertEquals(View.INVISIBLE, card.badgeImage.getVisibility());
    }

    @Test
    public void theUnreadSwitchShowsTheUnreadLabelOfABookNotStarted() {
        UnReadingFinishIconVisibleActivity settings = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).get();
        settings.unreadIconSwitch = new Switch(settings);
        new ReadingFinishSwitchListener(settings, (byte) 0).onCheckedChanged(settings.unreadIconSwitch, true);
        BookItemView3 card = myBooksCardOf(new DownloadableBook("b-4"));

        assertEquals(View.VISIBLE, card.statusText.getVisibility());
        assertEquals(card.getContext().getString(2131886317), card.statusText.getText().toString());
    }

    @Test
    public void aBookWithASavedPlaceShowsItsProgressAndTheCoverKeptUnderItsBooksId() throws java.io.IOException {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        // the book's picture file, named by its book id (ImageLoader.load)
        new java.io.File(screen.getFilesDir(), "b-7").createNewFile();
        BookItemView3 card = new BookItemView3(screen, null);
        DownloadableBook book = new DownloadableBook("b-7");
        book.id = 12; // its row in the book table
        book.progress = 42;
        book.setLastLocation("content://b-7/page-12"); // as the viewers store the place
        SymbolNode node = new SymbolNode();
        node.value = book;
        node.kind = 2; // a book under a group's header (BaseBookListView.newTreeNode's depth)

        card.setValue(node);

        assertTrue(card.progressText.getText().toString().contains("42"));
        // a book two levels down takes the second level's background
        assertEquals(screen.getResources().getColor(2131100752), ((android.graphics.drawable.ColorDrawable) card.getBackground()).getColor());
        Object request = card.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains(new java.io.File(screen.getFilesDir(), "b-7").getPath()));
    }

    @Test
    public void anExpiredBooksRedFrameStandsBehindItsBadge() {
        DownloadableBook book = new DownloadableBook("b-9");
        book.expiresDate = new java.util.Date(System.currentTimeMillis() - 86400000L);

        BookItemView3 card = myBooksCardOf(book);
        View badge = card.expiredLayout.getChildAt(0);
        badge.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // setExpiredText paints the frame (2131296857) and clears the badge's own background
        View frame = badge.findViewById(2131296857);
        TextView label = (TextView) badge.findViewById(2131296858);
        assertTrue(label.getMeasuredHeight() > 0);
        assertTrue(frame.getMeasuredHeight() >= label.getMeasuredHeight());
        assertEquals(2131231642, frame.getBackground() == null ? 0 : org.robolectric.Shadows.shadowOf(frame.getBackground()).getCreatedFromResId());
        assertEquals(card.getContext().getString(2131886310), label.getText().toString()); // the expired words
    }

    /** A book due in five days shows its days left on its card, as its twin cells (BookItemView, BookItemView2) do. */
    @Test
    public void aBookDueInFiveDaysShowsItsDaysLeft() {
        DownloadableBook book = new DownloadableBook("b-10");
        book.expiresDate = new java.util.Date(System.currentTimeMillis() + 5 * 86400000L + 3600000L);

        BookItemView3 card = myBooksCardOf(book);

        assertEquals(View.VISIBLE, card.expiredLayout.getVisibility());
        TextView label = (TextView) card.expiredLayout.getChildAt(0).findViewById(2131296858);
        assertEquals(String.format(card.getContext().getString(2131886313), 5), label.getText().toString());
    }

    /** The book's card on the my books list in selection mode, the screen's lists made as its create makes them. */
    private static BookItemView3 selectingCardOf(String bookId) {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        screen.columnMetrics[0] = screen.columnMetrics[1] = 360; // the columns' widths, as the create lays them out (computeColumnLayout)
        BookItemView3 card = new BookItemView3(screen, null);
        card.displayMode = DisplayMode2.SELECTION;
        screen.listAdapter = new BookListAdapter(screen, new java.util.ArrayList(), (byte) 0);
        screen.adapter = screen.listAdapter;
        SymbolNode node = new SymbolNode();
        node.value = new DownloadableBook(bookId);
        card.bookListTree = node;
        card.setValue(node);
        return card;
    }

    /** The book's card on the my books list, which gives its cards their column count. */
    private static BookItemView3 myBooksCardOf(DownloadableBook book) {
        MyBookListActivity screen = Robolectric.buildActivity(MyBookListActivity.class).get();
        screen.columnMetrics[5] = 3;
        BookItemView3 card = new BookItemView3(screen, null);
        SymbolNode node = new SymbolNode();
        node.value = book;
        card.setValue(node);
        return card;
    }
}
