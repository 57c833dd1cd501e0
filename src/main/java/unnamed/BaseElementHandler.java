package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for one element name: collects the text of each such element and hands it to
 * addValue when the element ends.
 */
public abstract class BaseElementHandler extends DefaultHandler {
    public final String elementName;
    // Non-null only between the start and the end of a matching element
    public StringBuilder text;

    public BaseElementHandler(String elementName) {
        this.elementName = elementName;
    }

    public abstract void addValue(String value);

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (this.elementName.equals(localName)) {
            this.text = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (this.text != null) {
            this.text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (this.text == null || !this.elementName.equals(localName)) {
            return;
        }
        String value = this.text.toString().trim();
        this.text = null;
        addValue(value);
    }
}
