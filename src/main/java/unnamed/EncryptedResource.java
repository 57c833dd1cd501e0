/*
 * Reads one stored resource, either an entry found through a ServiceBridge archive or a plain
 * file, whose leading bytes are decrypted and cached in data while the bytes after them are served
 * as stored. loadHeader (or initSize, which calls it) must run before openStream or readAll,
 * because openStream builds its result from data and size. When an iv is given, reads pass through
 * an XorInputStream built over this resource; otherwise one leading byte is skipped on the raw
 * stream. A mode of 1 selects password-based decryption, and any other mode uses AppState.decrypt
 * with CryptoConstants.defaultKey.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.ZipEntry;

import javax.crypto.NoSuchPaddingException;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class EncryptedResource {
    /**
     * Both values are parsed as decimal integers during class initialization, so a decoded string
     * that is not a number makes initialization fail with NumberFormatException.
     */
    public static final int HEADER_SIZE;
    public static final int FOOTER_SIZE;

    /**
     * Decrypted head written by loadHeader; left unchanged when decryption throws one of the
     * exceptions it catches.
     */
    public byte[] data;
    /**
     * Count of leading bytes that loadHeader decrypts and openStream skips before copying the
     * rest; clamped by loadHeader to the stored length.
     */
    public int size;
    public final String filename;
    public final ServiceBridge archive;
    public final String key;
    public final byte[] iv;
    /**
     * Chooses the read path: true routes reads through XorInputStream, false reads the raw stream
     * after skipping one byte.
     */
    public final boolean hasIv;
    /**
     * Narrowed to a byte, so only the low 8 bits of the int argument are kept.
     */
    public final byte mode;

    static {
        int seed = StringDecoder.nextSeed();
        String prefix = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(67, "");
        HEADER_SIZE = Integer.parseInt(StringDecoder.decode(2835, prefix));
        int seed2 = StringDecoder.nextSeed();
        String prefix2 = (seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 80) : "";
        FOOTER_SIZE = Integer.parseInt(StringDecoder.decode(125, prefix2));
    }

    public EncryptedResource(String filename, String key, byte[] iv, int mode) {
        this.filename = filename;
        this.key = key;
        // A null archive makes every read open the file by name with FileInputStream.
        this.archive = null;
        this.hasIv = iv != null;
        this.iv = iv;
        this.mode = (byte) mode;
    }

    public EncryptedResource(ServiceBridge zipArchive, String filename, String key, byte[] iv, int mode) {
        this.filename = filename;
        this.archive = zipArchive;
        this.key = key;
        this.iv = iv;
        this.hasIv = iv != null;
        this.mode = (byte) mode;
    }

    public final void initSize() throws IOException {
        String status = ApplicationStatus.secretKeyName;
        String filename = this.filename;
        ServiceBridge archive = this.archive;
        // The head covers the reported length minus one, since one leading byte is skipped first;
        // a reported 500 gives loadHeader(499).
        int numBytes = archive != null ? (int) archive.findEntry(filename).getSize() : (int) new FileWrapper(filename).lastModified();
        loadHeader(numBytes - 1);
    }

    /**
     * Reads and decrypts the first {@code i} bytes of the resource (clamped to its length) into {@link #data}.
     */
    public final void loadHeader(int i) throws IOException {
        try {
            // Starts at the requested count and is clamped below; an entry of 300 bytes with i =
            // 1000 leaves size at 300.
            this.size = i;
            String status = ApplicationStatus.secretKeyName;
            ServiceBridge archive = this.archive;
            String filename = this.filename;
            XorInputStream realIn = null;
            InputStream entryStream;
            if (archive != null) {
                ZipEntry entry = archive.findEntry(filename);
                if (entry.getSize() < ((long) i)) {
                    this.size = (int) entry.getSize();
                }
                entryStream = archive.openStream(entry);
            } else {
                FileWrapper file = new FileWrapper(filename);
                if (file.lastModified() < ((long) i)) {
                    this.size = (int) file.lastModified();
                }
                entryStream = new FileInputStream(filename);
            }
            try {
                boolean hasIv = this.hasIv;
                if (!hasIv) {
                    // the unencrypted layout starts with one byte that is not part of the payload
                    skipFully(entryStream, 1L);
                } else {
                    // The leading byte is consumed through the wrapper instead of the raw stream,
                    // so every byte after it is also read through the wrapper.
                    realIn = new XorInputStream(entryStream, this);
                    realIn.skipByte();
                }
                int numBytes = this.size;
                // A negative count becomes an IOException whose message ends with the count;
                // initSize on an empty entry reaches this with -1.
                if (numBytes < 0) {
                    StringBuilder append = new StringBuilder();
                    int seed = ClientStreamTracer$1.equals();
                    String str = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 125);
                    throw new IOException(append.append(ClientStreamTracer$1.equals(str, 3)).append(this.size).toString());
                }
                byte[] bytesArray = new byte[numBytes];
                int offset = 0;
                // read may return fewer bytes than asked, so the loop keeps filling from the
                // current offset until exactly numBytes are in the array.
                do {
                    int numRead;
                    if (!hasIv) {
                        numRead = entryStream.read(bytesArray, offset, numBytes - offset);
                    } else {
                        numRead = realIn.read(bytesArray, offset, numBytes - offset);
                    }
                    offset += numRead;
                } while (offset != numBytes);
                byte mode = this.mode;
                String key = this.key;
                // Mode 1 passes the bytes as a stream with the key as a char array; other modes
                // pass the array, the key and the default key.
                if (mode == 1) {
                    ByteArrayInputStream bytesIn = new ByteArrayInputStream(bytesArray);
                    try {
                        data = AppState.decryptWithPassword(bytesIn, key.toCharArray());
                    } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException ex) {
                        ex.toString();
                    }
                } else {
                    try {
                        data = AppState.decrypt(bytesArray, key, CryptoConstants.defaultKey);
                    } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeySpecException ex) {
                        ex.printStackTrace();
                    }
                }
            } finally {
                // The wrapper is closed before the raw stream, and close failures are ignored so
                // they cannot replace the result or the original exception.
                if (realIn != null) {
                    try {
                        realIn.close();
                    } catch (IOException ex) {
                    }
                }
                if (entryStream != null) {
                    try {
                        entryStream.close();
                    } catch (IOException ex) {
                    }
                }
            }
        } catch (Throwable th) {
            // Rethrows any Throwable unchanged, checked ones included, without declaring them.
            throw sneakyThrow(th);
        }
    }

    public final InputStream openStream() {
        try {
            // A loaded, non-empty head is required; a null data also fails here and is rethrown by
            // the outer catch.
            if (data.length <= 0) {
                int seed = ClientStreamTracer$1.equals();
                String str = seed * 5 % seed != 0 ? StringDecoder.decode(63, "") : "";
                throw new RuntimeException(ClientStreamTracer$1.equals(str, 4));
            }
            String status = ApplicationStatus.secretKeyName;
            // With no head size the cached data is returned alone and the source is never opened.
            if (size <= 0) {
                return new ByteArrayInputStream(data);
            }
            String filename = this.filename;
            ServiceBridge archive = this.archive;
            InputStream inputStream2;
            if (archive != null) {
                inputStream2 = archive.openStream(archive.findEntry(filename));
            } else {
                inputStream2 = new FileInputStream(filename);
            }
            XorInputStream aStream = null;
            ByteArrayOutputStream bOutStream = null;
            try {
                InputStream realIn;
                if (!this.hasIv) {
                    skipFully(inputStream2, 1L);
                    // Skipping the marker byte plus size starts the copy right after the head;
                    // with size 256 it starts at stored offset 257.
                    skipFully(inputStream2, (long) this.size);
                    realIn = inputStream2;
                } else {
                    aStream = new XorInputStream(inputStream2, this);
                    aStream.skipByte();
                    // In the wrapped path the head is skipped on the wrapper, so the wrapper sees
                    // the same byte positions that loadHeader read.
                    skipFully(aStream, (long) this.size);
                    realIn = aStream;
                }
                bOutStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[1024];
                // The remainder is copied into memory in 1024-byte chunks, so the returned stream
                // stays readable after the source is closed below.
                while (true) {
                    int read = realIn.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    bOutStream.write(bArr, 0, read);
                }
                // decrypted header followed by the remaining raw content
                return new SequenceInputStream(new ByteArrayInputStream(this.data), new ByteArrayInputStream(bOutStream.toByteArray()));
            } finally {
                if (aStream != null) {
                    try {
                        aStream.close();
                    } catch (IOException ex) {
                    }
                }
                if (inputStream2 != null) {
                    try {
                        inputStream2.close();
                    } catch (IOException ex) {
                    }
                }
                if (bOutStream != null) {
                    try {
                        bOutStream.close();
                    } catch (IOException ex) {
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // The whole resource as openStream gives it (the decrypted head, then the rest as stored), in one array.
    public final byte[] readAll() throws IOException {
        InputStream in = openStream();
        try {
            return AppFlags.read(in);
        } finally {
            in.close();
        }
    }

    public static void skipFully(InputStream inputStream, long j) throws IOException {
        // A negative count is rejected with IllegalArgumentException carrying the count.
        if (j < 0) {
            StringBuilder append = new StringBuilder();
            int seed = StringDecoder.nextSeed();
            String str = seed * 5 % seed != 0 ? StringDecoder.decode(23, "") : "";
            throw new IllegalArgumentException(append.append(StringDecoder.decode(109, str)).append(j).toString());
        }
        long j2 = j;
        // skip may skip fewer bytes than asked, so it is repeated until the count reaches zero; a
        // negative result ends the loop early.
        while (j2 > 0) {
            long skip = inputStream.skip(j2);
            if (skip < 0) {
                return;
            }
            j2 -= skip;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens, and callers write throw
        // sneakyThrow(th) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
