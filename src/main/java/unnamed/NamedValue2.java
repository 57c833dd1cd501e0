/*
 * Holds a single string that supplies both its identity and its text form. Equality and hashing
 * depend only on that string.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class NamedValue2 extends KeyBase {
   public final String value;

   public NamedValue2(String value) {
      super(value);
      int seed = StringDecoder.seed();
      String s = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 18) : "";
      StringDecoder.decode(-12, s);
      this.value = value;
   }

   @Override
   public final String toString() {
      return TextJoiner.join(new StringBuilder(""), this.value, "");
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if value is null, while equals would still compare such
      // instances.
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance short-circuits to true; otherwise only another NamedValue2 with an equal
      // value matches.
      return this != other?(other instanceof NamedValue2?Checks.areEqual(this.value, ((NamedValue2)other).value):false):true;
   }
}
