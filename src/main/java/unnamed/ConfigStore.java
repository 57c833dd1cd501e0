package unnamed;

import android.content.Context;

// The application's registry of the server's service clients, made once when the application starts
// and reached through getInstance.
public final class ConfigStore {
    public static volatile ConfigStore instance;

    public final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }

    public static ConfigStore getInstance() {
        return instance;
    }
}
