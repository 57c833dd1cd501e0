/*
 * Wraps a string in a new StringBuilder that starts with that text.
 */
package unnamed;

public final class BuilderUtil {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
