/*
 * Builds a token stamped with the current time in whole seconds plus a source name, and renders
 * the timestamp and source name as a JSON object. The constructor joins a decoded prefix, the
 * timestamp and a decoded suffix into token. toString reads only timestamp and sourceName, so
 * token never appears in its output.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimestampedToken {
    public Long timestamp;
    public String sourceName;
    public String token;

    public TimestampedToken(String toSring) {
        // Integer division truncates milliseconds to seconds, e.g. 12345 ms becomes 12.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.sourceName = toSring;
        StringBuffer stringBuffer = new StringBuffer();
        // The encoded input is picked by a check that normally yields zero
        int equals = ClientStreamTracer$1.equals();
        String str = (equals << 2) % equals == 0 ? "" : StringCodec.decode(5, "");
        StringBuffer append = stringBuffer.append(ClientStreamTracer$1.equals(str, 51)).append(this.timestamp);
        int equals2 = ClientStreamTracer$1.equals();
        str = (equals2 << 1) % equals2 == 0 ? "" : ClientStreamTracer$1.equals("", 75);
        append.append(ClientStreamTracer$1.equals(str, 1045));
        // The token is fixed here; later changes to the public timestamp field do not update it.
        this.token = stringBuffer.toString();
    }

    /**
     * Leaves all three fields null, so toString skips the timestamp entry.
     */
    public TimestampedToken() {}

    @Override // java.lang.Object
    public final String toString() {
        Long timestamp = this.timestamp;
        JSONObject jSONObject = new JSONObject();
        try {
            // The timestamp key is written only when a timestamp is set.
            if (timestamp != null) {
                int equals = ClientStreamTracer$1.equals();
                String str = (equals << 2) % equals != 0 ? ClientStreamTracer$1.equals("", 15) : "";
                jSONObject.put(ClientStreamTracer$1.equals(str, 186), timestamp);
            }
            int equals2 = ClientStreamTracer$1.equals();
            String str3 = (equals2 << 2) % equals2 != 0 ? ClientStreamTracer$1.equals("", 89) : "";
            jSONObject.put(ClientStreamTracer$1.equals(str3, 5), this.sourceName);
        } catch (JSONException e) {
            // On a JSON failure this returns Object's default identity string instead of partial
            // JSON.
            return super.toString();
        }
        return jSONObject.toString();
    }
}
