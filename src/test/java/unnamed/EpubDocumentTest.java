/*
 * Builds small EPUB zip files in a temporary folder and opens them through ZipEntrySource.
 * getReader returns a package only when META-INF/container.xml names a root file whose namespace
 * and media type both match. Parsing keeps a root file already read even if the XML breaks later.
 * A converter comment in the container changes how TaggedHolder later serves a part.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

/** The EPUB viewer's opening of a book's container: the package is the first OPF root file the container names. */
@RunWith(RobolectricTestRunner.class)
public class EpubDocumentTest {
    /**
     * A minimal package with an empty manifest and a left-to-right spine, stored in every book as
     * p.opf.
     */
    private static final String OPF = "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\">"
            + "<manifest/><spine page-progression-direction=\"ltr\"/></package>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The package entry is always written, while container.xml is written only when it is not
     * null. This lets a test give a book with no container at all.
     */
    private ZipEntrySource book(String container) throws IOException {
        File book = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry("p.opf"));
            zip.write(OPF.getBytes(StandardCharsets.UTF_8));
            if (container != null) {
                zip.putNextEntry(new ZipEntry("META-INF/container.xml"));
                zip.write(container.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new ZipEntrySource(book.getPath());
    }

    /**
     * Every root file points at p.opf; only its namespace and media type vary.
     */
    private static String rootfile(String namespace, String mediaType) {
        return "<rootfile xmlns=\"" + namespace + "\" full-path=\"p.opf\" media-type=\"" + mediaType + "\"/>";
    }

    @Test
    public void noContainerOrNoPackageRootFileGivesNoPackage() throws Exception {
        String container = "urn:oasis:names:tc:opendocument:xmlns:container";
        assertNull(book(null).getReader());
        // One root file has the right namespace and the wrong media type, the other the reverse,
        // so neither is accepted alone.
        assertNull(book("<container>" + rootfile(container, "application/pdf")
                + rootfile("urn:other", "application/oebps-package+xml") + "</container>").getReader());
    }

    @Test
    public void aContainerBrokenAfterItsRootFileStillOpensThatPackage() throws Exception {
        // The container is cut off after its root file, with no closing tag.
        ConfigSource2 reader = book("<container>" + rootfile("urn:oasis:names:tc:opendocument:xmlns:container",
                "application/oebps-package+xml") + "<broken").getReader();

        assertNotNull(reader);
        // getVersion reports 1 for this package.
        assertEquals(1, reader.getVersion());
    }

    @Test
    public void theEngineGetsAnOldConvertersPartsThroughTheStylesheetFixUp() throws Exception {
        String rootfile = rootfile("urn:oasis:names:tc:opendocument:xmlns:container", "application/oebps-package+xml");
        // The two books differ only in the converter release named in the container's comment: the
        // first names the earlier release, the second the later one.
        ZipEntrySource old = book("<!-- Converter: release_20121001 x --><container>" + rootfile + "</container>");
        ZipEntrySource later = book("<!-- Converter: release_20130101 x --><container>" + rootfile + "</container>");
        // as BookPageView.loadContent: the package is read, then the engine reads the parts through the page provider
        old.getReader();
        later.getReader();

        // the fix-up reads the part line by line (its suffix and replacement are hidden, so only the line end shows)
        assertEquals(OPF + "\n", read(new TaggedHolder(old, null, (byte) 1).getInputStream("p.opf")));
        assertEquals(OPF, read(new TaggedHolder(later, null, (byte) 1).getInputStream("p.opf")));
    }

    private static String read(InputStream in) throws IOException {
        // The try closes the stream once its bytes have been copied out and decoded as UTF-8.
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
