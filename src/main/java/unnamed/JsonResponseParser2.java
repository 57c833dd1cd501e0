/*
 * Request action that builds its URL from a string resource plus the user id and digest, then
 * turns the HTTP reply into a ResultCode. Bodies of status 200 and 403 both go through
 * parseStream. That method reads a JSON object, lets ApiClient.parseResult judge it, and on
 * success stores a string from it in token. Statuses 404, 408 and 409 map to fixed codes, and any
 * other status maps to UNEXPECTED_STATUS.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class JsonResponseParser2 extends DeviceInfoAction {
    public String token;
    public Context context;
    public String url;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final String buildUrl(Context context, String userId, String digest) {
        // The base text comes from a string resource looked up by id; appendChain then adds userId
        // and digest to the builder.
        StringBuilder builder = new StringBuilder().append(context.getString(2131887380));
        return TextFormatter.appendChain("", 261, builder, userId, digest);
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... args) throws IOException, JSONException, SyncException {
        int statusCode = httpResponse.code();
        ResponseBody body = httpResponse.body();
        if(statusCode == 200) {
            return this.parseStream(body.byteStream(), args);
        }
        else if(statusCode == 403) {
            // A 403 body is parsed like a 200 one, so the outcome of a rejection comes from
            // parseResult rather than from the status.
            return this.parseStream(body.byteStream(), args);
        }
        else if(statusCode == 404) {
            return ResultCode.NOT_FOUND;
        }
        else if(statusCode == 408) {
            return ResultCode.REQUEST_TIMEOUT;
        }
        else if(statusCode == 409) {
            return ResultCode.CONFLICT;
        }

        return ResultCode.UNEXPECTED_STATUS;
    }

    @Override
    public final ResultCode parseStream(InputStream inputStream, Object... args) throws IOException, JSONException, SyncException {
        try {
            JSONObject jsonObject = JsonUtils.readObject(inputStream);
            ResultCode parseResult = ApiClient.parseResult(jsonObject);
            ResultCode okCode = ResultCode.SUCCESS;
            // Any result other than SUCCESS is returned as is, and token keeps its earlier value.
            if(parseResult != okCode) {
                return parseResult;
            }

            try {
                if(!(jsonObject.has(ClientStreamTracer$1.equals("", 147)))) {
                    // A successful result that lacks the checked key yields MISSING_FIELD, again
                    // leaving token untouched.
                    return ResultCode.MISSING_FIELD;
                }

                this.token = jsonObject.getString(ClientStreamTracer$1.equals("", 5));
                return okCode;
            }
            catch(JSONException e) {
                // A getString failure becomes SyncException. The outer catch takes every
                // Throwable, so rethrow passes this and all other exceptions on unchanged.
                throw new SyncException(e);
            }
        }
        catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
