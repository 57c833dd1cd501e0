/*
 * Builds and draws a flat page quad for a page-curl view. setSize and buildMesh place four corners
 * in a -1..1 space, using the left half, the right half or the full width depending on mode, and
 * appendVertex turns each corner into pixel position, texture coordinate and shaded color in the
 * page vertex array. initialize must run first: it creates the index buffer and the vertex arrays
 * for the page, viewport grid and front/back quads, then builds the mesh. drawFrame draws the back
 * quad, page strip, listener rects, strip tail and front quad in that order, and release frees
 * what initialize created.
 */
package jp.welvimex.android.mars.core;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import unnamed.Checks;
import unnamed.ThrowingAdapter;
import unnamed.PageVertex;
import unnamed.DrawMode;
import unnamed.ViewHelpers;
import unnamed.LayoutTreeNode;
import unnamed.CurlMode;
import unnamed.QuadBuffer;

public final class PageCurlRenderer {
    public final byte segments;
    /**
     * Vertex capacity used by initialize for both the index buffer and the page vertex array; for
     * example, 10 segments give 2*10+6 = 26.
     */
    public final int bufferSize;
    public final LayoutTreeNode viewport = new LayoutTreeNode();
    public final RectF bounds = new RectF();
    public final ArrayList polygon;
    /**
     * Corner vertices that clipPolygon indexes into; clipped receives the intersections it
     * computes.
     */
    public final ArrayList quadCorners;
    public final ArrayList clipped;
    public final ArrayList pool;
    /**
     * Corners in triangle-strip order: top-left, bottom-left, top-right, bottom-right, with y 1 at
     * the top and -1 at the bottom.
     */
    public final PageVertex[] quadVertices = new PageVertex[4];
    public final QuadBuffer quadBuffer;

    /**
     * Null before initialize and after release; appendVertex fails, and buildMesh and drawFrame
     * return early, while it is null.
     */
    public VertexBuffer texture;
    public PixelBuffer pageBuffer;
    public int width;
    public int height;
    /**
     * vertexCount is the number of vertices buildMesh uploaded; vertexIndex is the next slot
     * appendVertex writes, reset to 0 by buildMesh.
     */
    public int vertexCount;
    public int vertexIndex;
    /**
     * Passed to setWrap only for the strip-tail draw in drawFrame; every other draw uses 0.
     */
    public int blendMode = 0;
    public CurlMode mode;
    public CommandBuffer gl;

    public PageCurlRenderer(final int segments) {
        this.mode = CurlMode.BOTH;

        // A segment count below 1 is rejected, and the exception message includes the bad value.
        if (segments < 1) {
            final StringBuilder builder = new StringBuilder();
            final int key = ClientStreamTracer$1.equals();
            final String prefix = key * 3 % key == 0
                    ? "kfpJ\u007fy`^~cyea3}f6"
                    : ClientStreamTracer$1.equals("1<=;ahehfzpwu \u007f$~xqp.z\u007f|u3ea5nd04ich9:m", 87);
            throw new IllegalArgumentException(ViewHelpers.appendTracerNumberToString(prefix, 6, builder, segments));
        }

        this.segments = (byte) segments;
        this.bufferSize = (segments << 1) + 6;
        this.polygon = new ArrayList(7);
        this.quadCorners = new ArrayList(4);
        this.clipped = new ArrayList(2);
        this.pool = new ArrayList(segments + 2);

        for (int i = 0; i < 4; i++) {
            this.quadVertices[i] = new PageVertex();
        }

        this.quadBuffer = new QuadBuffer(segments);
    }

    /**
     * Writes one vertex at vertexIndex and then advances it. Callers must reset vertexIndex before
     * writing a new mesh, or writes continue past the last slot.
     */
    public final void appendVertex(final PageVertex vertex) {
        if (this.texture == null) {
            Checks.fail();
            return;
        }

        final float width = this.width;
        final float height = this.height;
        final double halfWidth = width / 2.0d;
        final double halfHeight = height / 2.0d;

        // Maps the -1..1 page coordinates to view pixels; x is scaled by the height and centered horizontally
        float x = (float) (vertex.x * halfWidth * height / width + halfWidth);
        // With width 800 and height 400, x becomes vertex.x*200+400, so buildMesh's corner x of -2
        // maps to pixel 0 and 2 maps to 800. A y of 1 maps to 0 at the top and -1 maps to 400.
        float y = (float) (halfHeight - vertex.y * halfHeight);
        // The third position component is 1 - z, floored at 0, so z of 0 gives 1 and any z of 1 or
        // more gives 0.
        float alpha = Math.max(1.0f - ((float) vertex.z), 0.0f);

        // u and v are fractions of the page, scaled here to pixels; u of 0.5 on a width of 800
        // gives 400.
        float texU = (float) (width * vertex.u);
        float texV = (float) (height * vertex.v);

        this.texture.setIndex(this.vertexIndex);
        this.texture.putPosition(x, y, alpha);
        this.texture.putTexCoord(texU, texV);

        final int value = vertex.color;

        // Alpha is kept, and each color channel is scaled by brightness and truncated; red 200 at
        // brightness 0.5 becomes 100.
        this.texture.putColor(Color.argb(Color.alpha(value),
                (int) (Color.red(value) * vertex.brightness),
                (int) (Color.green(value) * vertex.brightness),
                (int) (Color.blue(value) * vertex.brightness)));

        this.vertexIndex++;
    }

    /**
     * If width or height is zero, the corners keep their previous positions, but they are still
     * appended and uploaded.
     */
    public final void buildMesh() {
        if (this.texture == null) {
            return;
        }

        if (0 != this.width && 0 != this.height) {
            // Aspect ratio; 800x400 gives 2, so the full page spans x from -2 to 2.
            final float webScale = (float) this.width / this.height;

            switch (this.mode) {
                // LEFT draws x from -webScale to 0 with u from 0 to 0.5, RIGHT draws the other
                // half, and BOTH draws the full width and texture.
                case LEFT:
                    setPositions(-webScale, 0.0d);
                    setTexCoords(0.0d, 0.5d);
                    break;

                case RIGHT:
                    setPositions(0.0d, webScale);
                    setTexCoords(0.5d, 1.0d);
                    break;

                default:
                    setPositions(-webScale, webScale);
                    setTexCoords(0.0d, (1.0d));
                    break;
            }

            // The normalized coordinates stay at the fixed ±1 corners whatever the mode.
            this.quadVertices[0].normalizedX = -1.0d;
            this.quadVertices[0].normalizedY = 1.0d;
            this.quadVertices[1].normalizedX = -1.0d;
            this.quadVertices[1].normalizedY = -1.0d;
            this.quadVertices[2].normalizedX =1.0d;
            this.quadVertices[2].normalizedY = 1.0d;
            this.quadVertices[3].normalizedX =1.0d;
            this.quadVertices[3].normalizedY = -1.0d;
        }

        // Resetting the index puts the four corners in slots 0 to 3.
        this.vertexIndex = 0;

        for (PageVertex quadVertice : this.quadVertices) {
            appendVertex(new PageVertex(quadVertice));
        }

        this.texture.upload();
        // drawFrame uses this count for the main strip and to locate the strip tail.
        this.vertexCount = 4;

        final QuadBuffer quadBuffer = this.quadBuffer;
        // Zero counts make drawFrame skip the front and back quads until the counts are set again.
        quadBuffer.frontVertexCount = 0;
        quadBuffer.backVertexCount = 0;
    }

    /**
     * For each pair of indexes into quadCorners, finds where that edge crosses the vertical line
     * at x. It interpolates every attribute from e toward s and collects the results in clipped,
     * which is cleared first. An edge crossing left to right, or ending exactly on x, adds
     * nothing.
     */
    public final void clipPolygon(final int[][] edges, final double x) {
        this.clipped.clear();

        for (int[] edge : edges) {
            final int i1 = edge[0];
            final int i2 = edge[1];

            final PageVertex s = (PageVertex) this.quadCorners.get(i1);
            final PageVertex e = (PageVertex) this.quadCorners.get(i2);

            final double c1 = s.x;
            final double c2 = e.x;

            // Only an edge running from the right of x to the left of x yields an intersection
            if (c1 > x && c2 < x) {
                // For example, s.x = 1, e.x = -1 and x = 0 give t = 0.5, which is the edge
                // midpoint.
                final double t = (x - c2) / (c1 - c2);
                final PageVertex clipped = new PageVertex(e);
                clipped.x = x;
                clipped.y = (clipped.y + (s.y - e.y) * t);
                clipped.u = (clipped.u + (s.u - e.u) * t);
                clipped.v = (clipped.v + (s.v - e.v) * t);
                clipped.normalizedX = (clipped.normalizedX + (s.normalizedX - e.normalizedX) * t);
                clipped.normalizedY = (clipped.normalizedY + (s.normalizedY - e.normalizedY) * t);
                this.clipped.add(clipped);
            }
        }
    }

    /**
     * Returns without drawing if gl, pageBuffer or texture is null, which is the case before
     * initialize and after release. Depth testing is on for the back quad, off for the main strip,
     * and on again for the tail and front quad.
     */
    public final void drawFrame(TileRenderListener listener, TileRenderListener listener2) {
        if (this.gl == null) {
            return;
        }

        if (this.pageBuffer == null) {
            return;
        }

        if (this.texture == null) {
            return;
        }

        this.pageBuffer.checkReleased();

        ViewerCore.assertMainThread();
        // Binds the index buffer on the main thread before any draw call.
        ViewerCore.bindIndexArray(this.pageBuffer.viewer, this.pageBuffer.viewer.nativeContext, this.pageBuffer.pixels);

        final CommandBuffer commandBuffer = this.gl;
        final QuadBuffer quadState = this.quadBuffer;

        if (quadState.backBuffer != null && quadState.backVertexCount > 0) {
            quadState.backBuffer.commit();
            commandBuffer.loadIdentity();
            commandBuffer.finish();
            commandBuffer.setFilter(-1);
            commandBuffer.setWrap(0);
            commandBuffer.setDepthTest(true);
            commandBuffer.drawQuad(DrawMode.TRIANGLE_STRIP, 0, quadState.backVertexCount);
        }

        this.texture.commit();

        listener.dispatchData();

        this.gl.loadIdentity();
        this.gl.setFilter(-1);
        this.gl.setWrap(0);
        this.gl.setDepthTest(false);
        this.gl.drawQuad(DrawMode.TRIANGLE_STRIP, 0, this.vertexCount);

        // Each rect is drawn with the left flag for LEFT, the right flag for RIGHT, and once with
        // each flag for BOTH.
        for (Object rect : listener.getRects()) {
            Rect dstRect = (Rect) rect;
            if (this.mode == CurlMode.LEFT || this.mode == CurlMode.BOTH) {
                this.viewport.drawBorderedRect(dstRect, listener.getOffset(), listener.getZoom(), true, false);
            }

            if (this.mode == CurlMode.RIGHT || this.mode == CurlMode.BOTH) {
                this.viewport.drawBorderedRect(dstRect, listener.getOffset(), listener.getZoom(), false, true);
            }
        }

        if (listener2 != null) {
            listener2.dispatchData();
        }

        // The tail starts two vertices before the end of the main strip; right after buildMesh,
        // vertexCount and vertexIndex are both 4, so the tail is start 2 with count 2.
        final int polygonVertexCount = this.vertexCount - 2;

        final int start = Math.max(0, polygonVertexCount);

        final int count = this.vertexIndex - start;

        this.texture.commit();

        this.gl.loadIdentity();
        this.gl.setFilter(-1);
        this.gl.setWrap(this.blendMode);
        this.gl.setDepthTest(true);
        this.gl.drawQuad(DrawMode.TRIANGLE_STRIP, start, count);

        final CommandBuffer frontCommandBuffer = this.gl;
        final QuadBuffer frontState = this.quadBuffer;

        if (frontState.frontBuffer != null && frontState.frontVertexCount > 0) {
            frontState.frontBuffer.commit();
            frontCommandBuffer.loadIdentity();
            frontCommandBuffer.finish();
            frontCommandBuffer.setFilter(-1);
            frontCommandBuffer.setWrap(0);
            frontCommandBuffer.setDepthTest(true);
            frontCommandBuffer.drawQuad(DrawMode.TRIANGLE_STRIP, 0, frontState.frontVertexCount);
        }
    }

    /**
     * Must run before drawFrame or appendVertex. Every allocation here uses the given command
     * buffer's viewer, and the mesh is built only after the page vertex array exists.
     */
    public final void initialize(final CommandBuffer commandBuffer) {
        this.gl = commandBuffer;

        commandBuffer.assertOwner();

        final int vertexCount = this.bufferSize;

        this.pageBuffer = new PixelBuffer(commandBuffer.viewer, vertexCount);

        // Every slot i receives the value i
        int i = 0;
        // checkReleased runs before each capacity read, so a released buffer is detected before
        // any write.
        while (true) {
            this.pageBuffer.checkReleased();
            if (i >= this.pageBuffer.capacity) {
                break;
            }
            this.pageBuffer.writePixel(i, i);
            i++;
        }

        this.pageBuffer.checkReleased();

        ViewerCore pixelBuffer = this.pageBuffer.viewer;
        ViewerCore.assertMainThread();

        // Uploads the index data only when it is marked dirty, then clears the flag so it is not
        // sent again.
        if (this.pageBuffer.dirty) {
            ViewerCore.updateIndexArray(pixelBuffer, pixelBuffer.nativeContext, this.pageBuffer.pixels,
                    this.pageBuffer.buffer);
            this.pageBuffer.dirty = false;
        }

        this.texture = this.gl.createVertexArray(vertexCount);

        this.viewport.glView = this.gl;
        // The viewport grid uses its own four-vertex array, and drawGrid needs glView set on the
        // line before.
        this.viewport.drawer = this.gl.createVertexArray(4);
        this.viewport.drawGrid();

        final int quadVertexCount = this.quadBuffer.vertexCapacity;

        // Front and back quads get separate arrays sized by the quad buffer's own capacity, not by
        // bufferSize.
        this.quadBuffer.frontBuffer = this.gl.createVertexArray(quadVertexCount);
        this.quadBuffer.backBuffer = this.gl.createVertexArray(quadVertexCount);

        buildMesh();
    }

    /**
     * Frees each resource only if it is present and then nulls its field, so a second call skips
     * what is already freed. The native index array is destroyed only while both the context and
     * the pixel handle exist.
     */
    public final void release() {
        if (this.texture != null) {
            this.texture.release();
            this.texture = null;
        }

        if (this.pageBuffer != null) {
            PixelBuffer pixels = pageBuffer;
            ViewerCore viewer = pixels.viewer;
            ViewerCore.assertMainThread();
            if (viewer.nativeContext != null && pixels.pixels != null) {
                ViewerCore.destroyIndexArray(viewer, pixels.pixels);
                pixels.pixels = null;
            }
            this.pageBuffer = null;
        }

        LayoutTreeNode viewport = this.viewport;
        VertexBuffer edgeBuffer = (VertexBuffer) viewport.drawer;
        if (edgeBuffer != null) {
            edgeBuffer.release();
            viewport.drawer = null;
        }

        viewport.glView = null;

        QuadBuffer quadState = this.quadBuffer;
        if (quadState.frontBuffer != null) {
            quadState.frontBuffer.release();
            quadState.frontBuffer = null;
        }

        if (quadState.backBuffer != null) {
            quadState.backBuffer.release();
            quadState.backBuffer = null;
        }

        // With gl null, drawFrame returns early until initialize runs again.
        this.gl = null;
    }

    /**
     * Pushes the size to the viewport grid and the quad buffer, then rebuilds the mesh; before
     * initialize, buildMesh returns at once because texture is null.
     */
    public final void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;

        this.viewport.cellWidth = this.width;
        this.viewport.cellHeight = this.height;
        this.viewport.drawGrid();

        this.quadBuffer.width = this.width;
        this.quadBuffer.height = this.height;

        buildMesh();
    }

    public final void setPositions(final double leftScale, final double rightScale) {
        // Top is 1 and bottom is -1, so the rect's top is above its bottom in this y-up space.
        this.bounds.set((float) leftScale, 1.0F, (float) rightScale, -1.0F);
        this.quadVertices[0].x = leftScale;
        this.quadVertices[0].y = 1.0D;
        this.quadVertices[1].x = leftScale;
        this.quadVertices[1].y = (-1.0D);
        this.quadVertices[2].x = rightScale;
        this.quadVertices[2].y = 1.0D;
        this.quadVertices[3].x = rightScale;
        this.quadVertices[3].y = (-1.0D);
    }

    /**
     * v is 0 on the top corners and 1 on the bottom ones, so the texture's first row lands at the
     * top of the page.
     */
    public final void setTexCoords(final double startTexU, final double endTexU) {
        this.quadVertices[0].u = startTexU;
        this.quadVertices[0].v = 0.0d;
        this.quadVertices[1].u = startTexU;
        this.quadVertices[1].v = 1.0d;
        this.quadVertices[2].u = endTexU;
        this.quadVertices[2].v = 0.0d;
        this.quadVertices[3].u = endTexU;
        this.quadVertices[3].v = 1.0d;
    }
}
