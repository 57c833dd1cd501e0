/*
 * Returns one of three flag values, picked by the type byte given at construction: 0 gives a Long
 * flag, 1 the primary string flag, and any other value the secondary string flag.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier2 implements Mergeable {
   public final byte type;

   public FlagValueSupplier2(byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            List keys = ConsentKeys.keys;
            LongFlags.instance.flags();
            Long value = (Long) CacheSettings.longFlag.get();
            // getClass throws NullPointerException when the long flag is null, so case 0 never
            // returns null.
            value.getClass();
            return value;
         }
         case 1: {
            List keys = ConsentKeys.keys;
            StringFlags.instance.flags();
            return (String) StringFlagSettings.primaryFlag.get();
         }
         default: {
            List keys = ConsentKeys.keys;
            StringFlags.instance.flags();
            return (String) StringFlagSettings.secondaryFlag.get();
         }
      }
   }
}
