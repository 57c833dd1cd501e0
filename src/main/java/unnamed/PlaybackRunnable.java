package unnamed;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;

// Shows a change of the viewer's audio playback (EpubViewerEventHandler kind 10), on the main thread: the audio
// panel is there while audio is paused or playing, and its play/pause button follows the state; title, time and
// position stay as the menus last set them.
public final class PlaybackRunnable implements Runnable {
    public final PlaybackState state;
    public final EpubViewerActivity activity;
    public final byte kind;

    public PlaybackRunnable(PlaybackState state, EpubViewerActivity activity, byte kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean idle = this.state == PlaybackState.IDLE;
        if (this.activity.audioPlayContainer != null) {
            this.activity.audioPlayContainer.setVisibility(idle ? 8 : 0);
        }
        EpubViewerAudioPlaySeekBar bar = this.activity.audioSeekBar;
        if (bar != null && !idle) {
            bar.setPlaybackState(this.state == PlaybackState.PLAYING, null, bar.timeText.getText().toString(), null,
                    bar.seekBar.getProgress());
        }
    }
}
