package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

// The web cookies of the app's store pages: the system cookie manager and the context that names
// the store's address.
public final class CookieDataSource {
    public final Context context;
    public final CookieManager cookieManager;

    public CookieDataSource(Context context, CookieManager cookieManager) {
        this.context = context;
        this.cookieManager = cookieManager;
    }
}
