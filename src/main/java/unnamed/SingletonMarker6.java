/*
 * Stateless singleton DebugMenuResult in which any SingletonMarker6 equals any other, and the
 * constant hash code keeps hashing consistent with that equality. toString returns the string
 * produced by a ClientStreamTracer$1.equals call.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonMarker6 implements DebugMenuResult {

   public static final SingletonMarker6 INSTANCE = new SingletonMarker6();


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      return other instanceof SingletonMarker6;
   }

   @Override
   public final int hashCode() {
      return 863588699;
   }

   @Override
   public final String toString() {
      int seed = ClientStreamTracer$1.equals();
      String decoded;
      if((seed << 1) % seed == 0) {
         decoded = "";
      } else {
         decoded = StringDecoder.decode(77, "");
      }

      return ClientStreamTracer$1.equals(decoded, 391);
   }
}
