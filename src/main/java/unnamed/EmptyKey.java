/*
 * Shared empty key, available as a singleton. Any EmptyKey equals any other, and all of them share
 * one constant hash code, so equals and hashCode agree.
 */
package unnamed;

public final class EmptyKey extends SharedKeyBase {
   public static final EmptyKey instance = new EmptyKey();

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof EmptyKey);
   }

   @Override
   public final int hashCode() {
      return 1241285763;
   }

   @Override
   public final String toString() {
      int randInt = StringDecoder.randomPositiveInt();
      int i = randInt * 3 % randInt;
      String encoded;
      if (i == 0) {
         encoded = "Jjlrniecqeci";
      } else {
         encoded = StringDecoder.decodeXor(96, "&%qr~}vp+s\u007f*/zt}6d4iabdnbh9okgg91987`f`");
      }
      // The text comes from StringDecoder.decodeXor with key 3 applied to the string picked just
      // above.
      return StringDecoder.decodeXor(3, encoded);
   }
}
