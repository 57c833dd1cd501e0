package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A sign-in's token and permissions: the token never shows in the text form, and the permissions can't be changed. */
@RunWith(RobolectricTestRunner.class)
public class IssueAccessTokenResultTest {
    private static AccessToken token(String value) {
        return new AccessToken(value, "app", "user", null, null, null, null, null, null, null);
    }

    @Test
    public void theTokenIsHiddenAndThePermissionsAreFixed() {
        List<String> granted = new ArrayList<>(List.of("email"));
        IssueAccessTokenResult result = new IssueAccessTokenResult(token("secret-token"), granted);
        assertFalse(result.toString().contains("secret-token"));
        assertTrue(result.toString().contains("email"));
        assertThrows(UnsupportedOperationException.class, () -> result.permissions.add("friends"));
        assertEquals(new IssueAccessTokenResult(token("secret-token"), List.of("email")), result);
        assertNotEquals(new IssueAccessTokenResult(token("other"), List.of("email")), result);
    }
}
