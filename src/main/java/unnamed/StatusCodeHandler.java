/*
 * Maps the HTTP status of a device-info request response to a ResultCode, with a fixed timeout of
 * 6000.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

import okhttp3.Response;

public final class StatusCodeHandler extends DeviceInfoAction {

    public SdCardDiagnosisActivity activity;
    public HashMap values;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... objArr) throws IOException, JSONException, SyncException {
        // Only the status code is read; the response body is not used here.
        int i = httpResponse.code();
        if (i == 200) {
            return ResultCode.OK;
        }
        // Only 200, 400 and 401 get their own codes. For example, 404, 500 and even 201 all map to
        // OTHER_ERROR.
        return i == 400 ? ResultCode.BAD_REQUEST : i == 401 ? ResultCode.UNAUTHORIZED : ResultCode.OTHER_ERROR;
    }
}
