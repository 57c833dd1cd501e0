/*
 * Holds a resource's fixed identity (name, group, tag, version and weights) along with mutable
 * slots for a cache file, a loader and a ready callback.
 */
package unnamed;

import java.io.File;

public final class ResourceEntry {
   public File cacheFile;
   public CircuitEvaluator loader;
   public final String name;
   public Runnable onReady;
   public final String group;
   public final String tag;
   public final int version;
   public final float[] weights;

   public ResourceEntry(String name, String group, String tag, int version, float[] weights) {
      // The decoded values below are not used.
      int seed = StringDecoder.randomPositiveInt();
      String key;
      if (seed * 5 % seed == 0) {
         key = "vw`Ef{l";
      } else {
         key = StringDecoder.decodeXor(25, "\ud824\udf4d");
      }

      // The checksum serves only to choose the branch below.
      int checksum = StringFormatter.checksum(3, key, name);
      String nextKey;
      if ((checksum << 2) % checksum == 0) {
         nextKey = "bwvcs]{c";
      } else {
         nextKey = StringDecoder.decodeXor(37, "HRNrGN^1");
      }

      StringDecoder.decodeXor(3, nextKey);
      // Only these five fields are set here; cacheFile, loader and onReady start out null.
      this.name = name;
      this.group = group;
      this.tag = tag;
      this.version = version;
      this.weights = weights;
   }
}
