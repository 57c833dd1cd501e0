/*
 * Builds a serializable record of three final strings read from a JSONObject. Each value is taken
 * with JsonUtils.getString under a key that ClientStreamTracer$1.equals produces from a name
 * string and a numeric argument, the name being replaced first only when its seed test holds.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParsedRecord implements Serializable {

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    public ParsedRecord(JSONObject json) {
        try {
            String name = "";
            int seed = ClientStreamTracer$1.equals();
            if (seed * 3 % seed != 0) {
                name = ClientStreamTracer$1.equals("", 15);
            }
            this.firstValue = JsonUtils.getString(json, ClientStreamTracer$1.equals(name, 1419));
            String name2 = "";
            int seed2 = ClientStreamTracer$1.equals();
            if (seed2 * 4 % seed2 != 0) {
                name2 = StringDecoder.decode(119, "");
            }
            this.secondValue = JsonUtils.getString(json, ClientStreamTracer$1.equals(name2, 891));
            String name3 = "";
            int seed3 = ClientStreamTracer$1.equals();
            if (seed3 * 3 % seed3 != 0) {
                name3 = StringDecoder.decode(52, "");
            }
            this.thirdValue = JsonUtils.getString(json, ClientStreamTracer$1.equals(name3, 6));
        } catch (RuntimeException e) {
            // Any RuntimeException while reading goes to Errors.rethrow; the throw null after it
            // makes the handler end abruptly, which Java's definite-assignment rules need for the
            // final fields, and raises NullPointerException if rethrow ever returns.
            Errors.rethrow(e);
            throw null;
        }
    }
}
