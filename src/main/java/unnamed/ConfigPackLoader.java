/*
 * Serves a publication's configuration from the fixed relative asset configuration_pack.json,
 * which it opens through CacheBackedSource. The header and version come from a PublicationParser
 * that ensureLoaded builds lazily, at most once. getEntry reads and parses the same file as JSON
 * again on every call, to find a navigation group by type name, and getTables is built on
 * getEntry. The constructor checks the asset path, and a bad path surfaces as
 * FileNotFoundException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigPackLoader implements ConfigSource2 {

    public PublicationParser pack;

    public boolean loaded = false;

    public final URI packPath;

    public final CacheBackedSource assetOpener;

    public ConfigPackLoader(final CacheBackedSource assetOpener) throws FileNotFoundException {
        try {
            this.assetOpener = assetOpener;
            final URI path = new URI("configuration_pack.json");
            if (!ConfigPackLoader.isValidRelativePath(path)) {
                throw new URISyntaxException("configuration_pack.json", "Root file path must be a relative path");
            }
            this.packPath = path;
        } catch (final URISyntaxException e) {
            FileNotFoundException fileNotFoundException = new FileNotFoundException();
            fileNotFoundException.initCause(e);
            // declared, so that CacheBackedSource.getConfigSource can catch it
            throw ConfigPackLoader.sneakyThrow(fileNotFoundException);
        }
    }

    /**
     * Accepts only a bare relative path: it must be non-null, with no scheme, authority, leading
     * slash, query or fragment, and with a path present. For example, "configuration_pack.json"
     * passes, while "/a.json", "file:a.json" and "a.json#x" all fail.
     */
    public static boolean isValidRelativePath(final URI uri) {
        return uri != null
                && !uri.isAbsolute()
                && uri.getRawAuthority() == null
                && uri.getRawPath() != null
                && !uri.getRawPath().startsWith("/")
                && uri.getRawQuery() == null
                && uri.getRawFragment() == null;
    }

    @Override
    public final Pack getHeader() {
        // Triggers the lazy load on the first call and gives null whenever the pack could not be
        // parsed.
        return this.ensureLoaded() ? this.pack : null;
    }

    @Override
    public final NavPoint[] getFields() {
        // Always returns a new empty array; this method reads no fields from the pack.
        return new NavPoint[0];
    }

    @Override
    public final int getVersion() {
        // Gives 0 when the pack could not be loaded, so callers cannot tell that case apart from a
        // real version of 0.
        return this.ensureLoaded() ? this.pack.pageProgression : 0;
    }

    @Override
    public final TocGroup getEntry(final String identifier) {
        TocGroup[] navList;
        // The asset is opened and read in full again on each call; the pack that ensureLoaded
        // parsed is not used here.
        try (final InputStream stream = this.assetOpener.open(this.packPath.getPath());) {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int l;
            final byte[] bytes = new byte[4096];
            while ((l = stream.read(bytes)) != -1) {
                buffer.write(bytes, 0, l);
            }
            final String content = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            final JSONObject jsonObject = new JSONObject(content);
            final JSONObject config = jsonObject.getJSONObject("configuration");
            final JSONArray entries = config.getJSONArray("nav-lists");
            final List<TocGroup> requestBuilders = new AsyncCallbackHost((byte) 26).parseGroups(entries);
            navList = new TocGroup[requestBuilders.size()];
            requestBuilders.toArray(navList);
        } catch (final IOException | JSONException e) {
            // Any read or JSON failure, including a missing "configuration" object or "nav-lists"
            // array, leaves no groups, and the method then returns null.
            navList = new TocGroup[0];
        }

        // Groups are scanned in file order, and the first whose types list contains an exact match
        // for identifier is returned.
        for (final TocGroup navTable : navList) {
            final List<String> names = (List<String>) navTable.types;
            final String[] namesArray = new String[names.size()];
            names.toArray(namesArray);
            for (final String s : namesArray) {
                if (s.contentEquals(identifier)) {
                    return navTable;
                }
            }
        }

        return null;
    }

    @Override
    public final UriReference[] getTables() {
        final TocGroup builder = this.getEntry("");
        // An empty array stands for "no matching group", so callers never receive null from this
        // method.
        return builder == null ? new UriReference[0] : builder.toArray();
    }

    @Override
    public final String getName() {
        return null;
    }

    public final boolean ensureLoaded() {
        if (!this.loaded) {
            // The flag is set before the load is attempted, so a failed load is never retried;
            // later calls just report whether pack is non-null.
            this.loaded = true;
            try {
                final InputStream stream = this.assetOpener.open(this.packPath.getPath());
                if (stream != null) {
                    this.pack = new PublicationParser(stream);
                }
            } catch (final IOException e) {
                // the pack stays unloaded
            }
        }

        return this.pack != null;
    }

    /**
     * Rethrows any Throwable without the compiler demanding a checked declaration. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)", and the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
