/*
 * Checks that a drawable can be drawn as a bitmap at the requested size without changing it.
 * transform asks ViewerUtilsLibraryParts for a bitmap resource, frees that trial bitmap and
 * returns the original resource, or throws when no bitmap could be made. Equality and hash ignore
 * state, so every instance counts as the same transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableFitTransformation implements ResourceTransformation
{
    @Override
    public final DelegateSource transform(final Context context, final DelegateSource drawableResource, final int n, final int n2) {
        final BitmapStore bitmapStore = com.bumptech.glide.a.b(context).a;
        final Drawable drawable = (Drawable) drawableResource.get();
        final BitmapHolder bitmapHolder = ViewerUtilsLibraryParts.toBitmapResource(bitmapStore, drawable, n, n2);
        // The bitmap only proves the conversion works, so it is released right away and the caller
        // gets the original drawable resource back.
        if (bitmapHolder != null) {
            bitmapHolder.release();
            return drawableResource;
        }
        final StringBuilder builder = new StringBuilder();
        final int seed = StringDecoder.nextSeed();
        builder.append(StringDecoder.decode(5, (seed << 1) % seed != 0 ? StringDecoder.decode(83, "") : "")).append(drawable);
        final int suffixSeed = StringDecoder.nextSeed();
        throw new IllegalArgumentException(ViewHelpers.appendDecodedToString(65, suffixSeed * 3 % suffixSeed == 0 ? "" : StringDecoder.decode(46, ""), builder));
    }
    
    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any two instances are equal, which matches hashCode coming from one shared constant key.
        return o instanceof DrawableFitTransformation;
    }
    
    @Override
    public final int hashCode() {
        return TransformationKeys.drawableKey.hashCode();
    }
}
