/*
 * A Target with a size fixed at construction. getSize hands width and height straight to the
 * callback, and setRequest and getRequest keep the request in a plain field. The lifecycle and
 * load hooks are empty, so subclasses override only the ones they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import io.grpc.ClientStreamTracer$1;

public abstract class SizedTarget implements Target {
    private final int height;
    private Request request;
    private final int width;

    /**
     * An instance exists only when ClassUtils.isValidSize accepts Integer.MIN_VALUE for both
     * sides; otherwise the constructor throws IllegalArgumentException.
     */
    public SizedTarget() {
        if (ClassUtils.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        StringBuilder sb = new StringBuilder();
        int seed = ClientStreamTracer$1.equals();
        String widthLabel = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 55) : "";
        int appended = com.adjust.sdk.sig.v3.a(36, widthLabel, sb, Integer.MIN_VALUE);
        String heightLabel = (appended << 2) % appended == 0 ? "" : StringDecoder.decode(21, "");
        throw new IllegalArgumentException(ViewHelpers.appendTracerNumberToString(heightLabel, 212, sb, Integer.MIN_VALUE));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    /**
     * The size is reported at once on every call, so removeCallback has nothing to undo. The
     * callback must be a TaskOwner, or the cast throws ClassCastException.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((TaskOwner) cb).onSizeReady(this.width, this.height);
    }
}
