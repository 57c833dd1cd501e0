package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The viewer's audio (media that the book's pages play, EpubUriListener starts it): the player (EpubLoader, null
// while none), whether it is loading (LoadingState), and where it is (the m:ss text, null while none plays).
// It hears the player's progress itself.
public final class AudioHolder implements PlaybackListener {
    public Object epubLoader;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new LoadingState(false));
    public final MutableStateFlow position = StateFlowKt.MutableStateFlow(null);
    // Set when the media could not be opened.
    public final MutableStateFlow failed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final Object callback = this;
    // The PlaybackState.
    public final StateHolder playbackState = new StateHolder(PlaybackState.IDLE);

    @Override
    public final void onProgress(int positionMillis, String positionText) {
        this.state.setValue(new LoadingState(false));
        this.position.setValue(positionText);
        if (this.playbackState.getValue() != PlaybackState.PAUSED) {
            this.playbackState.update(PlaybackState.PLAYING);
        }
    }

    public final void pause() {
        EpubLoader loader = (EpubLoader) this.epubLoader;
        if (loader != null) {
            loader.pause(false);
            this.playbackState.update(PlaybackState.PAUSED);
        }
    }

    public final void resume() {
        EpubLoader loader = (EpubLoader) this.epubLoader;
        if (loader != null) {
            this.playbackState.update(PlaybackState.PLAYING);
            loader.resume(false);
        }
    }

    public final void onLoadError() {
        this.epubLoader = null;
        this.state.setValue(new LoadingState(false));
        this.failed.setValue(Boolean.TRUE);
    }

    public final void release() {
        EpubLoader loader = (EpubLoader) this.epubLoader;
        if (loader != null) {
            loader.release();
        }
        this.epubLoader = null;
        this.state.setValue(new LoadingState(false));
        this.position.setValue(null);
        this.playbackState.update(PlaybackState.IDLE);
    }
}
