/*
 * Serves three uses chosen by the constructor: a flag factory over a Uri (kind 10), a text
 * direction check over a DirectionAlgorithm (kind 8), and a one-time release that counts down a
 * CountdownLatch held in owner. busy is the direction check's fallback answer and the guard that
 * lets release run once.
 */
package unnamed;

import android.net.Uri;
import android.view.KeyEvent;

import io.grpc.ClientStreamTracer$1;

// The kinds of BookshelfSetCallback that are decompiled library internals, moved here verbatim so that the set
// list's callback compiles: kind 10 is the measurement flag factory (the measurement flag holders create it with
// the measurement Uri), kind 8 a text direction heuristic (BidiFormatter reads it through isRtlPrefix), and the
// key event callback whose release counts down a CountdownLatch (FlagDecoder, KindDispatcher).
public final class BookshelfSetCallbackLibraryParts {
   public byte kind;
   public boolean busy;
   public final Object owner;

   public BookshelfSetCallbackLibraryParts(Uri uri, boolean busy, boolean unused) {
      this.kind = (byte)10;
      this.owner = uri;
      this.busy = busy;
   }

   public BookshelfSetCallbackLibraryParts(DirectionAlgorithm algorithm, boolean busy) {
      this.kind = (byte)8;
      this.kind = (byte)8;
      this.owner = algorithm;
      this.busy = busy;
   }

   public final boolean isBusy() {
      return this.busy;
   }

   /**
    * Looks at the first count characters and returns true for right-to-left. Null text, a negative
    * count or a count past the text's length goes to ThrowingAdapter.throwEmptyArgument and then
    * returns false.
    */
   public final boolean isRtlPrefix(CharSequence text, int count) {
      if(text == null) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else if(count < 0) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else if(text.length() - count < 0) {
         ThrowingAdapter.throwEmptyArgument();
         return false;
      } else {
         DirectionAlgorithm algorithm = (DirectionAlgorithm)this.owner;
         if(algorithm != null) {
            // 0 = right-to-left, 1 = left-to-right, 2 = not yet determined
            int state = 2;

            // The first character with a deciding class settles the result: Character
            // directionality 0, 14 or 15 means left-to-right, and 1, 2, 16 or 17 means
            // right-to-left. Example: "abc" stops at 'a' and returns false, while "123" stays
            // undetermined and returns busy.
            for(int index = 0; index < count && state == 2; ++index) {
               byte directionality = Character.getDirectionality(text.charAt(index));
               if(directionality == 0) {
                  state = 1;
               } else if(directionality == 1 || directionality == 2) {
                  state = 0;
               } else {
                  switch(directionality) {
                  case 14:
                  case 15:
                     state = 1;
                     break;
                  case 16:
                  case 17:
                     state = 0;
                     break;
                  default:
                     state = 2;
                  }
               }
            }

            if(state == 0) {
               return true;
            } else if(state == 1) {
               return false;
            } else {
               return isBusy();
            }
         } else {
            // Without an algorithm, the text is not scanned at all.
            return isBusy();
         }
      }
   }

   /**
    * Each object may release only once; a second call throws IllegalStateException. The latch's
    * event is handled only when this release takes remaining to 0 and neither this flag nor any
    * earlier one was true.
    */
   public final void release(boolean flag) {
      if(!this.busy) {
         this.busy = true;
         CountdownLatch latch = (CountdownLatch)this.owner;
         int remaining = latch.remaining - 1;
         latch.remaining = remaining;
         flag |= latch.anyFlag;
         latch.anyFlag = flag;
         if(remaining == 0 && !flag) {
            ((AsyncCallbackHost)latch.callback).handleEvent((KeyEvent)latch.event);
         }
      } else {
         int seed = ClientStreamTracer$1.equals();
         String prefix;
         if((seed * 5) % seed != 0) {
            prefix = ClientStreamTracer$1.equals("", 63);
         } else {
            prefix = "";
         }

         throw new IllegalStateException(ClientStreamTracer$1.equals(prefix, 132));
      }
   }

   /**
    * The three create methods differ only in the value's type and the code passed with it: 0 for a
    * Long id, 3 for a String and 1 for a Boolean.
    */
   public final BooleanFlag createWithId(long id, String name) {
      Long value = Long.valueOf(id);
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)0);
   }

   public final BooleanFlag createWithStrings(String name, String value) {
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)3);
   }

   public final BooleanFlag createWithFlag(String name, boolean flag) {
      Boolean value = Boolean.valueOf(flag);
      Object defaultFlag = BooleanFlag.DEFAULT;
      return new BooleanFlag(this, name, value, (byte)1);
   }
}
