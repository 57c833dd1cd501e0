package unnamed;

import android.content.Context;

// The application context that the application's component hands to what it makes.
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
