package unnamed;

// The kinds of TitleComparator2 that nothing in the tree creates, moved here verbatim so that the comparator
// compiles: 11 orders by a priority level, 12 is RecyclerView's prefetch task order (GapWorker's copy).
public class TitleComparator2UncreatedRoles {
   public final byte variant;

   public TitleComparator2UncreatedRoles(byte variant) {
      this.variant = variant;
   }

   public final int compare(Object first, Object second) {
      switch (this.variant) {
         case 11:
            Priority p1 = (Priority) first;
            Priority p2 = (Priority) second;
            return p1.level - p2.level;
         case 12:
            LayoutSlot slot1 = (LayoutSlot) first;
            LayoutSlot slot2 = (LayoutSlot) second;
            // Slots with a non-null recyclerView come first, then preferred slots, then higher
            // weight, then smaller distance.
            if ((slot1.recyclerView == null) != (slot2.recyclerView == null)) {
               if (slot1.recyclerView == null) {
                  return 1;
               }

               return -1;
            }

            if (slot1.preferred != slot2.preferred) {
               if (!slot1.preferred) {
                  return 1;
               }

               return -1;
            }

            int widthDiff = slot2.weight - slot1.weight;
            if (widthDiff != 0) {
               return widthDiff;
            }

            widthDiff = slot1.distance - slot2.distance;
            return widthDiff != 0 ? widthDiff : 0;
         default:
            return 0;
      }
   }
}
