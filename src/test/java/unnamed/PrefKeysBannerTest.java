package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage question's "don't show again": the banner stays hidden once it is set, until it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class PrefKeysBannerTest {
    @Test
    public void theBannerIsHiddenOnceSetAndShownAgainWhenCleared() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(PrefKeys.isBannerHidden(context));
        PrefKeys.setBannerHidden(context, true);
        assertTrue(PrefKeys.isBannerHidden(context));
        PrefKeys.setBannerHidden(context, false);
        assertFalse(PrefKeys.isBannerHidden(context));
    }
}
