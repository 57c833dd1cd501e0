/*
 * Neutral coroutine context: each operation hands back its input unchanged or reports absence, so
 * combining it with another context leaves that context as it was. Only one instance is meant to
 * exist, and serialization keeps it that way through readResolve.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Empty context: folding returns the initial value, lookups find nothing,
// removing a key leaves it unchanged and adding a context yields that context.
public final class IdentityTransform implements CoroutineContext, Serializable {
   public static final IdentityTransform INSTANCE = new IdentityTransform();

   /**
    * Deserialization substitutes the shared INSTANCE for the freshly read object, so a round trip
    * yields the same singleton.
    */
   private final Object readResolve() {
      IdentityTransform instance = INSTANCE;
      return instance;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      int seed = StringDecoder.seed();
      String encoded;
      if(seed * 5 % seed != 0) {
         encoded = ClientStreamTracer$1.equals("", 49);
      } else {
         encoded = "";
      }

      StringDecoder.decode(1769, encoded);
      // The operation is never called; getClass only makes a null operation throw
      // NullPointerException.
      operation.getClass();
      return initial;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      int seed = ClientStreamTracer$1.equals();
      String encoded;
      if((seed << 1) % seed == 0) {
         encoded = "";
      } else {
         encoded = ClientStreamTracer$1.equals("", 1);
      }

      ClientStreamTracer$1.equals(encoded, 343);
      // A null key throws NullPointerException here; any other key finds nothing.
      key.getClass();
      return null;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      int seed = StringDecoder.seed();
      String encoded;
      if(seed * 3 % seed == 0) {
         encoded = "";
      } else {
         encoded = StringDecoder.decode(50, "");
      }

      StringDecoder.decode(6, encoded);
      key.getClass();
      return this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      int seed = ClientStreamTracer$1.equals();
      String encoded;
      if((seed << 1) % seed != 0) {
         encoded = ClientStreamTracer$1.equals("", 111);
      } else {
         encoded = "";
      }

      ClientStreamTracer$1.equals(encoded, 21);
      // Adding to this context gives back the argument itself, so this plus X is X; a null context
      // throws.
      context.getClass();
      return context;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      int seed = StringDecoder.seed();
      String encoded;
      if(seed * 5 % seed != 0) {
         encoded = StringDecoder.decode(66, "");
      } else {
         encoded = "";
      }

      return StringDecoder.decode(40, encoded);
   }
}
