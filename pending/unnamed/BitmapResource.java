/*
 * Wraps a bitmap as a poolable resource in one of two modes chosen by kind. Kind 0 holds a Bitmap
 * and the BitmapPool it goes back to. Kind 1 holds Resources and another DelegateSource, and turns
 * that source's bitmap into a BitmapDrawable. Every method switches on kind, and any kind other
 * than 0 takes the wrapping branch, so the two constructors decide once how initialize, recycle,
 * getSize, get and getResourceClass behave.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import io.grpc.ClientStreamTracer$1;

public final class BitmapResource implements DelegateSource, Initializable {
    /**
     * Only 0 and 1 are ever assigned, by the two constructors. The meaning of value and secondary
     * depends on this tag, so the casts in every method are correct only while the pairing set in
     * the constructor is kept.
     */
    public final byte kind;
    public final Object value;
    public final Object secondary;

    /**
     * Wrapping mode: value holds the Resources and secondary holds the source that supplies the
     * bitmap. Both pass through checkNotNullObject before they are stored.
     */
    public BitmapResource(Resources resources, DelegateSource source) {
        this.kind = 1;
        PageCacheUtils.checkNotNullObject(resources);
        this.value = resources;
        PageCacheUtils.checkNotNullObject(source);
        this.secondary = source;
    }

    /**
     * Direct mode: value holds the bitmap and secondary holds the pool. Each one is passed to
     * checkNotNullMessage with a built message text before it is stored.
     */
    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        String messagePrefix;
        String messageSuffix;
        this.kind = 0;
        int random = StringDecoder.randomPositiveInt();
        if ((random << 1) % random != 0) {
            messagePrefix = StringDecoder.decodeXor(39, "");
        } else {
            messagePrefix = "";
        }
        PageCacheUtils.checkNotNullMessage(bitmap, StringDecoder.decodeXor(-5, messagePrefix));
        this.value = bitmap;

        int random2 = StringDecoder.randomPositiveInt();
        if ((random2 << 2) % random2 != 0) {
            messageSuffix = ClientStreamTracer$1.equals("", 113);
        } else {
            messageSuffix = "";
        }
        PageCacheUtils.checkNotNullMessage(bitmapPool, StringDecoder.decodeXor(161, messageSuffix));
        this.secondary = bitmapPool;
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                // In wrapping mode, initialization is forwarded only when the wrapped source also
                // implements Initializable. Otherwise this call does nothing.
                DelegateSource obj = (DelegateSource) this.secondary;
                if (obj instanceof Initializable) {
                    ((Initializable) obj).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapPool) this.secondary).putBitmap((Bitmap) this.value);
                return;
            default:
                ((DelegateSource) this.secondary).recycle();
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // The size reported is the bitmap's allocation size as computed by ClassUtils, not
                // its pixel dimensions.
                return ClassUtils.getBitmapAllocationSize((Bitmap) this.value);
            default:
                return ((DelegateSource) this.secondary).getSize();
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // A new BitmapDrawable is built on every call. The wrapped source's get must
                // return a Bitmap, or the cast throws ClassCastException.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((DelegateSource) this.secondary).get());
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }
}
