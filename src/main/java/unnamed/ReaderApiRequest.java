/*
 * Builds a reader API call: it fills the endpoint format string with the given text and sends it
 * through requestWithQuery, with a timeout value of 6000.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;

public final class ReaderApiRequest extends ApiClient {
    /**
     * A format string whose placeholder is filled with buildRequest's str argument.
     */
    public static final String urlFormat = ApiClient.wrapValue(StringConstants.textSixteenth);

    @Override
    public final int getTimeout() {
        return 6000;
    }

    public final ResultCode buildRequest(BaseReaderActivity baseReaderActivity, String str) throws SyncException {
        HashMap hashMap;
        // A query map is built only when ParcelWriter.isReady accepts the activity; otherwise
        // requestWithQuery receives null.
        if (ParcelWriter.isReady(baseReaderActivity)) {
            hashMap = new HashMap();
            int seed = StringCodec.seed();
            int i = (seed << 1) % seed;
            // The single entry has an empty value under a key produced by StringCodec.transform.
            hashMap.put(StringCodec.transform(3, i != 0 ? ClientStreamTracer$1.equals("", 28) : ""), "");
        } else {
            hashMap = null;
        }
        return requestWithQuery(String.format(urlFormat, str), hashMap, baseReaderActivity);
    }
}
