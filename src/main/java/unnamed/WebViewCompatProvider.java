/*
 * Declares two calls: one returns the webkit-to-compat converter boundary object, the other an
 * array of feature strings.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewCompatProvider {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getFeatures();
}
