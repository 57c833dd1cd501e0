/*
 * Singleton key type whose instances all compare equal to one another and share one fixed hash
 * code; its text form is decoded when toString is called.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SentinelKey extends KeyBase {
   public static final SentinelKey INSTANCE = new SentinelKey();

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = other instanceof SentinelKey;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return -1812331192;
   }

   public String toString() {
      int random = StringDecoder.randomPositiveInt();
      int mod = random * 5 % random;
      String encoded;
      // Either branch supplies an encoded string, and decodeXor with key 79 turns it into the
      // returned text.
      if (mod == 0) {
         encoded = "\u001c%216'&";
      } else {
         encoded = ClientStreamTracer$1.equals("\"2'&!8*=", 82);
      }
      return StringDecoder.decodeXor(79, encoded);
   }
}
