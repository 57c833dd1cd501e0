/*
 * Builds an account record from one JSON object, and parseList does so for each element of an
 * array. The offer detail comes from a nested object when its key is present, otherwise from the
 * same object. Weight and level use one of two key sets, chosen by FeatureFlags.isEnabled, each
 * with its own default. JSON errors in the constructor go to TaskDispatcher3.wrapAndThrow.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountInfo2 implements Serializable {
    public int weight;
    public String label;
    public OfferRecord detail;
    public int level;
    public String title;

    public AccountInfo2(JSONObject in) {
        try {
            if (in.has(StringDecoder.decode(3, "svjbrk}"))) {
                JSONObject untaggedFace = in.getJSONObject(StringDecoder.decode(-62, "21+!3$<"));
                this.detail = new OfferRecord(untaggedFace);
            } else {
                // No nested object: the record is read from this object itself
                this.detail = new OfferRecord(in);
            }
            // The value is read but not kept
            JsonUtils.optString(in, StringDecoder.decode(117, "399,\u001a5?9"));
            this.label = JsonUtils.optString(in, StringDecoder.decode(3, "aq|Rnel"));
            this.title = JsonUtils.optString(in, StringDecoder.decode(2135, "3=53-9/'\f4 667"));
            if (FeatureFlags.isEnabled()) {
                String weightKey = StringDecoder.decode(9, "k\u007fr_ya}u");
                // isNull is true for a missing key or a JSON null, so either gives 0 here; a
                // present non-number makes getInt throw.
                this.weight = in.isNull(weightKey) ? 0 : in.getInt(weightKey);
                String levelKey = StringDecoder.decode(6, "drqDofnh|");
                this.level = in.isNull(levelKey) ? 0 : in.getInt(levelKey);
            } else {
                String weightKey = StringDecoder.decode(231, "%=0\u0019?#?+");
                // Same rule as above, but a missing or null value defaults to 1 in this branch.
                this.weight = in.isNull(weightKey) ? 1 : in.getInt(weightKey);
                String levelKey = StringDecoder.decode(56, "zlcVyp|z2");
                this.level = in.isNull(levelKey) ? 1 : in.getInt(levelKey);
            }
        } catch (JSONException e) {
            TaskDispatcher3.wrapAndThrow(e);
            throw null;
        }
    }

    /**
     * A non-object element makes getJSONObject throw, and the result is null rather than a partial
     * list; an empty array gives an empty list.
     */
    public static ArrayList<AccountInfo2> parseList(JSONArray jsonArr) {
        try {
            ArrayList<AccountInfo2> out = new ArrayList<>();
            for (int i = 0; i < jsonArr.length(); i++) {
                out.add(new AccountInfo2(jsonArr.getJSONObject(i)));
            }
            return out;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Leaves all fields at their defaults: null references and zero numbers.
     */
    public AccountInfo2() {}
}
