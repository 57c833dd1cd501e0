/*
 * Plays video and reacts to player events: preparation removes the placeholder view from its
 * container, and completion calls the callback's onAdClosed. The constructor registers the given
 * EpubDocument with OcfContentProvider under a new session key made from the package name and the
 * next value of OcfContentProvider.index. It keeps that key in sessionKey.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.talbeza.bookreader.OcfContentProvider;

import java.util.WeakHashMap;

public final class VideoPlayer
        implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    public CustomViewListener callback;
    public View placeholderView = null;
    public FrameLayout container;
    public VideoView videoView;
    public final Context context;
    public final MultiCallback2 cleanupTask = new MultiCallback2(this, (byte)27);
    public final TaskWrapper sessionKey;
    public ContentListener overlay = null;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.callback.onAdClosed();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Runs only when both the placeholder and its container are set; after removal the
        // placeholder is cleared, so a second prepare does nothing.
        if (this.placeholderView == null) {
            return;
        }
        FrameLayout frameContainer = this.container;
        if (frameContainer == null) {
            return;
        }
        // 8 is View.GONE.
        this.placeholderView.setVisibility(8);
        this.container.removeView(this.placeholderView);
        this.placeholderView = null;
    }

    public VideoPlayer(Context blueprint, EpubDocument hookBroker) {
        this.context = blueprint;
        String namespaceToken = blueprint.getPackageName();
        WeakHashMap contentRegistry = OcfContentProvider.containers;
        // Locking the registry map keeps the read and increment of index together with the put, so
        // threads that lock the same map never get the same token.
        synchronized (contentRegistry) {
            int nextToken = OcfContentProvider.index;
            OcfContentProvider.index = nextToken + 1;

            TaskWrapper providerSession = new TaskWrapper(namespaceToken, nextToken);
            // The document is stored under the key's secondary value.
            contentRegistry.put((String)providerSession.secondary, hookBroker);
            this.sessionKey = providerSession;
            return;
        }
    }
}
