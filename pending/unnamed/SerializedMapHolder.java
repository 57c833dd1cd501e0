/*
 * Serialized form carrying a HashMap. On deserialization, readResolve replaces it with a
 * MapSnapshot built from that map.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class SerializedMapHolder implements Serializable {
   public final HashMap map;

   public SerializedMapHolder(HashMap map) {
      this.map = map;
   }

   private final Object readResolve() {
      return new MapSnapshot(this.map);
   }

}
