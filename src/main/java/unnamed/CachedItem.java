package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A volume of the series shown after a book was read: its book id (cacheKey), title (contentType), number
 * (sortOrder), cover path and state flags (bit 2 of flags: it can be bought), with the stored book once
 * it is found (owner).
 */
public final class CachedItem {
    public String cacheKey;
    public String contentType;
    public String localPath;
    public int sortOrder;
    public int flags;
    public boolean hasFlagTwo;
    public boolean pinned;
    public boolean sticky;
    public boolean visible;
    public boolean retained;
    public boolean hidden;
    public boolean deleted;
    public boolean enabled;
    public boolean readOnly;
    public boolean unreleased;
    public BookItem owner;
    /** For the series entry: its volumes. */
    public ArrayList items = new ArrayList();

    public CachedItem(JSONObject json) {
        this.cacheKey = json.optString("bookId");
        this.contentType = json.optString("title");
        this.localPath = json.optString("coverUrl");
        this.sortOrder = json.optInt("number");
        this.flags = json.optInt("flags");
        this.hasFlagTwo = (this.flags & 2) != 0;
        this.pinned = json.optBoolean("pinned");
        this.sticky = json.optBoolean("purchased");
        this.visible = json.optBoolean("free");
        this.retained = json.optBoolean("read");
        this.hidden = json.optBoolean("hidden");
        this.deleted = json.optBoolean("deleted");
        this.enabled = json.optBoolean("onSale", true);
        this.readOnly = json.optBoolean("preorder");
        this.unreleased = json.optBoolean("unreleased");
    }

    public CachedItem(Cursor cursor) {
        this.cacheKey = cursor.getString(cursor.getColumnIndexOrThrow("book_id"));
        this.contentType = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        this.localPath = cursor.getString(cursor.getColumnIndexOrThrow("cover_path"));
        this.sortOrder = cursor.getInt(cursor.getColumnIndexOrThrow("number"));
        this.flags = 0;
        this.sticky = true;
        this.enabled = true;
    }
}
