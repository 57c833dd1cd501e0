/*
 * Receives a Choreographer frame callback and passes it to the Flutter engine's onVsync, along
 * with how late the frame arrived, the owner's refresh period and this callback's frame id.
 * Afterwards it records itself as the owner's pendingCallback.
 */
package unnamed;

import android.view.Choreographer;

import io.flutter.embedding.engine.FlutterJNI;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final VsyncWaiter owner;
    public long frameId;

    public VsyncFrameCallback(VsyncWaiter owner, long frameId) {
        this.owner = owner;
        this.frameId = frameId;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A frame time later than the current nanoTime would give a negative delay, so it is
        // clamped to 0.
        long delay = System.nanoTime() - frameTimeNanos;
        if (delay < 0L) {
            delay = 0L;
        }

        FlutterJNI jni = (FlutterJNI) this.owner.jni;
        VsyncWaiter owner = this.owner;
        jni.onVsync(delay, owner.refreshPeriod, this.frameId);
        owner.pendingCallback = this;
    }
}
