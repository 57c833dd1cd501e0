/*
 * A no-argument function that probes a class loader for the window extensions provider. The loader
 * comes from loaderHolder.target, and kind picks the probe. Kind 0 returns the provider Class
 * itself. Any other kind returns a Boolean: true only if the provider declares getWindowExtensions
 * with return type exactly WindowExtensions and public modifiers. Any Throwable raised while
 * probing is rethrown unchanged rather than wrapped, so a missing class or method reaches the
 * caller as the original reflection exception.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class WindowExtensionsLoader extends FeatureMapper implements NoArgFunction {
    public final byte kind;
    public final MultiBridge loaderHolder;

    public WindowExtensionsLoader(MultiBridge loaderHolder, byte kind) {
        super(0);
        this.kind = kind;
        this.loaderHolder = loaderHolder;
    }

    @Override
    public final Object invoke() {
        try {
            // Only 0 has its own case. Every other byte value goes to the method check.
            switch (kind) {
                case 0:
                    ClassLoader loader = (ClassLoader) loaderHolder.target;
                    Class providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    return providerClass;
                default:
                    ClassLoader loader2 = (ClassLoader) loaderHolder.target;
                    Class providerClass2 = loader2.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // getDeclaredMethod finds only methods declared on the provider class itself,
                    // not inherited ones. A missing method throws NoSuchMethodException.
                    Method method = providerClass2.getDeclaredMethod("getWindowExtensions");
                    Class extensionsClass = loader2.loadClass("androidx.window.extensions.WindowExtensions");
                    boolean isPublic;
                    // The return types are compared with equals on Class objects loaded by the
                    // same loader. A subtype or a same-named class from another loader gives
                    // false.
                    if (!method.getReturnType().equals(extensionsClass)) {
                        isPublic = false;
                        return isPublic;
                    }
                    isPublic = Modifier.isPublic(method.getModifiers());
                    if (isPublic) {
                        isPublic = true;
                        return isPublic;
                    } else {
                        isPublic = false;
                        return isPublic;
                    }
            }
        } catch (Throwable thrown) {
            // The throw here is never reached, since sneakyThrow throws itself. Its
            // RuntimeException return type only lets this line be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The original throwable
        // propagates with its type and stack trace intact.
        throw (T) thrown;
    }
}
