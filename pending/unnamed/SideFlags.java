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
      this.endsAtStart = SideAlignments.primary == alignment;
      this.startsAtEnd = SideAlignments.secondary == alignment;
   }
}
