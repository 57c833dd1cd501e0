package com.talbeza.bookreader;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import io.grpc.ClientStreamTracer$1;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import unnamed.StringDecoder;
import unnamed.BookPageViewHolder;
import unnamed.PageState;
import unnamed.ScaleHandler;
import unnamed.VideoPlayer;
import unnamed.PlaybackCommandHandler;
import unnamed.BookListCallback3;
import unnamed.CustomViewListener;
import unnamed.PageCache;
import unnamed.GestureHandler2;

import util001.framework.init.BA;

public class BookPageView extends FrameLayout {

    public VideoPlayer videoPlayer;
    public View videoOverlayView = null;
    public int pendingMediaIndex = -1;

    public final ScaleHandler scaleHandler = new ScaleHandler(this);

    public final BookListCallback3 listCallback = new BookListCallback3(this, (byte) 3);

    public ViewerSurfaceView viewer;

    public final PageState pageState = new PageState();

    public final PageCache pageCache = new PageCache();

    public final GestureHandler2 gestureHandler = new GestureHandler2(this);

    public final PlaybackCommandHandler playbackHandler = new PlaybackCommandHandler(this);

    public final void playVideo(final Uri uri) {
        VideoPlayer player = this.videoPlayer;
        if (player != null) {
            final String uri2 = uri.toString();
            final Context context = player.context;
            CustomViewListener customViewListener = player.customViewListener;
            if (customViewListener != null) {
                String replace = null;
                try {
                    replace = player.urlResolver.resolve(new URI(uri2)).toString();
                } catch (URISyntaxException ex) {
                    StringBuilder builder = new StringBuilder(BA.uriErrorLogPrefix).append(Log.getStackTraceString(ex));
                    // The log tag is decoded from a key chosen by this check
                    int seed = StringDecoder.seed();
                    String tagKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 106);
                    Log.println(6, StringDecoder.decode(735, tagKey), builder.toString());
                }
                if (replace != null) {
                    player.videoView = new VideoView(context);
                    if (!player.videoView.isInEditMode()) {
                        player.videoView.setZOrderMediaOverlay(true);
                    }
                    player.videoView.setWillNotDraw(false);
                    player.videoView.setMediaController(new MediaController(context));
                    final String cookie = CookieManager.getInstance().getCookie(replace);
                    HashMap<String, String> hashMap;
                    if(cookie!=null){
                         hashMap = new HashMap<String, String>();
                        hashMap.put("", cookie);
                    }else{
                        hashMap = null;
                    }
                    player.videoView.setVideoURI(Uri.parse(replace), hashMap);
                    (player.videoContainer = new FrameLayout(context)).setBackgroundColor(-1);
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                    player.videoView.setOnCompletionListener(player);
                    player.videoView.setOnPreparedListener(player);
                    player.videoContainer.addView(player.videoView, layoutParams);
                    final BookPageViewHolder holder = player.pageViewHolder;
                    if (holder != null) {
                        player.overlayView = holder.pageView.videoOverlayView;
                        if (player.overlayView != null) {
                            player.videoContainer.addView(player.overlayView, layoutParams);
                            player.overlayView.setVisibility(0);
                        }
                    }
                    player.videoView.start();
                    player.customViewListener.showCustomView(player.videoContainer, player.customViewCallback);
                }
            }
        }
        if (this.pendingMediaIndex >= 0) {
            final ViewerSurfaceView viewer = this.viewer;
            if (viewer != null) {
                viewer.k(this.pendingMediaIndex);
                this.pendingMediaIndex = -1;
            }
        }
    }
}
