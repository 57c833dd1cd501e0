/*
 * Checks streamed content against an expected digest, while also serving as a small holder whose
 * kind byte decides what the shared value and handle fields mean. For kind 1, readFully fills
 * value with the expected bytes. Then each updateDigest call feeds a chunk into a MessageDigest
 * kept in handle, and verifyDigest compares the result with value. The calls must come in that
 * order. clear and ensureCapacity instead treat value as an int table in which -1 marks an empty
 * slot.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Kind 1 checks a download: it reads the header that precedes the content and compares the content's digest
 * with it. Kind 2 holds a pair of insets, kind 3 the Play services versions already resolved.
 */
public final class ConnectionChecker implements PurchaseBroadcastRegistry {
    /**
     * Fixed at construction; it decides how value and handle are cast and how toString behaves.
     */
    public final byte kind;
    public Object value;
    public Object handle;

    /**
     * Only kind 1 allocates anything (a 16-byte buffer for the expected digest); every other kind
     * leaves both fields null.
     */
    public ConnectionChecker(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.value = new byte[16];
                this.handle = null;
                return;
            default:
                return;
        }
    }

    public ConnectionChecker(Insets songId, Insets channelId) {
        this.kind = 2;
        this.value = songId;
        this.handle = channelId;
    }

    public ConnectionChecker(GoogleApiAvailabilityLight idResolver) {
        this.kind = 3;
        this.value = new SparseIntArray();
        CommonUtils2.checkNotNull(idResolver);
        this.handle = idResolver;
    }

    /**
     * Marks every slot empty with -1 and drops whatever handle held.
     */
    public final void clear() {
        int[] ints = (int[]) this.value;
        if (ints != null) {
            Arrays.fill(ints, -1);
        }
        this.handle = null;
    }

    /**
     * Afterwards index n is valid. From null with n=4 the table gets max(4,10)+1=11 slots. With 11
     * slots and n=25 the size doubles to 22, then to 44. Added slots start at -1.
     */
    public final void ensureCapacity(int n) {
        int[] ints = (int[]) this.value;
        if (ints == null) {
            ints = new int[Math.max(n, 10) + 1];
            this.value = ints;
            Arrays.fill(ints, -1);
            return;
        }
        int length = ints.length;
        if (n < length) {
            return;
        }
        int n2 = ints.length << 1;
        while (n2 <= n) {
            n2 <<= 1;
        }
        int[] ints2 = new int[n2];
        System.arraycopy(ints, 0, ints2, 0, ints.length);
        this.value = ints2;
        Arrays.fill((int[]) this.value, ints.length, ((int[]) this.value).length, -1);
    }

    /**
     * A single read call must fill the whole buffer. A shorter count, or -1 at end of stream,
     * becomes a TimeoutFault.
     */
    public final int readFully(InputStream inputStream) throws TimeoutFault {
        int read;
        byte[] n = (byte[]) this.value;
        try {
            read = inputStream.read(n);
            if (read < n.length) {
                throw new IOException();
            }
        } catch (IOException e) {
            String messageText = ClientStreamTracer$1.equals("", 4);
            throw new TimeoutFault(messageText);
        }
        return read;
    }

    /**
     * The digest is created on the first call and then reused, so successive chunks accumulate
     * into one hash.
     */
    public final void updateDigest(byte[] nfcData) throws TimeoutFault {
        MessageDigest digest;
        try {
            digest = (MessageDigest) this.handle;
            if (digest == null) {
                String tag = "";
                String algorithm = StringDecoder.decodeXor(4, tag);
                digest = MessageDigest.getInstance(algorithm);
                this.handle = digest;
            }
            digest.update(nfcData);
        } catch (NoSuchAlgorithmException e) {
            String tag = "";
            String message = StringDecoder.decodeXor(52, tag);
            throw new TimeoutFault(message);
        }
    }

    /**
     * digest() completes the hash and resets it. If no updateDigest call came first, handle is
     * null and a fault with a different message is thrown.
     */
    public final void verifyDigest() throws TimeoutFault {
        MessageDigest digest = (MessageDigest) this.handle;
        if (digest != null) {
            boolean equals = Arrays.equals(digest.digest(), (byte[]) this.value);
            // only a digest different from the stored bytes is reported as a fault
            if (equals) {
                return;
            }
            String tag = "";
            String message = StringDecoder.decodeXor(6, tag);
            throw new TimeoutFault(message);
        }
        String tag = "";
        String message = StringDecoder.decodeXor(64, tag);
        throw new TimeoutFault(message);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 prints both insets, value first.
                return "" + (Insets) this.value + "" + (Insets) this.handle + "";
            default:
                return super.toString();
        }
    }

}
