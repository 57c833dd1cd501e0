/*
 * Parses a small navigation document through the XmlParserFactory parser, forwarding each tag to
 * the handler and recording every element name, marked while the handler reports hidden.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The navigation document's reader skips what lies inside an element marked hidden. */
@RunWith(RobolectricTestRunner.class)
public class HiddenElementHandlerTest {
    @Test
    public void everythingInsideAHiddenElementIsHiddenUntilItCloses() throws Exception {
        // The first hidden value is empty and a second hidden element sits inside the first, so
        // hiding must last until the outer item closes.
        String xhtml = "<nav><ol><li hidden=\"\"><a>x</a><ol hidden=\"hidden\"><li/></ol></li><li><a>y</a></li></ol></nav>";
        HiddenElementHandler hidden = new HiddenElementHandler();
        List<String> seen = new ArrayList<>();
        DefaultHandler reader = new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                hidden.startElement(uri, localName, qName, attributes);
                // Read after the handler's startElement, so the hidden element itself is marked.
                seen.add(localName + (hidden.inHidden ? ":hidden" : ""));
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                hidden.endElement(uri, localName, qName);
            }
        };

        new XmlParserFactory().parser.parse(new ByteArrayInputStream(xhtml.getBytes(StandardCharsets.UTF_8)), reader);

        assertEquals(List.of("nav", "ol", "li:hidden", "a:hidden", "ol:hidden", "li:hidden", "li", "a"), seen);
        // Once the document is fully closed, the flag and depth are back at rest.
        assertFalse(hidden.inHidden);
        assertEquals(0, hidden.depth);
    }
}
