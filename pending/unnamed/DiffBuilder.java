/*
 * Pairs the entries of an old and a new list from a list of matching runs, and writes each pairing
 * into two int tables. The constructor adds boundary runs and marks every position inside a run.
 * It then pairs leftover old entries with free new entries in the gaps, using the comparisons of
 * diffData. findAndRemove works separately on a queue of MatchEntry objects, taking one out and
 * shifting the count of those behind it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffBuilder {
   public final ArrayList segments;
   /**
    * Indexed by old position. 0 means unmatched; otherwise the partner new index is shifted left
    * by 4 with a flag in the low 4 bits, so old 2 matched to new 3 with flag 1 stores 3 << 4 | 1 =
    * 49.
    */
   public final int[] oldMatches;
   public final int[] newMatches;
   public final TaggedHandlerLibraryParts diffData;
   public final int oldSize;
   public final int newSize;
   public final boolean valid;

   public DiffBuilder(TaggedHandlerLibraryParts diffData, ArrayList segments, int[] oldMatches, int[] newMatches) {
      this.segments = segments;
      this.oldMatches = oldMatches;
      this.newMatches = newMatches;
      // The tables must be at least oldSize and newSize long, and they are zeroed so that 0 can
      // mean unmatched.
      Arrays.fill(oldMatches, 0);
      Arrays.fill(newMatches, 0);
      this.diffData = diffData;
      DiffPayload payload = (DiffPayload)diffData.payload;
      this.oldSize = ((List)payload.oldList).size();
      this.newSize = ((List)payload.newList).size();
      this.valid = true;
      DiffSegment first = segments.isEmpty() ? null : (DiffSegment)segments.get(0);
      // A run of size 0 at (0, 0) is put first when no run starts there, so the gap scans below
      // begin from the origin.
      if (first == null || first.oldStart != 0 || first.newStart != 0) {
         segments.add(0, new DiffSegment(0, 0, 0));
      }

      // The closing run of size 0 at (oldSize, newSize) bounds the last gap and writes no table
      // entries.
      segments.add(new DiffSegment(this.oldSize, this.newSize, 0));

      // Entries inside the segments are matched one to one; the low 4 bits hold the match flag (1 or 2).
      int segmentCount = segments.size();
      for(int s = 0; s < segmentCount; ++s) {
         DiffSegment segment = (DiffSegment)segments.get(s);

         for(int i = 0; i < segment.size; ++i) {
            int oldIndex = segment.oldStart + i;
            int newIndex = segment.newStart + i;
            int flag = diffData.areItemsTheSame(oldIndex, newIndex) ? 1 : 2;
            oldMatches[oldIndex] = newIndex << 4 | flag;
            newMatches[newIndex] = oldIndex << 4 | flag;
         }
      }

      if (!this.valid) {
         return;
      }

      // Old entries in the gaps between segments are matched with the first free new entry in any gap (flag 4 or 8).
      int outerCount = segments.size();
      int oldPos = 0;
      for(int s = 0; s < outerCount; ++s) {
         DiffSegment segment = (DiffSegment)segments.get(s);
         int oldStart = segment.oldStart;

         for(; oldPos < oldStart; ++oldPos) {
            if (oldMatches[oldPos] != 0) {
               continue;
            }

            int innerCount = segments.size();
            int newPos = 0;

            search:
            for(int t = 0; t < innerCount; ++t) {
               DiffSegment other = (DiffSegment)segments.get(t);
               int newStart = other.newStart;

               for(; newPos < newStart; ++newPos) {
                  if (newMatches[newPos] == 0 && diffData.areContentsTheSame(oldPos, newPos)) {
                     int flag = diffData.areItemsTheSame(oldPos, newPos) ? 8 : 4;
                     oldMatches[oldPos] = newPos << 4 | flag;
                     newMatches[newPos] = oldPos << 4 | flag;
                     break search;
                  }
               }

               // Jumps over the new positions covered by this run, so only gap positions are
               // tried.
               newPos = other.size + newStart;
            }
         }

         oldPos = segment.size + oldStart;
      }
   }

   /**
    * Removes the first entry with the given position and flag and returns it, or returns null when
    * none matches; in that case the first loop has used up the iterator and no counts change.
    */
   public static MatchEntry findAndRemove(ArrayDeque queue, int oldIndex, boolean identical) {
      Iterator iterator = queue.iterator();
      MatchEntry found = null;

      while(iterator.hasNext()) {
         MatchEntry entry = (MatchEntry)iterator.next();
         if (entry.position == oldIndex && entry.flag == identical) {
            found = entry;
            iterator.remove();
            break;
         }
      }

      // Only the entries after the removed one are shifted.
      while(iterator.hasNext()) {
         MatchEntry entry = (MatchEntry)iterator.next();
         if (!identical) {
            ++entry.count;
         } else {
            --entry.count;
         }
      }

      return found;
   }
}
