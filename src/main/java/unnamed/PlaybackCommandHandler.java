/*
 * Turns JSON messages from a page's JavaScript into calls on the view's external media player
 * listener. play and pause pass the src path and an id, while setCurrentTime passes only the id.
 */
package unnamed;

import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaybackCommandHandler implements JavaScriptMessageListener, MovingBlockListener {
    public final BookPageView view;

    public PlaybackCommandHandler(final BookPageView view) {
        this.view = view;
    }

    @Override
    public final void onReceiveJsMessage(final int index, final JSONObject data) throws JSONException {
        // With no listener, messages are dropped before any field is read.
        if (view.externalMediaPlayerListener == null) {
            return;
        }
        String command = data.getString("type");
        // Prefixing the index keeps ids apart, e.g. index 2 and playId "a" give "2-a".
        String playId = index + "-" + data.getString("playId");
        switch (command) {
            case "play":
                String path = Uri.parse(data.getString("src")).getPath().replaceFirst("/", "");
                view.externalMediaPlayerListener.onPlay(Uri.parse(path), playId);
                break;
            case "pause":
                String path2 = Uri.parse(data.getString("src")).getPath().replaceFirst("/", "");
                view.externalMediaPlayerListener.onPause(Uri.parse(path2), playId);
                break;
            // Any other type falls through without action.
            case "setCurrentTime":
                // the time is read but not passed on
                data.getDouble("time");
                view.externalMediaPlayerListener.onSetCurrentTime(playId);
                break;
        }
    }
}
