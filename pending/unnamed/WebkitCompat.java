package unnamed;

/**
 * Holds one shared MultiCallback3, built once when the class loads from the webkit-to-compat
 * converter.
 */
public abstract class WebkitCompat {
    public static final MultiCallback3 compatConverter = new MultiCallback3(WebViewProviderLoader.factory.getWebkitToCompatConverter(), (byte) 8);
}
