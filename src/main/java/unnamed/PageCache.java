package unnamed;

import android.content.Context;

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
}
