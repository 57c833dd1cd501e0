/*
 * Gives static entry points to WebView and TracingController calls; most of them forward their
 * arguments and return the platform's result.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewTracingCompat {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * TracingController.getInstance returns one controller shared by the whole process, so
     * isTracing and stop act on common tracing state.
     */
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform returns false when no tracing was active at the time of the call.
     */
    public static boolean stop(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    public static void start(TracingController tracingController, TracingConfig config) {
        throw null;
    }
}
