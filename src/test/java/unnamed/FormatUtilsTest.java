package unnamed;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The book detail's release and notice dates: shown as a date through the app's date pattern. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {
    @Test
    public void aReleaseDateShowsAsADate() {
        Date released = new Date(1700000000000L);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(released),
                FormatUtils.formatDateLocalized(released, RuntimeEnvironment.getApplication()));
    }
}
