package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChoiceDialog;
import unnamed.PrefKeys;

/** The DRM-free list's menu: its button opens and closes the menu, and its sort entry opens the order choice. */
@RunWith(RobolectricTestRunner.class)
public class NonDrmBookListActivityTest {
    @Test
    public void theMenuButtonOpensThenClosesTheMenu() {
        // the screen is not created (its create shows a prompt that inflates through a hidden service name): its
        // layout and the two views its create keeps are set by hand
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_non_drm_book_list);
        activity.listLayout = activity.findViewById(R.id.non_drm_book_list_list_layout);
        activity.anchorView = activity.findViewById(R.id.anchor_view);

        activity.anchorView.performClick();
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        activity.anchorView.performClick();
        assertEquals(View.GONE, activity.listLayout.getVisibility());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    // one sandbox with SplashActivityTest, whose application loads the protection library too
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSortEntryOpensTheOrderChoiceWithTheListsOrderChecked() {
        // the helper prompt already seen, so the screen's create skips it (it inflates through a hidden service name)
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefKeys.PREF_NAME, 0).edit()
                .putBoolean(PrefKeys.KEY_HELPER_SHOWN, true).commit();
        NonDrmBookListActivity activity = Robolectric.buildActivity(NonDrmBookListActivity.class).create().get();

        activity.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();

        ChoiceDialog dialog = (ChoiceDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ChoiceDialog.class.getName());
        // the base's onStart reads the hidden preference slot, so the screen is only created and the dialog only added
        assertTrue(dialog.isAdded());
        // no order chosen yet: the list's first order, ascending
        assertTrue(((RadioButton) dialog.rootView.findViewById(R.id.asc_button)).isChecked());
    }
}
