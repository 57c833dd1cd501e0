package jp.galnorex.kreader.android.epub.widget.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.DebugMenu;
import unnamed.DebugMenuDialogFragment;
import unnamed.DebugMenuDialogFragment2;
import unnamed.ReaderSettings2;
import unnamed.TaggedHolder;

/** The debug menu lists its items once the screen is started (its view model from the application's component). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// the application loads the protection library, as in SplashActivityTest
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebugMenuActivityTest {
    @Test
    public void theMenuListsItsItems() {
        DebugMenuActivity activity = startedMenu();

        assertEquals(DebugMenu.entries.size(), activity.contentHolder.getItemCount());
    }

    /** The status row's job (in the view model's scope, SwitchFunction kind 3) opens its dialog, which attaches to
     *  the screen's component (LazyHolder). */
    @Test
    public void theStatusRowShowsItsDialog() {
        assertTrue(click(DebugMenu.STATUS) instanceof DebugMenuDialogFragment2);
    }

    /** The export row reads the stored categories (none yet) and opens their multi-choice dialog. */
    @Test
    public void theExportRowShowsTheCategoriesDialog() {
        assertTrue(click(DebugMenu.EXPORT) instanceof DebugMenuDialogFragment);
    }

    // Starts the screen, clicks the item's row and runs the main looper until its job's dialog is added (or 2 s pass).
    private static Fragment click(DebugMenu item) {
        DebugMenuActivity activity = startedMenu();
        ((RecyclerView) activity.findViewById(R.id.debug_menu_list)).getChildAt(item.ordinal()).performClick();
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(2000,
                () -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(0);
    }

    // The screen started on settings loaded from a fresh store (the settings' hidden keys share one slot, as ViewerMenusTest).
    private static DebugMenuActivity startedMenu() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        return Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
    }
}
