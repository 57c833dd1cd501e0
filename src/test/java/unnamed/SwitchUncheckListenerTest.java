package unnamed;

import static org.junit.Assert.assertFalse;

import android.widget.Switch;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings' rental switch turned on where rental is not offered: the notice's OK turns it back off. */
@RunWith(RobolectricTestRunner.class)
public class SwitchUncheckListenerTest {
    @Test
    public void theNoticesOkTurnsTheSwitchBackOff() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        Switch toggle = activity.findViewById(R.id.bs_switch3);
        toggle.setChecked(true);

        // the notice's OK, as ClickActionListener2 kind 0 sets it when the feature is off
        new SwitchUncheckListener(toggle, (byte) 1).onClick(null);

        assertFalse(toggle.isChecked());
    }
}
