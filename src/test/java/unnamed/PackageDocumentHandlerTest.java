package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The EPUB package's spine: each page's spread side, layout and spread, its own or else the package's. */
@RunWith(RobolectricTestRunner.class)
public class PackageDocumentHandlerTest {
    @Test
    public void aPageTakesItsOwnRenditionOverThePackagesAndItsSideFromItsProperties() throws Exception {
        String opf = "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\">"
                + "<metadata><meta property=\"rendition:layout\">pre-paginated</meta>"
                + "<meta property=\"rendition:spread\">none</meta></metadata>"
                + "<manifest><item id=\"a\" href=\"a.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine>"
                + "<itemref idref=\"a\" properties=\"page-spread-left\"/>"
                + "<itemref idref=\"a\" properties=\"page-spread-right rendition:layout-reflowable rendition:spread-landscape\"/>"
                + "<itemref idref=\"a\" properties=\"rendition:page-spread-center\"/>"
                + "<itemref idref=\"a\"/><itemref/></spine></package>";

        ArrayList items = new EpubPackageParser(new ByteArrayInputStream(opf.getBytes(StandardCharsets.UTF_8))).items;

        // side (left 2, right 3, centre 4, none 1), layout (pre-paginated 3, reflowable 2), spread (none 2, landscape 4);
        // an itemref without idref is no page
        assertEquals("2 3 2|3 2 4|4 3 2|1 3 2", describe(items));
    }

    @Test(timeout = 10000)
    public void anUnreadablePageFollowsItsFallbacksAndTheBooksOwnPrefixesAreRead() throws Exception {
        String opf = "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\""
                + " prefix=\"my: http://www.idpf.org/vocab/rendition/# am: http://www.access-company.com/2014/media#\">"
                + "<metadata><meta property=\"am:mediaplayer\">external</meta></metadata><manifest>"
                + "<item id=\"x\" href=\"x.bin\" media-type=\"application/x-own\" fallback=\"img\"/>"
                + "<item id=\"img\" href=\"x.png\" media-type=\"image/png\"/>"
                + "<item id=\"g\" href=\"g.bin\" media-type=\"application/x-own\" fallback=\"gif\"/>"
                + "<item id=\"gif\" href=\"g.gif\" media-type=\"image/gif\"/>"
                + "<item id=\"y\" href=\"y.bin\" media-type=\"application/x-own\" fallback=\"z\"/>"
                + "<item id=\"z\" href=\"z.bin\" media-type=\"application/x-own\" fallback=\"y\"/>"
                + "<item id=\"s\" href=\"s.bin\" media-type=\"application/x-own\" fallback=\"svg\"/>"
                + "<item id=\"svg\" href=\"s.svg\" media-type=\"image/svg+xml\"/>"
                + "<item id=\"p\" href=\"p.pdf\" media-type=\"application/pdf\" fallback=\"img\"/>"
                + "<item id=\"a\" href=\"a.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine>"
                + "<itemref idref=\"x\"/><itemref idref=\"y\"/><itemref idref=\"a\" properties=\"my:spread-both\"/>"
                + "<itemref idref=\"s\"/><itemref idref=\"p\"/><itemref idref=\"g\"/></spine></package>";

        EpubPackageParser parser =
                new EpubPackageParser(new ByteArrayInputStream(opf.getBytes(StandardCharsets.UTF_8)));
        ArrayList items = parser.items;

        // the media player meta that the viewer reads (BookPageView 2713) is filed under its name
        assertEquals(Arrays.asList("external"), parser.refinements.get("mediaplayer"));
        // a page that falls back to an image is laid out as an image (3), an SVG or GIF one too, one whose fallbacks
        // loop as text (2), a PDF page as it is, not as its image fallback; the prefix the package declares names the
        // rendition vocabulary (spread both 5)
        assertEquals("1 3 6|1 2 6|1 2 5|1 3 6|1 2 6|1 3 6", describe(items));
    }

    private static String describe(ArrayList items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            SevenIntKey key = ((NavigationDocument) item).key;
            text.append(text.length() == 0 ? "" : "|").append(key.second).append(' ').append(key.fourth).append(' ')
                    .append(key.fifth);
        }
        return text.toString();
    }
}
