/*
 * Relays a TextureView's surface lifecycle to its owning TextureRenderer. Availability and
 * destruction update the owner's surfaceAvailable flag. They connect or disconnect the surface
 * only while a renderer is attached and the owner is not paused, and destruction also releases and
 * clears the owner's Surface. Size changes reach the renderer under the same condition, and
 * per-frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import io.grpc.ClientStreamTracer$1;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
    public final TextureRenderer owner;

    public SurfaceTextureHandler(TextureRenderer textureRenderer) {
        this.owner = textureRenderer;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // the decoded strings are discarded; the modulo guards are zero for any non-zero key
        int key = StringDecoder.seed();
        String text = key * 5 % key == 0 ? "" : StringDecoder.decode(59, "");
        StringDecoder.decode(165, text);
        key = StringDecoder.seed();
        text = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 59);
        StringDecoder.decode(1023, text);
        TextureRenderer textureRenderer = this.owner;
        // The flag is set before the check below, so it records the surface even when no renderer
        // is attached yet or the owner is paused and nothing gets connected here.
        textureRenderer.surfaceAvailable = true;
        io.flutter.embedding.engine.renderer.e renderer = textureRenderer.renderer;
        if (renderer != null && !textureRenderer.paused) {
            textureRenderer.connectSurface();
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        int key = StringDecoder.seed();
        String text = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 43) : "";
        StringDecoder.decode(162, text);
        key = StringDecoder.seed();
        text = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 74);
        StringDecoder.decode(105, text);
        TextureRenderer textureRenderer = this.owner;
        // The flag is cleared before disconnecting, and it is cleared even when the check below
        // skips the disconnect.
        textureRenderer.surfaceAvailable = false;
        io.flutter.embedding.engine.renderer.e renderer = textureRenderer.renderer;
        if (renderer != null && !textureRenderer.paused) {
            textureRenderer.disconnectSurface();
        }
        // The Surface is released whether or not a disconnect happened. It is then nulled so this
        // method cannot release the same object twice.
        Surface surface = textureRenderer.surface;
        if (surface != null) {
            surface.release();
            textureRenderer.surface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback, so nothing should render into it afterwards.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        int key = ClientStreamTracer$1.equals();
        String text = key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 95);
        ClientStreamTracer$1.equals(text, 180);
        key = ClientStreamTracer$1.equals();
        text = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 45) : "";
        ClientStreamTracer$1.equals(text, 5);
        TextureRenderer textureRenderer = this.owner;
        io.flutter.embedding.engine.renderer.e renderer = textureRenderer.renderer;
        // Unlike the other two callbacks, this one leaves surfaceAvailable alone and only passes
        // the new size on.
        if (renderer != null && !textureRenderer.paused) {
            if (renderer == null) {
                key = StringDecoder.seed();
                text = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 66) : "";
                throw new IllegalStateException(StringDecoder.decode(-22, text));
            }
            key = StringDecoder.seed();
            text = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 115) : "";
            StringDecoder.decode(162, text);
            key = StringDecoder.seed();
            text = key * 5 % key != 0 ? StringDecoder.decode(56, "") : "";
            StringDecoder.decode(148, text);
            key = StringDecoder.seed();
            text = key * 3 % key == 0 ? "" : StringDecoder.decode(90, "");
            StringDecoder.decode(6, text);
            // Width and height are passed on unchanged, in the pixels TextureView reports.
            textureRenderer.renderer.a.onSurfaceChanged(width, height);
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
