package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.RadioGroup;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.LinkedHashMap;

/**
 * The shelf design list's footer buttons: the panel a button shows is the one left showing; its search field searches;
 * its search finds a title typed in another case; its remove button asks how to remove a chosen design (looked up
 * by its id), and removing it from the device deletes its kept files; a grid cell puts its want icon at its cover's corner.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBookshelfActivityTest {
    @Test
    public void openingAllSectionsLeavesItsPanelTheVisibleOne() {
        BookshelfDesignListActivity activity = designListLaidOut();
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree

        activity.findViewById(R.id.bookshelf_all_section_open).performClick(); // its android:onClick

        assertEquals(R.id.allopenbase, activity.findVisibleViewId());
    }

    @Test
    public void openingAllSectionsInTheDateOrderOpensTheTreesSections() {
        BookshelfDesignListActivity activity = designListLaidOut();
        BaseBookshelfActivity.displayMode = DisplayMode.DEFAULT; // as its create sets it
        BookshelfAdapter2 adapter = adapterOf(activity);
        adapter.data = new ShelfTreeNode(adapter);
        ShelfTreeNode year = ((ShelfTreeNode) adapter.data).addChild("2024");
        year.addChild(new BookEntry4());
        activity.shelfAdapter = adapter;

        activity.onAllSectionOpenButtonClicked(null);

        assertTrue(year.expanded);
    }

    @Test
    public void deselectingAllBringsBackTheSelectAllPanel() {
        BookshelfDesignListActivity activity = designListLaidOut();
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree
        // the two panels the select-all button swaps, by the numbers its handler uses; the second is all deselect
        View allSelect = activity.findViewById(2131296365);
        View allDeselect = activity.findViewById(2131296363);
        assertEquals(View.GONE, allDeselect.getVisibility());

        allSelect.performClick();
        allDeselect.performClick();

        assertEquals(View.VISIBLE, allSelect.getVisibility());
        assertEquals(View.GONE, allDeselect.getVisibility());
    }

    @Test
    public void thumbnailsOnSwitchTheLookTheRowsAreBoundWith() {
        BookshelfDesignListActivity activity = designListLaidOut();
        activity.displayItems = new java.util.ArrayList<>(); // as create sets it
        BaseBookshelfActivity.displayMode = DisplayMode.DEFAULT; // as its create sets it
        BookshelfAdapter2 adapter = oneDesignShown(activity);
        Object root = adapter.data;
        android.widget.FrameLayout list = new android.widget.FrameLayout(activity);

        activity.onThumbnailOnButtonClicked(null);

        // the look BookshelfAdapter2 binds each row with
        assertEquals(ViewMode.SECONDARY, activity.getSortOrder());
        // a design row bound with the thumbnails on shows its cover
        View row = adapter.getView(0, null, list);
        assertTrue(shownInRow(row.findViewById(R.id.recommended_size_cover), row));
        // a design with no cover file shows the no-image picture
        android.graphics.drawable.Drawable cover =
                ((ImageView) row.findViewById(R.id.recommended_size_cover)).getDrawable();
        boolean drawn = cover instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) cover).getBitmap() != null;
        assertEquals(R.drawable.no_image, drawn ? shadowOf(cover).getCreatedFromResId() : 0);

        try {
            activity.onThumbnailOffButtonClicked(null);
        } catch (NullPointerException e) {
            // past the swap the sort's reload, having emptied the tree, reads the designs through the store the create
            // opens (its table's name is hidden): the design is put back as the reload would
        }
        adapter.data = root;
        adapter.getView(0, row, list);

        // bound again once they are off, none
        assertFalse(shownInRow(row.findViewById(R.id.recommended_size_cover), row));
        // and once they are on again, the row the off side hid shows its cover
        activity.onThumbnailOnButtonClicked(null);
        adapter.getView(0, row, list);
        assertTrue(shownInRow(row.findViewById(R.id.recommended_size_cover), row));
    }

    @Test
    public void theKeyboardsActionKeyOnTheSearchFieldSearchesForWhatWasTyped() {
        BookshelfDesignListActivity activity = designListLaidOut();
        // as the create sets them
        activity.searchInput = (EditText) activity.findViewById(2131297984);
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree
        BookshelfAdapter2 adapter = new BookshelfAdapter2();
        adapter.source = activity;
        adapter.activity = activity;
        adapter.data = new ShelfTreeNode(adapter);
        activity.shelfAdapter = adapter;
        activity.searchInput.setOnEditorActionListener(new EditorActionHandler(activity, (byte) 3));
        // the handler hides the keyboard through a service fetched under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        activity.filterGroup.setVisibility(View.VISIBLE); // as the search button (BookshelfActionListener kind 4) does
        activity.searchInput.setText("moon");

        SoftKeyboard.pressActionKey(activity.searchInput);

        assertEquals("moon", activity.currentSearch);
        assertEquals(View.GONE, activity.filterGroup.getVisibility());
    }

    @Test
    public void aDesignRowReusedForAFolderShowsHowManyDesignsTheFolderHoldsAndHidesTheDesignsTitleAndSubtitle() {
        BookshelfDesignListActivity activity = designListLaidOut();
        BookshelfAdapter2 adapter = adapterOf(activity);
        ShelfTreeNode root = new ShelfTreeNode(adapter);
        root.expanded = true;
        root.addChild("Folder").addChild(new BookEntry4());
        BookEntry4 design = new BookEntry4();
        design.title = "design";
        design.subtitle = "subtitle";
        design.previewUrl = "https://designs.example/preview"; // a design to preview, its files not on the device
        root.addChild(design);
        adapter.data = root;
        android.widget.FrameLayout list = new android.widget.FrameLayout(activity);
        View row = adapter.getView(1, null, list);
        assertEquals("design", ((android.widget.TextView) row.findViewById(R.id.list_table_title)).getText().toString());
        assertEquals("subtitle", ((android.widget.TextView) row.findViewById(R.id.text_event)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.subtitle_color), ((android.widget.TextView) row.findViewById(R.id.text_event)).getCurrentTextColor());
        // the preview's badge, at the list's size (the thumbnails-off bar shows: ViewMode.PRIMARY)
        assertTrue(shownInRow(row.findViewById(R.id.badge), row));
        assertEquals((int) DensityUtils.dpToPx(88.0F, activity), row.findViewById(R.id.badge).getLayoutParams().width);

        adapter.getView(0, row, list);

        assertEquals(activity.getString(R.string.count_of_books, "1"), ((android.widget.TextView) row.findViewById(R.id.list_fname)).getText().toString());
        assertFalse(shownInRow(row.findViewById(R.id.list_table_title), row));
        assertFalse(shownInRow(row.findViewById(R.id.text_event), row));
    }

    /** A design row bound while rearranging shows its check box; bound again once rearranging is finished, none. */
    @Test
    public void aDesignRowShowsItsCheckBoxOnlyWhileRearranging() {
        BookshelfDesignListActivity activity = designListLaidOut();
        // the content, filter group, picks and shown items set as create sets them
        activity.contentLayout = (android.widget.LinearLayout) activity.findViewById(R.id.bookshelf_design_content_wrapper);
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);
        activity.checkedItems = new LinkedHashMap<>();
        activity.displayItems = new java.util.ArrayList<>();
        BookshelfAdapter2 adapter = oneDesignShown(activity);
        android.widget.FrameLayout list = new android.widget.FrameLayout(activity);
        activity.onStartRearrangeClicked(null);
        View row = adapter.getView(0, null, list);
        assertTrue(shownInRow(row.findViewById(R.id.cbCell), row));
        // a design with no preview to offer shows no preview mark while rearranging (BookshelfAdapter2 349-353)
        assertFalse(shownInRow(row.findViewById(R.id.bookshelf_adapter_view_2), row));

        activity.findViewById(R.id.bookshelf_finish).performClick(); // its android:onClick
        adapter.getView(0, row, list);

        assertFalse(shownInRow(row.findViewById(R.id.cbCell), row));
    }

    /** A top folder row's name, in the screen's own (manifest) theme, reads on the header that the row is given; a tap
     *  on the row opens the folder, and the list then shows its inner folder, indented, between it and the next one. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTapOnAFolderRowOfTheDesignListOpensTheFolder() {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setContentView(R.layout.bookshelf_design_other);
        BookshelfAdapter2 adapter = adapterOf(activity);
        ShelfTreeNode root = new ShelfTreeNode(adapter);
        root.expanded = true;
        // as the date order builds the tree (BaseBookshelfActivity.setSortModeInternal): a year, its month, its designs
        ShelfTreeNode folder = root.addChild("Folder");
        ShelfTreeNode month = folder.addChild("Month");
        month.addChild(new BookEntry4());
        month.addChild(new BookEntry4());
        ShelfTreeNode next = root.addChild("Next");
        next.addChild(new BookEntry4());
        adapter.data = root;
        activity.shelfAdapter = adapter;
        // the closed folders' designs take no row (ShelfTreeNode.countItems)
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, new android.widget.FrameLayout(activity));
        assertEquals("Folder", ((android.widget.TextView) row.findViewById(R.id.list_section_title)).getText().toString());
        // the designs of its inner folder counted too (ShelfTreeNode.countBooks)
        assertEquals(activity.getString(R.string.count_of_books, "2"),
                ((android.widget.TextView) row.findViewById(R.id.list_fname)).getText().toString());
        int header = ((android.graphics.drawable.BitmapDrawable) row.findViewById(R.id.list_layout).getBackground())
                .getBitmap().getPixel(0, 0);
        int name = ((android.widget.TextView) row.findViewById(R.id.list_section_title)).getCurrentTextColor();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(name, header) >= 3.0);

        row.performClick();

        assertTrue(folder.expanded);
        // the rows: the folder, its inner folder (still closed) and the next folder (ShelfTreeNode.getNodeAt)
        assertEquals(3, adapter.getCount());
        assertEquals(month, adapter.getItem(1));
        assertEquals(next, adapter.getItem(2));
        // the inner folder's row indented one level (its depth, ShelfTreeNode.addChild)
        View inner = adapter.getView(1, null, new android.widget.FrameLayout(activity));
        assertEquals((int) (20 * activity.getResources().getDisplayMetrics().density),
                inner.findViewById(R.id.list_layout).getPaddingLeft());
    }

    @Test
    public void scrollingTheListDownMovesTheHeaderBarUpByTheDistanceScrolled() {
        BookshelfDesignListActivity activity = designListLaidOut();
        // as the create sets them: the bar above the list, and the list's own header with its refresh views
        activity.bookmarkLabel = activity.findViewById(2131297985);
        activity.bookmarkEntry = activity.findViewById(2131297880);
        activity.footerView = android.view.LayoutInflater.from(activity).inflate(2131492934, null);
        activity.refreshIcon = (ImageView) activity.footerView.findViewById(2131297834);
        activity.statusText = (android.widget.TextView) activity.footerView.findViewById(2131297837);
        activity.progressBar = (android.widget.ProgressBar) activity.footerView.findViewById(2131297835);
        activity.dirty = true;
        activity.bookmarkLabel.layout(0, 0, 100, 48); // the bar laid out 48 high
        activity.pageSize = 30; // the list scrolled 30 down since the last call

        new ScrollDispatcher(activity, (byte) 0).onScroll(null, 1, 0, 5);

        assertEquals(-30, ((ViewGroup.MarginLayoutParams) activity.bookmarkLabel.getLayoutParams()).topMargin);
    }

    /** A list that goes on to its top after the finger is lifted (the touch listener's up clears dirty) brings the
     *  header bar back whole (ScrollDispatcher kind 0 posts RefreshRunnable kind 1). */
    @Test
    public void theListReachingItsTopAfterTheFingerIsLiftedBringsTheHeaderBarBack() {
        BookshelfDesignListActivity activity = designListLaidOut();
        activity.bookmarkLabel = activity.findViewById(2131297985);
        activity.showHeader(-30); // the bar moved up by an earlier scroll
        activity.dirty = false;

        new ScrollDispatcher(activity, (byte) 0).onScroll(null, 0, 3, 5);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup.MarginLayoutParams) activity.bookmarkLabel.getLayoutParams()).topMargin);
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aDesignCellPutsItsWantIconAtTheCornerOfItsCover() {
        BookshelfDesignListActivity activity = designListLaidOut();
        BookshelfAdapter2 adapter = adapterOf(activity);
        // a cell of the grid row, as the adapter adds it; its cover (40x55, shown at twice that in the 80x110 box)
        // and its icon (10x10) drawn before the bind, since no picture loads here
        android.widget.RelativeLayout row = new android.widget.RelativeLayout(activity);
        ViewGroup cell = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.bookshelf_design_list_grid_cell, null);
        row.addView(cell);
        ((ImageView) cell.findViewById(R.id.recommended_size_cover)).setImageDrawable(sized(40, 55));
        ImageView want = (ImageView) cell.findViewById(R.id.ic_want);
        want.setImageDrawable(sized(10, 10));

        adapter.bindCell(cell, 200, 1, new BookEntry4());

        // the cell's centre (100) plus half the shown cover (40), less half the icon (5)
        assertEquals(135, ((ViewGroup.MarginLayoutParams) want.getLayoutParams()).leftMargin);
        // the second column's cell stands one cell width along the row
        assertEquals(200, ((ViewGroup.MarginLayoutParams) cell.getLayoutParams()).leftMargin);
    }

    /** The design list laid out as its create lays it out (the create itself reads the shelves through hidden SQL). */
    private static BookshelfDesignListActivity designListLaidOut() {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf_design_other);
        return activity;
    }

    /** A design list adapter whose source and activity are the screen. */
    private static BookshelfAdapter2 adapterOf(BookshelfDesignListActivity activity) {
        BookshelfAdapter2 adapter = new BookshelfAdapter2();
        adapter.source = activity;
        adapter.activity = activity;
        return adapter;
    }

    /** The screen's design list adapter over an opened tree of one design. */
    private static BookshelfAdapter2 oneDesignShown(BookshelfDesignListActivity activity) {
        BookshelfAdapter2 adapter = adapterOf(activity);
        ShelfTreeNode root = new ShelfTreeNode(adapter);
        root.expanded = true;
        root.addChild(new BookEntry4());
        adapter.data = root;
        activity.shelfAdapter = adapter;
        return adapter;
    }

    private static ShapeDrawable sized(int width, int height) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        return drawable;
    }

    @Test
    public void theOrderChoiceShowsTheCurrentOrderCheckedOnAWhiteRow() {
        BookshelfDesignListActivity activity = designListLaidOut();
        // the orders and the current one, as its create sets them
        BaseBookshelfActivity.displayMode = DisplayMode.DEFAULT;
        BaseBookshelfActivity.pathList = new java.util.ArrayList<>(java.util.Arrays.asList(
                DisplayMode.DEFAULT.labelRes, DisplayMode.ALTERNATE.labelRes, DisplayMode.SECONDARY.labelRes));
        // the choice's layout is inflated through a service fetched under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        activity.findViewById(R.id.book_sort_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.ListView orders = (android.widget.ListView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.base_bookshelf_list_view);
        android.widget.CheckedTextView first = (android.widget.CheckedTextView) orders.getChildAt(0);
        assertEquals(activity.getString(DisplayMode.DEFAULT.labelRes), first.getText().toString());
        assertTrue(first.isChecked());
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) first.getBackground()).getColor());
    }

    @After
    public void forgetTheDisplayMode() {
        BaseBookshelfActivity.displayMode = null;
        BaseBookshelfActivity.pathList = null; // the orders theOrderChoiceShowsTheCurrentOrderCheckedOnAWhiteRow sets
    }

    @Test
    public void theShelfSearchFindsATitleTypedInAnotherCase() {
        BookshelfDesignListActivity activity = designListLaidOut();
        activity.filterGroup = (RadioGroup) activity.findViewById(R.id.sort_group); // as its create sets it
        BookEntry4 shelf = new BookEntry4();
        shelf.title = "Alpha";
        shelf.reading = "";
        activity.allItems = new BookEntry4[]{shelf};
        activity.currentSearch = "alpha"; // as the search key (EditorActionHandler kind 3) sets it before it filters

        assertEquals(1, activity.filterItems().length);
    }

    @Test
    public void theDownloadedFilterListsOnlyTheDesignsOnTheDeviceAndLeavesNothingToDownload() throws Exception {
        BookshelfDesignListActivity activity = designListLaidOut();
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree
        activity.filterGroup = (RadioGroup) activity.findViewById(R.id.sort_group); // as its create sets it
        activity.searchInput = (EditText) activity.findViewById(2131297984);
        BookshelfAdapter2 adapter = adapterOf(activity);
        adapter.data = new ShelfTreeNode(adapter);
        activity.shelfAdapter = adapter;
        // one design kept on the device (its file by its id) and one not, with the status the lists give them
        BookEntry4 kept = new BookEntry4();
        kept.id = "k1";
        kept.status = 1;
        activity.getFileStreamPath("k1").createNewFile();
        BookEntry4 notKept = new BookEntry4();
        notKept.id = "n1";
        activity.allItems = new BookEntry4[]{kept, notKept};
        // rearranging (its content set as create sets it) hides the panel, and a filter then sets the download button
        activity.contentLayout = (android.widget.LinearLayout) activity.findViewById(R.id.bookshelf_design_content_wrapper);
        activity.onStartRearrangeClicked(null);

        // the filter's "downloaded" choice, whose click create hands to BookshelfActionListener kind 1
        activity.filterGroup.check(R.id.sort_download);
        new BookshelfActionListener(activity, (byte) 1).onClick(null);

        assertEquals(1, activity.filteredItems.length);
        assertEquals(kept, activity.filteredItems[0]);
        assertFalse(activity.findViewById(R.id.startDownload).isEnabled());
    }

    @Test
    public void removingAChosenDesignFromTheDeviceDeletesItsKeptFiles() throws Exception {
        BookshelfDesignListActivity activity = designListLaidOut();
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree
        activity.checkedItems = new LinkedHashMap(); // as its create sets it
        // a design kept on the device (its two files, by its key), with the version and path the removal checks
        BookEntry4 design = new BookEntry4();
        design.key = "d1";
        design.id = design.key;
        design.status = 1;
        design.fileName = "1";
        design.path = "p";
        activity.pathIndex.put(design.id, design);
        activity.getFileStreamPath(Analytics.getFileName("d1")).createNewFile();
        activity.getFileStreamPath(Analytics.getBackupName("d1")).createNewFile();
        BookshelfAdapter2 adapter = new BookshelfAdapter2();
        adapter.source = activity;
        new ShelfTreeNode(adapter, design).setSelected(true);

        // remove: it asks how (the design looked up by its id), the first way (from the device), then OK
        activity.onMultiRemoveBookButton(null);
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, choice.getListView().getAdapter().getCount());
        choice.getListView().setItemChecked(0, true);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.getFileStreamPath(Analytics.getFileName("d1")).exists());
    }
}
