/*
 * Sends one form POST whose URL is built from a string resource, decoded fragments and the access
 * token, then reduces the reply to a ResultCode from its HTTP status alone.
 */
package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import java.util.HashMap;

import okhttp3.Response;

public final class HttpRequestTask extends DeviceInfoAction
{
    public String accessToken;
    public Context context;
    public boolean forceRefresh;

    /**
     * context and accessToken must be set before calling, since a null context fails at the first
     * getString.
     */
    public final ResultCode send() throws SyncException
    {
        Context localContext = this.context;
        String token = this.accessToken;
        String constantValue = AppConstants.value;
        StringBuilder localStringBuilder = TextFormatter.newBuilder(localContext.getString(2131886334));

        ViewHelpers.appendDecodedToString(1025, "", localStringBuilder);
        ViewHelpers.appendDecodedToString(3, "", localStringBuilder);
        String str = TextFormatter.appendChain("", 112, localStringBuilder, token, "");
        // The body map holds a single entry, whose value is chosen by forceRefresh.
        HashMap<String, String> localHashMap = new HashMap<>();
        String key = StringDecoder.decode(5, "");
        String localObject1;
        if (this.forceRefresh)
            localObject1 = "";
        else
            localObject1 = "";
        localHashMap.put(key, localObject1);
        return postMap(str, localHashMap, localContext);
    }

    @Override
    public final int getTimeout()
    {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response paramHttpResponse, Object... paramVarArgs) throws IOException, JSONException, SyncException
    {
        // Only the status code is read: 200, 404, 400 and 401 each map to their own code, and
        // every other status, such as 201 or 500, becomes HTTP_ERROR.
        int i = paramHttpResponse.code();
        if (i == 200)
            return ResultCode.OK;
        if (i == 404)
            return ResultCode.NOT_FOUND;
        if (i == 400)
            return ResultCode.BAD_REQUEST;
        if (i == 401)
            return ResultCode.UNAUTHORIZED;
        return ResultCode.HTTP_ERROR;
    }
}
