/*
 * Exposes the constant ZERO, fixed at 0 when the class initializes.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
