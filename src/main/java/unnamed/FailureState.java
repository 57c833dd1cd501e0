/*
 * Carries an integer code, passed to the parent, together with the Throwable that caused the
 * failure.
 */
package unnamed;

public final class FailureState extends ErrorCode2 {
   public final Throwable cause;

   public FailureState(int code, Throwable cause) {
      super(code);
      this.cause = cause;
   }
}
