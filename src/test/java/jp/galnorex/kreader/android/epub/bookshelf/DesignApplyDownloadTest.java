package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BookActionHandler;
import unnamed.BookEntry4;
import unnamed.TaskManager;

/** Applying a shelf design that is not yet on the device downloads it once the version check has passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignApplyDownloadTest {
    @After
    public void forgetTheDownload() {
        TaskManager.removeActive("d1");
        TaskManager.clearAll(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void aDesignNotOnTheDeviceIsDownloaded() throws Exception {
        // the screen is not created (its create reads the shelves through hidden SQL); WorkManager starts from the
        // manifest's startup provider unless an earlier test started it, as in TaskManagerTest
        BookshelfDesignListActivity list = Robolectric.buildActivity(BookshelfDesignListActivity.class).get();
        list.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        try {
            androidx.work.WorkManager.getInstance(list);
        } catch (IllegalStateException notYet) {
            list.getContentResolver().acquireContentProviderClient(list.getPackageName() + ".androidx-startup").close();
        }
        list.getSharedPreferences(BookActionHandler.SESSION_PREFS, 0).edit().putString("token", "t").commit();
        BookEntry4 design = new BookEntry4();
        design.key = "d1";
        design.url = "u";
        list.pathIndex.put("d1", design);
        // the row's button sits in a cell beside the design's name
        LinearLayout row = new LinearLayout(list);
        LinearLayout cell = new LinearLayout(list);
        TextView name = new TextView(list);
        name.setId(R.id.bookshelf_list_author_text);
        name.setText("d1");
        View button = new View(list);
        row.addView(name);
        row.addView(cell);
        cell.addView(button);

        list.onStartApplyingButton(button);
        for (int i = 0; i < 100 && !TaskManager.isActive("d1"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(TaskManager.isActive("d1"));
    }
}
