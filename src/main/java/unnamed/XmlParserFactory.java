/*
 * Builds one namespace-aware SAX parser for each instance. The class also holds a few unrelated
 * static helpers: an empty URI, an empty pattern and an ALPN name check.
 */
package unnamed;

import java.net.URI;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public final class XmlParserFactory {
    public static final URI EMPTY_URI = URI.create("");
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public final SAXParser parser;

    public XmlParserFactory() {
        try {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            saxParserFactory.setNamespaceAware(true);
            try {
                this.parser = saxParserFactory.newSAXParser();
            } catch (ParserConfigurationException ex) {
                TaskDispatcher3.throwAssertion(ex);
                // throw null is reached only if throwAssertion returns. It raises
                // NullPointerException, and the final field stays unassigned on that path.
                throw null;
            }
        } catch (SAXException e) {
            // SAXException is checked, so it goes through sneakyThrow. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    public static boolean isHttpAlpnName(String alpnName) {
        // A name passes only if it is exactly two characters, 'h' followed by a digit from 1 to 6.
        // "h2" passes, while "h7" and "h10" fail.
        if (alpnName.length() != 2) {
            return false;
        }
        char ch1 = alpnName.charAt(0);
        if (ch1 != 'h') {
            return false;
        }
        char ch2 = alpnName.charAt(1);
        return '1' <= ch2 && ch2 <= '6';
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
