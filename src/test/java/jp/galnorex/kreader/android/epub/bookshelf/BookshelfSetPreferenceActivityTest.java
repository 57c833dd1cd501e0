package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BookshelfSyncManager;
import unnamed.ClickHandler;
import unnamed.DatabaseUpgradeHelper;
import unnamed.PrefKeys;
import unnamed.SyncStore;

/**
 * The shelf-set screen's new-set dialog: it proposes the next set's name, in a field of limited length; the
 * many-sets dialog's buttons switch the set's sync off; opened with no extras, its set list starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSetPreferenceActivityTest {
    @After
    public void resetStatics() {
        ChooseThemeSettingsActivity.isForeground = false;
        BookshelfSyncManager.databaseHelper = null;
        DatabaseUpgradeHelper.instance = null;
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void theNewSetDialogProposesTheNextNameWithALengthLimit() {
        // the screen is not created (its create reads the shelf database through hidden SQL); two sets exist
        BookshelfSetPreferenceActivity activity = Robolectric.buildActivity(BookshelfSetPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setCount = 2;

        activity.showRenameDialog();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().isFloating()); // AppAlertDialogTheme
        EditText name = (EditText) shadowOf(dialog).getView();
        assertEquals(activity.getString(R.string.default_name, "3"), name.getText().toString());
        assertTrue(name.getFilters()[0] instanceof InputFilter.LengthFilter);
        // its cursor (edittext_cursor) is drawn as wide as its intrinsic width, so it has one
        assertTrue(name.getTextCursorDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void theManySetsDialogsMoveButtonSwitchesTheSetsSyncOff() {
        // the screen is not created (its create reads the shelf database through hidden SQL); the set's sync is on
        BookshelfSetPreferenceActivity activity = Robolectric.buildActivity(BookshelfSetPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.autoSyncSwitch = new Switch(activity);
        activity.autoSyncSwitch.setChecked(true);
        PrefKeys.setBookshelfSetEnabled(activity, true);

        // showDeleteConfirm's secondary button with ten sets or more
        new ClickHandler(activity, (byte) 1).onClick(null);

        assertFalse(activity.autoSyncSwitch.isChecked());
        // the flag the screen's isAutoSyncEnabled reads first
        assertFalse(PrefKeys.getAutoSyncFlag(activity));
    }

    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void openedWithNoExtrasItsSetListStartsWithoutTheTransportFooter() {
        // Settings and the drawer open the screen with no extras
        ActivityController<OwnDatabase> controller = startedScreen();

        BookshelfSetListFragment fragment = (BookshelfSetListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(0, fragment.listView.getFooterViewsCount());
        // out of its rearrange mode, its two mode labels read as the first commit's finishRearrange (and the
        // transport screen's normal mode) write them
        assertEquals(controller.get().getString(R.string.bookshelf_set_transport_label_2),
                ((TextView) controller.get().findViewById(R.id.bookshelf_set_transport_text_4)).getText().toString());
        assertEquals(controller.get().getString(R.string.bookshelf_set_transport_label_3),
                ((TextView) controller.get().findViewById(R.id.bookshelf_set_transport_text_5)).getText().toString());
    }

    /** The laid-out screen's export and import buttons (their android:onClick) open the transport screen in their modes:
     *  the export's is the sending mode. With more sets than the window holds, the set list stands as high as its rows
     *  (the set load's answer sizes it, BookshelfSetListFragment.setListViewHeightBasedOnChildren) and the screen
     *  scrolls on past its last row to the export button. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theExportAndImportButtonsOpenTheTransportScreenInTheirModes() {
        BookshelfSetPreferenceActivity activity = startedScreen().visible().get();
        connectivityUnderTheHiddenName(activity);
        BookshelfSetListFragment list = (BookshelfSetListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // twenty sets as the set load (BookshelfUpdateTask) answers them
        java.util.ArrayList sets = new java.util.ArrayList();
        for (int i = 0; i < 20; i++) {
            unnamed.AccountInfo set = new unnamed.AccountInfo();
            set.value = "Set " + i;
            set.timestamp = new java.util.Date();
            sets.add(set);
        }
        try {
            new unnamed.BookshelfSetCallback(list, false, (byte) 3).onSelectionChanged(sets, new java.util.ArrayList());
        } catch (SQLiteException hiddenSql) {
            // the mode update after the list is drawn (setMode) stops on hidden SQL
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();

        activity.getWindow().getDecorView().findViewsWithText(found, "Export", android.view.View.FIND_VIEWS_WITH_TEXT);
        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(found.get(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(unnamed.TransportMode.EXPORT, opened == null ? null : opened.getSerializableExtra(""));
        // the transport screen with the intent the button made (the created screen left a number in the hidden keys'
        // one slot, which the transport screen's create reads as a flag)
        activity.getSharedPreferences("", 0).edit().clear().commit();
        ActivityController<BookshelfSetListFragmentTest.Inflating> controller =
                Robolectric.buildActivity(BookshelfSetListFragmentTest.Inflating.class, opened);
        try {
            controller.create();
        } catch (SQLiteException hiddenSql) {
            // the create stops on the current set's hidden SQL (bindSetInfo), after its mode is set up
        }
        // the mode whose set tap sends the shelves (onPermissionsResult's ChangeRegistry), not the import's
        assertEquals(activity.getString(R.string.bookshelf_set_transport_title_2), controller.get().getTitle().toString());

        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "Import", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(unnamed.TransportMode.IMPORT, opened == null ? null : opened.getSerializableExtra(""));
    }

    /** With no network (the app's network service is asked for under a hidden name) the export button
     *  (onBookshelfSetExportButtonClicked) and the import button (onBookshelfSetImportButtonClicked) each show the
     *  network error and open nothing. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutNetworkTheExportAndImportButtonsShowTheNetworkError() {
        BookshelfSetPreferenceActivity activity = startedScreen().get();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Export", android.view.View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131886821),
                shown instanceof AlertDialog ? shadowOf((AlertDialog) shown).getMessage().toString() : null);
        shown.dismiss();
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "Import", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131886821), shown instanceof AlertDialog && shown.isShowing()
                ? shadowOf((AlertDialog) shown).getMessage().toString() : null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** On a phone's screen the created screen's export and import buttons and its auto-sync switch lie on the screen
     *  with room to be tapped. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void itsButtonsAndSyncSwitchFitOnAPhone() {
        BookshelfSetPreferenceActivity activity = createdScreen().get();
        android.view.View content = activity.findViewById(android.R.id.content);
        content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        java.util.ArrayList<android.view.View> controls = new java.util.ArrayList<>();
        content.findViewsWithText(controls, "Export", android.view.View.FIND_VIEWS_WITH_TEXT);
        content.findViewsWithText(controls, "Import", android.view.View.FIND_VIEWS_WITH_TEXT);
        controls.add(activity.findViewById(R.id.auto_sync_switch));

        for (android.view.View control : controls) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(control.getHeight() > 0 && at[1] + control.getHeight() <= 1920);
        }
    }

    /** A new set whose sync fails (the name dialog's OK, ContentSyncTask with MediaSessionHelper kind 23) stores the
     *  set's sync as off, where the screen's switch reads it back (isAutoSyncEnabled). */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewSetWhoseSyncFailsStoresTheSetsSyncOff() {
        BookshelfSetPreferenceActivity activity = createdScreen().get();
        // the switch as setupAutoSyncSwitch finds it, on, and the set's sync stored on
        activity.autoSyncSwitch = activity.findViewById(R.id.auto_sync_switch);
        activity.autoSyncSwitch.setChecked(true);
        PrefKeys.setBookshelfSetEnabled(activity, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        activity.showRenameDialog();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        try {
            // the set's sync asks the server with no network and fails
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (SQLiteException hiddenSql) {
            // the screen's redraw after the failure (updateState) stops on the current set's hidden SQL
        }
        // with no sync warning the redraw has set the sync status's name in the plain weight before that stop
        assertEquals(android.graphics.Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.bookshelf_set_preference_text_2)).getTypeface());

        assertFalse(activity.autoSyncSwitch.isChecked());
        assertFalse(PrefKeys.getAutoSyncFlag(activity));
        // the server's answers 5 and 46 (its codes are hidden) each show a message of their own
        assertEquals(activity.getString(2131886847), theFailedSyncsMessage(activity, 5));
        assertEquals(activity.getString(2131886850), theFailedSyncsMessage(activity, 46));
        // its OK in the app's button colour
        assertEquals(activity.getColor(2131100767),
                ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
                        .getCurrentTextColor());
    }

    // The message of the dialog that a new set's sync ending in the server's answer of this ordinal shows.
    private static String theFailedSyncsMessage(BookshelfSetPreferenceActivity activity, int answer) {
        try {
            new unnamed.ContentSyncTask(activity, null, "set", activity.database,
                    new unnamed.MediaSessionHelper(activity, (byte) 23))
                    .onPostExecute(unnamed.ResultCode.values()[answer]);
        } catch (SQLiteException hiddenSql) {
            // the screen's redraw after the dialog (updateState) stops on the current set's hidden SQL
        }
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    /** A new set's name emptied and confirmed (DialogClickHandler2 kind 10) starts no sync: the empty-name warning
     *  shows and the name dialog is offered again. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEmptiedNewSetNameShowsTheWarningAndAsksAgain() {
        BookshelfSetPreferenceActivity activity = createdScreen().get();
        activity.showRenameDialog();
        AlertDialog nameDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText("");
        int shownBefore = ShadowDialog.getShownDialogs().size();

        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // the first dialog shown since the OK is the warning
        AlertDialog warning = (AlertDialog) ShadowDialog.getShownDialogs().get(shownBefore);
        assertEquals(activity.getString(R.string.dialog_click_handler_message),
                shadowOf(warning).getMessage().toString());
        // and the last a name dialog of its own, showing
        AlertDialog askedAgain = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(askedAgain != nameDialog && shadowOf(askedAgain).getView() instanceof EditText
                && askedAgain.isShowing());
    }

    /** With one to nine sets the shelf-set question is a choice (showDeleteConfirm's ChoiceDialog2, TypedDispatcher
     *  kind 9): its second choice, confirmed, opens the new set's name dialog, as the question's button with that
     *  label does when there is no set. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFewSetsChoicesSecondOptionConfirmedOpensTheNewSetsNameDialog() {
        BookshelfSetPreferenceActivity activity = startedScreen().get();
        BookshelfSetListFragment list = (BookshelfSetListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        list.items.add(new Object());
        list.items.add(new Object());

        activity.showDeleteConfirm(false);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131886306), ((TextView) choice.findViewById(2131297175)).getText().toString());
        // the second choice, whose words the question writes, shows to be picked
        assertEquals(android.view.View.VISIBLE, choice.findViewById(R.id.choice_dialog_radio_button_2).getVisibility());
        choice.findViewById(R.id.choice_dialog_radio_button_2).performClick();
        choice.findViewById(R.id.primary_view).performClick();

        assertFalse(choice.isShowing());
        AlertDialog nameDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(nameDialog.isShowing());
        assertTrue(shadowOf(nameDialog).getView() instanceof EditText);
    }

    /** The set fetch failing (offline: BookshelfSyncManager kind 5's onError) asks the shelf-set question and shows
     *  the empty panel's words in place of the list (finishSync). */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedSetFetchAsksTheQuestionOverTheEmptyPanel() {
        BookshelfSetPreferenceActivity activity = startedScreen().get();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        activity.loadBookshelf(false);
        try {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (SQLiteException hiddenSql) {
            // the mode update after the panel is shown (setMode) stops on hidden SQL
        }

        // the question over the loading notice (showProgress)
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.sync_store_title_view);
        assertEquals(activity.getString(2131886306), question == null ? null : question.getText().toString());
        assertEquals(activity.getString(2131886853),
                ((TextView) activity.findViewById(2131297735)).getText().toString());
    }

    /** With no set the shelf-set question (showDeleteConfirm's SyncStore form, first button ClickHandler kind 2) is
     *  answered no: the set's sync is stored off and its switch shown off. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNoSetsQuestionsFirstButtonSwitchesTheSetsSyncOff() {
        BookshelfSetPreferenceActivity activity = startedScreen().get();
        activity.autoSyncSwitch = activity.findViewById(R.id.auto_sync_switch);
        activity.autoSyncSwitch.setChecked(true);
        PrefKeys.setBookshelfSetEnabled(activity, true);

        activity.showDeleteConfirm(false);
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131886306), ((TextView) question.findViewById(R.id.sync_store_title_view)).getText().toString());
        try {
            question.findViewById(R.id.primary_view).performClick();
        } catch (SQLiteException hiddenSql) {
            // the redraw after the answer (updateState) stops on the current set's hidden SQL
        }

        assertFalse(activity.autoSyncSwitch.isChecked());
        assertFalse(PrefKeys.getAutoSyncFlag(activity));
    }

    /** The list's reload after a set's sync (TaggedHandler kind 21) fetches the sets again through the list's one
     *  (boolean) member, reloadSets, as the transport screen reloads the same list: a fetch that fails empties it. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListsReloadFetchesTheSetsAgain() {
        BookshelfSetPreferenceActivity activity = startedScreen().get();
        BookshelfSetListFragment list = (BookshelfSetListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        list.items.add(new Object());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        activity.reloadList();
        try {
            // the fetch asks the server with no network and fails
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (SQLiteException hiddenSql) {
            // the mode update after the list is emptied (setMode) stops on hidden SQL
        }

        assertTrue(list.items.isEmpty());
    }

    /** The set reload's answer (BookshelfSyncManager kind 5) sizes the set list to its rows and gives the panel
     *  2131296848 the same height (resizeList): the panel holds the list, with no blank of that height beside it. */
    @Test
    @Config(application = BookshelfSetListFragmentTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReloadedListFillsItsPanelOfTheSameHeight() {
        BookshelfSetPreferenceActivity activity = startedScreen().visible().get();
        BookshelfSetListFragment list = (BookshelfSetListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        java.util.ArrayList sets = new java.util.ArrayList();
        for (int i = 0; i < 3; i++) {
            unnamed.AccountInfo set = new unnamed.AccountInfo();
            set.displayName = "Set " + i;
            set.accountKey = String.valueOf(i);
            set.updatedAt = new java.util.Date();
            sets.add(set);
        }

        try {
            new BookshelfSyncManager((byte) 5, activity, list, false).onSelectionChanged(sets, new java.util.ArrayList());
        } catch (SQLiteException hiddenSql) {
            // the mode update after the list is sized (setMode) stops on hidden SQL
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();

        android.view.View panel = activity.findViewById(R.id.bookshelf_set_preference_panel);
        int[] panelAt = new int[2];
        int[] listAt = new int[2];
        panel.getLocationInWindow(panelAt);
        list.listView.getLocationInWindow(listAt);
        assertTrue(list.listView.getHeight() > 0);
        assertEquals(panelAt[1], listAt[1]);
        assertEquals(panel.getHeight(), list.listView.getHeight());
        // the sets hide the empty panel 2131297734 (shown by an empty reload), and its text 2131297735 with it
        assertFalse(activity.findViewById(R.id.bookshelf_set_callback_text).isShown());
    }

    // The screen created with the sync helper's shelf store made (its create reads the current set through hidden
    // SQL) and the shelf database opened afresh in the screen's own file (another class's test may have left one open).
    private static ActivityController<OwnDatabase> createdScreen() {
        BookshelfSyncManager.databaseHelper = new SyncStore();
        DatabaseUpgradeHelper.instance = null;
        ActivityController<OwnDatabase> controller = Robolectric.buildActivity(OwnDatabase.class, new Intent());
        try {
            controller.create();
        } catch (SQLiteException hiddenSql) {
            // the create stops on the screen's own shelf store (hidden SQL), after its layout and set list are made
        }
        return controller;
    }

    // The created screen started: the start hands the set list its activity (onActivityCreated), which asks the
    // screen's isEnabled.
    private static ActivityController<OwnDatabase> startedScreen() {
        return started(createdScreen());
    }

    private static ActivityController<OwnDatabase> started(ActivityController<OwnDatabase> controller) {
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // with the theme screen in front the start skips its hidden service and broadcast names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ChooseThemeSettingsActivity.isForeground = true;
        // the set rows' adapter and the choice dialog ask for the inflater under a hidden name ("")
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", LayoutInflater.from(controller.get()));
        controller.start();
        return controller;
    }

    // The network check asks for the connectivity service under its hidden (empty) name.
    private static void connectivityUnderTheHiddenName(BookshelfSetPreferenceActivity activity) {
        Context app = activity.getApplicationContext();
        ((ShadowContextImpl) Shadow.extract(((ContextWrapper) app).getBaseContext()))
                .setSystemService("", app.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** The screen with its databases (hidden file names) in a file of the test's own. */
    public static class OwnDatabase extends BookshelfSetPreferenceActivity {
        @Override
        public File getDatabasePath(String name) {
            return new File(getCacheDir(), "books.db");
        }
    }
}
