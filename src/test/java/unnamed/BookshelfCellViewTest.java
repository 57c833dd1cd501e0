package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Date;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.UnReadingFinishIconVisibleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The shelf cells size their parts from the cell size that BookshelfCellView.computeDimensions works out. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfCellViewTest {
    @Test
    public void aSeriesCellStacksItsCoversInsideTheCell() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        ArrayList books = new ArrayList();
        books.add(new DownloadableBook("one"));

        BookshelfItemView cell = new BookshelfItemView(activity, activity.getWindowManager(), 3, new BookGroup(books), false);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cell.thumbnail.getLayoutParams();
        assertTrue(params.width > 0 && params.height > 0);
        // the top cover is inset by two margin steps from the cell's right edge
        assertTrue(params.rightMargin + params.width <= cell.metrics.width);
        // a closed series shows its overlay alone: the views of its open state are hidden
        assertEquals(View.GONE, cell.contentLayout2.getVisibility());
        // and, while the shelf selects, no count of its ticked books
        cell.setDisplayMode(DisplayMode.SELECTION);
        assertEquals(View.INVISIBLE, cell.sizeSelector.getVisibility());
    }

    /** A series row shows its books' covers upright, at the addresses the book table hands on, its text beside them. */
    @Test
    public void aSeriesRowShowsItsCoverUprightWithItsTextBesideIt() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // a stored book with the cover's address the book table hands on (BookRepository2.readInto, cover_url)
        DownloadableBook book = new DownloadableBook("one");
        book.setCoverUrl("https://covers.example/one.jpg");
        ArrayList books = new ArrayList();
        books.add(book);
        BookshelfItemView row = new BookshelfItemView(activity, activity.getWindowManager(), 1, new BookGroup(books), false);

        Object request = row.thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("https://covers.example/one.jpg"));
        ViewGroup.LayoutParams params = row.thumbnail.getLayoutParams();
        assertTrue(params.height > params.width);
        // the label row (layout1) is hidden while the first book has no label: the status text sits in it
        boolean hidden = false;
        for (View view = row.statusText; view != row; view = (View) view.getParent()) {
            hidden |= view.getVisibility() == View.GONE;
        }
        assertTrue(hidden);
        // the list layout (the fewest columns) lays the cover and text over the whole row: the toolbar row is hidden
        assertEquals(View.GONE, row.toolbar.getVisibility());

        row.measure(View.MeasureSpec.makeMeasureSpec(row.metrics.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row.metrics.height, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, row.metrics.width, row.metrics.height);

        // the text panel (the status text's panel, right of the cover) keeps a width inside the row
        View panel = row.statusText;
        while (panel.getParent() != row.contentLayout) {
            panel = (View) panel.getParent();
        }
        assertTrue(panel.getWidth() > 0);
    }

    @Test
    public void aBookRowShowsItsCoverAtFullHeightAndItsBadgesInARow() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        design.iconColor = "#000000";
        // the setting that shows the not-downloaded label
        activity.getSharedPreferences(AppSettings.PREFS_NAME, 0).edit().putBoolean("unread_icon_visible", true).commit();
        // a book whose status the shelf's filter shows (updateViewVisibility: 3 shows under every filter)
        DownloadableBook book = new DownloadableBook("one");
        book.setStatus(3);
        book.setSubtitle("The second volume");
        book.setDescription("A long description");
        BookshelfItemView2 row = new BookshelfItemView2(activity, activity.getWindowManager(), 1, book, design, false, false);

        row.bindInfo();
        // tv_detail, where BookshelfAdapter's series row puts its first book's getSubtitle()
        assertEquals("The second volume", ((android.widget.TextView) row.infoPanel.findViewById(R.id.tv_detail)).getText().toString());
        row.measure(View.MeasureSpec.makeMeasureSpec(row.metrics.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row.metrics.height, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, row.metrics.width, row.metrics.height);

        // the row is the cover's height plus 2% of the screen width, the margin the cover sits down from its top
        assertEquals(row.metrics.coverHeight, row.coverContainer.getHeight());
        // and the cover ratio's share of the cell's width, as the history row's cover takes it
        assertTrue(row.coverContainer.getWidth() > 0);
        // the description label and the cloud icon of a book not on the device, side by side in text_layout
        ViewGroup badges = (ViewGroup) row.infoPanel.findViewById(R.id.text_layout);
        badges.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        badges.layout(0, 0, badges.getMeasuredWidth(), badges.getMeasuredHeight());
        assertEquals(2, badges.getChildCount());
        assertTrue(badges.getChildAt(1).getLeft() >= badges.getChildAt(0).getRight());
        // and the status label with the row of status icons after it, in cell_layout
        ViewGroup status = (ViewGroup) row.infoPanel.findViewById(R.id.cell_layout);
        status.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        status.layout(0, 0, status.getMeasuredWidth(), status.getMeasuredHeight());
        assertTrue(status.getChildAt(1).getLeft() >= row.labelView.getRight());
        // the not-downloaded label's words read on its background (theme type 1's label background, enabled)
        int behind = ((GradientDrawable) row.labelView.getBackground().getCurrent()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(row.labelView.getCurrentTextColor(), behind) >= 4.5);
    }

    @Test
    public void aHistoryRowGivesItsCoverAWidth() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        BookshelfItemView3 row = new BookshelfItemView3(activity, activity.getWindowManager(), 1, new HistoryItem("one"), false);

        row.createLayout();

        assertTrue(row.coverContainer.getLayoutParams().width > 0);
        // a cover 1.41 times as tall as wide: the row's cover height (computeDimensions) over its width
        assertEquals(row.metrics.coverHeight, row.coverContainer.getLayoutParams().width * 1.41, 2.0);
        // and its words beside the cover, not over it
        row.contentLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.contentLayout.layout(0, 0, 1080, 400);
        assertTrue(((View) row.infoView.getParent()).getLeft() >= row.coverContainer.getRight());
    }

    @Test
    public void anOpenSeriesCellCountsTheBooksSelectedInItBesideItsIcon() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        DownloadableBook one = new DownloadableBook("one");
        ArrayList books = new ArrayList();
        books.add(one);
        books.add(new DownloadableBook("two"));
        BookGroup series = new BookGroup(books);
        series.collapsed = false;
        // a book of the open series is ticked: the series keeps it in its selection and marks its books
        series.selection.add(one);
        series.updateSelection();

        BookshelfItemView cell = new BookshelfItemView(activity, activity.getWindowManager(), 3, series, false);
        cell.setDisplayMode(DisplayMode.SELECTION);

        assertEquals(1, cell.sizeSelector.value);
        // the phone's sizes lay the selector's icon and count side by side (applyMode's horizontal container)
        ViewSizeSelector selector = cell.sizeSelector;
        selector.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        selector.layout(0, 0, selector.getMeasuredWidth(), selector.getMeasuredHeight());
        assertTrue(selector.label.getLeft() >= selector.icon.getRight());
        assertEquals(selector.icon.getTop(), selector.label.getTop());
        // the count reads on the picker's ticked background, beside its ticked icon, and on its plain one once no
        // book is ticked
        assertTrue(readable(selector));
        assertEquals(2131231332, shadowOf(selector.icon.getDrawable()).getCreatedFromResId());
        assertEquals(2131231325, shadowOf(selector.frame.getBackground()).getCreatedFromResId());
        series.selection.clear();
        series.updateSelection();
        cell.setDisplayMode(DisplayMode.SELECTION);
        // the pick overlay shown for the ticked book goes with it
        assertEquals(View.INVISIBLE, cell.coverView.getVisibility());
        assertEquals("0", selector.label.getText().toString());
        assertTrue(readable(selector));
        // with its plain icon, background and count colour
        assertEquals(2131231329, shadowOf(selector.icon.getDrawable()).getCreatedFromResId());
        assertEquals(2131231333, shadowOf(selector.frame.getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(2131100767), selector.label.getCurrentTextColor());
        // a tap on the open series with no book ticked leaves its pick overlay hidden
        cell.onClick(cell);
        assertEquals(View.INVISIBLE, cell.coverView.getVisibility());
    }

    // the picker's count against its frame's solid background
    private static boolean readable(ViewSizeSelector selector) {
        int behind = ((BitmapDrawable) selector.frame.getBackground()).getBitmap().getPixel(0, 0);
        return ColorUtils.calculateContrast(selector.label.getCurrentTextColor(), behind) >= 4.5;
    }

    @Test
    public void aBookTickedOnTheShelfIsCollectedAndStaysTickedWhenItsCellIsRebuilt() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        DownloadableBook book = new DownloadableBook("one");
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        BookshelfItemView2 cell = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);
        cell.setDisplayMode(DisplayMode.SELECTION);
        // the select mode shows the cell's check mark
        assertEquals(View.VISIBLE, cell.checkIcon.getVisibility());

        cell.onClick(cell);
        assertEquals(View.VISIBLE, cell.dimOverlay.getVisibility()); // the tap dims the cover at once

        ArrayList shelf = new ArrayList();
        shelf.add(book);
        assertEquals(1, BookshelfViewPagerActivity.collectSelectedItems(shelf).size());
        BookshelfItemView2 rebuilt = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);
        assertTrue(rebuilt.expanded);
        // and draws as ticked: its cover dimmed under the check
        assertEquals(View.VISIBLE, rebuilt.dimOverlay.getVisibility());
        cell.onClick(cell); // a second tap unticks it: the check icon goes back to the unticked one
        assertEquals(2131230986, Shadows.shadowOf(cell.checkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "night")
    public void aPhoneInDarkModeTicksABookWithTheDarkCheckIcons() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        DownloadableBook book = new DownloadableBook("one");
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        BookshelfItemView2 cell = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);
        assertEquals(2131230987, Shadows.shadowOf(cell.checkIcon.getDrawable()).getCreatedFromResId());
        cell.setDisplayMode(DisplayMode.SELECTION);
        cell.onClick(cell);
        assertEquals(2131230984, Shadows.shadowOf(cell.checkIcon.getDrawable()).getCreatedFromResId());
        BookshelfItemView2 rebuilt = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);
        assertEquals(2131230984, Shadows.shadowOf(rebuilt.checkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aStoredBooksCellShowsTheCoverAtItsStoredAddress() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        // the cover's address as the book table hands it on (BookRepository2.readInto, cover_url)
        DownloadableBook book = new DownloadableBook("one");
        book.setCoverUrl("https://covers.example/one.jpg");

        BookshelfItemView2 cell = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);

        Object request = cell.coverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("https://covers.example/one.jpg"));
    }

    @Test
    public void aDownloadingBooksCellShowsTheDownloadsProgressBar() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        DownloadableBook book = new DownloadableBook("one");
        // the book's running download (TaskManager.processItem's active entry)
        TaskManager.active.add(new BookInfo2("one", DefaultValues.STANDARD, false, false, Book.INTERNAL,
                ReadingDirection.PACKAGED, false));
        try {
            BookshelfItemView2 cell = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);

            assertEquals(View.VISIBLE, cell.progressContainer.getVisibility());
            assertTrue(cell.progressContainer.getChildAt(0) instanceof android.widget.ProgressBar);
        } finally {
            TaskManager.removeActive("one");
        }
    }

    @Test
    public void theIconScreensThirdSwitchShowsAStartedBooksProgressOnItsRow() {
        // the icon settings screen's third switch turned on (CheckedChangeHandler2 kind 13)
        UnReadingFinishIconVisibleActivity settings = Robolectric.buildActivity(UnReadingFinishIconVisibleActivity.class).get();
        settings.visibleIconSwitch = new Switch(settings);
        new CheckedChangeHandler2(settings, (byte) 13).onCheckedChanged(settings.visibleIconSwitch, true);
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        // a book on the device, read to 40%
        DownloadableBook book = new DownloadableBook("one");
        book.setStatus(3);
        book.setDownloaded(true);
        book.setLocalPath("/books/one");
        book.setProgress(40);

        BookshelfItemView2 row = new BookshelfItemView2(activity, activity.getWindowManager(), 1, book, design, false, false);

        assertEquals(View.VISIBLE, row.progressIcon.getVisibility());
        assertEquals(View.VISIBLE, row.percentText.getVisibility());
    }

    /** A book lent until five days ahead shows its days-left badge on its shelf cell (bindExpiry, b9beeaca 878-960). */
    @Test
    public void aLentBooksCellShowsItsDaysLeftBadge() {
        BookshelfViewPagerActivity activity = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        PageInfo2 design = new PageInfo2();
        design.themeType = 1;
        DownloadableBook book = new DownloadableBook("one");
        book.setExpiresDate(new Date(System.currentTimeMillis() + 5 * 86400000L + 3600000L));

        BookshelfItemView2 cell = new BookshelfItemView2(activity, activity.getWindowManager(), 3, book, design, false, false);

        TextView days = cell.contentLayout.findViewById(2131296858);
        assertEquals(String.format(activity.getString(2131886313), 5), days.getText().toString());
    }
}
