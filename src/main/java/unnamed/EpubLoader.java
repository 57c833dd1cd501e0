package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Plays a media file of a book (an audio or video element of a page) and reports its progress to the
 * listener once a second. The settings screen's receipt resend and the share chooser use the same class
 * as the holder of their state, through its fields.
 */
public final class EpubLoader implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, ClientOptions {
    // The receipt resend: the settings screen, its message helper, the request parameters, the billing
    // connection, and whether purchases are being restored.
    public Object activity;
    public Object helper;
    public Object params;
    public Object connection;
    public boolean restoring;

    // The share chooser: whether the shared file is attached, that file, the information sent with it, and
    // the path that is shared.
    public boolean shareEnabled;
    public Object file;
    public Object info;
    public Object filePath;

    // The player.
    public Object mediaPlayer;
    public Object listener;
    public Object handler;
    public ScheduledExecutorService ticker;
    public boolean prepared;
    public boolean active;
    public boolean pausedByScreen;

    // The receipt resend's purchase listener: a store error while it runs is reported like a failed setup.
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.getResponseCode() != 0) {
            ((ActivityHelper) this.helper).showMessage(((Context) this.activity).getString(2131887122));
        }
    }

    public EpubLoader() {
    }

    public EpubLoader(Context context, Uri uri, Object listener) throws IOException {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.active = true;
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setDataSource(context, uri);
        this.mediaPlayer = player;
        player.prepareAsync();
    }

    // Minutes and seconds of a position in milliseconds, as m:ss.
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        prepared = true;
        if (active) {
            start();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        stopTicker();
    }

    // Plays (true) or pauses (false) the media.
    public final void setActive(boolean active) {
        this.active = active;
        if (active) {
            start();
        } else {
            pausePlayer();
        }
    }

    // The screen goes to the background (byScreen) or the user pauses: playing stops where it is.
    public final void pause(boolean byScreen) {
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player != null && prepared && player.isPlaying()) {
            pausedByScreen = byScreen;
            pausePlayer();
        }
    }

    // Plays on after pause(true) when the screen comes back, or after any pause when byScreen is false.
    public final void resume(boolean byScreen) {
        if (byScreen && !pausedByScreen) {
            return;
        }
        pausedByScreen = false;
        if (active) {
            start();
        }
    }

    // The screen is hidden (false) or shown again (true): the media pauses by screen and plays on.
    public final void setVisible(boolean visible) {
        if (visible) {
            resume(true);
        } else {
            pause(true);
        }
    }

    public final void close() {
        stopTicker();
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player != null) {
            player.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public final void release() {
        active = false;
        close();
    }

    // The menu's next and previous buttons: the media jumps SKIP_MILLIS forward or back (within the media), and plays
    // on when play is set.
    public static final int SKIP_MILLIS = 10000;

    public final void moveToNext(boolean play) {
        seekBy(SKIP_MILLIS, play);
    }

    public final void moveToPrevious(boolean play) {
        seekBy(-SKIP_MILLIS, play);
    }

    private void seekBy(int offset, boolean play) {
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player == null || !prepared) {
            return;
        }
        int position = Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + offset));
        player.seekTo(position);
        if (play) {
            setActive(true);
        }
    }

    private void start() {
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player == null || !prepared || player.isPlaying()) {
            return;
        }
        player.start();
        if (ticker == null) {
            ticker = Executors.newSingleThreadScheduledExecutor();
            // Each tick hands the position to the main thread, which reports it to the listener.
            ticker.scheduleAtFixedRate(new DelayedTask(this, (byte) 19), 0L, 1L, TimeUnit.SECONDS);
        }
    }

    private void pausePlayer() {
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        stopTicker();
    }

    private void stopTicker() {
        if (ticker != null) {
            ticker.shutdownNow();
            ticker = null;
        }
    }
}
