/*
 * Wraps one RemoteUserHolder so that equality and hashing follow the wrapped payload.
 */
package unnamed;

public final class ValueHolder3 {
   public RemoteUserHolder payload;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Only payloads are compared, so a null payload throws NullPointerException here and in
      // hashCode.
      if (other instanceof ValueHolder3) {
         return this.payload.equals(((ValueHolder3) other).payload);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.payload.hashCode();
   }
}
