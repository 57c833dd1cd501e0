/*
 * Records an enabled flag and which of two alignment cases applies; the flags are fixed at
 * construction.
 */
package unnamed;

public final class SideFlags {
   public final boolean enabled;
   public final boolean startsAtEnd;
   public final boolean endsAtStart;

   public SideFlags(Alignment3 alignment, boolean enabled) {
      int seed = StringDecoder.seed();
      String s = seed * 3 % seed == 0 ? "" : StringDecoder.decode(113, "");
      StringDecoder.decode(6, s);
      this.enabled = enabled;
      // The constant is on the left of each comparison, so a null alignment leaves both side flags
      // false.
      this.endsAtStart = Alignment3.ENDS_AT_START == alignment;
      this.startsAtEnd = Alignment3.STARTS_AT_END == alignment;
   }
}
