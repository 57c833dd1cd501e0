/*
 * A SAX handler that notes when parsing enters an element carrying a hidden attribute, and stays
 * in that state until the matching end tag.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class HiddenElementHandler extends DefaultHandler {
    // Tracks the nesting depth inside an element that carries a "hidden" attribute

    public boolean inHidden;
    /**
     * Example: for <a hidden="x"><b/></a>, start a sets depth 1, start b raises it to 2, end b
     * lowers it to 1, and end a reaches 0 and clears inHidden.
     */
    public int depth;

    @Override
    public final void endElement(String uri, String localName, String qName) {
        if(!inHidden) {
            return;
        }

        depth = depth -1;
        if(depth  != 0) {
            return;
        }

        inHidden = false;

    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
         if(inHidden == false) {
            // The attribute is looked up by qualified name; an empty value still counts as hidden,
            // and only an absent one does not.
            String hiddenAttr = attributes.getValue("hidden");
            if(hiddenAttr == null) {
                return;
            }
            inHidden = true;
            depth = 1;
        } else {
             // Inside a hidden region every start tag, including another hidden one, only raises
             // the count.
             depth = depth +  1;
        }
    }

}
