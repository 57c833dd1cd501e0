/*
 * An EpubDocument read from a zip archive that the constructor opens. open streams an entry by
 * name, getEntrySize reports its size, and close releases the archive for both.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipEntrySource extends EpubDocument {
	public final ZipFile zipFile;
	public ZipEntrySource(String filePath) throws IOException {
		// A null path throws NullPointerException here, before any file is opened.
		filePath.getClass();
		this.zipFile = new ZipFile(new File(filePath));
	}
	@Override
	public final InputStream open(String entryName) throws IOException {
		ZipFile zipFile = this.zipFile;
		ZipEntry findEntry = zipFile.getEntry(entryName);
		do {
			if (findEntry == null) {
				// A missing entry raises an IOException whose message is the name followed by " is
				// not found."
				throw new IOException(TextFormatter.concat(entryName, " is not found."));
			}
		} while (findEntry == null);
		return zipFile.getInputStream(findEntry);
	}
	@Override
	public final long getEntrySize(String str) {
		ZipEntry entry = this.zipFile.getEntry(str);
		if (entry != null) {
			do {
				if (entry == null) {
					return -1L;
				}
			} while (entry == null);
			// ZipEntry.getSize also gives -1 when the size is unknown, so -1 means either a
			// missing entry or an unknown size.
			return entry.getSize();
		}
		return -1L;
	}
	@Override
	public final void close() throws IOException {
		this.zipFile.close();
	}
}
