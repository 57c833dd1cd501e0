package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether the system runs in its dark theme. */
@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {
    @Test
    public void onlyTheNightModeCountsAsDark() {
        Context context = RuntimeEnvironment.getApplication();
        RuntimeEnvironment.setQualifiers("night");
        assertEquals(true, ColorScheme.INSTANCE.invoke(context.getResources()));
        RuntimeEnvironment.setQualifiers("notnight");
        assertEquals(false, ColorScheme.INSTANCE.invoke(context.getResources()));
    }
}
