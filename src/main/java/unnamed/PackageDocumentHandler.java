/*
 * Reads an EPUB-style package document through SAX callbacks, with a byte mode fixing what each
 * instance does. Modes 0 to 3 fill an EpubPackageParser held in target: 0 records manifest items,
 * 1 turns each spine itemref into a NavigationDocument with a resolved seven-value layout key, 2
 * reads spine attributes, and 3 collects prefix declarations from the package element. Mode 4, set
 * by the no-argument constructor, treats target as a list of DefaultHandlers and relays the five
 * overridden events to each in the order added, so several mode-specific handlers can share one
 * parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class PackageDocumentHandler extends DefaultHandler {

    /**
     * 0 handles manifest items, 1 spine itemrefs, 2 the spine element, 3 package prefixes and 4
     * relays events; startElement also relays for any value outside 0 to 3.
     */
    public final byte mode;
    /**
     * Holds the EpubPackageParser being filled in modes 0 to 3, or the ArrayList of relayed
     * handlers in mode 4; each method casts it according to mode.
     */
    public Object target;

    /**
     * Builds the relaying form; handlers are then supplied through addHandler.
     */
    public PackageDocumentHandler() {
        super();
        this.mode = 4;
    }

    /**
     * Builds a handler that writes into owner, with mode picking the element it reacts to.
     */
    public PackageDocumentHandler(EpubPackageParser owner, byte mode) {
        super();
        this.mode = mode;
        this.target = owner;
    }

    /**
     * Relayed events reach handlers in the order they were added here.
     */
    public final void addHandler(DefaultHandler h) {
        ((ArrayList) this.target).add(h);
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SAXException {
        // In mode 4 the event goes to each registered handler in list order; any other mode falls
        // back to DefaultHandler, whose methods do nothing.
        switch (this.mode) {
            case 4: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                // The size is read once before the loop, so a handler added while an event is
                // being relayed only receives later events.
                for (int i = 0; i < size; i++) {
                    ((DefaultHandler) list.get(i)).characters(ch, start, length);
                }
                break;
            }
            default:
                super.characters(ch, start, length);
                break;
        }
    }

    @Override
    public final void endDocument() throws SAXException {
        switch (this.mode) {
            case 4: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((DefaultHandler) list.get(i)).endDocument();
                }
                break;
            }
            default:
                super.endDocument();
                break;
        }
    }

    @Override
    public final void endElement(String uri, String localName, String name) throws SAXException {
        switch (this.mode) {
            case 4: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((DefaultHandler) list.get(i)).endElement(uri, localName, name);
                }
                break;
            }
            default:
                super.endElement(uri, localName, name);
                break;
        }
    }

    @Override
    public final void startDocument() throws SAXException {
        switch (this.mode) {
            case 4: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((DefaultHandler) list.get(i)).startDocument();
                }
                break;
            }
            default:
                super.startDocument();
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        switch (this.mode) {
            // Element names are compared with localName, which SAX may leave empty when the parser
            // is not namespace-aware, in which case no branch of modes 0 to 3 matches.
            case 0: { // manifest <item>
                EpubPackageParser parser = (EpubPackageParser) this.target;
                if ("item".equals(localName)) {
                    String id = attributes.getValue("id");
                    String mediaType = attributes.getValue("media-type");
                    String href = attributes.getValue("href");
                    String fallback = attributes.getValue("fallback");

                    // An item missing id, media-type or href is skipped entirely; fallback may be
                    // null.
                    if (id != null && mediaType != null & href != null) {
                        ManifestItem item = new ManifestItem(id, mediaType, href, fallback);
                        parser.itemsById.put(id, item);
                        String properties = attributes.getValue("properties");
                        // An item whose properties contain the nav property is also stored in
                        // parser.coverId.
                        if (parser.hasProperty("http://idpf.org/epub/vocab/package/#nav", properties)) {
                            parser.coverId = item;
                        } else {
                            parser.hasProperty("http://www.access-company.com/2012/layout#metadata", properties);
                        }

                        parser.hasProperty("http://idpf.org/epub/vocab/package/#cover-image", properties);
                    }
                }
                break;
            }
            case 1: { // spine <itemref>
                EpubPackageParser parser = (EpubPackageParser) this.target;
                if (!"itemref".equals(localName)) {
                    break;
                }
                String id = attributes.getValue("id");
                String idref = attributes.getValue("idref");
                String linearAttribute = attributes.getValue("linear");
                String properties = attributes.getValue("properties");
                // A missing linear attribute counts as linear; any value other than yes, including
                // no, makes it non-linear.
                boolean isLinear = linearAttribute == null || "yes".equals(linearAttribute);
                // Without idref the itemref adds nothing to parser.items.
                if (idref == null) {
                    break;
                }
                ManifestItem fallbackItem = parser.findFallbackItem(idref);

                Attachment code = null;
                // Only itemrefs carrying the insert-item property get an Attachment; all others
                // pass code as null.
                if (parser.hasProperty("https://mw-pf.jp/insert-item", properties)) {
                    code = new Attachment((byte) 0x0b);
                    // the idref is split on '-' and its second and fourth segments are checked as numbers
                    String[] fragments = idref.split("-", -1);
                    int index = 0;
                    int len = fragments.length;
                    for (int i = 0; i < len; i++) {
                        String fragment = fragments[i];
                        switch (index) {
                            case 1:
                            case 3:
                                try {
                                    Integer.parseInt(fragment);
                                }
                                catch (NumberFormatException ignored) {
                                }
                                break;

                            default:
                                break;
                        }
                        index++;
                    }
                }

                // fallbackMode becomes 3 when a fallback item exists and imageSize accepts its
                // media type, otherwise 2; it is only used by the layout step below.
                byte fallbackMode = 0x2;
                if (fallbackItem != null && EpubPackageParser.imageSize(fallbackItem.mediaType)) {
                    fallbackMode = 0x3;
                } else {
                    fallbackMode = 0x2;
                }

                // A classify result of 1 maps to 2, 2 maps to 5 and anything else to 6; this
                // becomes the last spread default, e.g. classify returning 2 gives 5.
                int minSizeMode = StringFormatter.classify(parser.minSize);
                int adjustedMinSize = minSizeMode == 1 ? 2 : (minSizeMode == 2 ? 5 : 6);

                byte pageSpreadMode;
                // The first matching property wins in the order left, right, center; with none of
                // them the value is 1.
                if (parser.hasProperty("http://idpf.org/epub/vocab/package/#page-spread-left", properties)) {
                    pageSpreadMode = 0x2;
                } else if (parser.hasProperty("http://idpf.org/epub/vocab/package/#page-spread-right", properties)) {
                    pageSpreadMode = 0x3;
                } else if (parser.hasProperty("http://www.idpf.org/vocab/rendition/#page-spread-center", properties)) {
                    pageSpreadMode = 0x4;
                } else {
                    pageSpreadMode = 0x1;
                }

                String orientationRaw = parser.stripPropertyPrefix("http://www.idpf.org/vocab/rendition/#orientation", properties);
                // Example of the chain below: the name yields 4, sectionCount is 4 and maxSize is
                // 2, so orientation becomes 2; had maxSize also been 4 it would be 3.
                int orientation = TextFormatter.orientationFromName(orientationRaw);
                // unset values fall back to the package defaults
                if (orientation == 4) {
                    orientation = parser.sectionCount;
                    if (orientation == 4) {
                        orientation = parser.maxSize;
                        if (orientation == 4) {
                            orientation = 3;
                        }
                    }
                }

                String layoutProp;
                int layoutMode;
                // When parser.minVersion is 4 the item's layout property is not read at all and
                // layoutMode is 1.
                if (parser.minVersion == 4) {
                    layoutMode = 1;
                } else {
                    layoutProp = parser.stripPropertyPrefix("http://www.idpf.org/vocab/rendition/#layout", properties);
                    if (layoutProp == null) {
                        layoutMode = 0x1;
                    }
                    else {
                        switch (layoutProp) {
                            case "pre-paginated":
                                layoutMode = 0x3;
                                break;
                            case "reflowable":
                                layoutMode = 0x2;
                                break;
                            case "roll":
                                layoutMode = 0x4;
                                break;
                            default:
                                layoutMode = 0x1;
                                break;
                        }
                    }

                    // A result of 1, from a missing or unrecognised property, takes
                    // parser.minVersion unless that is also 1, then fallbackMode; e.g. no
                    // property, minVersion 1 and an image fallback give 3.
                    if (layoutMode == 0x1) {
                        layoutMode = parser.minVersion != 1 ? parser.minVersion : fallbackMode;
                    }
                }

                String spreadProp = parser.stripPropertyPrefix("http://www.idpf.org/vocab/rendition/#spread", properties);
                // A result of 1 falls back to parser.version and, if that is 1 too, to
                // adjustedMinSize; with classify returning 1 the chain ends at 2.
                int spreadMode = TextFormatter.columnModeFromName(spreadProp);
                if (spreadMode == 1) {
                    spreadMode = parser.version;
                    if (spreadMode == 1) {
                        spreadMode = adjustedMinSize;
                    }
                }

                String scrollProp = parser.stripPropertyPrefix("http://www.access-company.com/2012/layout#scroll", properties);
                // A result of 1 falls back to parser.spineIndex, and if that is also 1, to 2.
                int scrollMode = TextFormatter.scrollModeFromName(scrollProp);
                if (scrollMode == 1) {
                    scrollMode = parser.spineIndex;
                    if (scrollMode == 1) {
                        scrollMode = 2;
                    }
                }

                String scrollAcrossProp = parser.stripPropertyPrefix("http://www.access-company.com/2012/layout#orientation", properties);
                // Same fallback chain, using parser.tocIndex and ending at 2.
                int scrollAcrossMode = TextFormatter.spreadModeFromName(scrollAcrossProp);
                if (scrollAcrossMode == 1) {
                    scrollAcrossMode = parser.tocIndex;
                    if (scrollAcrossMode == 1) {
                        scrollAcrossMode = 2;
                    }
                }

                // The first slot is the package's minSize unchanged; the other six are the values
                // resolved above, in this order.
                SevenIntKey key = new SevenIntKey(parser.minSize,
                        pageSpreadMode,
                        orientation,
                        layoutMode,
                        spreadMode,
                        scrollMode,
                        scrollAcrossMode);
                NavigationDocument currentItem = new NavigationDocument(id, idref, code, isLinear, key);
                // Entries are appended as itemrefs arrive, so parser.items follows their order in
                // the document.
                parser.items.add(currentItem);
                break;
            }
            case 2: { // <spine>
                EpubPackageParser parser = (EpubPackageParser) this.target;
                if (!"spine".equals(localName)) {
                    break;
                }
                String tocId = attributes.getValue("toc");
                // A toc attribute yields a separate NavigationDocument with no id, marked
                // non-linear and using the default key, kept apart from parser.items.
                if (tocId != null) {
                    parser.navigationDocument = new NavigationDocument(null, tocId, null, false, SevenIntKey.DEFAULT);
                }

                String progressionDirection = attributes.getValue("page-progression-direction");
                if (progressionDirection == null) {
                    break;
                }

                // ltr gives 1, rtl 2 and any other value 0; without the attribute currentIndex
                // keeps its earlier value.
                parser.currentIndex = "ltr".equals(progressionDirection) ? 1 : (
                        "rtl".equals(progressionDirection) ? 2 : 0);
                break;
            }
            case 3: { // <package> prefix declarations
                if (!"package".equals(localName)) {
                    break;
                }
                EpubPackageParser parser = (EpubPackageParser) this.target;
                String prefixAttribute = attributes.getValue("prefix");
                if (prefixAttribute == null) {
                    break;
                }
                // Each match is a prefix, a colon, one or more spaces and a namespace, e.g. "a:
                // urn:x b: urn:y" stores a with urn:x and b with urn:y.
                Pattern pattern = Pattern.compile("(\\S+): +(\\S+)");
                for (Matcher matcher = pattern.matcher(prefixAttribute); matcher.find();) {
                    String prefix = matcher.group(1);
                    String namespace = matcher.group(2);
                    // The rendition prefix is skipped only when bound to the standard rendition
                    // namespace; bound to anything else it is stored like other prefixes.
                    if ("rendition".equals(prefix)) {
                        if (namespace.equals("http://www.idpf.org/vocab/rendition/")) {
                            continue;
                        }
                    }
                    parser.versionOf.put(prefix, namespace);
                }
                break;
            }
            // Reached in mode 4 and in any mode outside 0 to 3, relaying the element to every
            // registered handler.
            default: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((DefaultHandler) list.get(i)).startElement(uri, localName, name, attributes);
                }
            }
        }
    }
}
