/*
 * Immutable value that pairs a visibility flag with a playback state, and builds equality, hashing
 * and a text form from both fields. Equality checks the flag first and then compares the playback
 * states through Checks.areEqual.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class AudioPlaybackState {
    public final boolean isVisible;
    public final PlaybackState2 playbackState;

    public AudioPlaybackState(boolean isVisible, PlaybackState2 playbackState) {
        int key = StringDecoder.key();
        int check = key * 3 % key;
        String s = check == 0 ? "" : ClientStreamTracer$1.equals("", 83);
        StringDecoder.decode(18, s);
        this.isVisible = isVisible;
        this.playbackState = playbackState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlaybackState)) {
            return false;
        }
        AudioPlaybackState audioPlaybackState = (AudioPlaybackState) obj;
        if (this.isVisible != audioPlaybackState.isVisible) {
            return false;
        }
        if (Checks.areEqual(this.playbackState, audioPlaybackState.playbackState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a visible state hashes to
        // the state's hash plus 38161 and a hidden one to the state's hash plus 38347.
        return this.playbackState.hashCode() + (Boolean.hashCode(this.isVisible) * 31);
    }

    @Override
    public final String toString() {
        return "AudioPlayback(isVisible=" + this.isVisible + ", playbackState=" + this.playbackState + "";
    }
}
