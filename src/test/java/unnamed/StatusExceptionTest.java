package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed Play services call as an exception: its message is the status code and the status message. */
@RunWith(RobolectricTestRunner.class)
public class StatusExceptionTest {
    @Test
    public void theMessageIsCodeColonMessageAndAMissingMessageIsEmpty() {
        assertEquals("7: network down", new StatusException(new Status(7, "network down")).getMessage());
        assertEquals("16: ", new StatusException(new Status(16)).getMessage());
    }
}
