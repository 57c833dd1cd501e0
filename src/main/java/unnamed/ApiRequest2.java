/*
 * Fetches an integer status from the server: fetchStatus builds a URL from the server_url resource
 * and an encrypted, URL-encoded token, then issues the request through the inherited
 * requestWithQuery. parseResponse rejects any non-200 reply and hands the body to parseStream, and
 * parseJson stores one integer field in the static mStatus. fetchStatus returns that field only
 * when the request reports SUCCESS, and 0 otherwise.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class ApiRequest2 extends ApiClient {
    public static final ApiRequest2 INSTANCE = new ApiRequest2();

    /**
     * Written by parseJson and read back by fetchStatus. Because it is static, every call shares
     * it, and it keeps the last value parsed.
     */
    public static int mStatus;

    public static Integer fetchStatus(Context context, String token) throws SyncException {
        String configValue = UrlParamBuilder.baseValue;
        String url = StringFormatter.appendAndBuild(875, "d9>+=\u007f?7$y83$+8=>q>1*nu-<",
                StringUtils.builderOf(context.getString(R.string.server_url)));
        // A null token, or one whose encryption or encoding throws, is sent as an empty parameter
        // value rather than aborting the request.
        if (token != null) {
            try {
                token = URLEncoder.encode(CryptoUtils.encrypt(token), StringDecoder.decode(7, "r|o'3"));
            } catch (IOException | BadPaddingException | IllegalBlockSizeException |
                    InvalidAlgorithmParameterException | NoSuchPaddingException |
                    InvalidKeyException e) {
                e.printStackTrace();
                token = "";
            }
        } else {
            token = "";
        }
        url = url.concat(new StringBuilder().append(StringDecoder.decode(23, "tup~&")).append(token).toString());

        // Any result other than SUCCESS yields 0, which is the same value returned when the server
        // itself reports a status of 0.
        if (INSTANCE.requestWithQuery(url, null, context) == ResultCode.SUCCESS) {
            return mStatus;
        }
        return 0;
    }

    @Override
    @SneakyThrows
    public final ResultCode parseJson(final JSONObject object, final Object... params) throws SyncException {
        try {
            // A missing field raises JSONException, which is rethrown as SyncException. A
            // non-numeric value raises NumberFormatException, which is not caught here.
            mStatus = Integer.parseInt(object.getString(StringDecoder.decode(159, "|otlw")));
        } catch (JSONException e) {
            throw new SyncException(StringDecoder.decode(8, "{}eyi@k|cpuvWzcyl9}~h=svsr"), e);
        }
        return ResultCode.SUCCESS;
    }

    @Override
    @SneakyThrows
    public final ResultCode parseResponse(final Response response, final Object... params) throws IOException, JSONException, SyncException {
        final int status = response.code();
        // Any code other than 200, including other 2xx codes, fails before the body is read, with
        // the status attached to the exception.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new SyncException(ClientStreamTracer$1.equals("bdokl)~d,aant1ag{gsz}jiz{x", 4), status);
        }
        // The caller's params array and the HTTP status are passed on together as a two-element
        // array.
        return parseStream(response.body().byteStream(), new Object[]{params, status});
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }
}
