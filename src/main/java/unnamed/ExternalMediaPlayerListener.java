package unnamed;

import android.net.Uri;

/** Told when a page's script plays, pauses or seeks a media file of the book; playId names the element. */
public interface ExternalMediaPlayerListener {
    void onPlay(Uri uri, String playId);

    void onPause(Uri uri, String playId);

    void onSetCurrentTime(String playId);
}
