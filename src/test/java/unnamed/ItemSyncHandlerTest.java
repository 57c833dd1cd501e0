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

/** The book list sync (BookLoader2 kind 0): the server's answer codes decide its result. */
@RunWith(RobolectricTestRunner.class)
public class ItemSyncHandlerTest {
    @Test
    public void theSyncsAnswerCodesTellAClientErrorFromOtherErrors() throws Exception {
        ItemSyncHandler sync = new ItemSyncHandler(RuntimeEnvironment.getApplication(), "token");

        // an answer with nothing to apply and no next page ends the sync
        assertEquals(ResultCode.SUCCESS, sync.parseResponse(answer(200)));
        // a 401 never comes here (ApiClient hands it to onUnauthorized); a 400 and a server's fault are errors, the
        // rest of the 4xx a client error
        assertEquals(ResultCode.ERROR, sync.parseResponse(answer(400)));
        assertEquals(ResultCode.CLIENT_ERROR, sync.parseResponse(answer(499)));
        assertEquals(ResultCode.ERROR, sync.parseResponse(answer(500)));
    }

    private static Response answer(int code) {
        return new Response.Builder().request(new Request.Builder().url("https://example.invalid/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
    }
}
