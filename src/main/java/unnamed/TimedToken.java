/*
 * An immutable holder for a token string, an enabled flag and a long time. The constructor takes
 * the time first.
 */
package unnamed;

public final class TimedToken {
   public final String token;
   public final boolean enabled;
   public final long time;

   public TimedToken(long time, String token, boolean enabled) {
      this.token = token;
      this.enabled = enabled;
      this.time = time;
   }
}
