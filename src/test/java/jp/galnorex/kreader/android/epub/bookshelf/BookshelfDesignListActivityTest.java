package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.ActivityAction2;
import unnamed.Analytics;
import unnamed.BaseBookshelfActivity;
import unnamed.BookActionHandler;
import unnamed.BookEntry4;
import unnamed.BookshelfAdapter2;
import unnamed.CheckedChangeListener;
import unnamed.DisplayMode;
import unnamed.PrefKeys;
import unnamed.ShelfTreeNode;
import unnamed.TaggedHandler;
import unnamed.TaskManager;

/** The shelf design list's section jump, its rearrange mode and its apply choice. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfDesignListActivityTest {
    @After
    public void forgetTheDisplayMode() {
        BaseBookshelfActivity.displayMode = null;
    }

    @Test
    public void theSectionJumpButtonOpensTheSectionList() {
        // the screen is not created (its create reads the shelves through hidden SQL); the jump fetches its inflater
        // under a hidden service name (""), so the test hands one in under that name
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        activity.setContentView(R.layout.bookshelf_design_other);
        BaseBookshelfActivity.displayMode = DisplayMode.ALTERNATE; // a flat order (a saved one): the list is no tree

        button(activity, "Jump").performClick();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** With no design left to download BaseBookshelfActivity.updateActionButtonState disables the select-all panel:
     *  its word shows the disabled text colour. */
    @Test
    public void theSelectAllPanelLooksDisabledWithNothingToDownload() {
        BookshelfDesignListActivity activity = laidOutScreen();
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194); // as create sets it
        TextView word = (TextView) button(activity, "All select");
        int enabledColour = word.getCurrentTextColor();

        activity.updateActionButtonState();

        assertNotEquals(enabledColour, word.getCurrentTextColor());
    }

    @Test
    public void rearrangingHidesThePanelTheCellsAndListenersTestButNotTheSearch() {
        // the layout, content and filter group set as create sets them (create reads the shelves through hidden SQL)
        BookshelfDesignListActivity activity = laidOutScreen();
        activity.contentLayout = (LinearLayout) activity.findViewById(R.id.bookshelf_design_content_wrapper);
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);

        button(activity, "Rearrange").performClick();
        // BookshelfAdapter2 shows each cell's check box while the panel is hidden
        assertTrue(activity.isPanelHidden());
        // the search field and the filter group's place stay: its editor action (EditorActionHandler kind 3) and the
        // filter radios (kinds 0-2) update the action buttons when they are used while the panel is hidden
        for (View start : new View[] {activity.findViewById(2131297984), (View) activity.filterGroup.getParent()}) {
            for (View view = start; view != null && view.getId() != android.R.id.content;
                    view = (View) view.getParent()) {
                assertEquals(View.VISIBLE, view.getVisibility());
            }
        }
    }

    @Test
    public void theFilterClearButtonShowsOnlyOnceAFilterIsChosen() {
        // the layout and the filter group's listener set as create sets them (create reads the shelves through hidden
        // SQL); the clear button 2131297881 is shown by the listener (CheckedChangeListener kind 1) for a filter; the
        // filter that clears it (2131297192) shows a word as its two neighbours do
        BookshelfDesignListActivity activity = laidOutScreen();
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);
        activity.filterGroup.setOnCheckedChangeListener(new CheckedChangeListener(activity, (byte) 1));
        View clear = activity.findViewById(2131297881);
        assertNotEquals(View.VISIBLE, clear.getVisibility());
        assertNotEquals("", ((TextView) activity.findViewById(2131297192)).getText().toString());

        activity.findViewById(2131297193).performClick();

        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    @Test
    public void theThumbnailsAndListButtonsEachShowOnlyInTheOthersPlace() {
        // BaseBookshelfActivity's thumbnail on shows 2131296550 and hides 2131296551, its thumbnail off the other way
        BookshelfDesignListActivity activity = laidOutScreen();
        BaseBookshelfActivity.displayMode = DisplayMode.DEFAULT; // as its create sets it
        BookshelfAdapter2 adapter = new BookshelfAdapter2();
        adapter.data = new ShelfTreeNode(adapter);
        activity.shelfAdapter = adapter;
        View list = activity.findViewById(R.id.ListViewJSON);
        View thumbnails = activity.findViewById(R.id.ListViewText);

        thumbnails.performClick();
        assertNotEquals(View.VISIBLE, thumbnails.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        try {
            list.performClick();
        } catch (IllegalStateException e) {
            // past the swap the sort's reload reads the books through the store the create sets (not run here; its
            // table's name is hidden)
        }
        assertEquals(View.VISIBLE, thumbnails.getVisibility());
        assertNotEquals(View.VISIBLE, list.getVisibility());
    }

    /** Back while rearranging (ActivityAction2 kind 3 asks isEditing, which reads the finish button that
     *  onStartRearrangeClicked shows) ends the rearrange and stays on the list. */
    @Test
    public void backWhileRearrangingEndsItAndStays() {
        // the layout, content, lists and back press set as create and setUpContent set them (create reads the shelves
        // through hidden SQL)
        BookshelfDesignListActivity activity = laidOutScreen();
        activity.contentLayout = (LinearLayout) activity.findViewById(R.id.bookshelf_design_content_wrapper);
        activity.filterGroup = (RadioGroup) activity.findViewById(2131297194);
        activity.displayItems = new java.util.ArrayList<>();
        activity.shelfAdapter = new BookshelfAdapter2();
        activity.shelfAdapter.data = new ShelfTreeNode(activity.shelfAdapter);
        activity.getOnBackPressedDispatcher().addCallback(new ActivityAction2(activity, (byte) 3));
        button(activity, "Rearrange").performClick();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertFalse(activity.isFinishing());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.bookshelf_finish).getVisibility());
    }

    @Test
    public void backOnAFreshDesignListLeavesIt() {
        // the layout set and the back press registered as create does (create reads the shelves through hidden SQL);
        // the search's panel 2131297334 is opened only by the search bar's button (BookshelfActionListener kind 4), as
        // are its close button 2131297007 and filter group 2131297194
        BookshelfDesignListActivity activity = laidOutScreen();
        activity.getOnBackPressedDispatcher().addCallback(new ActivityAction2(activity, (byte) 3));
        assertNotEquals(View.VISIBLE, activity.findViewById(2131297007).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(2131297194).getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theApplyChoiceOfTheConfirmDialogOpensTheApplyScreen() throws Exception {
        // a design whose version is cached here and whose file is not, so the screen asks what to do
        BookshelfDesignListActivity activity = aCachedDesignsScreen();
        activity.onStartApplyingButton(applyButtonOfRow(activity, "d1"));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(R.id.bookshelf_apply_radio_group)).getChildAt(0).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookshelfApplyActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** A design whose version is cached and whose file is on the device needs no choice: its apply button opens the
     *  apply screen at once, for that design. */
    @Test
    public void aDesignOnTheDeviceOpensTheApplyScreenAtOnce() throws Exception {
        // its file placed too (under a hidden prefix, "")
        BookshelfDesignListActivity activity = aCachedDesignsScreen();
        new java.io.File(activity.getFilesDir(), Analytics.FILE_PREFIX + "f1").createNewFile();

        activity.onStartApplyingButton(applyButtonOfRow(activity, "d1"));

        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(BookshelfApplyActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("d1", opened.intent.getStringExtra(""));
    }

    /** A design still to download, with no sign-in kept, is not fetched: the sign-in warning shows. */
    @Test
    public void aDesignToDownloadWithNoSignInShowsTheSignInWarning() {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        BookEntry4 design = new BookEntry4();
        design.key = "d1";
        design.url = "u";
        activity.pathIndex.put("d1", design);

        activity.onStartApplyingButton(applyButtonOfRow(activity, "d1"));

        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning != null && warning.isShowing());
        assertEquals(activity.getString(R.string.media_session_helper_message_5), shadowOf(warning).getMessage().toString());
        // the button may be tapped again
        assertFalse(activity.applying);
    }

    /** Nothing is picked when the list is made; the first pick enables 2131296465 and 2131296466 and the last unpick
     *  disables them (the first commit's ShelfTreeNode.setSelected with BaseBookshelfActivity.setButtonsEnabled): they
     *  start disabled. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListStartsWithItsSelectionButtonsDisabled() {
        ActivityController<BookshelfDesignListActivity> controller = Robolectric.buildActivity(BookshelfDesignListActivity.class);
        try {
            controller.create();
        } catch (NullPointerException hiddenName) {
            // the create lays the screen out first; the base's create then asks for its inflater under a hidden name
        }
        BookshelfDesignListActivity activity = controller.get();

        assertFalse(activity.findViewById(2131296465).isEnabled());
        assertFalse(activity.findViewById(2131296466).isEnabled());
    }

    /** Applying a shelf design that is not yet on the device downloads it once the version check has passed; the
     *  download's end closes its progress and keeps the design as the chosen one. */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDesignNotOnTheDeviceIsDownloaded() throws Exception {
        BookshelfDesignListActivity list = aSignedInScreenThatDownloads();
        BookEntry4 design = new BookEntry4();
        design.key = "d1";
        design.url = "u";
        list.pathIndex.put("d1", design);

        try {
            list.onStartApplyingButton(applyButtonOfRow(list, "d1"));
            ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> TaskManager.isActive("d1"));

            assertTrue(TaskManager.isActive("d1"));
            android.view.Window progress = ShadowAlertDialog.getLatestAlertDialog().getWindow(); // ProgressDialogTheme
            assertTrue(progress.isFloating());
            assertTrue((progress.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
            // its words stand on the dialog's own panel, not straight on the dim
            assertNotEquals(android.graphics.PixelFormat.TRANSPARENT, progress.getDecorView().getBackground().getOpacity());
            // its words are dark on that light panel
            android.util.TypedValue panel = new android.util.TypedValue();
            progress.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, panel, true);
            TextView words = progress.findViewById(android.R.id.message);
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), panel.data) >= 4.5);
            // a bar that fills (setIndeterminate(false), setProgressStyle(1)), not a spinner
            assertFalse(((android.widget.ProgressBar) progress.findViewById(android.R.id.progress)).isIndeterminate());

            // the download's end reaches the shown screen (ObserverTask kind 2, ordinal 2: ApplyDesignCallback.onPause)
            // and closes the progress
            android.app.Dialog bar = ShadowAlertDialog.getLatestAlertDialog();
            // shown by hand: the screen's own start stops at a hidden preference key (BaseReaderActivity.onStart)
            ((androidx.lifecycle.LifecycleRegistry) list.getLifecycle()).setCurrentState(
                    androidx.lifecycle.Lifecycle.State.STARTED);
            TaskManager.dispatchState("d1", unnamed.DownloadError.SUCCESS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(bar.isShowing());
            assertEquals("d1", list.selectedDesignName);
            // and takes the next apply button tap again (ApplyDesignCallback 74; onStartApplyingButton 168)
            assertFalse(list.applying);
        } finally {
            TaskManager.removeActive("d1");
            TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        }
    }

    /** The download choice of the confirm dialog fetches the design and, once it is fetched, opens the apply screen
     *  for it (MultiClickListener 165's request: ApplyDesignCallback.onPause 78-85). */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadChoiceOfTheConfirmDialogOpensTheApplyScreenOnceFetched() throws Exception {
        BookshelfDesignListActivity list = aSignedInScreenThatDownloads();
        // a design whose version is cached here and whose file is not, so the screen asks what to do
        BookEntry4 design = aCachedDesignOn(list);
        design.key = "d1";
        // the list keeps its designs by id (BaseBookshelfActivity.reloadItems), which the choice downloads by; the
        // row's name is that id too, but then the cache's and the file's names, which differ by hidden prefixes (""),
        // meet
        list.pathIndex.put("f1", design);
        try {
            list.onStartApplyingButton(applyButtonOfRow(list, "d1"));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            ((RadioGroup) dialog.findViewById(R.id.bookshelf_apply_radio_group)).getChildAt(2).performClick();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> TaskManager.isActive("d1"));
            assertNull(shadowOf(list).getNextStartedActivityForResult());

            // shown by hand, as in aDesignNotOnTheDeviceIsDownloaded
            ((androidx.lifecycle.LifecycleRegistry) list.getLifecycle()).setCurrentState(
                    androidx.lifecycle.Lifecycle.State.STARTED);
            TaskManager.dispatchState("d1", unnamed.DownloadError.SUCCESS);
            shadowOf(android.os.Looper.getMainLooper()).idle();

            org.robolectric.shadows.ShadowActivity.IntentForResult opened =
                    shadowOf(list).getNextStartedActivityForResult();
            assertNotNull(opened);
            assertEquals(BookshelfApplyActivity.class.getName(), opened.intent.getComponent().getClassName());
            assertEquals(12, opened.requestCode);
            assertEquals("f1", opened.intent.getStringExtra(""));
        } finally {
            TaskManager.removeActive("d1");
            TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
        }
    }

    /** The screen created as far as its create goes, with a sign-in kept and WorkManager started. */
    private static BookshelfDesignListActivity aSignedInScreenThatDownloads() {
        // the screen's create stops at a hidden name (as above), past the part that lets it be started; WorkManager
        // starts from the manifest's startup provider unless an earlier test started it, as in TaskManagerTest
        ActivityController<BookshelfDesignListActivity> controller =
                Robolectric.buildActivity(BookshelfDesignListActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        try {
            controller.create();
        } catch (NullPointerException hiddenName) {
            // as in theListStartsWithItsSelectionButtonsDisabled
        }
        BookshelfDesignListActivity list = controller.get();
        try {
            androidx.work.WorkManager.getInstance(list);
        } catch (IllegalStateException notYet) {
            list.getContentResolver().acquireContentProviderClient(list.getPackageName() + ".androidx-startup").close();
        }
        list.getSharedPreferences(BookActionHandler.SESSION_PREFS, 0).edit().putString("token", "t").commit();
        return list;
    }

    /** The screen, not created, with its layout set as create sets it. */
    public static BookshelfDesignListActivity laidOutScreen() {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.bookshelf_design_other);
        return activity;
    }

    /** The screen, not created (its create reads the shelves through hidden SQL), with a design "d1" (file id "f1") that
     *  has a download address and whose version is cached here (its cache files' names under hidden prefixes, ""). */
    private static BookshelfDesignListActivity aCachedDesignsScreen() throws java.io.IOException {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        aCachedDesignOn(activity);
        return activity;
    }

    /** The design "d1" (file id "f1") with a download address, whose version is cached on the screen's device. */
    private static BookEntry4 aCachedDesignOn(BookshelfDesignListActivity activity) throws java.io.IOException {
        activity.getFileStreamPath(Analytics.getFileName("d1")).createNewFile();
        activity.getFileStreamPath(Analytics.getBackupName("d1")).createNewFile();
        BookEntry4 design = new BookEntry4();
        design.id = "f1";
        design.url = "u";
        design.version = "1";
        activity.pathIndex.put("d1", design);
        return design;
    }

    /** A design row's apply button: it sits in a cell beside the design's name. */
    private static View applyButtonOfRow(BookshelfDesignListActivity activity, String designName) {
        LinearLayout row = new LinearLayout(activity);
        LinearLayout cell = new LinearLayout(activity);
        TextView name = new TextView(activity);
        name.setId(R.id.bookshelf_list_author_text);
        name.setText(designName);
        View button = new View(activity);
        row.addView(name);
        row.addView(cell);
        cell.addView(button);
        return button;
    }

    /** The laid-out screen's button with this text (bookshelf_design_other's buttons bind their handlers by android:onClick). */
    private static View button(BookshelfDesignListActivity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return found.get(0);
    }

    /** A pull on the design list of a signed-in user fetches the designs again: the loading dialog shows, through the
     *  pull listener (kind 19) that BaseBookshelfActivity.setUpContent gives its list. */
    @Test
    public void aPullOnTheListFetchesTheDesignsAgain() {
        BookshelfDesignListActivity activity = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        PrefKeys.setLoggedIn(activity, true);
        try {
            new TaggedHandler(activity, (byte) 19).onRefresh(null);
        } catch (RuntimeException e) {
            // the fetch (BookAsyncTask), made after the dialog shows, opens the sync store through hidden SQL
        }

        assertTrue(activity.loadingDialog != null && activity.loadingDialog.isShowing());
    }
}
