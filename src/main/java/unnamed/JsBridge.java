package unnamed;

import android.app.Activity;

// The object that the store's web pages reach under the interface name given to addJavascriptInterface.
// The tree shows no method that the pages call on it, so it exposes none.
public final class JsBridge {
    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
