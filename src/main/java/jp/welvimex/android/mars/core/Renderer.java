/*
 * Draws a texture-mapped rectangle from a pixel surface through a CommandBuffer. updateQuad writes
 * the four corners of a width-by-height rectangle into the vertex buffer and uploads it. render
 * binds the surface pixels, commits the quad and lets the listener dispatch its data. It then
 * issues an untransformed draw tinted white, with clearAlpha as the alpha.
 */
package jp.welvimex.android.mars.core;

import android.graphics.Color;

import unnamed.DrawMode;

public final class Renderer {
    public PixelBuffer surface;
    public int clearAlpha;
    public CommandBuffer encoder;
    public VertexBuffer quad;
    public int width, height;

    public final void render(TileRenderListener listener) {
        // Nothing is drawn until encoder, surface and quad are all set.
        if (null == encoder) return;
        if (null == surface) return;
        if (null == quad) return;
        surface.checkReleased();
        ViewerCore core = surface.viewer;
        ViewerCore.assertMainThread();
        ViewerCore.bindIndexArray(core, core.nativeContext, surface.pixels);
        quad.commit();
        listener.dispatchData();
        // Draw the quad
        encoder.loadIdentity();
        // For example, Color.argb(128, 255, 255, 255) gives 0x80FFFFFF, white at half alpha.
        encoder.setFilter(Color.argb(clearAlpha, 255, 255, 255));
        encoder.setWrap(0);
        encoder.setDepthTest(false);
        encoder.drawQuad(DrawMode.TRIANGLE_STRIP, 0, 4);
    }

    public final void updateQuad() {
        // With a zero size nothing is written, so the vertices from the previous call stay.
        if (null == quad || width == 0 || height == 0) return;
        quad.setIndex(0);
        // Strip order (0,0), (0,h), (w,0), (w,h) forms two triangles that cover the rectangle.
        // Texture coordinates equal the positions in pixels, so a 320x480 quad ends at (320,480).
        quad.putPosition(0.0f, 0.0f, 1.0f);
        quad.putTexCoord(0, 0);
        quad.setIndex(1);
        quad.putPosition(0.0f, height, 1.0f);
        quad.putTexCoord(0, height);
        quad.setIndex(2);
        quad.putPosition(width, 0.0f, 1.0f);
        quad.putTexCoord(width, 0);
        quad.setIndex(3);
        quad.putPosition(width, height, 1.0f);
        quad.putTexCoord(width, height);
        quad.upload();
    }
}
