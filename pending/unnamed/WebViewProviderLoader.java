/*
 * Builds the shared factory once, when the class is first loaded. A proxy for
 * WebViewProviderFactoryBoundaryInterface, backed by the handler from BitUtils, is wrapped in a
 * MultiBridge. A missing class selects the fallback provider instead.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewCompatProvider factory;

    static {
        WebViewCompatProvider webViewCompatProvider = null;
        try {
            InvocationHandler handler = BitUtils.createInvocationHandler();
            webViewCompatProvider = new MultiBridge((WebViewProviderFactoryBoundaryInterface) DialogUtil.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (IllegalAccessException e) {
            // The other reflective failures (access, invocation and missing method) go to
            // TaskDispatcher3.wrapAndThrow rather than to the fallback.
            TaskDispatcher3.wrapAndThrow(e);
        } catch (InvocationTargetException e2) {
            TaskDispatcher3.wrapAndThrow(e2);
        } catch (ClassNotFoundException e3) {
            // No provider factory available: use the fallback implementation
            webViewCompatProvider = new FallbackProvider((byte) 2);
        } catch (NoSuchMethodException e4) {
            TaskDispatcher3.wrapAndThrow(e4);
        }
        factory = webViewCompatProvider;
    }
}
