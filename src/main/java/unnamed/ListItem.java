package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

// One app in the share chooser: the intent that shares to it, its name (what the list shows) and its icon.
public final class ListItem {
    public final Intent intent;
    public final String name;
    public final Drawable icon;

    public ListItem(Intent intent, String name, Drawable icon) {
        this.intent = intent;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
