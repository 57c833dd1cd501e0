/*
 * Builds a request URL carrying the account id, first encrypted and then URL-encoded, and sends it
 * through requestWithQuery. On a response, parseResponse passes only a 200 body to parseStream,
 * along with the arguments and the status code. parseJson reads a token from the JSON and may save
 * it to shared preferences. buildUrl returns INVALID_PARAMETER without sending anything when the
 * id can't be encoded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public final class SaveTokenRequest extends ApiClient {

    public final Context context;

    public SaveTokenRequest(Context context) {
        this.context = context;
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }

    @Override
    public final ResultCode parseJson(JSONObject json, Object... args) throws SyncException {
        try {
            // A missing or non-string token field throws JSONException, which is rethrown as
            // SyncException, so nothing is stored and SUCCESS is not returned.
            String token = json.getString(ClientStreamTracer$1.equals("", 18));
            Context context = this.context;
            String defaultKey = PrefKeys.DEFAULT_KEY;
            // The token is only stored while the flag is on
            if (FeatureFlags.isEnabled()) {
                SharedPreferences.Editor editor = context.getSharedPreferences(PrefKeys.PREFS_NAME, 0).edit();
                editor.putString(PrefKeys.TOKEN_KEY, token);
                editor.apply();
            }
        } catch (JSONException e) {
            throw new SyncException(ClientStreamTracer$1.equals("", 7), e);
        }

        return ResultCode.SUCCESS;
    }

    @Override
    public final ResultCode parseResponse(Response response, Object... args) throws IOException, JSONException, SyncException {
        int statusCode = response.code();
        // Only exactly 200 counts as success; any other code, even another 2xx, gives HTTP_ERROR
        // without reading the body.
        return statusCode == 200 ? this.parseStream(response.body().byteStream(), new Object[]{args, statusCode}) : ResultCode.HTTP_ERROR;
    }

    public final ResultCode buildUrl() throws SyncException {
        String apiHost = UrlParamBuilder.authority;
        Context context = this.context;
        StringBuilder builder = StringUtils.builderOf(context.getString(2131886336));
        String baseUrl = ViewHelpers.appendDecodedToString(2475, "", builder);

        String encodedId;
        try {
            // Any crypto or IO failure is printed and leaves encodedId empty.
            String encryptedId = CryptoUtils.encrypt(String.valueOf(PrefKeys.getAccountId(context)));
            encodedId = URLEncoder.encode(encryptedId, ClientStreamTracer$1.equals("", -102));
        } catch (IOException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
            encodedId = "";
        }

        // An empty encodedId becomes INVALID_PARAMETER here, so no request is ever sent without
        // the id.
        if (KanaTextUtils.isNullOrEmpty(encodedId)) {
            return ResultCode.INVALID_PARAMETER;
        } else {
            StringBuilder query = new StringBuilder();
            // The encoded id goes after a fixed query prefix on the base URL.
            return this.requestWithQuery(baseUrl.concat(query.append(ClientStreamTracer$1.equals("", 4)).append(encodedId).toString()), null, context);
        }
    }
}
