/*
 * SAX handler for meta elements that passes an element on to the base handler only when its
 * property attribute, expanded to a full vocabulary URI, equals the configured property. Prefixes
 * are resolved through the parser's versionOf map; an unprefixed name falls back to the EPUB
 * package vocabulary.
 */
package unnamed;

import org.xml.sax.Attributes;

public abstract class MetaPropertyHandler extends BaseElementHandler {
    public final EpubPackageParser parser;
    public final String property;

    public MetaPropertyHandler(EpubPackageParser epubPackageParser, String str) {
        super("meta");
        this.parser = epubPackageParser;
        this.property = str;
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        String str4;
        String str5;
        String value = attributes.getValue("property");
        // A meta element without a property attribute is ignored.
        if (value == null) {
            return;
        }
        // 58 is the colon, so a value such as a:b is split into prefix a and local name b.
        int indexOf = value.indexOf(58);
        if (indexOf >= 0) {
            str4 = (String) this.parser.versionOf.get(value.substring(0, indexOf));
        } else {
            str4 = "http://idpf.org/epub/vocab/package/#";
        }
        // A prefix missing from the map gives a null base, and the element is skipped.
        if (str4 == null) {
            str5 = null;
        } else {
            int indexOf2 = value.indexOf(58);
            if (indexOf2 >= 0) {
                value = value.substring(indexOf2 + 1);
            }
            // If the map holds prefix a as urn:x#, then a:b expands to urn:x#b; an unprefixed
            // title gets the package vocabulary URI with title appended.
            str5 = str4.concat(value);
        }
        if (str5 == null) {
            return;
        }
        // Only an exact match of the expanded name with the configured property is forwarded to
        // the base handler.
        if (!str5.contentEquals(this.property)) {
            return;
        }
        super.startElement(str, str2, str3, attributes);
    }
}
