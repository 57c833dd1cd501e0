/*
 * Singleton StateValue with type-based equality: any DefaultSingleton equals any other, matching
 * the constant hashCode. toString returns a decoded fixed text.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class DefaultSingleton extends StateValue {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();


    @Override
    public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DefaultSingleton) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

    @Override
    public int hashCode() {
        // Constant because every instance compares equal.
        return -2085000498;
    }

    @Override
    public String toString() {
        int seed = StringDecoder.randomPositiveInt();
        String key;
        if ((seed << 2) % seed != 0) {
            key = ClientStreamTracer$1.equals("", 123);
        } else {
            key = "";
        }

        return StringDecoder.decodeXor(1485, key);
    }
}
