/*
 * Turns WebView algorithmic darkening on or off for the given settings, but only when the feature
 * reports support; otherwise it reports an unsupported error and returns without changing
 * anything.
 */
package unnamed;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebViewDarkeningHelper {

    public static void setAlgorithmicDarkening(WebSettings webSettings, boolean allow) {
        if (!UrlValidator.ALGORITHMIC_DARKENING.isSupported()) {
            ErrorHelper.unsupported("This method is not supported by the current version of the framework and the current WebView APK");
            return;
        }
        ((WebSettingsBoundaryInterface) ReflectionHelper.castToInterface(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) WebkitCompat.compatConverter.impl).convertSettings(webSettings))).setAlgorithmicDarkeningAllowed(allow);
    }
}
