/*
 * Builds NavPoint records from an NCX table of contents as a SAX handler. A navPoint start emits
 * any pending point, resets the shared config scratch record and fills in its level and play
 * order. navLabel text is gathered through characters into the buffer and added as a NavLabel on
 * close, and content src is resolved by the resolver. A navPoint end emits the pending point and
 * lowers the depth.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class NcxTocParser extends DefaultHandler
{
    public final XmlConfig config;
    public final ActivityHolder3 textHolder;
    /**
     * Points appear in the order they are emitted. A parent is emitted as soon as its first child
     * starts, so it holds only the labels and content seen before that child.
     */
    public final ArrayList navPoints;

    /**
     * Number of open navPoint elements, which becomes the level of the next point.
     */
    public int depth;
    public boolean inNavPoint;
    public boolean inNavLabel;

    public final MultiCallback2 resolver;

    public NcxTocParser(MultiCallback2 resolver)
    {
        XmlConfig config = new XmlConfig();
        ArrayList labels = new ArrayList<>(1);
        config.navLabels = labels;
        config.level = 0;
        config.playOrder = 1;
        labels.clear();
        config.contentSrc = XmlParserFactory.EMPTY_URI;
        this.config = config;
        this.textHolder = new ActivityHolder3((byte) 14);
        this.navPoints = new ArrayList();
        this.resolver = resolver;
    }

    public final void finishNavPoint() {
        if (this.inNavPoint) {
            XmlConfig config = this.config;
            // The labels are copied because the same scratch list is cleared and reused for the
            // next point.
            List labels = Collections.unmodifiableList(new ArrayList<>((ArrayList) config.navLabels));
            NavPoint navPoint = new NavPoint(config.level,
                    config.playOrder,
                    labels,
                    (URI) config.contentSrc);
            this.navPoints.add(navPoint);

            // Clearing the flag stops the enclosing navPoint's end tag from emitting a second
            // record.
            this.inNavPoint = false;
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        if (this.inNavLabel) {
            ((StringBuilder) this.textHolder.buffer).append(ch, start, length);
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        // Elements in any other namespace are ignored entirely.
        if(uri.contentEquals("http://www.daisy.org/z3986/2005/ncx/")) {
            if(localName.contentEquals("navPoint")) {
                this.finishNavPoint();
                // The guard keeps depth from going negative when an end tag has no matching start.
                if(this.depth > 0) {
                    this.depth--;
                }
            } else if(localName.contentEquals("navLabel")) {
                if(this.inNavLabel) {
                    // The buffered text is trimmed, so surrounding whitespace and line breaks in
                    // the label are dropped.
                    String trim = ((StringBuilder) this.textHolder.buffer).toString().trim();
                    NavLabel label = new NavLabel(trim);
                    ((ArrayList) this.config.navLabels).add(label);
                    this.inNavLabel = false;
                }
            }
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        if(uri.contentEquals("http://www.daisy.org/z3986/2005/ncx/")) {
            XmlConfig config = this.config;
            if(localName.contentEquals("navPoint")) {
                // A nested navPoint first emits its still-open parent.
                this.finishNavPoint();
                this.inNavPoint = true;
                config.level = 0;
                config.playOrder = 1;
                ((ArrayList) config.navLabels).clear();
                config.contentSrc = XmlParserFactory.EMPTY_URI;
                if (this.depth < 0) {
                    Checks.fail();
                    return;
                }
                // A top-level point gets level 0 and its direct child gets level 1.
                config.level = this.depth;
                String value = attributes.getValue("playOrder");
                int playOrder;
                if (value == null) {
                    playOrder = 1;
                } else {
                    try {
                        // For example, "3" gives 3, while "abc" or "-2" end up as 1.
                        playOrder = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        playOrder = 1;
                    }
                }
                // missing, malformed or non-positive play orders fall back to 1
                if (playOrder <= 0) {
                    playOrder = 1;
                }
                config.playOrder = playOrder;
                this.depth++;
            } else if(localName.contentEquals("navLabel")) {
                this.inNavLabel = true;
                ((StringBuilder) this.textHolder.buffer).setLength(0);
                attributes.getValue("xml:lang");
            } else {
                if (localName.contentEquals("content")) {
                    String src = attributes.getValue("src");
                    URI contentUri = null;

                    if (src != null) {
                        contentUri = this.resolver.resolve(src);
                    }

                    // A missing src, or one the resolver cannot resolve, leaves the content as
                    // EMPTY_URI.
                    if (contentUri == null) {
                        contentUri = XmlParserFactory.EMPTY_URI;
                    }

                    config.contentSrc = contentUri;
                }
            }
        }
    }

}
