/*
 * Relays SurfaceHolder lifecycle events to a SurfaceHost. Creation and destruction set or clear
 * the host's surfaceAvailable flag before any other check, so the flag tracks the surface even
 * when nothing else is forwarded. Creation, size changes and destruction reach the host only while
 * it has a renderState and released is false. Size changes go to renderState.a.onSurfaceChanged
 * with the new width and height, and the holder and pixel format are not passed on.
 */
package unnamed;

import android.view.SurfaceHolder;

import io.grpc.ClientStreamTracer$1;

public final class SurfaceStateCallback implements SurfaceHolder.Callback {
    public final SurfaceHost host;

    public SurfaceStateCallback(SurfaceHost host) {
        this.host = host;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // the decoded strings are not used
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 42) : "", 105);
        int key2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key2 << 1) % key2 != 0 ? StringDecoder.decode(20, "") : "", -67);
        SurfaceHost host = this.host;
        // Recorded before the guard below, so a released host, or one without a render state,
        // still learns that a surface exists.
        host.surfaceAvailable = true;
        // Both conditions must hold; a host that has been released gets no onSurfaceReady call
        // even though its flag was updated.
        if (host.renderState != null && !host.released) {
            host.onSurfaceReady();
        }

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // the decoded strings are not used
        int key = StringDecoder.keyLength();
        StringDecoder.decode(133, key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 12) : "");
        int key2 = StringDecoder.keyLength();
        StringDecoder.decode(-11, (key2 << 1) % key2 != 0 ? StringDecoder.decode(66, "") : "");
        SurfaceHost host = this.host;
        io.flutter.embedding.engine.renderer.e renderState = host.renderState;
        if (renderState != null && !host.released) {
            if (renderState == null) {
                int key3 = StringDecoder.keyLength();
                throw new IllegalStateException(StringDecoder.decode(23, (key3 << 2) % key3 != 0 ? StringDecoder.decode(31, "") : ""));
            }
            int key4 = StringDecoder.keyLength();
            StringDecoder.decode(99, key4 * 3 % key4 != 0 ? ClientStreamTracer$1.equals("", 75) : "");
            int key5 = StringDecoder.keyLength();
            StringDecoder.decode(20, key5 * 3 % key5 != 0 ? ClientStreamTracer$1.equals("", 120) : "");
            int key6 = StringDecoder.keyLength();
            StringDecoder.decode(-57, key6 * 3 % key6 != 0 ? ClientStreamTracer$1.equals("", 56) : "");
            // Only the width and height reach the renderer; a change of format alone still
            // forwards the unchanged size.
            host.renderState.a.onSurfaceChanged(width, height);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // the decoded strings are not used
        int key = StringDecoder.keyLength();
        StringDecoder.decode(-15, key * 3 % key != 0 ? StringDecoder.decode(93, "") : "");
        int key2 = StringDecoder.keyLength();
        StringDecoder.decode(4, key2 * 5 % key2 != 0 ? ClientStreamTracer$1.equals("", 42) : "");
        SurfaceHost host = this.host;
        // Cleared before the guard below, so the flag reads false even when onSurfaceLost is not
        // called.
        host.surfaceAvailable = false;
        if (host.renderState != null && !host.released) {
            host.onSurfaceLost();
        }

    }
}
