package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The navigation document's headings: h1 to h6 are heading elements, no other name is. */
public class XmlParserFactoryTest {
    @Test
    public void onlyH1ToH6AreHeadings() {
        String[] names = {"h1", "h6", "h0", "h7", "hr", "p1", "h", "h12"};
        boolean[] headings = {true, true, false, false, false, false, false, false};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], headings[i], XmlParserFactory.isHttpAlpnName(names[i]));
        }
    }
}
