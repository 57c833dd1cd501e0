/*
 * Holds a byte array beside a byte stream and a data stream, and has no behaviour of its own.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class ByteReader2 {
   public byte[] data;
   public ByteArrayInputStream byteStream;
   public DataInputStream dataStream;
}
