/*
 * A callback interface; it holds no state or default behaviour.
 */
package unnamed;

import org.json.JSONObject;

public interface ActionListener {
    void a(int position, float offset);
    void v();
    void k(JSONObject jSONObject, ContentRecord record);
}
