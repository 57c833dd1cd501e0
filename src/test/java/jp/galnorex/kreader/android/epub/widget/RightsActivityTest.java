package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The rights screen: its footer shows the footer's own tabs alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RightsActivityTest {
    @Test
    public void theFooterHoldsItsOwnTabsAlone() {
        // the base's onStart reads the hidden preference slot, so the screen is only created
        RightsActivity activity = Robolectric.buildActivity(RightsActivity.class).create().get();

        assertEquals(1, ((FooterView) activity.findViewById(R.id.footer)).getChildCount());
    }
}
