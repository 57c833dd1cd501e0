package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * SAX handler for an EPUB container document: collects the OEBPS package root
 * files and checks the converter release comment.
 */
public final class ContainerHandler extends DefaultHandler2 {
    public final EpubDocument document;

    public ContainerHandler(EpubDocument document) {
        this.document = document;
    }

    @Override
    public void comment(char[] ch, int start, int length)
            throws SAXException {
        super.comment(ch, start, length);
        // Every comment sets the flag; it is true only for converter releases dated 20121122 or earlier.
        String comment = new String(ch, start, length);
        // Every comment in the document overwrites the flag, so the last comment parsed decides
        // it.
        boolean isValid = comment.matches(" Converter: release_[1-9][0-9]{7} .*");
        if (isValid) {
            // The 20-character prefix " Converter: release_" is skipped, so characters 20 to 27
            // are the eight date digits, for example 20121122.
            int converterDate = Integer.parseInt(comment.substring(20, 28));
            if (converterDate > 20121122) {
                isValid = false;
            }
        }
        document.opened = isValid;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException {
        super.startElement(uri, localName, qName, atts);
        // Elements outside the container namespace are ignored, even when their local name is
        // rootfile.
        if (!uri.equals("urn:oasis:names:tc:opendocument:xmlns:container")) {
            return;
        }

        if (!"rootfile".equals(localName))
            return;

        String fullPath = atts.getValue("full-path");
        String mediaType = atts.getValue("media-type");
        if (fullPath == null) {
            return;
        }

        // Only OEBPS package root files are collected.
        if (!"application/oebps-package+xml".equals(mediaType)) {
            return;
        }

        // This is the xml:id attribute, which may be absent and then is null.
        String id = atts.getValue("http://www.w3.org/XML/1998/namespace", "id");
        document.spineItems.add(new RootFileEntry(document, id, fullPath));
    }
}
