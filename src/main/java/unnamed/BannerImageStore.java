package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

// The legacy import's shelf banner (AsyncBookTask.importLegacyBooks; the caller named the grab-bag BitmapCropper): the
// picture fetched for the banner's address is written again, as PNG, to the app's file for that address
// (PageCache.cachePath), where the banner rows read it. guess
public final class BannerImageStore {

    public static void save(Context context, Bitmap bitmap, String url) {
        try (FileOutputStream out = new FileOutputStream(PageCache.cachePath(context, url))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // the banner stays as it was fetched
        }
    }
}
