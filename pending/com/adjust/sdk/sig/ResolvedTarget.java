/*
 * Value type whose equality and hash code both come from the key that CircularPrinter.keyOf
 * returns, so equal objects share a hash. A ResolvedTargetFailure during key lookup makes equals
 * return false and hashCode return 0. The static initializer runs once, when the class loads. It
 * numbers the 23 listed classes in order and then copies the class-to-index pairs into a map whose
 * kind depends on how many pairs there are.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;
import unnamed.ViewHelpers;

public final class ResolvedTarget {
   @Override
   public final boolean equals(Object other) {
      try {
         if (!(other instanceof ResolvedTarget)) {
            return false;
         }

         return CircularPrinter.keyOf(this).equals(CircularPrinter.keyOf((ResolvedTarget) other));
      } catch (ResolvedTargetFailure e) {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      try {
         return CircularPrinter.keyOf(this).hashCode();
      } catch (ResolvedTargetFailure e) {
         return 0;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("");
      int seed = StringDecoder.randomPositiveInt();
      String text;
      // With a nonzero seed and no overflow, seed*3 is a multiple of seed (for example 4*3=12 and
      // 12%4=0), so text is the empty string; a zero seed would throw ArithmeticException instead.
      if (seed * 3 % seed != 0) {
         text = ClientStreamTracer$1.equals("", 59);
      } else {
         text = "";
      }

      // The returned string is whatever appendDecodedToString builds from the code 101, the chosen
      // text and the empty builder.
      return ViewHelpers.appendDecodedToString(101, text, builder);
   }

   static {
      List types = Arrays.asList(
         ObjectSupplier.class,
         ObjectMapper.class,
         HandlerTwo.class,
         HandlerThree.class,
         HandlerFour.class,
         HandlerFive.class,
         HandlerSix.class,
         HandlerSeven.class,
         HandlerEight.class,
         HandlerNine.class,
         HandlerTen.class,
         HandlerEleven.class,
         HandlerTwelve.class,
         HandlerThirteen.class,
         HandlerFourteen.class,
         HandlerFifteen.class,
         HandlerSixteen.class,
         HandlerSeventeen.class,
         HandlerEighteen.class,
         HandlerNineteen.class,
         HandlerTwenty.class,
         HandlerTwentyOne.class,
         HandlerTwentyTwo.class
      );
      ArrayList entries = new ArrayList(types.size());
      int index = 0;
      Iterator iterator = types.iterator();

      // pair every class with its position in the list
      while (iterator.hasNext()) {
         Class type = (Class) iterator.next();

         // index can only turn negative by overflowing past Integer.MAX_VALUE, so this guard stops
         // the numbering instead of letting it wrap around.
         if (index < 0) {
            int seed = StringDecoder.randomPositiveInt();
            String text;
            if (seed * 3 % seed != 0) {
               text = StringDecoder.decodeXor(62, "");
            } else {
               text = "";
            }

            throw new ArithmeticException(StringDecoder.decodeXor(-109, text));
         }

         entries.add(new IndexEntry(type, index));
         ++index;
      }

      // The map follows the pair count: nothing is built for zero pairs, an immutable single-entry
      // map for one pair, and an insertion-ordered LinkedHashMap for more.
      switch (entries.size()) {
         case 0:
            break;
         case 1:
            IndexEntry entry = (IndexEntry) entries.get(0);
            Collections.singletonMap(entry.first, entry.second);
            break;
         default:
            // initial capacity large enough for all entries without rehashing
            int capacity = entries.size();
            // For a 0.75 load factor, sizes below 3 get one extra slot and larger sizes get
            // size/0.75+1; for example, 23 entries give about 31.67, which truncates to 31, and
            // very large sizes clamp to Integer.MAX_VALUE.
            if (capacity >= 0) {
               if (capacity < 3) {
                  capacity++;
               } else if (capacity < 1073741824) {
                  capacity = (int) (capacity / 0.75F + 1.0F);
               } else {
                  capacity = Integer.MAX_VALUE;
               }
            }

            Map map = new LinkedHashMap(capacity);
            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
               IndexEntry item = (IndexEntry) entryIterator.next();
               // The listed classes are distinct, so each put adds a new key and iteration order
               // matches list order.
               map.put(item.first, item.second);
            }
      }
   }
}
