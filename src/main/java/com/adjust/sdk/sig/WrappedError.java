/*
 * Serializable wrapper around a Throwable whose equality, hash code and text all defer to the
 * wrapped cause.
 */
package com.adjust.sdk.sig;

import java.io.Serializable;

import unnamed.StringDecoder;

public final class WrappedError implements Serializable {
   public final Throwable cause;

   public WrappedError(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      try {
         if (!(other instanceof WrappedError)) {
            return false;
         }

         // A null cause makes this throw NullPointerException, which the WrappedErrorFailure catch
         // does not intercept; hashCode behaves the same way.
         return this.cause.equals(((WrappedError) other).cause);
      } catch (WrappedErrorFailure e) {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      try {
         return this.cause.hashCode();
      } catch (WrappedErrorFailure e) {
         return 0;
      }
   }

   @Override
   public final String toString() {
      int seed = StringDecoder.randomPositiveInt();
      String text;
      if ((seed << 1) % seed == 0) {
         text = "Bdok}{o#";
      } else {
         text = StringDecoder.decodeXor(46, "");
      }

      // The output is a decoded prefix, then the cause's own string, then a closing parenthesis.
      return new StringBuilder(StringDecoder.decodeXor(4, text)).append(this.cause).append(')').toString();
   }
}
