/*
 * Creates the one shared INSTANCE when the class loads; the class declares no other fields or
 * methods.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
   public static final EmptyMapHolder INSTANCE;

   static {
      final EmptyMapHolder holder = new EmptyMapHolder();
      final Map map = Collections.EMPTY_MAP;

      INSTANCE = holder;
   }
}
