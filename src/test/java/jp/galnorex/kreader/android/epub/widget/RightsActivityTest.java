package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The rights screen: its footer shows the footer's own tabs alone, its own tab set apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RightsActivityTest {
    @Test
    public void theFootersPreferenceTabLooksSelected() {
        // onCreate sets the footer's preference tab selected, as each screen sets its own; the base's onStart reads the
        // hidden preference slot, so the screen is only created
        RightsActivity activity = Robolectric.buildActivity(RightsActivity.class).create().get();
        FooterView footer = activity.findViewById(R.id.footer);
        // the footer holds its own tabs alone
        assertEquals(1, footer.getChildCount());

        assertNotEquals(tabColour(footer.findViewById(R.id.button_store)), tabColour(footer.findViewById(R.id.button_preference)));
    }

    private static int tabColour(View tab) {
        return tab.getBackgroundTintList().getColorForState(tab.getDrawableState(), 0);
    }
}
