/*
 * Holds a shared UTF-8 charset and an empty byte array. hashBytes folds array[n, n+n2) into seed i
 * as i*31+b; for example, seed 1 with {2,3} gives 33, then 1026.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteArrays {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;
    
    static {
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(ByteArrays.EMPTY_BYTES);
    }
    
    public static int hashBytes(int i, final byte[] array, final int n, final int n2) {
        int n3;
        for (n3 = n; n3 < n + n2; ++n3) {
            i = i * 31 + array[n3];
        }
        return i;
    }
}
