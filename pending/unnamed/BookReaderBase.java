/*
 * Declares an abstract closeable base class whose static initializer only makes string decoder
 * calls and checks that KEY is non-null.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Closeable;

public abstract class BookReaderBase extends BaseConfig implements Closeable, AutoCloseable {
    static {
        // The decoded strings are discarded; only the decoder calls are made.
        int decryptStatus = ClientStreamTracer$1.equals();
        // When 4 times the status does not overflow, the remainder is 0 and the empty key is used;
        // a status of 0 throws ArithmeticException.
        int remainder = (4 * decryptStatus) % decryptStatus;
        String key;
        if (remainder != 0) {
            key = ClientStreamTracer$1.equals("", 51);
        } else {
            key = "";
        }
        ClientStreamTracer$1.equals(key, 405);
        // A null KEY aborts class initialization with a NullPointerException, so the second decode
        // never runs.
        if (KEY == null) {
            throw null;
        }
        int decryptStatus2 = ClientStreamTracer$1.equals();
        int remainder2 = (5 * decryptStatus2) % decryptStatus2;
        String key2;
        if (remainder2 != 0) {
            key2 = ClientStreamTracer$1.equals("", 78);
        } else {
            key2 = "";
        }
        ClientStreamTracer$1.equals(key2, 158);
    }
}
