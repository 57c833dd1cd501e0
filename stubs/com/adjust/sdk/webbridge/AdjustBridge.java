// Stand-in for Adjust's web bridge (com.adjust.sdk:adjust-android-webbridge), which no registry here serves. It
// would let the pages in a WebView report to Adjust, an analytics service that is not rebuilt.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

public class AdjustBridge {
    public static void registerAndGetInstance(Application application, WebView webView) {
    }

    public static void unregister() {
    }
}
