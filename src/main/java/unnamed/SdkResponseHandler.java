/*
 * Requests data for the stored selection from a remote endpoint and records the outcome in a
 * static map. sendDeviceRequest reads the selected id, encrypts and URL-encodes it, and appends it
 * and an install token as query parameters to a base URL built from a string resource. It then
 * passes that URL to requestWithQuery. A 200 reply's body goes to parseStream, and any other
 * status stores a failure code. parseJson copies two fields from a JSON reply into the map along
 * with a success code.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class SdkResponseHandler extends ApiClient {

    /**
     * Because this map is static, every handler instance writes to it, and a later reply
     * overwrites the keys of an earlier one.
     */
    public static HashMap sharedParams = new HashMap();
    public Context context;

    @Override
    public final int getTimeout() {
        return 3000;
    }

    @Override
    public final int getEffectiveTimeout() {
        return 3000;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws SyncException, JSONException {
        sharedParams.put(StringCodec.decode(-19, ""), ResultCode.SUCCESS.code);
        // getString throws JSONException when a key is absent, and the success code put on the
        // line above stays in the map.
        sharedParams.put(StringCodec.decode(6, ""), json.getString(StringCodec.decode(6, "")));
        sharedParams.put(StringCodec.decode(1369, ""), json.getString(StringCodec.decode(5, "")));
        return ResultCode.SUCCESS;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        // Only status 200 reads the body. Every other code, including other 2xx codes, records
        // failure.
        if (response.code() == 200) {
            return this.parseStream(response.body().byteStream(), args);
        }
        sharedParams.put(StringCodec.decode(165, ""), ResultCode.FAILURE.code);
        return ResultCode.FAILURE;
    }

    public final ResultCode sendDeviceRequest() throws SyncException {
        String baseUrl = com.adjust.sdk.sig.v3.c(-27, "", new StringBuilder().append(this.context.getString(2131886658)));
        int id = PrefKeys.getSelectedId(this.context);
        // A negative stored id ends the request before any URL is sent.
        if (id < 0) {
            return ResultCode.FAILURE;
        }
        String encoded;
        try {
            encoded = URLEncoder.encode(CryptoUtils.encrypt(String.valueOf(id)), ClientStreamTracer$1.equals("", -20));
        } catch (IOException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
            // An empty string here fails the check below, so any encryption or encoding error ends
            // in FAILURE.
            encoded = "";
        }

        if (!KanaTextUtils.isNullOrEmpty(encoded)) {
            StringBuilder query = new StringBuilder();
            TextFormatter.finish(2173, "", query, encoded);
            // The encoded id is appended by TextFormatter.finish, followed by a fixed fragment and
            // the install token, and the query is then concatenated onto baseUrl.
            return requestWithQuery(
                    baseUrl.concat(query.append(ClientStreamTracer$1.equals("", 37)).append(AppDataResetter.readInstallToken(this.context)).toString())
                    , null, this.context);
        }

        return ResultCode.FAILURE;
    }
}
