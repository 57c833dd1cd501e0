package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Date;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ChoiceDialog;
import unnamed.DownloadedBook;
import unnamed.ListKind;
import unnamed.StorageRepository;
import unnamed.PrefKeys;

/** The DRM-free list: its menu button opens and closes the menu, its sort entry opens the order choice, its list opens a book's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NonDrmBookListActivityTest {
    @After
    public void forgetTheRepository() {
        StorageRepository.instance = null;
        ChooseThemeSettingsActivity.isForeground = false;
    }

    /** Opened with no logo flag (from the shelf's footer, not the settings), the screen shows no logo, whose tap leaves
     *  it; its menu button opens and closes the menu. */
    @Test
    public void theMenuButtonOpensThenClosesTheMenu() {
        theHelperPromptSeen();
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(R.id.close_action).getVisibility());

        activity.anchorView.performClick();
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        activity.anchorView.performClick();
        assertEquals(View.GONE, activity.listLayout.getVisibility());
    }

    /** Opened by the settings' DRM-free books button, the screen shows its logo, which takes taps, and the footer
     *  marks its settings button. */
    @Test
    public void theSettingsButtonOpensTheListWithItsLogoShown() {
        theHelperPromptSeen();
        ApplicationPreferenceActivity settings = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        settings.onNonDrmBookListButtonClicked(null);
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class, next).create().get();

        View logo = activity.findViewById(R.id.close_action);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertTrue(activity.findViewById(R.id.footer).findViewById(R.id.button_preference).isSelected());
        assertTrue(logo.hasOnClickListeners()); // what the tap does is ClickListener2's session body (README 9958)
    }

    /** The menu's reload entry reads the stored books again (StorageRepository.reload) and closes the menu. */
    @Test
    public void theReloadEntryReadsTheStoredBooksAgainAndClosesTheMenu() {
        theHelperPromptSeen();
        NonDrmBookListActivity activity = Robolectric.buildActivity(OwnBookDatabase.class).create().get();
        activity.anchorView.performClick();

        activity.findViewById(android.R.id.button3).performClick();

        // the reload's end: the list's order read from the settings, its observers told
        assertEquals(ListKind.SECONDARY, StorageRepository.getInstance().sortOrder);
        assertEquals(View.GONE, activity.listLayout.getVisibility());
    }

    /** Back on the screen (its resume, with no question showing), the stored books are read again
     *  (StorageRepository.reload): a book listed before whose file has gone since leaves the list. */
    @Test
    public void theResumedScreenReadsTheStoredBooksAgain() {
        theHelperPromptSeen();
        ActivityController<OwnBookDatabase> controller = Robolectric.buildActivity(OwnBookDatabase.class).create();
        DownloadedBook gone = new DownloadedBook();
        gone.fileName = "a.epub";
        StorageRepository.getInstance().entries.add(gone);
        // with the theme screen in front the base's resume skips its hidden names
        ChooseThemeSettingsActivity.isForeground = true;

        controller.resume();

        assertFalse(StorageRepository.getInstance().entries.contains(gone));
    }

    @Test
    public void theSortEntryOpensTheOrderChoiceWithTheListsOrderChecked() {
        theHelperPromptSeen();
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class).create().get();

        activity.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        ChoiceDialog dialog = (ChoiceDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ChoiceDialog.class.getName());
        // the base's onStart reads the hidden preference slot, so the screen is only created and the dialog only added
        assertTrue(dialog.isAdded());
        // no order chosen yet: the list's first order, ascending
        assertTrue(((RadioButton) dialog.rootView.findViewById(R.id.asc_button)).isChecked());
        // it shows its button and its two orders' group alone
        assertEquals(2, ((ViewGroup) dialog.rootView).getChildCount());
    }

    /** The helper prompt's cancel sits where every two-button dialog on SyncStore has it (primary_view) and closes the screen unseen. */
    @Test
    public void theHelperPromptsCancelButtonFinishesTheScreen() {
        NonDrmBookListActivity activity = aCreatedScreenWithItsDialogsInflater();

        activity.loadingDialog2.findViewById(R.id.primary_view).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences(PrefKeys.PREF_NAME, 0).getBoolean(PrefKeys.KEY_HELPER_SHOWN, false));
    }

    /** The storage question's cancel (primary_view) only closes it: the stored books are not reloaded. */
    @Test
    public void theStorageQuestionsCancelButtonOnlyClosesIt() {
        theHelperPromptSeen();
        NonDrmBookListActivity activity = aCreatedScreenWithItsDialogsInflater();
        activity.findViewById(android.R.id.button2).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        // primary_view holds the first commit's negative button, the cancel (2131886491)
        TextView cancel = (TextView) question.findViewById(R.id.primary_view);
        assertEquals(activity.getString(R.string.cancel_button), cancel.getText().toString());

        // the OK's reload (ClickListener2 kind 0) would open the book database under its hidden name
        cancel.performClick();
        assertFalse(question.isShowing());
        assertFalse(activity.isFinishing());
    }

    /** The DRM-free list's fragment lists the stored books and a tap on one opens its actions, each showing a word,
     *  whose open row closes them. */
    @Test
    public void theListShowsTheStoredBooksAndATapOpensTheirActions() {
        theHelperPromptSeen();
        ActivityController<NonDrmBookListActivity> controller = Robolectric.buildActivity(NonDrmBookListActivity.class).create();
        try {
            controller.start();
        } catch (RuntimeException e) {
            // the base's onStart reads the hidden preference slot, after the fragments are started
        }
        NonDrmBookListFragment list = (NonDrmBookListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.non_drm_book_list_fragment);
        DownloadedBook book = new DownloadedBook();
        book.fileName = "a.epub";
        StorageRepository.getInstance().entries.add(book);
        // as the repository's reload tells its observers (it reads the book database, whose name is hidden)
        list.bookObserver.update(StorageRepository.getInstance(), null);
        assertEquals(book, list.getListAdapter().getItem(0));
        // its row, as the list draws it, shows the file's name (the row's inflater is fetched under a hidden name, "")
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", LayoutInflater.from(controller.get()));
        list.listView.measure(1080, 1920);
        list.listView.layout(0, 0, 1080, 1920);
        assertEquals("a.epub", ((TextView) list.listView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // the open's task (BookActionTask kind 21) is held
        ShadowPausedAsyncTask.overrideExecutor(task -> { });

        list.listView.performItemClick(null, 0, 0);
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions.isShowing());
        assertNotEquals("", ((TextView) actions.findViewById(2131298418)).getText().toString());
        assertNotEquals("", ((TextView) actions.findViewById(2131298381)).getText().toString());
        // the actions keep their own view: its open row is there, and a tap on it where it shows closes them
        View open = actions.findViewById(2131298418);
        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(open, (View) open.getParent());
        assertFalse(actions.isShowing());
    }

    /** The list's second order (the order choice's second radio) puts the file accessed last first, whatever its name. */
    @Test
    public void theSecondOrderPutsTheFileAccessedLastFirst() {
        DownloadedBook older = new DownloadedBook();
        // named first, so the name order (the list's first order) would put it first
        older.fileName = "a.epub";
        older.displayName = "a.epub";
        older.lastAccessed = new Date(1000L);
        DownloadedBook newer = new DownloadedBook();
        newer.fileName = "b.epub";
        newer.displayName = "b.epub";
        newer.lastAccessed = new Date(2000L);
        StorageRepository repository = StorageRepository.getInstance();
        repository.entries.add(older);
        repository.entries.add(newer);
        // as reload sorts what it read from the book database (whose name is hidden)
        repository.sortOrder = ListKind.SECONDARY;

        repository.sortEntries();

        assertEquals(newer, repository.entries.get(0));
    }

    /** The helper prompt already seen, so the screen's create skips it (it inflates through a hidden service name). */
    private static void theHelperPromptSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefKeys.PREF_NAME, 0).edit()
                .putBoolean(PrefKeys.KEY_HELPER_SHOWN, true).commit();
    }

    /** The screen with its book database (a hidden file name) in a file of the test's own. */
    public static class OwnBookDatabase extends NonDrmBookListActivity {
        @Override
        public java.io.File getDatabasePath(String name) {
            return new java.io.File(getCacheDir(), "books.db");
        }
    }

    /** The screen created, the inflater of its two-button dialogs being fetched under a hidden name, "". */
    private static NonDrmBookListActivity aCreatedScreenWithItsDialogsInflater() {
        ActivityController<NonDrmBookListActivity> controller = Robolectric.buildActivity(NonDrmBookListActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                .setSystemService("", LayoutInflater.from(controller.get()));
        return controller.create().get();
    }
}
