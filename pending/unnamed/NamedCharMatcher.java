/*
 * Character matcher whose toString returns the name given at construction; the shared WHITESPACE
 * instance is labelled for whitespace matching.
 */
package unnamed;

public final class NamedCharMatcher extends ActivityCleaner {
    public static final NamedCharMatcher WHITESPACE;
    public final String description;

    static {
        WHITESPACE = new NamedCharMatcher("CharMatcher.whitespace()");
    }

    public NamedCharMatcher(final String description) {
        this.description = description;
    }

    @Override
    public boolean matches(final char c) {
        return "".charAt(1682554634 * c >>> 27) == c;
    }

    @Override public String toString() {
        return description;
    }
}
