package unnamed;

import android.content.Context;

// The server's session service (ConfigStore.infoFetcher): the session that the user's key holds, or null when
// the server no longer knows it. The server itself is not rebuilt.
public interface SessionSource {
    ConfigEntry getSessionInfo(Context context, String key) throws DefaultStateHolder;
}
