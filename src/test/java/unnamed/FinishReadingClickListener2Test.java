package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest;
import jp.galnorex.externalcomponents.TrialBookExploreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The finish-reading screen's taps: the header folds its book list open and shut (the stored flag is read back); the
 * continuations download dialog's other choice (ChapterDialogListener kind 3) shows the chapter's sheet; the related
 * books button (ButtonClickHandler) opens the trial-book screen; the header's done button (FinishReadingClickListener3
 * kind 1) logs the choice and ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinishReadingClickListener2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() {
        SelectionHandle.itemList = null;
        SelectionHandle.otherItemList = null;
        DatabaseUpgradeHelper.instance = null;
    }

    /** On a landscape phone the header lies below the window's edge until the content is dragged up. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void eachTapFlipsTheList() throws Exception {
        ActivityController<FinishReadingActivity> controller = Robolectric.buildActivity(FinishReadingActivity.class);
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(controller, folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        controller.visible();
        View header = screen.findViewById(2131298512);

        // the stored flag's file and key are hidden (the app's other hidden flags share them here): start from either state
        dragIntoTheWindowAndTap(header);
        int first = screen.upperList.getVisibility();
        dragIntoTheWindowAndTap(header);
        assertEquals(first == View.VISIBLE ? View.GONE : View.VISIBLE, screen.upperList.getVisibility());
        // the message and its icon tell the state the list shows (updateViewState)
        assertEquals(screen.getString(first == View.VISIBLE ? 2131886954 : 2131886914), screen.messageText.getText().toString());
        assertEquals(first == View.VISIBLE ? 2131231317 : 2131231318, Shadows.shadowOf(screen.messageIcon.getDrawable()).getCreatedFromResId());
        dragIntoTheWindowAndTap(header);
        assertEquals(first, screen.upperList.getVisibility());
        assertEquals(screen.getString(first == View.VISIBLE ? 2131886914 : 2131886954), screen.messageText.getText().toString());
        assertEquals(first == View.VISIBLE ? 2131231318 : 2131231317, Shadows.shadowOf(screen.messageIcon.getDrawable()).getCreatedFromResId());
    }

    /** A finger drags the window's content up until the view shows whole in the window, then taps it there. */
    public static void dragIntoTheWindowAndTap(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        for (int i = 0; i < 20 && !showsWhole(view, window, at); i++) {
            float x = at[0] + view.getWidth() / 2f; // on the view's own column, as over a drawer
            long now = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, window.getHeight() * 0.75f, 0));
            for (int step = 1; step <= 5; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100 * step, MotionEvent.ACTION_MOVE, x,
                        window.getHeight() * (0.75f - 0.1f * step), 0));
            }
            // the finger rests before it lifts, so the content does not fling on
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_MOVE, x, window.getHeight() * 0.25f, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, x, window.getHeight() * 0.25f, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shows whole in the window", showsWhole(view, window, at));
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showsWhole(View view, View window, int[] at) {
        view.getLocationInWindow(at);
        return view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight();
    }

    @Test
    public void theDownloadDialogsOtherChoiceShowsTheChaptersSheet() throws Exception {
        CachedItem item = new CachedItem(new JSONObject().put("bookId", "b2").put("title", "Vol").put("number", 3));
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(), item);

        // showDownloadDialog hands this listener to its dialog's other choice; the dialogs look their inflater up under
        // hidden service names (the sheet's is ""), so the test presses the listener as that button would
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext()))
                .setSystemService("", screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        new ChapterDialogListener(screen.bookDao, item, (byte) 3).onClick(null);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(2131886928), ((TextView) sheet.findViewById(2131297175)).getText().toString());
    }

    /** The app chooser's 2131886917 button does what the download dialog's does (its first-commit twin, the same
     *  button of the same dialog form): it hands the chapter back and ends the screen, not another dialog. */
    @Test
    public void theAppChoosersReadButtonHandsTheChapterBack() throws Exception {
        CachedItem item = new CachedItem(new JSONObject().put("bookId", "b2"));
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(), item);
        screen.syncManager = new ReaderSettings2(); // set by the create, which the loaded screen skips
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext())) // the dialogs' inflater, under a hidden name
                .setSystemService("", screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        screen.bookDao.showAppChooserDialog(item);
        assertEquals(screen.getString(2131886899),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(2131297175)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(2131297173).performClick(); // its 2131886917 button

        assertTrue(screen.isFinishing());
    }

    /** The back key leaves the screen handing its book back to the viewer (ActivityAction2 kind 10, finishWithBook). */
    @Test
    public void theBackKeyLeavesHandingTheBookBack() throws Exception {
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        screen.syncManager = new ReaderSettings2(); // set by the create, which the loaded screen skips
        // as the create adds it
        screen.getOnBackPressedDispatcher().addCallback(new ActivityAction2(screen, (byte) 10));

        screen.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(Shadows.shadowOf(screen).getResultIntent() != null);
        assertTrue(screen.isFinishing());
    }

    /** A swipe towards the book hands it back as soon as the finger passes the slop (DialogBuilder.handleFling,
     *  showReadingDialog): the create gives a stored book of no direction its swipe tracker, then stops (at a hidden
     *  query) before it gives the scroll view TouchListener kind 1, set here as it would. */
    @Test
    public void aSwipeTowardsTheBookHandsItBackOnceTheFingerPassesTheSlop() throws Exception {
        ActivityController<FinishReadingActivity> controller = aScreenForBookB1OverTheTestsDatabase();
        new BookRepository2(DatabaseUpgradeHelper.instance.getWritableDatabase()).insert(new DownloadableBook("b1"));
        try {
            controller.create();
        } catch (IllegalArgumentException hiddenQuery) {
            // the tracker is set by then
        }
        FinishReadingActivity screen = controller.get();
        View scroll = screen.findViewById(2131298201);
        scroll.setOnTouchListener(new TouchListener(screen, (byte) 1));

        long now = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 210f, 10f, 0));

        assertTrue(screen.isFinishing());
        assertEquals(-1, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void theRelatedButtonOpensTheTrialBookScreen() throws Exception {
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));

        screen.findViewById(2131296906).performClick();

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(TrialBookExploreActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theHeadersDoneButtonLogsTheChoiceAndEndsTheScreen() throws Exception {
        // the create wires the header first, then stops where it reads the book (none stored)
        ActivityController<FinishReadingActivity> controller = aScreenForBookB1OverTheTestsDatabase();
        try {
            controller.create();
        } catch (NullPointerException noBook) {
            // the header's buttons are set by then
        }
        FinishReadingActivity screen = controller.get();
        ShadowLog.clear();

        screen.findViewById(2131298412).performClick();

        // the analytics event's name is hidden (""), so Firebase refuses it, on its own thread, with a log line
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.contains("event name")));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.contains("event name")));
        assertTrue(screen.isFinishing());
        assertEquals(-1, Shadows.shadowOf(screen).getResultCode());
    }

    /** A continuation opened from the screen that is not on the device takes the download path, as the detail screen's
     *  twin (openBook) does at the same step; offline that path ends on the no-network notice, not in the viewer. */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class) // the store sync's database (a hidden name)
    public void aContinuationNotOnTheDeviceIsNotOpenedInTheViewer() throws Exception {
        FinishReadingActivity screen = TaskRunnableTest.loadedScreen(folder.getRoot(),
                new CachedItem(new JSONObject().put("bookId", "b2")));
        DownloadableBook book = new DownloadableBook("b3");
        book.setTitle("Vol. 3");
        screen.bookDao.bookRepository.insert(book);
        ((ApplicationStatus) screen.getApplication()).settingsStore = new ReaderSettings2(); // its keys are hidden

        screen.bookDao.openInBookshelf(book, screen.bookDao.bookRepository, false);

        assertEquals(screen.getString(2131886821), ShadowToast.getTextOfLatestToast());
    }

    /** The screen for book "b1", not yet created, with the settings and the database set as the application would
     *  load them (their keys and file name are hidden). */
    private ActivityController<FinishReadingActivity> aScreenForBookB1OverTheTestsDatabase() {
        ApplicationStatus application = (ApplicationStatus) RuntimeEnvironment.getApplication();
        application.settingsStore = new ReaderSettings2();
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(application) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        return Robolectric.buildActivity(FinishReadingActivity.class,
                new Intent().putExtras(FinishReadingActivity.createIntent("b1")));
    }
}
