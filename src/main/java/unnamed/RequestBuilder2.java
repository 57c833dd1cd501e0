package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import okhttp3.FormBody;

public final class RequestBuilder2 extends DeviceInfoAction {
    public Context context;
    public String[] names;
    public String name;

    @Override
    public final int getTimeout() {
        return 6000;
    }

    public final ResultCode buildRequest() {
        String[] keys = this.names;
        if (keys != null && keys.length == 0) {
            return ResultCode.emptyRequest;
        }

        FormBody.Builder pairBuilder = new FormBody.Builder();

        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            // The remainder is zero for any non-zero seed.
            int seed = ClientStreamTracer$1.equals();
            String encodedKey;
            if ((seed << 1) % seed == 0) {
                encodedKey = "f|qcufhfGece_b~vfwa_s";
            } else {
                encodedKey = StringDecoder.decode(41, "]e+dh|/|tf3af6pykvzrym?\"3+-#k");
            }
            pairBuilder.add(ClientStreamTracer$1.equals(encodedKey, 3), key);
        }

        int seed = ClientStreamTracer$1.equals();
        String extraKeyEncoded = (seed << 1) % seed == 0 ? "\0mdvkka" : ClientStreamTracer$1.equals("Wl`h'|f*Xeaxfq1~v`5cd8jsu{1", 35);
        String extraKey = ClientStreamTracer$1.equals(extraKeyEncoded, 127);
        int seed2 = ClientStreamTracer$1.equals();
        String value = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("..*y/x$'2q wwiqrs|d+r*\u007fc+`2ck``3n<<h", 55) : "\u0013\u001d\u0015\u001f\u000f\u0019";
        pairBuilder.add(extraKey, ClientStreamTracer$1.equals(value, -9));

        FormBody formBody = pairBuilder.build();

        try {
            return postBody(name, formBody, this.context);
        } catch (SyncException e) {
            return ResultCode.requestFailed;
        }
    }
}
