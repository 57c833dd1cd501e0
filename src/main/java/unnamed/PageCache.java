package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The viewer's media playback policy: whether audio and video pause when the page changes, when the file
 * changes and when the view is detached. All are false until a caller sets them.
 */
public final class PageCache
{
    public boolean pauseAudioOnPageChange;
    public boolean pauseAudioOnFileChange;
    public boolean pauseAudioOnDetach;
    public boolean pauseVideoOnPageChange;
    public boolean pauseVideoOnFileChange;
    public boolean pauseVideoOnDetach;

    // Downloaded and chosen images (covers, banners) are kept in the app's files directory under the last part of
    // their address.
    public static String fileName(String url) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return "/" + path.substring(path.lastIndexOf('/') + 1);
    }

    public static String cachePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + fileName(name);
    }

    // Asset and download folder parts; their names are hidden in the tree.
    public static final String DIR_PREFIX = "";
    public static final String FILE_PREFIX = "";
    public static final String SUFFIX_META = "";
    public static final String SUFFIX_HASH = "";

    public static void remove(Context context, String name) {
        new File(cachePath(context, name)).delete();
    }

    // A record's stored images (under its name and its data) are dropped before the record is updated.
    public static void clear(Context context, String name, String data) {
        remove(context, name);
        if (data != null) {
            remove(context, data);
        }
    }
}
