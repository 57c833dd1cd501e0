/*
 * Holds Android Resources and uses them in two roles. As a loader factory, it wraps a
 * Uri-to-AssetFileDescriptor loader together with the resources. As a codec, it turns a source
 * into a BitmapResource bound to the same resources.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceDecoderFactory implements Codec, LoaderFactory {
    public final Resources resources;

    public ResourceDecoderFactory(Resources resources, byte mode) {
        // Mode 1 stores the resources as given; every other mode first passes them to
        // PageCacheUtils.checkNotNullObject.
        switch (mode) {
            case 1:
                this.resources = resources;
                return;
            default:
                PageCacheUtils.checkNotNullObject(resources);
                this.resources = resources;
                return;
        }
    }

    @Override // unnamed.LoaderFactory
    public final ImageModelLoader buildLoadData(CoverLoader coverLoader) {
        ImageModelLoader loader = coverLoader.build(Uri.class, AssetFileDescriptor.class);
        return new ModelLoaderWrapper(this.resources, loader);
    }

    @Override // unnamed.Codec
    public final DelegateSource apply2(DelegateSource source, DigestibleMap options) {
        // A null source gives null instead of a wrapper around nothing.
        if (source == null) {
            return null;
        }
        return new BitmapResource(this.resources, source);
    }
}
