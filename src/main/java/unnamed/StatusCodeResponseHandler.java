/*
 * Turns an HTTP response into a result code: 200 succeeds, 400 and 409 are read from the body by
 * parseStream, and any other status fails.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import okhttp3.Response;

public final class StatusCodeResponseHandler extends DeviceInfoAction {

    @Override
    public final int getTimeout() {
        // The value returned is 6000, which is the same as 600 * 10.
        return 600 * 10;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... args) throws IOException, JSONException, SyncException {
        ResultCode resultCode;
        switch (httpResponse.code()) {
            case 200:
                resultCode = ResultCode.SUCCESS;
                break;
            // Statuses 400 and 409 send the response body stream to parseStream, so the result
            // code comes from the body, not from the status.
            case 400:
                resultCode = parseStream(httpResponse.body().byteStream(), args);
                break;
            case 409:
                resultCode = parseStream(httpResponse.body().byteStream(), args);
                break;
            default:
                resultCode = ResultCode.FAILURE;
        }
        return resultCode;
    }
}
