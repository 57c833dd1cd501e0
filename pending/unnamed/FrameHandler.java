/*
 * Implements FrameListener with empty bodies for most frame callbacks. onHeaders, onPriority,
 * onSettings and onDebugMessage compute a seed and pass strings through the decode helpers, but
 * none of them use the result. newFrameState hands out a new BookRequest on each call, so callers
 * never share frame state through this handler.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class FrameHandler implements FrameListener {
    @Override
    public final void onConnectionPreface() {
    }

    @Override
    public final void onGoAway() {
    }

    @Override
    public final void onHeaders(Alignment3 alignment3) {
        // The seed feeds the condition that picks the string passed to the helper. The decoded
        // result is dropped, so nothing here changes state visible to the caller.
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 70) : "", 5);
        // Dereferencing the argument makes a null header block throw NullPointerException here.
        alignment3.getClass();
    }

    @Override
    public final BookRequest newFrameState() {
        // A fresh object on every call keeps frame state from leaking between frames.
        return new BookRequest();
    }

    @Override
    public final void onPing(int first, int second) {
    }

    @Override
    public final void onPriority(int i, int[] values) {
        int seed = StringCipher.seed();
        StringCipher.decode(-101, seed * 5 % seed != 0 ? StringCipher.decode(11, "") : "");
    }

    @Override
    public final void onPushEnabled(boolean enabled) {
    }

    @Override
    public final void onRstStream(int first, int second) {
    }

    @Override
    public final void onSettings(int i, int[] values) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 110) : "", 5);
    }

    @Override
    public final void onWindowUpdate(long value) {
    }

    @Override
    public final void onDebugMessage(String message) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringCipher.decode(63, "") : "", -120);
    }
}
