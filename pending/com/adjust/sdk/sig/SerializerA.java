/*
 * Computes a value lazily, once, from an ObjectSupplier, using double-checked locking on the
 * instance itself. The result is cached in a volatile field that starts at the UnsetMarker
 * sentinel, so even a null result counts as computed.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

public final class SerializerA implements Serializer, Serializable {
   public ObjectSupplier initializer;
   public volatile Object _value;
   public final Object lock;

   public SerializerA(ObjectSupplier initializer) {
      super();
      this.initializer = initializer;
      this._value = UnsetMarker.INSTANCE;
      this.lock = this;
   }

   @Override
   public final Object getValue() {
      // The fast path reads the volatile field once without locking; after the value is published,
      // every caller returns from here.
      Object value = this._value;
      if (value != UnsetMarker.INSTANCE) {
         return value;
      }

      synchronized (this.lock) {
         // The value is re-read under the lock, because another thread may have finished
         // initializing between the first check and acquiring the lock.
         value = this._value;
         // computed once; the initializer is released afterwards
         if (value == UnsetMarker.INSTANCE) {
            value = this.initializer.get();
            this._value = value;
            this.initializer = null;
         }
      }

      return value;
   }

   @Override
   public final String toString() {
      try {
         // The sentinel is checked first, so printing never runs the initializer.
         if (this._value != UnsetMarker.INSTANCE) {
            return String.valueOf(this.getValue());
         }

         int seed = ClientStreamTracer$1.equals();
         String text;
         if (seed * 5 % seed == 0) {
            text = "";
         } else {
            text = ClientStreamTracer$1.equals("", 30);
         }

         return ClientStreamTracer$1.equals(text, 12);
      } catch (SerializerAFailure e) {
         return null;
      }
   }
}
