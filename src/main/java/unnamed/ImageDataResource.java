/*
 * Wraps one of three payload kinds behind DelegateSource: a byte array, a Bitmap, or any other
 * non-null object. Each constructor fixes sourceType to 0, 2 or 1 respectively, and the accessor
 * methods switch on that tag to cast data back and to report its size and runtime class.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageDataResource implements DelegateSource {
    /**
     * Tag chosen by the constructor: 0 byte array, 1 generic object, 2 Bitmap; only these three
     * values are ever assigned.
     */
    public final byte sourceType;
    public final Object data;

    public ImageDataResource(byte[] byArray) {
        this.sourceType = 0;
        PageCacheUtils.checkNotNullObject(byArray);
        this.data = byArray;
    }

    /**
     * Unlike the other constructors, the bitmap is stored without a null check.
     */
    public ImageDataResource(Bitmap bitmap) {
        this.sourceType = 2;
        this.data = bitmap;
    }

    public ImageDataResource(Object object) {
        this.sourceType = 1;
        PageCacheUtils.checkNotNullObject(object);
        this.data = object;
    }

    private final void reset() {
        switch (this.sourceType) {
            default: 
        }
    }

    private final void release() {
        switch (this.sourceType) {
            default: 
        }
    }

    private final void cleanup() {
        switch (this.sourceType) {
            default: 
        }
    }

    @Override
    public final void recycle() {
        switch (this.sourceType) {
            default:
        }
    }

    @Override
    public final int getSize() {
        switch (this.sourceType) {
            default: {
                // Reached for tag 2: size is the bitmap's allocation size in bytes as computed by
                // ClassUtils.
                return ClassUtils.getBitmapAllocationSize(((Bitmap)this.data));
            }
            case 1: {
                return 1;
            }
            // Tag 0 falls out of the switch to the array-length return below, so a 4096-byte array
            // reports 4096.
            case 0: 
        }
        return ((byte[])this.data).length;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.sourceType) {
            default: {
                return Bitmap.class;
            }
            case 1: {
                // Reports the wrapped object's own runtime class rather than a fixed type, so two
                // tag-1 resources may return different classes.
                return this.data.getClass();
            }
            case 0: 
        }
        return byte[].class;
    }

    @Override
    public final Object get() {
        switch (this.sourceType) {
            default: {
                return (Bitmap)this.data;
            }
            case 1: {
                return this.data;
            }
            case 0: 
        }
        return (byte[])this.data;
    }
}
