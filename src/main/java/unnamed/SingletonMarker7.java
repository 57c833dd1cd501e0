/*
 * Stateless marker subtype of SearchResultState with one shared INSTANCE. equals accepts any
 * SingletonMarker7 and hashCode returns a fixed constant, which keeps the two consistent.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class SingletonMarker7 extends SearchResultState {
   public static final SingletonMarker7 INSTANCE = new SingletonMarker7();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      return other instanceof SingletonMarker7;
   }

   @Override
   public final int hashCode() {
      // A constant hash is valid because every SingletonMarker7 compares equal.
      return -1597159532;
   }

   @Override
   public final String toString() {
      // The text is produced by ClientStreamTracer$1 from an opaque seed.
      int seed = ClientStreamTracer$1.equals();
      String text = "";
      if(seed * 5 % seed != 0) {
         text = ClientStreamTracer$1.equals("", 8);
      }

      return ClientStreamTracer$1.equals(text, 123);
   }
}
