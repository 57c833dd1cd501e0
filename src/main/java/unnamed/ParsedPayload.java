/*
 * Builds a record from a JSON object by reading three required string fields and an optional
 * boolean flag. The JSON key names are computed once, when the class loads. Any JSONException from
 * the reads is passed to ErrorLogger.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParsedPayload implements Serializable {

    /**
     * Filled only by the static block below, each from a prefix string and a fixed number passed
     * to ClientStreamTracer$1.equals.
     */
    public static final String SECONDARY_KEY;
    public static final String FLAG_KEY;
    public static final String CHECKED_KEY;
    public static final String PRIMARY_KEY;
    public final String primary;
    public final String secondary;
    /**
     * Unlike the two strings, flag is not final and can be changed after construction.
     */
    public boolean flag;

    static {
        int seed = ClientStreamTracer$1.equals();
        String prefix = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 105);
        PRIMARY_KEY = ClientStreamTracer$1.equals(prefix, 527);

        int seed1 = ClientStreamTracer$1.equals();
        String prefix1 = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 108);
        CHECKED_KEY = ClientStreamTracer$1.equals(prefix1, 323);

        int seed2 = ClientStreamTracer$1.equals();
        String prefix2 = seed2 * 5 % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 65);
        SECONDARY_KEY = ClientStreamTracer$1.equals(prefix2, 4);

        int seed3 = ClientStreamTracer$1.equals();
        String prefix3 = seed3 * 5 % seed3 == 0 ? "" : StringCodec.decode(36, "");
        FLAG_KEY = ClientStreamTracer$1.equals(prefix3, 46);
    }

    public ParsedPayload(JSONObject object) {
        super();
        try {
            this.primary = JsonUtils.requireString(object, PRIMARY_KEY);
            // The value under CHECKED_KEY is read through requireString but not stored in any
            // field.
            JsonUtils.requireString(object, CHECKED_KEY);
            this.secondary = JsonUtils.requireString(object, SECONDARY_KEY);
            final String flagKey = FLAG_KEY;
            // a missing or null flag counts as false
            if (object.isNull(flagKey)) {
                this.flag = false;
                return;
            }
            // In org.json, getBoolean accepts a boolean or the strings "true" or "false"; any
            // other value throws JSONException, which goes to the catch below.
            this.flag = object.getBoolean(flagKey);
        }
        catch (JSONException e) {
            // A failure from any of the reads above, including the flag, ends up here.
            ErrorLogger.report(e);
            throw null;
        }
    }
}
