package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FreshReaderSettings;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The OK buttons of the bookmark list's confirm dialogs, and the answer of the sync they start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeleteConfirmListenerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearStatics() {
        DatabaseUpgradeHelper.instance = null;
        BookActionTask.paused = false;
        ShadowPausedAsyncTask.reset();
    }

    // The list's "fetch again" row asks first (kind 0); its OK starts the bookmark sync (BookActionTask kind 8, with
    // its progress dialog), not the rating send that BookActionTask.startLoading starts (and marks in paused).
    @Test
    public void theBookmarkListsFetchAgainStartsTheBookmarkSync() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // the app's database file has a hidden name: the shared helper opens a file in the test's folder
        DatabaseUpgradeHelper.instance = new DatabaseUpgradeHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return new File(folder.getRoot(), "books.db");
            }
        });
        // the screen's create opens its database by the hidden name, so its store and book are set as create sets them
        BookMarkActivity screen = Robolectric.buildActivity(BookMarkActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        screen.bookmarkRepository = new CacheStore(SQLiteDatabase.create(null), true);
        screen.contentId = "b1";

        try {
            new DeleteConfirmListener(screen, (byte) 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        } catch (IllegalArgumentException hiddenSql) {
            // the list's reload that follows: its query is hidden ("")
        }

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(BookActionTask.paused);
    }

    // That sync answers through ShelfActionHandler kind 16: its success unticks the list's two option rows (group 0
    // rows 0 and 1, showCurrentLocation and showAllChapters), which the list then draws again.
    @Test
    public void theBookmarkSyncsSuccessUnticksTheListsTwoOptionRows() {
        Activity tabs = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderView header = new HeaderView(tabs, null);
        header.setId(2131297362);
        tabs.setContentView(header);
        // the screen's create opens its database by the hidden name, so its layout and list are set as create sets them
        BookMarkActivity screen = Robolectric.buildActivity(BookMarkActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        screen.setContentView(2131493206);
        screen.listView = screen.findViewById(2131297560);
        Shadows.shadowOf(screen).setParent(tabs);
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.showCurrentLocation = true;
        settings.showAllChapters = true;

        new ShelfActionHandler(screen, (byte) 16).onSucceeded();

        assertFalse(settings.showCurrentLocation);
        assertFalse(settings.showAllChapters);
    }
}
