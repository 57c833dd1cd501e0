package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// The data takeover's middle step (MultiTaskRunnable2 kind 11), for an answer of the exchange type: the server's
// fields (its first field is the address to ask, the others are sent there) are exchanged for the fields that the
// takeover's last request sends on. Up to three tries, counted in attempts (the caller resets it). Hands back the
// answer's body fields, the failed answer itself (status code and message, as ApiResponseHandler keeps them), or
// null when no request could be sent. (Written from its caller; guess.)
public final class TakeoverExchange {
    public static int attempts;

    public static Map exchange(Context context, HashMap fields) {
        String addressKey = StringDecoder.decode(65, "");
        String address = (String) fields.get(addressKey);
        if (KanaTextUtils.isEmpty(address)) {
            return null;
        }
        HashMap params = new HashMap(fields);
        params.remove(addressKey);
        Map answer = null;
        while (attempts < 3) {
            attempts++;
            answer = DensityUtils.fetchWithParams(context, params, address, "");
            if (ApiResponseHandler.isSuccess(answer)) {
                break;
            }
        }
        if (!ApiResponseHandler.isSuccess(answer)) {
            return answer;
        }
        HashMap result = new HashMap();
        try {
            JSONObject body = new JSONObject((String) answer.get(ClientStreamTracer$1.equals("", 3)));
            Iterator keys = body.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                result.put(key, body.optString(key));
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
