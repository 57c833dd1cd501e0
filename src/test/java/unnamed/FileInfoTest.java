package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A logger for one tag: debug lines carry the bracketed names before the formatted message. */
@RunWith(RobolectricTestRunner.class)
public class FileInfoTest {
    @Test
    public void debugLinesCarryTheNamesOnlyWhenTheTagLogsDebug() {
        new FileInfo("Quiet", "a").debug("skipped");
        ShadowLog.setLoggable("Loud", Log.DEBUG);
        new FileInfo("Loud", "a", "b").debug("page %d", 3);
        assertTrue(ShadowLog.getLogsForTag("Quiet").isEmpty());
        assertEquals("[a,b] page 3", ShadowLog.getLogsForTag("Loud").get(0).msg);
    }
}
