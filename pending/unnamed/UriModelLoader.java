/*
 * Glide model loader for content Uris whose behaviour is picked by the kind byte: 0 loads any
 * MediaStore Uri through a file fetcher, 1 loads MediaStore image thumbnails, and every other
 * value loads MediaStore video thumbnails. canHandle filters models by kind, and buildLoadData
 * pairs an ObjectKey on the Uri with a fetcher. The thumbnail kinds return null for sizes they
 * will not serve.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements ImageModelLoader {
    public final byte kind;
    public final Context context;

    /**
     * Kinds 1 and 2 store the application context rather than the caller's; every other kind,
     * including 0, keeps the passed context as is.
     */
    public UriModelLoader(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final boolean canHandle(Object model) {
        switch (this.kind) {
            case 0:
                return DialogUtils.isMediaStoreUri((Uri)model);
            case 1: {
                Uri uri = (Uri)model;
                return DialogUtils.isMediaStoreUri(uri) && !DialogUtils.isVideoUri(uri);
            }
        }
        // Reached for any kind other than 0 and 1, so it accepts only Uris that are both
        // MediaStore and video Uris.
        Uri uri = (Uri)model;
        if (!DialogUtils.isMediaStoreUri(uri) || !DialogUtils.isVideoUri(uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final ServiceConfig buildLoadData(Object model, int width, int height, DigestibleMap options) {
        ServiceConfig serviceConfig = null;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri)model;
                ObjectKey objectKey = new ObjectKey(uri);
                MediaFileFetcher fileFetcher = new MediaFileFetcher(uri, this.context);
                return new ServiceConfig(objectKey, fileFetcher);
            }
            case 1: {
                Uri uri = (Uri)model;
                // Integer.MIN_VALUE is Glide's marker for original size, so an unknown size gives
                // null; so does anything above 512 by 384, e.g. 600x300 fails on width while
                // 512x384 passes.
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) return serviceConfig;
                if (width > 512 || height > 384) return serviceConfig;
                ObjectKey objectKey = new ObjectKey(uri);
                ImageThumbnailQuery imageQuery = new ImageThumbnailQuery(this.context.getContentResolver());
                LoaderHolder loaderHolder = new LoaderHolder(com.bumptech.glide.a.b(this.context).d.p(), imageQuery, com.bumptech.glide.a.b(this.context).e, this.context.getContentResolver(), (byte) 0);
                UriDataFetcher imageThumbnailFetcher = new UriDataFetcher((byte) 1, uri, loaderHolder);
                return new ServiceConfig(objectKey, imageThumbnailFetcher);
            }
        }
        Uri uri = (Uri)model;
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) return serviceConfig;
        if (width > 512 || height > 384) return serviceConfig;
        // Only a TARGET_FRAME option equal to -1 goes on; a missing option or any other frame
        // returns null.
        Long l2 = (Long)options.getValue(VideoDecoderOptions.TARGET_FRAME);
        if (l2 == null || (l2 = l2.longValue()) != -1) return serviceConfig;
        ObjectKey objectKey = new ObjectKey(uri);
        VideoThumbnailQuery videoQuery = new VideoThumbnailQuery(this.context.getContentResolver());
        LoaderHolder loaderHolder = new LoaderHolder(com.bumptech.glide.a.b(this.context).d.p(), videoQuery, com.bumptech.glide.a.b(this.context).e, this.context.getContentResolver(), (byte) 0);
        UriDataFetcher thumbnailFetcher = new UriDataFetcher((byte) 1, uri, loaderHolder);
        return new ServiceConfig(objectKey, thumbnailFetcher);
    }
}
