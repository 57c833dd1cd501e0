/*
 * toString picks one of two encoded strings by testing key * 3 % key from StringCipher.key(), then
 * returns StringCipher.decode of it. A zero key makes the remainder throw ArithmeticException.
 */
package unnamed;

public class NullMarker2 {
   @Override
   public String toString() {
      int key = StringCipher.key();
      int remainder = key * 3 % key;
      String encoded;
      if (remainder != 0) {
         encoded = StringCipher.decode(120, ">=olf9l:7;abb2<el9:18l?m*' p,/#q{  /\u007f+.");
      } else {
         encoded = "Dbmicc";
      }

      return StringCipher.decode(130, encoded);
   }
}
