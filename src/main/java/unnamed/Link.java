/*
 * Holds a URI together with the PageMargins2 settings that go with it.
 */
package unnamed;

import java.net.URI;

public final class Link {
    public final URI uri;
    public final PageMargins2 settings;

    public Link(URI uri, PageMargins2 settings) {
        this.uri = uri;
        this.settings = settings;
    }
}
