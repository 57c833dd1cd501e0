package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Receives the messages that a page's scripts send to the viewer, with the index of the page that sent them.
public interface JavaScriptMessageListener {
    void onReceiveJsMessage(int index, JSONObject data) throws JSONException;
}
