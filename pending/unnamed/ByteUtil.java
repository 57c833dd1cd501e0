/*
 * Holds a UTF-8 charset and a shared empty byte array, plus helpers for null checks and hashing
 * longs.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Begins a zero-length reader at class load; an InvalidDataException becomes
        // IllegalArgumentException, which aborts class initialization.
        ByteReader reader = new ByteReader(EMPTY_BYTES, 0, 0, false);
        try {
            reader.begin(0);
        }
        catch(InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if(value == null) {
            TaskDispatcher3.throwNullPointer(message);
        }
    }

    /**
     * XOR folds the high 32 bits into the low 32, e.g. 0x100000001 gives 0.
     */
    public static int hashLong(long value) {
        return ((int)(value ^ (value >>> 32)));
    }
}
