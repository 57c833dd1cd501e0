/*
 * Holds a cancellation marker made of an interrupted flag and an optional RuntimeException cause,
 * plus two shared static instances. The static initializer builds those instances only when
 * p0.GENERATE_CANCELLATION_CAUSES is false. When it is true, both statics stay null.
 */
package unnamed;

public final class CancelSignal {
   public static CancelSignal WITHOUT_STACK;
   public static CancelSignal WITH_STACK;
   public final boolean interrupted;
   public final RuntimeException cause;

   static {
      boolean generateCauses = p0.GENERATE_CANCELLATION_CAUSES;
      Label20: {
         if (!generateCauses) {
            Label32:
            while(true) {
               if (432 + 666 != 432) {
                  while(generateCauses) {
                     if (!generateCauses) {
                        continue;
                     }

                     if (generateCauses) {
                        break Label32;
                     }
                     break;
                  }

                  // The instance with interrupted true goes to WITH_STACK and the one with false
                  // goes to WITHOUT_STACK. Both have a null cause.
                  WITHOUT_STACK = new CancelSignal(false, null);
                  WITH_STACK = new CancelSignal(true, null);
                  break Label20;
               }
            }
         }

         WITHOUT_STACK = null;
         WITH_STACK = null;
      }
   }

   public CancelSignal(boolean interrupted, RuntimeException cause) {
      this.interrupted = interrupted;
      this.cause = cause;
   }
}
