package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;
import jp.galnorex.kreader.android.epub.widget.HeaderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The markings screen's timer (MarkingActivity.onResume schedules mode 1 while the markings sync runs). */
@RunWith(RobolectricTestRunner.class)
public class DelayedPostTask2Test {
    @After
    public void clearStatics() {
        ChangeRegistry.loading = false;
    }

    @Test
    public void theMarkingsScreenKeepsItsLoadingRowWhileTheMarkingsSyncRuns() {
        Activity tabs = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderView header = new HeaderView(tabs, null);
        header.setId(R.id.pj_heder);
        tabs.setContentView(header);
        // the screen is not created (its create opens the database): its layout is set as create sets it
        MarkingActivity screen = Robolectric.buildActivity(MarkingActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        screen.setContentView(R.layout.activity_marking);
        screen.bookmarkDao = new CacheDatabase(SQLiteDatabase.create(null));
        Shadows.shadowOf(screen).setParent(tabs);
        screen.findViewById(R.id.sort_list).setVisibility(View.VISIBLE);
        ChangeRegistry.loading = true;

        new DelayedPostTask2(screen, new Handler(Looper.getMainLooper()), (byte) 1).run();
        try {
            ShadowLooper.idleMainLooper();
        } catch (IllegalArgumentException hiddenSql) {
            // a reload of the list, were one posted: its query is hidden ("", no parameters)
        }

        assertEquals(View.VISIBLE, screen.findViewById(R.id.sort_list).getVisibility());
    }
}
