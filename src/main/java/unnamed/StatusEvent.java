/*
 * Value type keyed by a request id. Equality and the hash depend only on that string, and toString
 * prints it under a CustomTutorial label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEvent extends KeyBase {
   public final String requestId;

   public StatusEvent(String requestId) {
      super(requestId);
      this.requestId = requestId;
   }

   @Override
   public final String toString() {
      return StringUtil.concat("CustomTutorial(_requestId=", this.requestId, ")");
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException for a null requestId, while equals handles null through
      // Intrinsics.areEqual.
      return this.requestId.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StatusEvent) {
            StatusEvent event = (StatusEvent)other;
            if (Intrinsics.areEqual(this.requestId, event.requestId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
