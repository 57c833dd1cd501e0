package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/**
 * A packed book (configuration pack) in one file, as BookSource3 opens it beside a folder's
 * CachedResourceStream: its entries are read straight from the zip archive.
 */
public final class FileEpubSource extends AbstractBase {
    public final ServiceBridge archive;
    public final String password;
    public final CacheEntry2 cacheEntry;

    public FileEpubSource(FileWrapper file, String password, CacheEntry2 cacheEntry) throws IOException {
        this.archive = new ServiceBridge(file);
        this.password = password;
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final InputStream open(String path) throws IOException {
        ZipEntry entry = this.archive.findEntry(path);
        if (entry == null) {
            throw new FileNotFoundException(path);
        }
        return this.archive.openStream(entry);
    }

    public final long getEntrySize(String path) {
        ZipEntry entry = this.archive.findEntry(path);
        return entry == null ? -1L : entry.getSize();
    }

    @Override
    public final void close() throws IOException {
        this.archive.invokeNoArg();
    }
}
