/*
 * Serves resources under a base directory by decrypting each one into a single in-memory buffer.
 * When the file exists locally and its wrapper reports isSymlink, open decrypts it through
 * cacheFile or cacheFileQuick and returns a stream over cachedBytes. Otherwise it queues the
 * request on the shared BookActionTask, starting that task if it is not running, and throws
 * IOException so the caller gets no data this time. cachedPath and cachedBytes form a one-entry
 * cache that these methods share, and open guards it with the instance lock.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.AsyncTask;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

public class CachedResourceStream extends AbstractBase {
    public AlertDialog.Builder alertBuilder;
    public final BaseReaderActivity taskHost;
    public final String basePath;
    public final byte[] keyBytes;
    public final String secret;
    public final String sourceText;
    public String cachedPath;
    public byte[] cachedBytes;

    public CachedResourceStream(BaseReaderActivity host, String basePathStr, String secretVal, CacheEntry2 cacheEntry) {
        // The directory from FileWrapper is only null-checked; a null file throws
        // NullPointerException before any field is set.
        File dir = (File) new FileWrapper(basePathStr).file;
        Objects.requireNonNull(dir);
        taskHost = host;
        basePath = ViewHelpers.concat(basePathStr, "");
        secret = secretVal;
        sourceText = cacheEntry.path;
        // Derived once from the entry's version and reused by every decryption this instance
        // performs.
        keyBytes = CipherUtils.deriveKey(cacheEntry.version);
        // The decoded values are not used.
        int seed = ClientStreamTracer$1.equals();
        String encoded = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "";
        ClientStreamTracer$1.equals(encoded, 151);
        int seed2 = ClientStreamTracer$1.equals();
        String encoded2 = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 46);
        ClientStreamTracer$1.equals(encoded2, 3);
        Arrays.toString(keyBytes);
    }

    @Override
    public final InputStream open(String relPath) throws IOException {
        FileWrapper wrapper = new FileWrapper(StringFormatter.append(new StringBuilder(), basePath, relPath));
        // Only a path that both exists and reports isSymlink is served from local data; anything
        // else takes the background request path below.
        if (wrapper.exists() && wrapper.isSymlink()) {
            synchronized (this) {
                try {
                    int seed = ClientStreamTracer$1.equals();
                    String encoded = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(16, "");
                    // Names ending with this suffix are decrypted with cacheFileQuick and also
                    // parsed into the shared manifestJson; a parse failure is ignored and the
                    // bytes are still returned.
                    if (relPath.endsWith(ClientStreamTracer$1.equals(encoded, 2835))) {
                        cacheFileQuick(basePath + relPath);
                        ByteArrayInputStream bais = new ByteArrayInputStream(cachedBytes);
                        try {
                            ComicViewerActivity.manifestJson = JsonUtils.parseJson(bais);
                        } catch (SyncException ignored) {
                        }
                    } else {
                        cacheFile(basePath + relPath);
                    }
                } catch (IOException e) {
                    e.getMessage();
                    // A failed decrypt deletes the local file, so the next open for this path
                    // fails the exists check and goes to the background task instead.
                    FileWrapper cacheFile = new FileWrapper(basePath + relPath);
                    if (cacheFile.exists()) {
                        FileUtils2.remove(cacheFile);
                    }
                }
                ByteArrayInputStream bais2 = new ByteArrayInputStream(cachedBytes);
                return bais2;
            }
        }
        synchronized (this) {
            String str = basePath + relPath;
            MultiActionHandler handler = new MultiActionHandler(this, (byte) 19);
            // Both fields are static, so all instances share one task; a new one is created only
            // when none exists or the current one is not RUNNING, with stopRequested reset first.
            if (BookActionTask.instance == null || !(AsyncTask.Status.RUNNING == BookActionTask.instance.getStatus())) {
                BookActionTask.stopRequested = false;
                BookActionTask task = new BookActionTask(taskHost);
                BookActionTask.instance = task;
                task.executeOnThreadPool(new Void[0]);
            }
            // The request carries the full path, the relative path and a handler bound to this
            // stream.
            BookActionTask task2 = BookActionTask.instance;
            ((TaskWrapper) task2.context).submitRequest(str, relPath, handler);
        }
        // Reached even after the request is queued; the data is not available yet, so the caller
        // always gets an IOException here.
        throw new IOException();
    }

    /**
     * Does nothing when filePath is already cached. Otherwise it reads the first byte to choose
     * the format and then decrypts the whole resource with keyBytes. A first byte of 1 uses the
     * raw sourceText bytes as identifier and HEADER_SIZE. A byte of 52 uses a digest of those
     * bytes and FOOTER_SIZE. 0 gives no identifier and mode 1, and any other value, including -1
     * from an empty file, gives no identifier and mode 2.
     */
    public final void cacheFile(String filePath) throws IOException {
        if (!filePath.equals(cachedPath)) {
            cachedBytes = null;
            byte[] id = sourceText.getBytes();
            String cipherAlgorithm = CipherUtils.algorithm;
            // Opened only to read the first byte and closed in finally; EncryptedResource receives
            // the path, not this stream.
            InputStream inputStream = new FileInputStream(filePath);
            EncryptedResource encryptedResource;
            try {
                int firstByte = inputStream.read();
                // The first byte selects how the resource is encrypted.
                if (firstByte == 1) {
                    encryptedResource = new EncryptedResource(filePath, secret, id, 1);
                    encryptedResource.loadHeader(EncryptedResource.HEADER_SIZE);
                } else if (firstByte == 52) {
                    int seed = StringDecoder.seed();
                    String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 86) : "";
                    encryptedResource = new EncryptedResource(filePath, secret, MessageDigest.getInstance(StringDecoder.decode(-13, encoded)).digest(id), 2);
                    encryptedResource.loadHeader(EncryptedResource.FOOTER_SIZE);
                } else {
                    encryptedResource = new EncryptedResource(filePath, secret, null, firstByte != 0 ? 2 : 1);
                    encryptedResource.initSize();
                }
            } catch (NoSuchAlgorithmException err) {
                // Rethrown unchecked because the method declares only IOException.
                throw new RuntimeException(err);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
            ByteArrayOutputStream decryptedStream = CipherUtils.decrypt(encryptedResource.openStream(), keyBytes);
            // cachedPath changes only after decryption succeeds, so a failed attempt on a new path
            // is tried again on the next call.
            cachedPath = filePath;
            cachedBytes = decryptedStream.toByteArray();
        }
    }

    /**
     * Works like cacheFile, but the identifier is a digest of sourceText computed before the file
     * is opened. A first byte of 1 uses that digest. A byte of 52 digests it a second time. Other
     * first bytes pass no identifier, exactly as in cacheFile.
     */
    public final void cacheFileQuick(String filePath) throws IOException {
        if (!filePath.equals(cachedPath)) {
            cachedBytes = null;
            byte[] digest;
            byte[] key;
            try {
                int seed = StringDecoder.seed();
                String encoded = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 92) : "";
                String algorithm = StringDecoder.decode(29, encoded);
                digest = MessageDigest.getInstance(algorithm).digest(sourceText.getBytes());
                key = keyBytes;
                String cipherAlgorithm = CipherUtils.algorithm;
            } catch (NoSuchAlgorithmException e) {
                TaskDispatcher3.wrapAndThrow(e);
                // This return keeps digest and key definitely assigned for the compiler; nothing
                // is cached on this path.
                return;
            }
            InputStream inputStream = new FileInputStream(filePath);
            EncryptedResource encryptedResource;
            try {
                int firstByte = inputStream.read();
                // The first byte selects how the resource is encrypted.
                if (firstByte == 1) {
                    encryptedResource = new EncryptedResource(filePath, secret, digest, 1);
                    encryptedResource.loadHeader(EncryptedResource.HEADER_SIZE);
                } else if (firstByte == 52) {
                    int seed = StringDecoder.seed();
                    String encoded = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 86) : "";
                    String algorithm2 = StringDecoder.decode(-13, encoded);
                    byte[] digest2 = MessageDigest.getInstance(algorithm2).digest(digest);
                    encryptedResource = new EncryptedResource(filePath, secret, digest2, 2);
                    encryptedResource.loadHeader(EncryptedResource.FOOTER_SIZE);
                } else {
                    encryptedResource = new EncryptedResource(filePath, secret, null, firstByte != 0 ? 2 : 1);
                    encryptedResource.initSize();
                }
            } catch (NoSuchAlgorithmException err) {
                throw new RuntimeException(err);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
            // key holds the same keyBytes that cacheFile uses, so both methods decrypt with one
            // key and differ only in the identifier passed to EncryptedResource.
            ByteArrayOutputStream decryptedStream = CipherUtils.decrypt(encryptedResource.openStream(), key);
            cachedPath = filePath;
            cachedBytes = decryptedStream.toByteArray();
        }
    }
}
