/*
 * Walks an arithmetic progression from start to end inclusive, returning values as boxed Integers
 * through next or as ints through nextInt. End must be start plus a whole multiple of step,
 * because the values stop advancing only when one equals end exactly.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
   public final int end;
   public final int step;
   public boolean hasNextValue;
   public int nextValue;

   public IntProgressionIterator(int start, int end, int step) {
      super();
      this.step = step;
      this.end = end;
      boolean hasNext;
      if(step > 0) {
         hasNext = start <= end;
      } else {
         hasNext = start >= end;
      }

      this.hasNextValue = hasNext;
      // For an empty range, parking nextValue on end makes the first nextInt throw, for example
      // with start 5, end 3 and step 1.
      if(!hasNext) {
         start = end;
      }

      this.nextValue = start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public final Object next() {
      return Integer.valueOf(this.nextInt());
   }

   public final int nextInt() {
      int value = this.nextValue;
      int last = this.end;
      // With start 1, end 7 and step 3, this returns 1, then 4, then 7 while clearing
      // hasNextValue.
      if(value != last) {
         this.nextValue = this.step + value;
         return value;
      }

      if(!this.hasNextValue) {
         ThrowingDecoder.throwNoSuchElement();
         return 0;
      }

      this.hasNextValue = false;
      return value;
   }

   @Override
   public final void remove() {
      int seed = StringDecoder.seed();
      int check = (seed << 2) % seed;
      String encoded;
      if(check != 0) {
         encoded = StringDecoder.decode(104, "q|z~yxvx}bdc6xbconw:?>:r98c:04g>kji;");
      } else {
         encoded = "^bvftb~ww:ro=pp4a1645)5<,.k*\"<o\"437y:8;!y9401;<4(--";
      }

      String message = StringDecoder.decode(689, encoded);
      throw new UnsupportedOperationException(message);
   }
}
