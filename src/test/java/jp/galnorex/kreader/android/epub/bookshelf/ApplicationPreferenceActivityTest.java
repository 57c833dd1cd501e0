package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings: a tap on the safe search row opens the safe search screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPreferenceActivityTest {
    @Test
    public void theSafeSearchRowOpensTheSafeSearchScreen() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);

        activity.findViewById(R.id.bs_ll_safe_search).performClick();

        assertEquals(SafeSearchSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
