package unnamed;

import android.content.Context;

// The application context as the debug menu's page repository holds it (ServiceFactory kind 16); PageRepository
// opens its databases from it.
public final class PageLocalSource {
    public final Context appContext;

    public PageLocalSource(Context context) {
        this.appContext = context;
    }
}
