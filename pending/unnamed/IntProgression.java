/*
 * Represents an arithmetic run of ints from first toward last by a nonzero step, iterated by
 * IntProgressionIterator. The constructor snaps last to the final value the step actually reaches,
 * so equality, hashing and emptiness all work on that snapped value.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;

public class IntProgression implements Iterable, KMappedMarker {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int first, int last, int step) {
      if(step == 0) {
         int seed = StringDecoder.seed();
         String s = seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 40);
         throw new IllegalArgumentException(StringDecoder.decode(89, s));
      } else if(step == Integer.MIN_VALUE) {
         int seed = StringDecoder.seed();
         String s = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "";
         throw new IllegalArgumentException(StringDecoder.decode(4, s));
      } else {
         this.first = first;
         // Stores the last value the step reaches rather than the requested end; for example,
         // first 1, last 10, step 4 stores 9.
         this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
         this.step = step;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof IntProgression) {
         // Any two empty progressions are equal whatever their fields hold, so 5..1 step 1 equals
         // 9..0 step 2.
         if(!this.isEmpty() || !((IntProgression)other).isEmpty()) {
            IntProgression progression = (IntProgression)other;
            if(this.first != progression.first || this.last != progression.last || this.step != progression.step) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Empty progressions all hash to -1, which keeps hashCode consistent with equals treating
      // every empty progression as equal.
      return this.isEmpty()?-1:(this.first * 31 + this.last) * 31 + this.step;
   }

   public boolean isEmpty() {
      // With a positive step, first above last means no elements; with a negative step, first
      // below last does. For example, 5..1 step 1 is empty and 5..1 step -1 is not.
      return this.step > 0?this.first > this.last:this.first < this.last;
   }

   @Override
   public final Iterator iterator() {
      return new IntProgressionIterator(this.first, this.last, this.step);
   }

   @Override
   public String toString() {
      // Only negative steps reach this branch, since step 0 is rejected. The step is printed
      // negated, so a step of -2 shows as 2.
      if(this.step <= 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(this.first);
         int seed = ClientStreamTracer$1.equals();
         String separator = seed * 3 % seed == 0 ? "" : StringDecoder.decode(9, "");
         int appended = com.adjust.sdk.sig.v3.a(189, separator, builder, this.last);
         String stepLabel = (appended << 2) % appended == 0 ? "" : StringDecoder.decode(48, "");
         return builder.append(ClientStreamTracer$1.equals(stepLabel, 6)).append(-this.step).toString();
      }

      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      int seed = ClientStreamTracer$1.equals();
      String separator = seed * 3 % seed != 0 ? StringDecoder.decode(32, "") : "";
      int appended = com.adjust.sdk.sig.v3.a(-73, separator, builder, this.last);
      String stepLabel = appended * 5 % appended != 0 ? ClientStreamTracer$1.equals("", 91) : "";
      return TextAppender.appendAndBuild(stepLabel, 108, builder, this.step);
   }
}
