package unnamed;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The credential login's request (BookTask kind 3): an answer that carries the session lets load hand it back. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryBookRepositoryTest {
    @Test
    public void anAnswerWithTheSessionCountsAsTheSuccessThatLoadWaitsFor() throws Exception {
        // the answer's keys are hidden, so the session's key and the code's key are both ""
        String body = "{\"\":\"\"}";
        Response response = new Response.Builder().request(new Request.Builder().url("https://example.invalid/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        TemporaryBookRepository repository = new TemporaryBookRepository(RuntimeEnvironment.getApplication(),
                ServerConfig2.credentialLogin, "account", null, (byte) 21, false);

        assertEquals(ResultCode.SUCCESS, repository.parseResponse(response));
        assertEquals("", repository.session);
    }
}
