/*
 * SAX callbacks that watch for a meta element named scroll-direction. startElement records its
 * content attribute, and endElement clears that record when a meta element closes, so metaContent
 * holds a value only while such an element is open.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ScrollDirectionMetaHandler extends DefaultHandler {
    public final EpubPackageParser owner;
    public final String scrollDirectionKey;
    public String metaContent;

    public ScrollDirectionMetaHandler(EpubPackageParser epubPackageParser) {
        super();
        this.owner = epubPackageParser;
        this.scrollDirectionKey = "scroll-direction";
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        if (!"meta".equals(localName)) return;
        String content = this.metaContent;
        if (content == null) return;
        "".equals(content);
        this.metaContent = null;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (!"meta".equals(localName)) return;
        // getValue returns null when the attribute is absent, and equals on the key then gives
        // false, so a meta element without a name is skipped.
        String localPart = attributes.getValue("name");
        boolean isScrollDirection = this.scrollDirectionKey.equals(localPart);
        if (!isScrollDirection) return;
        this.metaContent = attributes.getValue("content");
    }
}
