/*
 * Hands the base class only the first 25 bytes, while getBytes returns the full array as given.
 */
package unnamed;

import java.util.Arrays;

public final class TruncatedBytes extends ByteData {
   public final byte[] data;

   public TruncatedBytes(byte[] bytes) {
      // copyOfRange pads with zero bytes when the input is shorter than 25.
      super(Arrays.copyOfRange(bytes, 0, 25));
      this.data = bytes;
   }

   @Override
   public final byte[] getBytes() {
      return this.data;
   }
}
