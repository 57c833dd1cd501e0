/*
 * Writes a small EPUB 3 zip into a temporary folder and opens it with ZipEntrySource. It then
 * checks what the reader yields: the spine and manifest, an empty nav list, and the NCX entries
 * with their names, depths and resolved addresses. Last, it reads a chapter back through the
 * source and checks that an absent entry is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The EPUB viewer's loading path: a DRM-free book opened from its zip, its package, spine and contents read. */
@RunWith(RobolectricTestRunner.class)
public class ZipEntrySourceTest {
    /**
     * Gives the test a fresh folder and deletes it afterwards, so the fixed name book.epub cannot
     * collide.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Takes entry names and texts in turn and stores them in argument order, so mimetype is the
     * first entry. An odd count makes namesAndTexts[i + 1] throw.
     */
    private File epub(String... namesAndTexts) throws IOException {
        File book = folder.newFile("book.epub");
        // Closing the zip writes its central directory, which must happen before the file is
        // handed to a reader.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return book;
    }

    private static String read(InputStream in) throws IOException {
        // try (in) closes the caller's stream even when the copy throws.
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies to the end of the stream, then decodes as UTF-8, the same charset epub wrote
            // with.
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aBookOpensWithItsSpineDirectionNavigationDocumentAndNcxContents() throws Exception {
        String chapter = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p id=\"s1\">One</p></body></html>";
        // The container points at OEBPS/content.opf. The package's spine is rtl and marks c2 as
        // non-linear. The nav document has an untyped nav and a toc nav. The NCX's document order
        // differs from its play order, and it holds a nested point, an empty src and a src
        // containing a space.
        File book = epub(
                "mimetype", "application/epub+zip",
                "META-INF/container.xml", "<?xml version=\"1.0\"?>"
                        + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                        + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                        + "</rootfiles></container>",
                "OEBPS/content.opf", "<?xml version=\"1.0\"?>"
                        + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                        + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>T</dc:title></metadata>"
                        + "<manifest>"
                        + "<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                        + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                        + "<item id=\"c1\" href=\"text/ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                        + "<item id=\"c2\" href=\"text/ch2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                        + "</manifest>"
                        + "<spine toc=\"ncx\" page-progression-direction=\"rtl\">"
                        + "<itemref idref=\"c1\"/><itemref idref=\"c2\" linear=\"no\"/></spine></package>",
                "OEBPS/nav.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">"
                        + "<body><nav><ol><li><a href=\"text/ch2.xhtml\">Two</a></li></ol></nav>"
                        + "<nav epub:type=\"toc\"><ol><li><a href=\"text/ch1.xhtml\">One</a></li></ol></nav></body></html>",
                "OEBPS/toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><navMap>"
                        + "<navPoint id=\"p2\" playOrder=\"2\"><navLabel><text> Two </text></navLabel><content src=\"text/ch2.xhtml\"/></navPoint>"
                        + "<navPoint id=\"p1\" playOrder=\"1\"><navLabel><text>One</text></navLabel><content src=\"text/ch1.xhtml#s1\"/>"
                        + "<navPoint id=\"p1a\" playOrder=\"3\"><navLabel><text>One, part</text></navLabel>"
                        + "<content src=\"text/ch1.xhtml\"/></navPoint></navPoint>"
                        + "<navPoint id=\"p4\" playOrder=\"4\"><navLabel><text>Here</text></navLabel>"
                        + "<content src=\"\"/></navPoint>"
                        + "<navPoint id=\"p5\" playOrder=\"5\"><navLabel><text>Bad</text></navLabel>"
                        + "<content src=\"a b\"/></navPoint>"
                        + "</navMap></ncx>",
                "OEBPS/text/ch1.xhtml", chapter,
                "OEBPS/text/ch2.xhtml", chapter);
        ZipEntrySource source = new ZipEntrySource(book.getPath());

        // what the viewer takes from the opened book (EpubViewerEventHandler.handleReaderAction)
        ConfigSource2 reader = source.getReader();
        // getVersion gives 2 here for a package marked version 3.0. getName is the nav item's href
        // joined to the package's directory, OEBPS/.
        assertEquals(2, reader.getVersion());
        assertEquals("OEBPS/nav.xhtml", reader.getName());
        EpubPackageParser opf = (EpubPackageParser) reader.getHeader();
        // There is one item per itemref in the spine, and linear="no" on c2 becomes false.
        assertEquals(2, opf.items.size());
        assertEquals("c1", ((NavigationDocument) opf.items.get(0)).idref);
        assertEquals(false, ((NavigationDocument) opf.items.get(1)).linear);
        // Manifest hrefs stay relative to the package, unlike the resolved contents addresses
        // below.
        assertEquals("text/ch2.xhtml", ((ManifestItem) opf.itemsById.get("c2")).href);

        // the viewer asks the nav document first (getTableOfContents); a nav without epub:type has no type list and is
        // passed
        // over, links carry none, and with the hidden type names it gives no list, so the viewer falls back to the NCX
        assertEquals(0, reader.getTables().length);

        // the contents from the NCX, in play order, each with its depth and its address in the book
        NavPoint[] contents = reader.getFields();
        // The nested point counts too. The entries are ordered by playOrder: p1, p2, p1a, then p4
        // and p5.
        assertEquals(5, contents.length);
        assertEquals("One", contents[0].name);
        // src is resolved against the NCX's directory, and the #s1 fragment is kept.
        assertEquals("OEBPS/text/ch1.xhtml#s1", contents[0].uri.toString());
        assertEquals("Two", contents[1].name);
        // Top-level points have level 0, and each nesting adds 1.
        assertEquals(0, contents[1].level);
        assertEquals("One, part", contents[2].name);
        assertEquals(1, contents[2].level);
        // an empty address is the NCX itself (MultiCallback2.resolve), and one that is no URI has none
        assertEquals("OEBPS/toc.ncx", contents[3].uri.toString());
        // "a b" contains a space, which a URI cannot hold, so that entry alone gets an empty URI
        // and the list is still built.
        assertEquals("", contents[4].uri.toString());

        // a part is read by the address the contents give; a part the book lacks is refused
        assertEquals(chapter, read(source.settings.open(contents[0].uri.getPath())));
        assertThrows(IOException.class, () -> source.open("OEBPS/text/ch9.xhtml"));
        source.close();
    }
}
