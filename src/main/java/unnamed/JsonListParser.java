package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

// The entries of one page of the records migration (ClearDataCommand.parseJson): the response's array (under a hidden
// key) read as AccountInfo2 entries, as ImportTask reads its book list; null when the array is missing or an entry
// does not parse.
public final class JsonListParser {
    public static ArrayList parse(JSONObject json) {
        try {
            // hidden key
            return AccountInfo2.parseList(json.getJSONArray(""));
        } catch (JSONException e) {
            return null;
        }
    }
}
