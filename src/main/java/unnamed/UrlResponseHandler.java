/*
 * Sends a single request whose URL carries an encrypted status value and the stored install token.
 * The field context must be set before buildUrl is called. buildUrl returns FAILED without sending
 * anything if the status is negative or encryption yields nothing. parseResponse maps the HTTP
 * status to a ResultCode without reading the body.
 */
package unnamed;

import org.json.JSONException;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Response;

public final class UrlResponseHandler extends ApiClient {
    public Context context;

    public final ResultCode buildUrl() {
        Context context = this.context;
        String dataScheme = AppConstants.dataScheme;
        // A string resource supplies the format that receives the built parameter string as its
        // only argument.
        String format = context.getString(2131886658);
        int value = FeatureFlags.getStatus(context);
        // A negative status means nothing is sent and FAILED is returned.
        if (value < 0) {
            return ResultCode.FAILED;
        }
        String encode;
        try {
            // The status is encrypted as decimal text, so a value of 3 is passed as "3".
            String encrypt = CryptoUtils.encrypt(String.valueOf(value));
            int check = ClientStreamTracer$1.equals();
            String charsetKey = check * 3 % check != 0 ? StringDecoder.decode(78, "") : "";
            encode = URLEncoder.encode(encrypt, ClientStreamTracer$1.equals(charsetKey, -21));
        } catch (IOException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException
                | NoSuchPaddingException | InvalidKeyException e) {
            // Crypto or encoding errors fall back to an empty string, which the next check turns
            // into FAILED.
            e.printStackTrace();
            encode = "";
        }
        if (KanaTextUtils.isNullOrEmpty(encode)) {
            return ResultCode.FAILED;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int check = ClientStreamTracer$1.equals();
        String paramKey = (check << 1) % check != 0 ? ClientStreamTracer$1.equals("", 36) : "";
        // Appends the first parameter part followed by the URL-encoded ciphertext; the install
        // token is added after it below.
        int appended = StringFormatter.appendPart(5, paramKey, stringBuilder, encode);
        String tokenKey = (appended << 2) % appended == 0 ? "" : StringDecoder.decode(94, "");
        return requestWithQuery(String.format(format,
                stringBuilder.append(ClientStreamTracer$1.equals(tokenKey, 91))
                        .append(AppDataResetter.readInstallToken(context)).toString()), null, context);
    }

    @Override
    public final ResultCode parseResponse(Response httpResponse, Object... objArr) throws IOException, JSONException, SyncException {
        // Codes 500 and any unlisted status both map to FAILED.
        switch (httpResponse.code()) {
            case 200:
                return ResultCode.SUCCESS;
            case 400:
                return ResultCode.BAD_REQUEST;
            case 404:
                return ResultCode.NOT_FOUND;
            case 500:
                return ResultCode.FAILED;
            default:
                return ResultCode.FAILED;
        }
    }

    @Override
    public final int getTimeout() {
        return 6000;
    }
}
