package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings' rental switch turned on with no question asked: the screen reads it back as on. */
@RunWith(RobolectricTestRunner.class)
public class ClickActionListener2Test {
    @Test
    public void turningTheRentalSwitchOnIsKeptForTheScreen() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        Switch toggle = activity.findViewById(R.id.bs_switch3);
        toggle.setChecked(true);

        new ClickActionListener2(activity, toggle, (byte) 0).onClick(toggle);

        // the reader ApplicationPreferenceActivity.onResume sets the switch from
        assertTrue(PrefKeys.isAutoAssign(activity.getApplicationContext()));
    }
}
