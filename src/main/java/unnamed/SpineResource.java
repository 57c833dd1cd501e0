package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The package document (OPF) of an EPUB, named by a rootfile of its container: parsed on first
 * use, it gives the manifest and spine, the NCX table of contents and the EPUB 3 nav lists.
 */
public final class SpineResource implements ConfigSource2 {
    public final EpubContentSource settings;
    public final URI packagePath;
    public EpubPackageParser parser;
    // Set once parsing was tried; cleared (with parser) to have the package read again
    public boolean cached;

    public SpineResource(EpubContentSource settings, String path) throws IOException {
        this.settings = settings;
        URI uri;
        try {
            uri = new URI(path);
        } catch (URISyntaxException e) {
            FileNotFoundException notFound = new FileNotFoundException(path);
            notFound.initCause(e);
            throw notFound;
        }
        if (!hasPath(uri)) {
            throw new FileNotFoundException(path);
        }
        this.packagePath = uri;
    }

    /** True for a relative reference with a path only (no scheme, authority, query or fragment). */
    public static boolean hasPath(URI uri) {
        return ConfigPackLoader.isValidRelativePath(uri);
    }

    /** Rejects a list of types that holds a null; a link without types (no epub:type) has none. */
    public static void validate(List types) {
        if (types == null) {
            return;
        }
        for (Object type : types) {
            if (type == null) {
                throw new NullPointerException();
            }
        }
    }

    public final boolean isReady() {
        if (!this.cached) {
            this.cached = true;
            try (InputStream stream = this.settings.open(this.packagePath.getPath())) {
                if (stream != null) {
                    this.parser = new EpubPackageParser(stream);
                }
            } catch (IOException e) {
                // the package stays unread
            }
        }
        return this.parser != null;
    }

    /** The item's href resolved against the package document, or null if it is no valid URI. */
    public final URI resolveUri(ManifestItem item) {
        try {
            return this.packagePath.resolve(new URI(item.href));
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Override
    public final Pack getHeader() {
        return isReady() ? this.parser : null;
    }

    @Override
    public final NavPoint[] getFields() {
        if (!isReady() || this.parser.navigationDocument == null) {
            return new NavPoint[0];
        }
        URI uri = resolveItem(this.parser.navigationDocument.idref);
        if (uri == null) {
            return new NavPoint[0];
        }
        NcxTocParser handler = new NcxTocParser(new MultiCallback2(uri));
        if (!parse(uri, handler)) {
            return new NavPoint[0];
        }
        ArrayList navPoints = new ArrayList(handler.navPoints);
        Collections.sort(navPoints, new KeyedComparator((byte) 0));
        return (NavPoint[]) navPoints.toArray(new NavPoint[0]);
    }

    /** Page progression: 1 left to right, 2 right to left, 0 unknown. */
    @Override
    public final int getVersion() {
        return isReady() ? this.parser.currentIndex : 0;
    }

    /** The nav list of the EPUB 3 navigation document that has the given type, or null. */
    @Override
    public final TocGroup getEntry(String name) {
        if (!isReady() || this.parser.coverId == null) {
            return null;
        }
        URI uri = resolveUri(this.parser.coverId);
        if (uri == null || !hasPath(uri)) {
            return null;
        }
        ArrayList sections = new ArrayList();
        if (!parse(uri, new NavDocHandler(new MultiCallback2(uri), sections))) {
            return null;
        }
        for (Object section : sections) {
            TocGroup group = (TocGroup) section;
            if (group.types != null && group.types.contains(name)) {
                return group;
            }
        }
        return null;
    }

    @Override
    public final UriReference[] getTables() {
        TocGroup group = getEntry("toc");
        return group == null ? new UriReference[0] : group.toArray();
    }

    /** The path of the EPUB 3 navigation document in the book, or null if it has none. */
    @Override
    public final String getName() {
        if (!isReady() || this.parser.coverId == null) {
            return null;
        }
        URI uri = resolveUri(this.parser.coverId);
        return uri != null && hasPath(uri) ? uri.getPath() : null;
    }

    private URI resolveItem(String id) {
        ManifestItem item = (ManifestItem) this.parser.itemsById.get(id);
        if (item == null) {
            return null;
        }
        URI uri = resolveUri(item);
        return uri != null && hasPath(uri) ? uri : null;
    }

    // Parses the document at uri with the handler; false if it cannot be read or parsed
    private boolean parse(URI uri, DefaultHandler handler) {
        try (InputStream stream = this.settings.open(uri.getPath())) {
            if (stream == null) {
                return false;
            }
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException | SAXException ignored) {
            }
            SAXParser saxParser = factory.newSAXParser();
            saxParser.parse(stream, handler);
            return true;
        } catch (IOException | SAXException | ParserConfigurationException e) {
            return false;
        }
    }
}
