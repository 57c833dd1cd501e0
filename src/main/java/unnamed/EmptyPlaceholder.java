/*
 * Option carrying no data whose equality goes by type alone, so INSTANCE and any other instance
 * compare equal.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

// Singleton option without data; every instance of it is equal.
public final class EmptyPlaceholder extends OptionBase2 {
   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EmptyPlaceholder) {
            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, which treats every instance as
      // equal.
      return 838596810;
   }

   @Override
   public final String toString() {
      int seed = ClientStreamTracer$1.equals();
      String encoded;
      if(seed * 3 % seed == 0) {
         encoded = "";
      } else {
         encoded = ClientStreamTracer$1.equals("", 67);
      }

      return ClientStreamTracer$1.equals(encoded, 214);
   }
}
