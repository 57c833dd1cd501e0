/*
 * Parses a JSON text into two names and a count, with keys produced by StringCipher.decode calls
 * rather than literals. The constructor rejects input whose secondary name is missing or empty.
 * Equality and hashing use only the raw JSON text, while toString renders the parsed fields.
 */
package unnamed;

import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig3 {

    public final String primaryName;
    public final String secondaryName;
    public final int count;
    public final String json;

    public RemoteConfig3(String json) throws JSONException {
        this.json = json;

        // Malformed JSON makes the JSONObject constructor throw JSONException, which passes
        // straight to the caller.
        JSONObject jsonObject = new JSONObject(json);
        int seed = StringCipher.seed();
        // optString returns an empty string for an absent key, so a missing name becomes empty
        // rather than null.
        primaryName = jsonObject.optString(StringCipher.decode(4, seed * 3 % seed != 0 ? StringCipher.decode(65, "") : ""));
        int seed1 = StringCipher.seed();
        secondaryName = jsonObject.optString(StringCipher.decode(5, seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 90) : ""));
        int seed2 = StringCipher.seed();
        // count stays 0 when the presence check fails; optInt also gives 0 when the value cannot
        // be read as a number.
        if (jsonObject.has(StringCipher.decode(99, (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 120)))) {
            int seed3 = StringCipher.seed();
            count = jsonObject.optInt(StringCipher.decode(5, seed3 * 3 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 119)));
        } else {
            count = 0;
        }
        int seed4 = StringCipher.seed();
        // TextUtils.isEmpty is true for both null and empty text, so this rejects the input
        // whenever the secondary name's key is absent.
        if (TextUtils.isEmpty(secondaryName)) {
            throw new IllegalArgumentException(StringCipher.decode(-81, seed4 * 5 % seed4 == 0 ? "" : StringCipher.decode(78, "")));
        }
        // the looked-up value is not kept
        jsonObject.optString(StringCipher.decode(15, seed4 * 5 % seed4 == 0 ? "" : StringCipher.decode(49, "")));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteConfig3)) {
            return false;
        }

        RemoteConfig3 config = (RemoteConfig3) o;

        // TextUtils.equals treats two null texts as equal.
        return TextUtils.equals(json, config.json);
    }

    @Override
    public final int hashCode() {
        // The hash agrees with equals because both depend only on json.
        return json.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringCipher.seed();
        builder.append(StringCipher.decode(-13, seed * 3 % seed != 0 ? StringCipher.decode(2, "") : ""))
                .append(primaryName);
        int seed1 = StringCipher.seed();
        builder.append(StringCipher.decode(-30, (seed1 << 2) % seed1 == 0 ? "" : StringCipher.decode(61, "")))
                .append(secondaryName);
        int seed2 = StringCipher.seed();
        // BuilderUtils.concat adds count after the last label.
        return BuilderUtils.concat(builder.append(StringCipher.decode(92, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 85) : "")), count, "");
    }
}
