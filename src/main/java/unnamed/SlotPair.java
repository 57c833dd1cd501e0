/*
 * Holds an array of links together with its page margin settings.
 */
package unnamed;

public final class SlotPair {
    public final Link[] links;
    public final PageMargins2 config;

    public SlotPair(Link[] links, PageMargins2 config) {
        this.links = links;
        this.config = config;
    }
}
