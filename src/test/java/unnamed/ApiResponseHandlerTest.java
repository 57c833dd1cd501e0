/*
 * Builds an OkHttp 200 response with a JSON body by hand, runs it through
 * ApiResponseHandler.parseResponse, and checks both the returned result code and the body text the
 * handler stores in its headers map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.grpc.ClientStreamTracer$1;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data takeover's requests: a 200 answer's body is kept as the text the takeover reads as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseHandlerTest {
    @Test
    public void anAnswerThatWentThroughKeepsItsBodyText() throws Exception {
        String body = "{\"type\":\"exchange\"}";
        // The .invalid domain is reserved, and nothing is fetched: the request only fills the
        // response's required request field.
        Response response = new Response.Builder().request(new Request.Builder().url("https://example.invalid/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        ApiResponseHandler handler = new ApiResponseHandler(RuntimeEnvironment.getApplication(), "token");

        assertEquals(ResultCode.SUCCESS, handler.parseResponse(response));
        // The map key is the value returned by the ClientStreamTracer$1.equals call, not a
        // literal.
        assertEquals(body, handler.headers.get(ClientStreamTracer$1.equals("", 3)));
    }
}
