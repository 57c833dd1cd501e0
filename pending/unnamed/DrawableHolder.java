/*
 * Wraps a Drawable as a cached resource whose byte `kind` picks one of two handlings. Kind 0
 * treats the drawable as a ResourceEncoderKey animation: its frame state's loader (a
 * ConnectionHolder) owns the current frame bitmap, the frame targets and a BitmapHolder with pixel
 * arrays. Any other kind treats it as a plain drawable, with special cases for BitmapDrawable.
 * prepareToDraw2, recycle, getSize and getResourceClass all switch on `kind`, so the same instance
 * answers differently per kind. get hands out a fresh drawable built from the wrapped one's
 * constant state when it has one.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableHolder implements DelegateSource, Initializable {
   /**
    * 0 selects the animated-drawable path in every method; any other value falls to the
    * plain-drawable default.
    */
   public final byte kind;
   public final Drawable drawable;

   public DrawableHolder(Drawable drawable, byte kind) {
      this.kind = kind;
      Checks.checkNotNull(drawable);
      this.drawable = drawable;
   }

   private final void recycle() {
   }

   @Override
   public final void prepareToDraw2() {
      byte kind = this.kind;
      Drawable drawable = this.drawable;
      // Kind 0 casts without an instanceof check, so a kind-0 holder must wrap a
      // ResourceEncoderKey or this throws ClassCastException.
      switch (kind) {
         case 0:
            ((ConnectionHolder) ((ResourceEncoderKey) drawable).frameState.loader).frameBitmap.prepareToDraw();
            return;
         // Non-zero kinds still cope with an animated drawable by checking its type at run time;
         // drawables of any other type are left alone.
         default:
            if (drawable instanceof BitmapDrawable) {
               ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
            } else if (drawable instanceof ResourceEncoderKey) {
               ((ConnectionHolder) ((ResourceEncoderKey) drawable).frameState.loader).frameBitmap.prepareToDraw();
            }
      }
   }

   @Override
   public final void recycle() {
      // Only kind 0 releases anything; for plain drawables recycling does nothing here.
      switch (this.kind) {
         case 0: {
            ResourceEncoderKey animated = (ResourceEncoderKey) this.drawable;
            // The animation is stopped and flagged recycled first, so it stops asking the loader
            // for frames while the loader is torn down below.
            animated.stop();
            animated.recycled = true;
            ConnectionHolder loader = (ConnectionHolder) animated.frameState.loader;
            FrameRequestTracker tracker = loader.requestTracker;
            // Dropping the callbacks means no listener is told about frames that finish after this
            // point.
            loader.callbacks.clear();

            // The frame bitmap goes back to the loader's recycler and the field is nulled, so a
            // second recycle cannot hand the same bitmap back twice.
            Bitmap frameBitmap = loader.frameBitmap;
            if (frameBitmap != null) {
               loader.bitmapRecycler.recycle(frameBitmap);
               loader.frameBitmap = null;
            }

            loader.running = false;
            // The current, next and pending frame targets are each cleared through the request
            // tracker and nulled; a null target is skipped.
            BitmapFrameTarget currentTarget = loader.currentTarget;
            if (currentTarget != null) {
               tracker.clear(currentTarget);
               loader.currentTarget = null;
            }

            BitmapFrameTarget nextTarget = loader.nextTarget;
            if (nextTarget != null) {
               tracker.clear(nextTarget);
               loader.nextTarget = null;
            }

            BitmapFrameTarget pendingTarget = loader.pendingTarget;
            if (pendingTarget != null) {
               tracker.clear(pendingTarget);
               loader.pendingTarget = null;
            }

            // The decoder holder's buffers go back to the activity state's array pool. When that
            // pool is null the arrays are just dropped.
            BitmapHolder holder = loader.bitmapHolder;
            ActivityState activityState = holder.activityState;
            holder.frame = null;
            byte[] bytePixels = holder.bytePixels;
            if (bytePixels != null) {
               ArrayPool arrayPool = (ArrayPool) activityState.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(bytePixels);
               }
            }

            int[] intPixels = holder.intPixels;
            if (intPixels != null) {
               ArrayPool arrayPool = (ArrayPool) activityState.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(intPixels);
               }
            }

            // The decoder bitmap returns through the activity state's recycler, and the references
            // below are nulled so that nothing keeps the released data reachable.
            Bitmap bitmap = holder.bitmap;
            if (bitmap != null) {
               ((BitmapRecycler) activityState.bitmapRecycler).recycle(bitmap);
            }

            holder.bitmap = null;
            holder.data = null;
            holder.previousFrame = null;
            byte[] scratch = holder.scratch;
            if (scratch != null) {
               ArrayPool arrayPool = (ArrayPool) activityState.arrayPool;
               if (arrayPool != null) {
                  arrayPool.put(scratch);
               }
            }

            // Marks the loader as torn down once all its resources are released.
            loader.cleared = true;
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final int getSize() {
      byte kind = this.kind;
      Drawable drawable = this.drawable;
      switch (kind) {
         case 0: {
            ConnectionHolder loader = (ConnectionHolder) ((ResourceEncoderKey) drawable).frameState.loader;
            BitmapHolder holder = loader.bitmapHolder;
            // Sum of the encoded data limit, the byte pixels, the int pixels at 4 bytes each, and
            // the loader's frame size. For example, limit 1000, 400 bytes, 100 ints and frameSize
            // 2000 give 1000 + 400 + 400 + 2000 = 3800. It assumes both arrays and the data buffer
            // are non-null.
            return holder.data.limit() + holder.bytePixels.length + (holder.intPixels.length << 2) + loader.frameSize;
         }
         default: {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Width times height times 4 bytes (multiplication binds before the shift). For
            // example, 100×50 gives 20000. A negative product, such as from one intrinsic size of
            // -1, is clamped to 1.
            return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth << 2);
         }
      }
   }

   @Override
   public final Class getResourceClass() {
      // Kind 0 always reports the animated class, whatever subclass the drawable is at run time.
      switch (this.kind) {
         case 0:
            return ResourceEncoderKey.class;
         default:
            return drawable.getClass();
      }
   }

   @Override
   public final Object get() {
      Drawable drawable = this.drawable;
      // A drawable built from the constant state shares its backing data but has its own bounds
      // and state, so each caller can change it freely. Without a constant state, the one shared
      // instance is returned.
      Drawable.ConstantState constantState = drawable.getConstantState();
      if (constantState != null) {
         return constantState.newDrawable();
      }

      return drawable;
   }
}
