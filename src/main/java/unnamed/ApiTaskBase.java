/*
 * Gives API tasks one shared send path: a fixed header is added, a client copied from the shared
 * provider gets the task's timeout, and the response goes to the subclass's parseResponse unless
 * it is a 401.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Base for API tasks that send one request with fixed timeouts.
 */
public abstract class ApiTaskBase extends ApiClient {

    @Override
    public int getTimeout() {
        // In milliseconds; not final, so a subclass may change it, and it is applied to connect,
        // read and write alike.
        return 3000;
    }

    /**
     * Sets a header, sends the request and hands the response to the subclass;
     * a 401 response gives {@link ResultCode#UNAUTHORIZED}.
     */
    @Override
    public final ResultCode sendRequest(Request.Builder ph, Context ctx, Object... args) throws SyncException {
        String name = ClientStreamTracer$1.equals("\f-,5!&", -19);
        String value = ClientStreamTracer$1.equals(">pqnjgdrngg%a\u007fb`#:>8", -1);
        ph.header(name, value);
        final Request headers = ph.build();
        OkHttpClient client = ProviderHolder.INSTANCE.client.newBuilder()
                .connectTimeout(getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getTimeout(), TimeUnit.MILLISECONDS)
                .build();
        // try-with-resources closes the response after parseResponse returns, so the subclass must
        // read the body within that call.
        try (Response resp = client.newCall(headers).execute()) {
            if (resp.code() != 401) {
                ResultCode res = parseResponse(resp, args);
                return res;
            }
            return ResultCode.UNAUTHORIZED;
        } catch (IOException ex) {
            // Network failures and JSON errors from parsing both surface as SyncException.
            throw new SyncException(ClientStreamTracer$1.equals("8>)-''d1)g8;%()>=o\"4#&1&\"", 222), ex);
        }
        catch (JSONException ex) {
            throw new SyncException(ex);
        }
    }

}
