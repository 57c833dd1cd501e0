/*
 * Singleton token whose instances all compare equal and share one fixed hash code, so any instance
 * acts as the same map key.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SharedInstance extends BaseToken {
   public static final SharedInstance instance = new SharedInstance();

   @Override
   public final boolean equals(Object other) {
      // Equality by type alone is what makes a constant hashCode consistent with equals.
      if (this == other) return true;
      return other instanceof SharedInstance;
   }

   @Override
   public final int hashCode() {
      return 402713407;
   }

   @Override
   public final String toString() {
      // Picks one of two encoded texts by a runtime check
      int seed = ClientStreamTracer$1.equals();
      return seed * 3 % seed != 0
         ? ClientStreamTracer$1.equals(StringDecoder.decode(115, "bd{gamwiunlo"), 3)
         : ClientStreamTracer$1.equals("QahiqmZ~bofw@~Bwabpd", 3);
   }
}
