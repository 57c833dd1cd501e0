package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app settings' rental question answered yes: the switch is on and the rental label says so. */
@RunWith(RobolectricTestRunner.class)
public class ClickDispatcher4Test {
    @Test
    public void answeringYesShowsTheRentalAsOn() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        Switch toggle = activity.findViewById(R.id.bs_switch3);
        ClickActionListener2 question = new ClickActionListener2(activity, toggle, (byte) 0);

        new ClickDispatcher4(question, toggle, (byte) 0).onClick(null);

        assertEquals(activity.getString(R.string.cmn_app_rental_on), ((TextView) activity.findViewById(R.id.rental)).getText().toString());
    }
}
