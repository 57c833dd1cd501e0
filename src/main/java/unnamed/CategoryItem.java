package unnamed;

import org.json.JSONObject;

/** An entry of a store category: its title, the page it opens and its icon. */
public final class CategoryItem {
    public final String title;
    public final String url;
    public final String iconUrl;

    public CategoryItem(JSONObject json) {
        this.title = json.optString("title");
        this.url = json.optString("url");
        this.iconUrl = json.optString("iconUrl");
    }
}
