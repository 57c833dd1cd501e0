/*
 * Pooled key pairing a size with a bitmap config; two keys are equal when both fields match, and
 * offer() hands the key back to its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SizeConfigKey implements Poolable {
   /**
    * Both fields are public and mutable, so a key's hash changes if they are set while it sits in
    * a hashed collection.
    */
   public Bitmap.Config config;
   public int size;
   public final ViewFactoryDelegate pool;

   public SizeConfigKey(ViewFactoryDelegate pool) {
      this.pool = pool;
   }

   @Override
   public final void offer() {
      this.pool.offer(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SizeConfigKey)) {
         return false;
      } else {
         SizeConfigKey key = (SizeConfigKey)other;
         int size = this.size;
         if (size != key.size) {
            return false;
         } else {
            return ClassUtils.equalsNullSafe(this.config, key.config);
         }
      }
   }

   @Override
   public final int hashCode() {
      int size = this.size;
      Bitmap.Config config = this.config;
      int configHash;
      if (config != null) {
         configHash = config.hashCode();
      } else {
         configHash = 0;
      }

      // Example: size 4 with a null config hashes to 124, since a null config adds 0.
      return size * 31 + configHash;
   }

   @Override
   public final String toString() {
      return BitmapUtils.formatSizeConfig(this.size, this.config);
   }
}
