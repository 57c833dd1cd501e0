package unnamed;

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

/**
 * Class:   DeviceInfoSubmitter
 *
 * Purpose:
 *   Submit the encrypted version code and device info to the application server.
 */
public final class DeviceInfoSubmitter extends ApiClient
{
    public Context context;
    public int cachedVersion;

    /**
     * Builds the request URL from a resource-based label, the encrypted version code and the
     * device query, then sends it. It returns ERROR without any request if the version code or its
     * encoding is not available.
     */
    public final ResultCode submitDeviceInfo()
    {
        String base = UrlConstants.base;
        StringBuilder labelBuilder = new StringBuilder();
        int labelSeed = BuilderUtils.appendResourceString(context, 2131886658, labelBuilder);
        // The arithmetic check selects which encoded fragment is used
        String labelPart;
        if(labelSeed * 5 % labelSeed == 0)
            labelPart = ")cmeo\u007fi";
        else
            labelPart = ClientStreamTracer$1.equals("momn22", 124);
        String label = StringConcat.appendDecodedAndBuild(6, labelPart, labelBuilder);

        // A negative cachedVersion means it has not been read yet. The lookup runs again on each
        // call until it gives a non-negative value, which is then kept for later calls.
        if(this.cachedVersion < 0)
        {
            this.cachedVersion = FeatureFlags.getVersionCode(context);
            if(this.cachedVersion < 0)
                return ResultCode.ERROR;
        }
        String appVersion = this.cachedVersion + "";

        // Any encryption or encoding failure sets the value to empty, so the check below stops the
        // request.
        try
        {
            appVersion = CryptoUtils.encrypt(appVersion);
            int charsetSeed = StringDecoder.seed();
            String charsetName;
            if(charsetSeed * 5 % charsetSeed != 0)
                charsetName = StringDecoder.decodeXor(95, "j%y 'w#qj-,)}ayz\u007f6|jk2a{2i;k?e>ji99`");
            else
                charsetName = "yyh\"(";
            appVersion = URLEncoder.encode(appVersion, StringDecoder.decodeXor(172, charsetName));
        }
        catch (IOException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | NoSuchPaddingException | InvalidKeyException e)
        {
            e.printStackTrace();
            appVersion = "";
        }
        if(KanaTextUtils.isNullOrEmpty(appVersion))
            return ResultCode.ERROR;

        StringBuilder urlBuilder = new StringBuilder();
        int paramSeed = StringDecoder.seed();
        String paramName;
        if(paramSeed * 5 % paramSeed != 0)
            paramName = StringDecoder.decodeXor(49, " %!:&'9)+\"5-)(");
        else
            paramName = ".q~}q+";
        int appended = BuilderUtils.appendDecodedPair(145, paramName, urlBuilder, appVersion);
        String separator;
        if((appended << 2) % appended == 0)
            separator = "+{zyu/";
        else
            separator = StringDecoder.decodeXor(116, "\u0013<80=+8)9<:");

        String url = label.concat(urlBuilder
                .append(StringDecoder.decodeXor(429, separator))
                .append(DeviceQuery.build(context))
                .toString());
        // No body is passed, so all data travels in the query string.
        return requestWithQuery(url, null, context);
    }

    @Override
    public final int getTimeout()
    {
        return 6000;
    }

    @Override
    public final ResultCode parseResponse(Response rawResponse, Object... args) throws SyncException
    {
        int httpCode = rawResponse.code();
        // Only 200 counts as success and only 400 as a bad request. Code 500 and every other code
        // map to ERROR.
        switch(httpCode)
        {
            case 200:
                return ResultCode.SUCCESS;
            case 400:
                return ResultCode.BAD_REQUEST;
            case 500:
            default:
                return ResultCode.ERROR;
        }
    }
}
