/*
 * Copies first and second from a TaggedHolder, casting each one to String.
 */
package unnamed;

public final class StringPair {
    public final String first;

    public final String second;

    public StringPair(TaggedHolder tag) {
        this.first = (String)tag.first;
        this.second = (String)tag.second;
    }
}
