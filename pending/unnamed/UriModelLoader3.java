/*
 * Model loader for Uri models. canHandle accepts a Uri when DialogUtils.isSupportedUri approves
 * it. buildLoadData pairs an ObjectKey for the Uri with a MediaUriFetcher that gets the stored
 * context, both delegate loaders, the requested size, the option map and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader3
implements ImageModelLoader {
    public final Context applicationContext;
    public final Class dataClass;
    public final ImageModelLoader streamLoader;
    public final ImageModelLoader uriLoader;

    public UriModelLoader3(Context context, ImageModelLoader uriLoader, ImageModelLoader streamLoader, Class clazz) {
        // Only the application context is kept, never the context passed in.
        Context appContext = context.getApplicationContext();
        this.applicationContext = appContext;
        this.uriLoader = uriLoader;
        this.streamLoader = streamLoader;
        this.dataClass = clazz;
    }

    @Override
    public final boolean canHandle(Object object) {
        return DialogUtils.isSupportedUri((Uri)object);
    }

    @Override
    public final ServiceConfig buildLoadData(Object object, int width, int height, DigestibleMap digestibleMap) {
        // Callers must pass a Uri; any other object fails the cast.
        Uri uri = (Uri)object;
        ObjectKey objectKey = new ObjectKey(uri);
        Object projection = MediaUriFetcher.PROJECTION;
        ImageModelLoader streamLoader = this.streamLoader;
        Class clazz = this.dataClass;
        Context context = this.applicationContext;
        ImageModelLoader uriLoader = this.uriLoader;
        MediaUriFetcher mediaUriFetcher = new MediaUriFetcher(context, uriLoader, streamLoader, uri, width, height, digestibleMap, clazz);
        return new ServiceConfig(objectKey, mediaUriFetcher);
    }
}
