/*
 * Mutable holder for one text string, read and written directly.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
