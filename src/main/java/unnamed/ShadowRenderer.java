/*
 * Draws a vertical shadow strip: an opaque black core flanked by two bands that fade outward,
 * written as twelve coloured vertices into a vertex buffer and drawn with a sprite renderer and an
 * index buffer. The constructor sets density, the factor that scales the core and band widths.
 * drawShadow returns early while any of the three buffer fields, or the renderer's texture, is
 * null. release deletes the GL buffers the vertex and index buffers hold, then nulls every field,
 * so a second call only clears the renderer again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import io.grpc.ClientStreamTracer$1;

/**
 * Draws a vertical shadow strip with GL vertex and index buffers.
 */
public final class ShadowRenderer {

    /**
     * Untyped fields; drawShadow and release cast them to SpriteRenderer, GlVertexBuffer and
     * IndexBuffer.
     */
    public Object renderer;
    public Object vertexBatch;
    public Object indexBatch;
    /**
     * Multiplies the blur and core sizes in drawShadow; zero collapses the strip to nothing.
     */
    public final float density;

    /**
     * Marker 1 takes the first branch; any other value only reads density from the display
     * metrics.
     */
    public ShadowRenderer(Context context, byte marker) {
        switch (marker) {
            case 1: {
                this.renderer = context;

                ActivityManager systemService = (ActivityManager) context
                        .getSystemService(ClientStreamTracer$1.equals("", 41));
                this.vertexBatch = systemService;

                this.indexBatch = new ActionDispatcher2(context.getResources().getDisplayMetrics(), (byte) 13);
                boolean status = systemService.isLowRamDevice();

                // Low-RAM devices get a factor of zero.
                this.density = status ? 0f : 1.0f;

                return;
            }
        }

        // The object fields stay null here, so drawShadow draws nothing until they are assigned.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final void drawShadow(float centerX, float top, float scale, float availableWidth) {
        SpriteRenderer renderer = (SpriteRenderer) this.renderer;

        if (renderer == null) {
            return;
        }

        GlVertexBuffer vertexBatch = (GlVertexBuffer) this.vertexBatch;

        if (vertexBatch == null) {
            return;
        }

        IndexBuffer indexBatch = (IndexBuffer) this.indexBatch;

        if (indexBatch == null) {
            return;
        }

        // A zero or negative width leaves no room for the strip.
        if (availableWidth <= 0f) {
            return;
        }

        Size imgSize = renderer.texture;
        if (imgSize == null) {
            return;
        }

        // Strip height is the texture height scaled; it runs from top down to imageBottom.
        float scaledHeight = imgSize.height * scale;
        float imageBottom = top + scaledHeight;

        float shadowBlur = 5f * this.density * scale;
        float contentStart = 2f * this.density * scale;
        // Example, density 2 and scale 1: shadowBlur 10, contentStart 4, width 2. With
        // availableWidth 100 the bands get the full 10; with 16 (halfWidth 8) they are cut to 8 −
        // 2 = 6.
        float halfWidth = availableWidth / 2f;
        float width = contentStart / 2f;
        float dilate;

        // The core is clamped to half the available width; the shadow gets what is left.
        if (width > halfWidth) {
            width = halfWidth;
            dilate = 0f;
        } else {
            float offsetIn = width + shadowBlur;

            if (offsetIn > halfWidth) {
                dilate = halfWidth - width;
            } else {
                dilate = shadowBlur;
            }
        }

        int edgeColor = 0;

        if (dilate < shadowBlur) {
            // The outer edge gets more alpha the more the shadow was cut short.
            float fraction = Math.max(0.0F, Math.min(1.0F, (shadowBlur - dilate) / shadowBlur));
            // Alpha runs from 0 to 128. In the cut-to-6 case, fraction (10 − 6) / 10 = 0.4 gives
            // alpha round(51.2) = 51. Full clamping gives 128, matching the inner half-alpha
            // black, so the band becomes flat.
            int alpha = Math.round(128.0F * fraction + 0.0F);
            // channel is always 0, so the edge colour is black with varying alpha.
            float channel = fraction * 0.0F + 0.0F;
            edgeColor = Color.argb(alpha, Math.round(channel), Math.round(channel), Math.round(channel));
        }

        float blockLeft = centerX - width;
        float outerLeft = blockLeft - dilate;
        float blockRight = centerX + width;
        float outerRight = dilate + blockRight;

        GlVertexBuffer vb = (GlVertexBuffer) this.vertexBatch;

        // Left band: vertices 0–3 go from edgeColor at the outer edge to half-alpha black
        // (Integer.MIN_VALUE, 0x80000000) at the core edge.
        vb.setPosition(0, outerLeft, top);
        vb.setColor(0, edgeColor);
        vb.setPosition(1, outerLeft, imageBottom);
        vb.setColor(1, edgeColor);
        vb.setPosition(2, blockLeft, top);
        vb.setColor(2, Integer.MIN_VALUE);
        vb.setPosition(3, blockLeft, imageBottom);
        vb.setColor(3, Integer.MIN_VALUE);

        // Core quad: vertices 4–7, opaque black (0xFF000000).
        vb.setPosition(4, blockLeft, top);
        vb.setColor(4, -16777216);
        vb.setPosition(5, blockLeft, imageBottom);
        vb.setColor(5, -16777216);
        vb.setPosition(6, blockRight, top);
        vb.setColor(6, -16777216);
        vb.setPosition(7, blockRight, imageBottom);
        vb.setColor(7, -16777216);

        // Right band, mirroring the left: half-alpha black at the core edge, edgeColor at the
        // outer edge.
        vb.setPosition(8, blockRight, top);
        vb.setColor(8, Integer.MIN_VALUE);
        vb.setPosition(9, blockRight, imageBottom);
        vb.setColor(9, Integer.MIN_VALUE);
        vb.setPosition(10, outerRight, top);
        vb.setColor(10, edgeColor);
        vb.setPosition(11, outerRight, imageBottom);
        vb.setColor(11, edgeColor);

        // The vertex data must be uploaded before the draw below reads it.
        vb.upload();

        SpriteRenderer renderer1 = (SpriteRenderer) this.renderer;
        boolean vertexColorEnabled = renderer1.hasVertexColor;

        // useProgram is called only when vertex colouring is switched on here, not on every frame.
        if (!vertexColorEnabled) {
            renderer1.hasVertexColor = true;
            renderer1.useProgram();
        }

        ((SpriteRenderer) this.renderer).reset();

        SpriteRenderer renderer2 = (SpriteRenderer) this.renderer;

        // -1 is opaque white as an ARGB tint.
        renderer2.tintColor = -1;
        renderer2.resetModelMatrix();

        SpriteRenderer renderer3 = (SpriteRenderer) this.renderer;
        ShadowProgram shader = ShadowProgram.INSTANCE;
        GlVertexBuffer vertices = (GlVertexBuffer) this.vertexBatch;
        IndexBuffer indices = (IndexBuffer) this.indexBatch;

        // 18 indices, six for each of the three four-vertex quads.
        renderer3.draw(shader, vertices, indices, 18);
    }

    public final void release() {
        GlVertexBuffer vertexBatch = (GlVertexBuffer) this.vertexBatch;

        if (vertexBatch == null) {
            this.vertexBatch = null;

            IndexBuffer indexBatch = (IndexBuffer) this.indexBatch;

            if (indexBatch != null) {
                int[] indices = (int[]) indexBatch.bufferIds;

                if (indices == null) {
                    this.indexBatch = null;

                    this.renderer = null;

                    return;
                }

                int[] buffers = indices;
                int count = 1;

                // Deletes one buffer name, the first entry of the array.
                GLES20.glDeleteBuffers(count, buffers, 0);

                indexBatch.bufferIds = null;

                this.indexBatch = null;
                this.renderer = null;

                return;
            }

            this.renderer = null;

            return;
        }

        int[] bufferIds = (int[]) vertexBatch.bufferIds;

        if (bufferIds == null) {
            this.vertexBatch = null;

            IndexBuffer indexBatch = (IndexBuffer) this.indexBatch;

            if (indexBatch != null) {
                int[] indices = (int[]) indexBatch.bufferIds;

                if (indices == null) {
                    this.indexBatch = null;

                    this.renderer = null;

                    return;
                }

                int[] buffers = indices;
                int count = 1;

                GLES20.glDeleteBuffers(count, buffers, 0);

                indexBatch.bufferIds = null;

                this.indexBatch = null;
                this.renderer = null;

                return;
            }

            this.renderer = null;

            return;
        }

        int[] buffers = bufferIds;
        int count = 1;

        GLES20.glDeleteBuffers(count, buffers, 0);

        // Clearing the ids keeps a later release from deleting the same GL buffer twice.
        vertexBatch.bufferIds = null;

        this.vertexBatch = null;

        IndexBuffer indexBatch = (IndexBuffer) this.indexBatch;

        if (indexBatch != null) {
            int[] indices = (int[]) indexBatch.bufferIds;

            if (indices == null) {
                this.indexBatch = null;

                this.renderer = null;

                return;
            }

            int[] buffers2 = indices;

            GLES20.glDeleteBuffers(count, buffers2, 0);

            indexBatch.bufferIds = null;

            this.indexBatch = null;
            this.renderer = null;

            return;
        }

        // Every path ends by dropping the renderer reference.
        this.renderer = null;
    }

}
