package unnamed;

import org.json.JSONException;
import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.Response;

public final class ApiResponseHandler extends ApiClient {
    public final Context appContext;
    public final String authToken;
    public final HashMap headers;
    public String errorMessage;

    public ApiResponseHandler(Context context, String token) {
        this.authToken = token;
        this.appContext = context;
        this.headers = new HashMap();
    }

    public final HashMap buildHeaders() throws SyncException {
        int pathCheck = ClientStreamTracer$1.equals();
        String pathSource = (pathCheck << 2) % pathCheck != 0 ? StringDecoder.decode(93, "") : "";
        String path = ClientStreamTracer$1.equals(pathSource, 5);
        Context context = this.appContext;
        String url = UrlParamBuilder.pickHost(context, path) + path;
        HashMap params = new HashMap();
        int keyCheck = ClientStreamTracer$1.equals();
        String keySource = (keyCheck << 1) % keyCheck == 0 ? "" : ClientStreamTracer$1.equals("", 16);
        String key = ClientStreamTracer$1.equals(keySource, 85);
        int valueCheck = ClientStreamTracer$1.equals();
        String valueSource = valueCheck * 5 % valueCheck != 0 ? StringDecoder.decode(19, "") : "";
        params.put(key, ClientStreamTracer$1.equals(valueSource, 136));
        int tokenKeyCheck = ClientStreamTracer$1.equals();
        String tokenKeySource = (tokenKeyCheck << 1) % tokenKeyCheck == 0 ? "" : StringDecoder.decode(81, "");
        params.put(ClientStreamTracer$1.equals(tokenKeySource, 1127), this.authToken);
        requestWithQuery(url, params, context);
        return this.headers;
    }

    // The data takeover's answers (MultiTaskRunnable2 kinds 10 and 11) are these maps: one went through when the
    // status code stored under parseResponse's key is 200.
    public static boolean isSuccess(Map response) {
        if (response == null) {
            return false;
        }
        return String.valueOf(200).equals(response.get(ClientStreamTracer$1.equals("", 135)));
    }

    // The takeover's last step: the answer for the token the server handed back (buildHeaders), or null when the
    // request could not be sent.
    public static HashMap loadResult(Context context, String token) {
        try {
            return new ApiResponseHandler(context, token).buildHeaders();
        } catch (SyncException e) {
            return null;
        }
    }

    @Override // unnamed.ApiClient
    public final int getTimeout() {
        return 6000;
    }

    @Override // unnamed.ApiClient
    public final ResultCode parseResponse(Response response, Object... keyFields) throws IOException, JSONException, SyncException {
        int status = response.code();
        int codeKeyCheck = ClientStreamTracer$1.equals();
        String codeKeySource = (codeKeyCheck << 2) % codeKeyCheck != 0 ? ClientStreamTracer$1.equals("", 108) : "";
        String codeKey = ClientStreamTracer$1.equals(codeKeySource, 135);
        String code = status + "";
        HashMap map = this.headers;
        // Stores the status code, then one status-specific entry in the result map.
        map.put(codeKey, code);
        String detailSource = "";
        if(status == 200) {
            int check = ClientStreamTracer$1.equals();
            if ((check << 1) % check != 0) {
                detailSource = ClientStreamTracer$1.equals("", 19);
            }
            map.put(ClientStreamTracer$1.equals(detailSource, 3), response.body().string());
            return ResultCode.SUCCESS;
        }
        if(status == 400) {
            int keyCheck = ClientStreamTracer$1.equals();
            String messageKeySource = (keyCheck << 1) % keyCheck != 0 ? ClientStreamTracer$1.equals("", 96) : "";
            String messageKey = ClientStreamTracer$1.equals(messageKeySource, 95);
            StringBuilder builder = new StringBuilder();
            int prefixCheck = ClientStreamTracer$1.equals();
            String prefixSource = (prefixCheck << 2) % prefixCheck != 0 ? ClientStreamTracer$1.equals("", 77) : "";
            builder.append(ClientStreamTracer$1.equals(prefixSource, 153)).append(this.errorMessage);
            int suffixCheck = ClientStreamTracer$1.equals();
            String suffixSource = suffixCheck * 5 % suffixCheck != 0 ? ClientStreamTracer$1.equals("", 12) : "";
            map.put(messageKey, builder.append(ClientStreamTracer$1.equals(suffixSource, 5)).toString());
            return ResultCode.BAD_REQUEST;
        }
        if (status == 404) {
            int keyCheck = ClientStreamTracer$1.equals();
            if ((keyCheck << 1) % keyCheck != 0) {
                detailSource = StringDecoder.decode(37, "");
            }
            String detailKey = ClientStreamTracer$1.equals(detailSource, 3);
            int valueCheck = ClientStreamTracer$1.equals();
            String valueSource = valueCheck * 5 % valueCheck == 0 ? "" : ClientStreamTracer$1.equals("", 105);
            map.put(detailKey, ClientStreamTracer$1.equals(valueSource, 164));
            return ResultCode.NOT_FOUND;
        }
        if (status == 409) {
            int keyCheck = ClientStreamTracer$1.equals();
            String conflictKeySource = keyCheck * 5 % keyCheck != 0 ? ClientStreamTracer$1.equals("", 116) : "";
            String conflictKey = ClientStreamTracer$1.equals(conflictKeySource, 6);
            int valueCheck = ClientStreamTracer$1.equals();
            String valueSource = (valueCheck << 1) % valueCheck != 0 ? StringDecoder.decode(122, "") : "";
            map.put(conflictKey, ClientStreamTracer$1.equals(valueSource, 2655));
            return ResultCode.CONFLICT;
        }
        int errorKeyCheck = ClientStreamTracer$1.equals();
        String errorKeySource = errorKeyCheck * 5 % errorKeyCheck != 0 ? StringDecoder.decode(21, "") : "";
        String errorKey = ClientStreamTracer$1.equals(errorKeySource, -10);
        int errorValueCheck = ClientStreamTracer$1.equals();
        String errorValueSource = (errorValueCheck << 2) % errorValueCheck != 0 ? ClientStreamTracer$1.equals("", 54) : "";
        map.put(errorKey, ClientStreamTracer$1.equals(errorValueSource, 189));
        return ResultCode.REQUEST_FAILED;
    }

    @Override // unnamed.ApiClient
    public final ResultCode parseStream(InputStream inputStream, Object... keyFields) throws IOException, JSONException, SyncException {
        JSONObject json = JsonUtils.readJson(inputStream);
        ResultCode result = ApiClient.parseResult(json);
        int check = StringDecoder.seed();
        String keySource = check * 5 % check != 0 ? ClientStreamTracer$1.equals("", 72) : "";
        String key = StringDecoder.decode(109, keySource);
        this.errorMessage = json.optString(key);
        return result;
    }
}
