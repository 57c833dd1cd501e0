package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in answer that the login screens' request hands on is kept as the signed-in credentials. */
@RunWith(RobolectricTestRunner.class)
public class ResultJsonParserTest {
    @After
    public void tearDown() {
        ResultJsonParser.recordSink = null;
    }

    @Test
    public void aSignInAnswerIsKeptAsTheCredentials() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ResultJsonParser.recordSink = new BookActionHandler(context, (byte) 24);
        // the answer's keys are hidden strings here: one value stands for its result code, token and key, the time
        // is read apart
        JSONObject answer = new JSONObject("{\"\": \"success\"}") {
            @Override
            public long getLong(String name) {
                return 42L;
            }
        };

        assertEquals(ResultCode.SUCCESS, ResultJsonParser.INSTANCE.parseJson(answer));

        BookActionHandler session = new BookActionHandler(context, (byte) 24);
        assertTrue(session.hasCredentials());
        assertEquals("success", ((ConfigEntry) session.target).key);
    }
}
