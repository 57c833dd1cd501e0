/*
 * Collects the navigation sections of an XHTML document from SAX events. Each XHTML nav element
 * becomes one TocGroup, added to the caller's list when the nav closes. While a nav is open, the
 * handler gathers its label text, its epub:type tokens and one entry per outermost a or span. Text
 * inside rp or rt is dropped. A SelectionHandle and a ByteWrapperBase hold the entry and the
 * section being built; both objects are reused for every entry and every nav, so their contents
 * stay valid only until the next one starts.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class NavDocHandler extends DefaultHandler {

    /**
     * Section under construction: primary holds the label text, secondary the built link entries,
     * tertiary the nav's epub:type tokens or null.
     */
    public final ByteWrapperBase section = new ByteWrapperBase((byte) 12);
    /**
     * Entry under construction: source holds its text, startHandle its target URI, side its
     * nesting level, endHandle its epub:type tokens.
     */
    public final SelectionHandle link = new SelectionHandle((byte) 4);
    public boolean inLabel;
    public boolean inSection;
    /**
     * Count of open a or span elements; text is collected into the entry whenever it is positive.
     */
    public int linkDepth;
    /**
     * Number of open ol elements inside the current nav; used to derive each entry's level.
     */
    public int olDepth;
    /**
     * The rp and rt counters mute text and img alt values while either is positive.
     */
    public int rpDepth;
    public int rtDepth;
    public final MultiCallback2 resolver;
    public final ArrayList sections;
    /**
     * Receives every start and end event before the XHTML namespace filter, so it sees elements of
     * all namespaces.
     */
    public final HiddenElementHandler tracker =

        new HiddenElementHandler();

    /**
     * The sections list belongs to the caller and receives one TocGroup per closed nav.
     */
    public NavDocHandler(MultiCallback2 callback, ArrayList sections) {
        this.tracker.inHidden = false;
        this.tracker.depth = 0;
        this.inSection = false;
        this.inLabel = false;
        this.olDepth = 0;
        this.rpDepth = 0;
        this.rtDepth = 0;
        this.linkDepth = 0;
        this.resolver = callback;
        this.sections = sections;
    }

    public final void startLink(Attributes attrs) {
        if (!this.inSection) {
            return;
        }

        // linkDepth is increased before the check, so the matching endLink call can undo it for
        // nested and outermost elements alike.
        int depth = this.linkDepth++;
        MultiCallback2 resolver = this.resolver;
        SelectionHandle link = this.link;
        URI target = null;

        if (depth <= 0) {
            // Outermost link: start a fresh entry
            ((StringBuilder) link.source).setLength(0);
            link.startHandle = null;
            link.side = 0;
            link.endHandle = null;

            String type = attrs.getValue("http://www.idpf.org/2007/ops", "type");
            // epub:type is trimmed and split with EMPTY_PATTERN; a missing attribute leaves the
            // token list null.
            String[] types = type == null ? null : XmlParserFactory.EMPTY_PATTERN.split(type.trim());
            List typeList = types == null ? null : Arrays.asList(types);
            link.endHandle = typeList;

            String href = attrs.getValue("href");
            if (href != null) {
                // An href that does not resolve is stored as EMPTY_URI, so null means only "no
                // href seen yet".
                target = resolver.resolve(href);
                if (target == null) {
                    target = XmlParserFactory.EMPTY_URI;
                }
            }
            link.startHandle = target;

            // A link inside one ol gets level 0, a link inside two nested ol elements gets 1, and
            // a link outside any ol is clamped to 0.
            int level = Math.max(this.olDepth - 1, 0);
            if (level < 0) {
                ThrowingAdapter.throwEmptyArgument();
                return;
            }
            link.side = level;
            boolean hidden = this.tracker.inHidden;
            return;
        }

        // Nested link: only fill in a target that is still missing
        if ((URI) link.startHandle == null) {
            // An inner element supplies the target only when the outer one had no href, and its
            // text is appended to the same entry.
            String href = attrs.getValue("href");
            if (href != null) {
                target = resolver.resolve(href);
                if (target == null) {
                    target = XmlParserFactory.EMPTY_URI;
                }
            }
            link.startHandle = target;
        }
    }

    @Override  // org.xml.sax.helpers.DefaultHandler
    public final void characters(char[] array, int i, int i1) {
        // The order of the checks sets priority: ruby annotation text is dropped first, then label
        // text wins over link text.
        if (this.rpDepth > 0) {
            return;
        }

        if (this.rtDepth > 0) {
            return;
        }

        if (this.inLabel) {
            ((StringBuilder) this.section.primary).append(array, i, i1);
            return;
        }

        if (this.linkDepth <= 0) {
            return;
        }

        ((StringBuilder) this.link.source).append(array, i, i1);
    }

    @Override  // org.xml.sax.helpers.DefaultHandler
    public final void endElement(String uri, String localName, String qName) {
        // The tracker is updated before the namespace check, so it stays balanced with
        // startElement.
        this.tracker.endElement(uri, localName, qName);
        if (!uri.contentEquals("http://www.w3.org/1999/xhtml")) {
            return;
        }

        if (XmlParserFactory.isHttpAlpnName(localName)) {
            this.inLabel = false;
            return;
        }

        if (localName.contentEquals("a")) {
            endLink();
            return;
        }

        // A closing nav outside a section is ignored, so an unmatched close adds nothing.
        if (localName.contentEquals("nav")) {
            if (!this.inSection) {
                return;
            }
            this.inSection = false;
            ByteWrapperBase section = this.section;
            ((StringBuilder) section.primary).length();
            // The TocGroup receives the live secondary list and tertiary list; the next nav clears
            // that same secondary list.
            TocGroup dispatcher = new TocGroup((ArrayList) section.secondary, (List) section.tertiary);
            this.sections.add(dispatcher);
            return;
        }

        if (localName.contentEquals("ol")) {
            --this.olDepth;
            return;
        }

        if (localName.contentEquals("rp")) {
            --this.rpDepth;
            return;
        }

        if (localName.contentEquals("rt")) {
            --this.rtDepth;
            return;
        }

        // span closes a link level exactly like a, matching startElement, which opens a level for
        // both.
        if (localName.contentEquals("span")) {
            endLink();
        }
    }

    // Closes a link level and stores the entry once the outermost one ends
    private void endLink() {
        // A close with no open link level is ignored, so linkDepth never goes below zero.
        int depth = this.linkDepth;
        if (depth <= 0) {
            return;
        }
        depth--;
        this.linkDepth = depth;
        // An entry is built only when the outermost level closes; with depth 2, the first close
        // leaves 1 and stores nothing.
        if (depth != 0) {
            return;
        }
        ((ArrayList) this.section.secondary).add(this.link.build());
    }

    @Override  // org.xml.sax.helpers.DefaultHandler
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        this.tracker.startElement(uri, localName, qName, attrs);
        if (!uri.contentEquals("http://www.w3.org/1999/xhtml")) {
            return;
        }

        if (XmlParserFactory.isHttpAlpnName(localName)) {
            if (!this.inSection) {
                return;
            }
            // A newline is appended before each label's text, so the texts of several labels stay
            // separated.
            this.inLabel = true;
            ((StringBuilder) this.section.primary).append((CharSequence) "\n");
            return;
        }

        if (localName.contentEquals("a")) {
            this.startLink(attrs);
            return;
        }

        // An img contributes its alt text to the label or the entry under the same rules as
        // character data.
        if (localName.contentEquals("img")) {
            String alt = attrs.getValue("alt");
            if (alt == null) {
                return;
            }

            if (this.rpDepth > 0) {
                return;
            }

            if (this.rtDepth > 0) {
                return;
            }

            if (this.inLabel) {
                ((StringBuilder) this.section.primary).append((CharSequence) alt);
                return;
            }

            if (this.linkDepth <= 0) {
                return;
            }

            ((StringBuilder) this.link.source).append((CharSequence) alt);
            return;
        }

        // Opening a nav resets all per-section state, including any link count left from the
        // previous nav.
        if (localName.contentEquals("nav")) {
            this.inSection = true;
            this.inLabel = false;
            this.olDepth = 0;
            this.linkDepth = 0;
            ((StringBuilder) this.section.primary).setLength(0);
            ((ArrayList) this.section.secondary).clear();
            this.section.tertiary = null;
            String type = attrs.getValue("http://www.idpf.org/2007/ops", "type");
            String[] types = type == null ? null : XmlParserFactory.EMPTY_PATTERN.split(type.trim());
            List typeList = types == null ? null : Arrays.asList(types);
            this.section.tertiary = typeList;
            return;
        }

        // The ol, rp and rt counters are only increased inside a nav, while endElement lowers them
        // unconditionally.
        if (localName.contentEquals("ol")) {
            if (!this.inSection) {
                return;
            }
            ++this.olDepth;
            return;
        }

        if (localName.contentEquals("rp")) {
            if (!this.inSection) {
                return;
            }
            ++this.rpDepth;
            return;
        }

        if (localName.contentEquals("rt")) {
            if (!this.inSection) {
                return;
            }
            ++this.rtDepth;
            return;
        }

        if (localName.contentEquals("span")) {
            this.startLink(attrs);
        }
    }
}
