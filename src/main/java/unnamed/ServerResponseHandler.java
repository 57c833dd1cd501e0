/*
 * Turns an HTTP response from the server into a ResultCode and records what it learned in the
 * token and status fields. parseResponse chooses by status code whether the body is read;
 * parseStream reads it as JSON and either stores a token, maps a status name or flags an error.
 * Callers read token and status after a call, since the returned code alone does not carry them.
 */
package unnamed;

import java.io.IOException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ServerResponseHandler extends ApiClient {
    public Context context;
    public String url;
    public String token;
    public ServerStatus status;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response response,
                                          Object... params) throws IOException, JSONException, SyncException {
        ResponseBody body = response.body();
        // Codes 200, 400 and 503 return whatever parseStream decides, so their outcome depends
        // only on the body.
        switch (response.code()) {
            case HttpURLConnection.HTTP_OK: {
                return parseStream(body.byteStream(), params);
            }
            case HttpURLConnection.HTTP_BAD_REQUEST: {
                return parseStream(body.byteStream(), params);
            }
            case HttpURLConnection.HTTP_NOT_FOUND: {
                // For 404 and 408 the body is never read, so token and the status from the body
                // stay unchanged.
                status = ServerStatus.FAILED;
                return ResultCode.NOT_FOUND;
            }
            case HttpURLConnection.HTTP_CLIENT_TIMEOUT: {
                status = ServerStatus.FAILED;
                return ResultCode.TIMEOUT;
            }
            case HttpURLConnection.HTTP_UNAVAILABLE: {
                return parseStream(body.byteStream(), params);
            }
            default: {
                // The body is still parsed for its side effects, but the status it sets is
                // overwritten with ERROR and its result code is discarded; an exception from
                // parsing still propagates.
                parseStream(body.byteStream(), params);
                status = ServerStatus.ERROR;
                return ResultCode.PARSED;
            }
        }
    }

    @Override
    public final ResultCode parseStream(InputStream stream,
                                        Object... params) throws IOException, JSONException, SyncException {
        // checked exceptions from the calls below are rethrown unchanged
        try {
            // A failure while reading the stream happens outside the inner try, so it reaches the
            // outer catch without status being set to ERROR.
            final JSONObject json = JsonUtils.toJsonObject(stream);
            json.toString();
            try {
                // each key is picked by a remainder that is zero unless the seed is zero
                int seed = ClientStreamTracer$1.equals();
                final String markerKey = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                // A token response takes priority; when its key is present the status key is never
                // looked at and status is left as it was.
                if (json.has(ClientStreamTracer$1.equals(markerKey, 6))) {
                    seed = ClientStreamTracer$1.equals();
                    final String tokenKey = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                    this.token = json.getString(ClientStreamTracer$1.equals(tokenKey, 1911));
                    return ResultCode.SUCCESS;
                } else {
                    seed = ClientStreamTracer$1.equals();
                    final String requiredKey = seed * 5 % seed != 0 ? AndroidUtils.decode(103, "") : "";
                    if (json.has(ClientStreamTracer$1.equals(requiredKey, 135))) {
                        seed = ClientStreamTracer$1.equals();
                        final String statusKey = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                        final String status = json.getString(ClientStreamTracer$1.equals(statusKey, 4));
                        // A status name missing from BY_NAME falls back to UNKNOWN rather than
                        // null, and the call still returns PARSED.
                        final ServerStatus serverStatus = (ServerStatus) ServerStatus.BY_NAME.get(status);
                        if (serverStatus != null) {
                            this.status = serverStatus;
                        } else {
                            this.status = ServerStatus.UNKNOWN;
                        }
                        return ResultCode.PARSED;
                    } else {
                        status = ServerStatus.ERROR;
                        return ResultCode.NO_STATUS;
                    }
                }
            } catch (final JSONException e) {
                status = ServerStatus.ERROR;
                // The wrapped exception passes through the outer catch and is rethrown as it is.
                throw new ApiException2(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final int NONE = 0;
}
