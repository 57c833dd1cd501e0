/*
 * Serves book entries as in-memory streams by decrypting each requested entry fully into a byte
 * array. open and getEntrySize share a cache of a single entry (cachedPath, cachedBytes,
 * cachedLength), so asking for a size and then opening the same path decrypts it once. When a
 * password is set and the path equals resource's entryPath or matches its entryPattern, the bytes
 * come from a separate password-protected file read by loadContent. Otherwise decryptEntry reads
 * the entry from the archive and chooses a decryption mode from its first byte. close releases the
 * archive.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.zip.ZipEntry;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class EncryptedEpubStreamHandler extends EpubDocument {
    public final ServiceBridge archive;
    /**
     * Path of the entry held in cachedBytes; null until the first load, and each load of a new
     * path replaces the previous cache.
     */
    public String cachedPath;
    public long cachedLength;
    /**
     * When null, every path is handled by decryptEntry.
     */
    public final BookEntrySource resource;
    public final String password;
    public final HashMap params;
    public byte[] cachedBytes;
    /**
     * Used as is for entries whose first byte is 1, and hashed first for entries whose first byte
     * is 52.
     */
    public final byte[] key;
    public final String contentType;

    /**
     * Only the archive is built here; no entry is read until open or getEntrySize is called.
     */
    public EncryptedEpubStreamHandler(FileWrapper file, byte[] key, String contentType, BookEntrySource resource, String password, HashMap params)
            throws IOException {
        this.archive = new ServiceBridge(file);
        this.key = key;
        this.contentType = contentType;
        this.password = password;
        this.resource = resource;
        this.params = params;
    }

    @Override
    public final InputStream open(String path) throws IOException {
        int seed = ClientStreamTracer$1.equals();
        String warmup = seed * 5 % seed != 0 ? StringDecoder.decode(55, "") : "";
        ClientStreamTracer$1.equals(warmup, 106);
        String statusKey = ApplicationStatus.secretKeyName;
        BookEntrySource source = this.resource;
        if (source != null) {
            String pattern = source.entryPattern;
            String entryPath = source.entryPath;
            // The password routes are tried only when a password is set, and an exact entryPath
            // match is checked before the pattern.
            if (!KanaTextUtils.isNullOrEmpty(this.password)) {
                if (!KanaTextUtils.isNullOrEmpty(entryPath) && path.equals(entryPath)) {
                    // The file path is read from params under the empty-string key; loadContent
                    // receives the name of the parent directory joined with the name resolveName
                    // derives from the URL-decoded parent path.
                    FileWrapper file = new FileWrapper((String) this.params.get(""));
                    String parent = file.getParent();
                    int seed2 = ClientStreamTracer$1.equals();
                    String charsetKey = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 59) : "";
                    String name = AppState.resolveName(URLDecoder.decode(parent, ClientStreamTracer$1.equals(charsetKey, 16)));
                    this.loadContent(file.getParentFile().getName() + "" + name);
                    return new ByteArrayInputStream(this.cachedBytes);
                }

                // String.matches requires the whole path to match the regular expression, not just
                // a part of it.
                if (!KanaTextUtils.isNullOrEmpty(pattern) && path.matches(pattern)) {
                    FileWrapper file = new FileWrapper((String) this.params.get(""));
                    String parent = file.getParent();
                    int seed2 = ClientStreamTracer$1.equals();
                    String charsetKey = seed2 * 3 % seed2 != 0 ? StringDecoder.decode(120, "") : "";
                    String name = AppState.resolveName(URLDecoder.decode(parent, ClientStreamTracer$1.equals(charsetKey, 1457)));
                    this.loadContent(file.getParentFile().getName() + "" + name);
                    return new ByteArrayInputStream(this.cachedBytes);
                }
            }
        }

        this.decryptEntry(path);
        return new ByteArrayInputStream(this.cachedBytes);
    }

    @Override
    public final long getEntrySize(String path) {
        String statusKey = ApplicationStatus.secretKeyName;
        BookEntrySource source = this.resource;
        try {
            if (source != null) {
                String pattern = source.entryPattern;
                String entryPath = source.entryPath;
                if (!KanaTextUtils.isNullOrEmpty(this.password)) {
                    if (!KanaTextUtils.isNullOrEmpty(entryPath) && path.equals(entryPath)) {
                        FileWrapper file = new FileWrapper((String) this.params.get(""));
                        String parent = file.getParent();
                        int seed = StringDecoder.seed();
                        String charsetKey = (seed << 2) % seed != 0 ? StringDecoder.decode(1, "") : "";
                        String name = AppState.resolveName(URLDecoder.decode(parent, StringDecoder.decode(30, charsetKey)));
                        this.loadContent(file.getParentFile().getName() + "" + name);
                        return this.cachedLength;
                    }

                    if (!KanaTextUtils.isNullOrEmpty(pattern) && path.matches(pattern)) {
                        FileWrapper file = new FileWrapper((String) this.params.get(""));
                        String parent = file.getParent();
                        int seed = StringDecoder.seed();
                        String charsetKey = (seed << 2) % seed != 0 ? StringDecoder.decode(77, "") : "";
                        String name = AppState.resolveName(URLDecoder.decode(parent, StringDecoder.decode(3, charsetKey)));
                        this.loadContent(file.getParentFile().getName() + "" + name);
                        return this.cachedLength;
                    }
                }
            }

            this.decryptEntry(path);
            return this.cachedLength;
        } catch (IOException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public final void close() throws IOException {
        String statusKey = ApplicationStatus.secretKeyName;
        // Only the archive is released; the cached bytes stay referenced by this object.
        this.archive.invokeNoArg();
    }

    /**
     * Decrypts the whole file with the password and caches it under path; a call for the path
     * already cached does nothing.
     */
    public final void loadContent(String path) throws IOException {
        int seed = StringDecoder.seed();
        String warmup = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 61);
        StringDecoder.decode(129, warmup);
        String statusKey = ApplicationStatus.secretKeyName;
        // cachedPath starts null, so equals returns false and the first call always loads.
        boolean cached = path.equals(this.cachedPath);
        if (!cached) {
            try {
            FileWrapper file = new FileWrapper(path);
            // password must not be null here; both callers reach this only after checking it is
            // not null or empty.
            byte[] bytes = this.cachedBytes = AppState.decryptStream(new FileInputStream((File) file.delegate), this.password.toCharArray());
            this.cachedPath = path;
            // The cache fields are set only after decryptStream returns, so a failure leaves the
            // previous cache as it was.
            this.cachedLength = (long) bytes.length;
            } catch (GeneralSecurityException e) {
                // as decryptEntry's NoSuchAlgorithmException: leaves unchecked
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Decrypts one archive entry into the shared cache unless that path is already cached.
     */
    public final void decryptEntry(String path) throws IOException {
        String statusKey = ApplicationStatus.secretKeyName;
        boolean cached = path.equals(this.cachedPath);
        if (cached) {
            return;
        }

        ServiceBridge bridge = this.archive;
        EncryptedResource encrypted;
        InputStream header = null;
        try {
            // A missing entry or a null stream ends in IOException, which getEntrySize turns into
            // a size of 0.
            ZipEntry entry = bridge.findEntry(path);
            if (entry == null) {
                throw new IOException();
            }

            header = bridge.openStream(entry);
            if (header == null) {
                throw new IOException();
            }

            // The first byte of the entry selects how its content is encrypted.
            int format = header.read();
            // Byte 1 uses the raw key, mode 1 and HEADER_SIZE; byte 52 uses the key's digest, mode
            // 2 and FOOTER_SIZE; any other value passes no key, with mode 1 only for 0, so an
            // empty entry (read returns -1) gets mode 2.
            if (format == 1) {
                encrypted = new EncryptedResource(this.archive, path, this.contentType, this.key, 1);
                encrypted.loadHeader(EncryptedResource.HEADER_SIZE);
            } else if (format == 52) {
                int seed = ClientStreamTracer$1.equals();
                String algorithmKey = (seed << 1) % seed != 0 ? StringDecoder.decode(116, "") : "";
                // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException,
                // which is rethrown below as an unchecked exception.
                byte[] digest = MessageDigest.getInstance(ClientStreamTracer$1.equals(algorithmKey, 5)).digest(this.key);
                encrypted = new EncryptedResource(this.archive, path, this.contentType, digest, 2);
                encrypted.loadHeader(EncryptedResource.FOOTER_SIZE);
            } else {
                encrypted = new EncryptedResource(this.archive, path, this.contentType, null, format == 0 ? 1 : 2);
                encrypted.initSize();
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } finally {
            // The header stream is used only for its first byte; the content is read again later
            // through encrypted.openStream, so this one is closed whatever mode was chosen.
            if (header != null) {
                try {
                    header.close();
                } catch (IOException ignored) {
                }
            }
        }

        statusKey = ApplicationStatus.secretKeyName;
        InputStream content = null;
        ByteArrayOutputStream out = null;
        try {
            content = encrypted.openStream();
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // For example, a 2500-byte entry may arrive as reads of 1024, 1024 and 452 bytes
            // before -1, leaving total and cachedLength at 2500.
            int total = 0;
            while (true) {
                int read = content.read(buffer, 0, 1024);
                if (read == -1) {
                    // The cache is updated only at end of stream, so a read error part way leaves
                    // the previous entry cached and cachedPath unchanged.
                    this.cachedPath = path;
                    this.cachedLength = total;
                    this.cachedBytes = out.toByteArray();
                    break;
                }

                out.write(buffer, 0, read);
                total += read;
            }
        } finally {
            // Close failures are ignored so that they cannot hide an exception from the read loop.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException ignored) {
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
