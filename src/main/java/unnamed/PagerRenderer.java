/*
 * Draws the comic pager with OpenGL ES 2.0 on the GL thread. Surface creation builds four shader
 * programs, the unit-quad batches and the shadow batch, and a size change sets a pixel-space
 * orthographic projection. Each frame clears, sets cull and depth state, and then, for each
 * occupied sheet, draws its page tiles, background and gutter shadow, or the loading indicator
 * while its pages are not ready, followed by the pressed link's outline. Sheet state is saved
 * under PageLayout.lock, which the zoom animation also holds. A resize and each change in the
 * current sheet's readiness post a task to the view's handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import io.grpc.ClientStreamTracer$1;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// The page view's GL renderer (CopyTask's kind 15, split out of that hub): loads the shaders and buffers when the
// surface is made, sizes the projection to the surface and draws the spreads, their tiles, shadows, the loading
// indicator and the selection each frame.
public final class PagerRenderer implements GLSurfaceView.Renderer {
    /**
     * The PagerView drawn for; like the two fields below it is typed Object and cast at every use,
     * so a wrong type fails only at the first cast.
     */
    public Object tertiary;
    /**
     * Wrapper whose primary is the page-drawing SelectionHandle, whose secondary is the overlay
     * DrawBatch used for backgrounds and the link outline, and whose tertiary is the gutter
     * ShadowRenderer.
     */
    public Object secondary;
    /**
     * The SpriteRenderer holding the program cache and the clear, cull and depth state; the
     * batches set up in loadTextures draw through it.
     */
    public Object primary;

    public PagerRenderer(PagerView pagerView, Context context) {
        tertiary = pagerView;
        primary = new SpriteRenderer();
        secondary = new ByteWrapperBase(context);
    }

    /**
     * Rebuilds all GL objects each time the surface is created, after dropping any old handles,
     * because earlier GL objects are gone once the EGL context is made anew.
     */
    public final void loadTextures() {
        PagerView pagerView = (PagerView) this.tertiary;
        SpriteRenderer renderer = (SpriteRenderer) this.primary;
        renderer.release();
        // One program per combination of the two flags, four in all, keyed by the flag set; e.g. a
        // textured, vertex-coloured draw uses the program keyed {TEXTURE, VERTEX_COLOR}.
        boolean[] firstFlags = {false, true};
        for (int i = 0; i < 2; i++) {
            boolean first = firstFlags[i];
            boolean[] secondFlags = {false, true};
            for (int j = 0; j < 2; j++) {
                boolean second = secondFlags[j];
                Set set = EnumSet.noneOf(RenderFlag.class);
                if (first) {
                    set.add(RenderFlag.TEXTURE);
                }
                if (second) {
                    set.add(RenderFlag.VERTEX_COLOR);
                }
                renderer.programCache.put(set, new ShaderProgram(first, second));
            }
        }
        renderer.useProgram();
        // Blending with source alpha over one minus source alpha (GL_BLEND, GL_SRC_ALPHA,
        // GL_ONE_MINUS_SRC_ALPHA) lets translucent tiles, indicator frames and shadows mix with
        // what is already drawn.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);

        ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
        SelectionHandle pageRenderer = (SelectionHandle) pVar.primary;
        DrawBatch quadRenderer = (DrawBatch) pageRenderer.source;
        GlVertexBuffer vertexBuffer = (GlVertexBuffer) pageRenderer.endHandle;
        // The old buffer is deleted before a new one is made, and its id array is nulled so a
        // later delete of the same wrapper skips it.
        if (vertexBuffer != null) {
            int[] iArr = (int[]) vertexBuffer.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                vertexBuffer.bufferIds = null;
            }
            pageRenderer.endHandle = null;
        }
        GlVertexBuffer quadVertices = quadRenderer.vertices;
        if (quadVertices != null) {
            int[] iArr = (int[]) quadVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                quadVertices.bufferIds = null;
            }
            quadRenderer.vertices = null;
            quadVertices = null;
        }
        quadRenderer.renderer = null;
        // From here the page drawer draws through the sprite renderer; disposeRenderer sets this
        // link back to null.
        pageRenderer.startHandle = renderer;
        if (quadVertices != null) {
            int[] iArr = (int[]) quadVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                quadVertices.bufferIds = null;
            }
            quadRenderer.vertices = null;
        }
        quadRenderer.renderer = renderer;
        // Unit square whose first three and last three corners each form a triangle covering half
        // of it.
        GlVertexBuffer quad = new GlVertexBuffer(4);
        quadRenderer.vertices = quad;
        quad.setPosition(0, 0.0F, 0.0F);
        quad.setPosition(1, 0.0F, 1.0F);
        quad.setPosition(2, 1.0F, 0.0F);
        quad.setPosition(3, 1.0F, 1.0F);
        quadRenderer.vertices.upload();
        GlVertexBuffer pageVertices = new GlVertexBuffer(4);
        pageRenderer.endHandle = pageVertices;
        pageVertices.setPosition(0, 0.0F, 0.0F);
        pageVertices.setPosition(1, 0.0F, 1.0F);
        pageVertices.setPosition(2, 1.0F, 0.0F);
        pageVertices.setPosition(3, 1.0F, 1.0F);
        // Texture coordinates equal the positions, so the whole texture maps corner to corner onto
        // the quad without flipping.
        GlVertexBuffer texCoords = (GlVertexBuffer) pageRenderer.endHandle;
        texCoords.setTexCoord(0, 0.0F, 0.0F);
        texCoords.setTexCoord(1, 0.0F, 1.0F);
        texCoords.setTexCoord(2, 1.0F, 0.0F);
        texCoords.setTexCoord(3, 1.0F, 1.0F);
        ((GlVertexBuffer) pageRenderer.endHandle).upload();

        // The overlay batch gets the same unit square; drawFrame fills sheet backgrounds and
        // strokes the pressed link with it.
        DrawBatch overlay = (DrawBatch) pVar.secondary;
        GlVertexBuffer overlayVertices = overlay.vertices;
        if (overlayVertices != null) {
            int[] iArr = (int[]) overlayVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                overlayVertices.bufferIds = null;
            }
            overlay.vertices = null;
        }
        overlay.renderer = renderer;
        GlVertexBuffer overlayQuad = new GlVertexBuffer(4);
        overlay.vertices = overlayQuad;
        overlayQuad.setPosition(0, 0.0F, 0.0F);
        overlayQuad.setPosition(1, 0.0F, 1.0F);
        overlayQuad.setPosition(2, 1.0F, 0.0F);
        overlayQuad.setPosition(3, 1.0F, 1.0F);
        overlay.vertices.upload();

        // The shadow batch holds three quads of four vertices, 12 in all; the 18 indices split
        // each quad into two triangles, e.g. the second quad uses 4-5-6 and 5-7-6, which share the
        // 5-6 edge.
        ShadowRenderer shadow = (ShadowRenderer) pVar.tertiary;
        shadow.release();
        shadow.renderer = renderer;
        shadow.vertexBatch = new GlVertexBuffer(12);
        IndexBuffer indices = new IndexBuffer();
        shadow.indexBatch = indices;
        indices.put(0, 0);
        ((IndexBuffer) shadow.indexBatch).put(1, 1);
        ((IndexBuffer) shadow.indexBatch).put(2, 2);
        ((IndexBuffer) shadow.indexBatch).put(3, 1);
        ((IndexBuffer) shadow.indexBatch).put(4, 3);
        ((IndexBuffer) shadow.indexBatch).put(5, 2);
        ((IndexBuffer) shadow.indexBatch).put(6, 4);
        ((IndexBuffer) shadow.indexBatch).put(7, 5);
        ((IndexBuffer) shadow.indexBatch).put(8, 6);
        ((IndexBuffer) shadow.indexBatch).put(9, 5);
        ((IndexBuffer) shadow.indexBatch).put(10, 7);
        ((IndexBuffer) shadow.indexBatch).put(11, 6);
        ((IndexBuffer) shadow.indexBatch).put(12, 8);
        ((IndexBuffer) shadow.indexBatch).put(13, 9);
        ((IndexBuffer) shadow.indexBatch).put(14, 10);
        ((IndexBuffer) shadow.indexBatch).put(15, 9);
        ((IndexBuffer) shadow.indexBatch).put(16, 11);
        ((IndexBuffer) shadow.indexBatch).put(17, 10);
        // The indices go to the element array buffer (34963) only when changed and when a buffer
        // id exists; without ids the batch stays marked dirty.
        IndexBuffer indexBuffer = (IndexBuffer) shadow.indexBatch;
        if (indexBuffer.dirty) {
            int[] ids = (int[]) indexBuffer.bufferIds;
            if (ids != null) {
                GLES20.glBindBuffer(34963, ids[0]);
                GLES20.glBufferSubData(34963, 0, indexBuffer.size, (ShortBuffer) indexBuffer.data);
                GLES20.glBindBuffer(34963, 0);
                indexBuffer.dirty = false;
            }
        }

        // Runs the view's waiting tasks here on the GL thread; because the queue is drained into a
        // list first, tasks queued while these run wait for the next drain.
        ArrayList list = new ArrayList<>();
        pagerView.eventQueue.drainTo(list);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((Runnable) list.get(i2)).run();
        }
        // Gives the loading indicator and error images to the view's queueTasks once the context
        // exists; disposeRenderer passes the same two to postTasks.
        pagerView.queueTasks(pagerView.loadIndicator);
        pagerView.queueTasks(pagerView.errorImages);
    }

    /**
     * Undoes loadTextures: releases the pager controller, deletes the page quad, plain quad and
     * overlay buffers, and releases the shadow and sprite renderers; each buffer delete checks for
     * null, so a buffer already deleted is skipped.
     */
    public final void disposeRenderer() {
        PagerView pagerView = (PagerView) this.tertiary;
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(22, "") : "", 82);
        PageLayout controller = pagerView.pager;
        if (controller != null) {
            controller.release();
        }
        pagerView.postTasks(pagerView.loadIndicator);
        pagerView.postTasks(pagerView.errorImages);

        ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
        SelectionHandle pageRenderer = (SelectionHandle) pVar.primary;
        GlVertexBuffer d = (GlVertexBuffer) pageRenderer.endHandle;
        if (d != null) {
            int[] iArr = (int[]) d.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                d.bufferIds = null;
            }
            pageRenderer.endHandle = null;
        }

        DrawBatch quadRenderer = (DrawBatch) pageRenderer.source;
        GlVertexBuffer d2 = quadRenderer.vertices;
        if (d2 != null) {
            int[] iArr2 = (int[]) d2.bufferIds;
            if (iArr2 != null) {
                GLES20.glDeleteBuffers(1, iArr2, 0);
                d2.bufferIds = null;
            }
            quadRenderer.vertices = null;
        }
        quadRenderer.renderer = null;
        pageRenderer.startHandle = null;

        DrawBatch overlay = (DrawBatch) pVar.secondary;
        GlVertexBuffer d3 = overlay.vertices;
        if (d3 != null) {
            int[] iArr3 = (int[]) d3.bufferIds;
            if (iArr3 != null) {
                GLES20.glDeleteBuffers(1, iArr3, 0);
                d3.bufferIds = null;
            }
            overlay.vertices = null;
        }
        overlay.renderer = null;
        ((ShadowRenderer) pVar.tertiary).release();
        ((SpriteRenderer) this.primary).release();
    }

    /**
     * Draws one frame; within this method another frame is requested only while a loading
     * indicator is being drawn.
     */
    public final void drawFrame() {
        PageLayout controller = ((PagerView) this.tertiary).pager;
        boolean hasPages = PagerView.isPagerReady(controller);
        SpriteRenderer b;
        PagerView view = (PagerView) this.tertiary;
        // Before the pager is ready, the layout-area colour, when set and the style is not SPREAD,
        // fills the whole view; otherwise the plain background colour is used.
        if (!hasPages && view.pageDrawingStyle != PageDrawingStyle.SPREAD && view.layoutAreaBackgroundColor != 0) {
            b = (SpriteRenderer) this.primary;
            b.clearColor = view.layoutAreaBackgroundColor;
        } else {
            b = (SpriteRenderer) this.primary;
            b.clearColor = ((PagerView) this.tertiary).backgroundColor;
        }

        // Colour ints are ARGB with 0..255 channels, so each channel is divided by 255, e.g.
        // 0xFF808080 clears to about 0.5 grey at full alpha; 16640 clears colour and depth
        // together.
        GLES20.glClearColor(Color.red(b.clearColor) / 255.0F, Color.green(b.clearColor) / 255.0F, Color.blue(b.clearColor) / 255.0F, Color.alpha(b.clearColor) / 255.0F);
        GLES20.glClear(16640);
        // Cull state by ordinal: 0 turns culling off; 1 and 2 drop back faces (1029), with front
        // faces wound clockwise (2304) or counter-clockwise (2305).
        int ordinal = b.blendState.ordinal();
        if (ordinal == 0) {
            GLES20.glDisable(2884);
        } else if (ordinal == 1) {
            GLES20.glEnable(2884);
            GLES20.glCullFace(1029);
            GLES20.glFrontFace(2304);
        } else if (ordinal == 2) {
            GLES20.glEnable(2884);
            GLES20.glCullFace(1029);
            GLES20.glFrontFace(2305);
        }
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "", 861);
        // Depth state by ordinal: 0 turns testing off; 1 tests less-or-equal (515) without writing
        // depth; 2 tests and writes depth.
        int ordinal2 = b.depthState.ordinal();
        if (ordinal2 == 0) {
            GLES20.glDisable(2929);
        } else if (ordinal2 == 1) {
            GLES20.glEnable(2929);
            GLES20.glDepthMask(false);
            GLES20.glDepthFunc(515);
        } else if (ordinal2 == 2) {
            GLES20.glEnable(2929);
            GLES20.glDepthMask(true);
            GLES20.glDepthFunc(515);
        }
        // the decoded value is not used
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0 ? StringDecoder.decode(100, "") : "", 243);
        b.reset();

        // With no ready pager, only the loading indicator is drawn, stretched over the view size
        // set in onSurfaceChanged.
        if (!hasPages) {
            PagerView pagerView = (PagerView) this.tertiary;
            BitmapAtlasDrawable indicator = pagerView.loadIndicator;
            if (indicator != null) {
                SelectionHandle pageRenderer = (SelectionHandle) ((ByteWrapperBase) this.secondary).primary;
                Size size = pagerView.pageSize;
                indicator.drawAt(pageRenderer, 0.0F, 0.0F, size.width, size.height);
                // The frame counter wraps at three times the atlas rect count, e.g. 0..23 with 8
                // rects; requesting a render keeps the animation going.
                indicator.frame = (indicator.frame + 1) % (indicator.rects.length * 3);
                ((PagerView) this.tertiary).requestRender();
            }
        } else {
            ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
            // Sheets save their state under PageLayout.lock, the same lock the zoom animation
            // holds while it scales and scrolls, so no sheet is saved halfway through such a step.
            synchronized (PageLayout.lock) {
                for (FlowLayout spread : controller.sheets) {
                    spread.saveState();
                }
            }
            BitmapAtlasDrawable loadIndicator = controller.view.getLoadIndicator();
            PagerView owner = controller.view;
            boolean shadowEnabled = owner.gutterEnabled;
            PageDrawingStyle pageDrawingStyle = owner.getPageDrawingStyle();
            int pageLayoutAreaBackgroundColor = controller.view.getPageLayoutAreaBackgroundColor();
            SelectionHandle pageRenderer = (SelectionHandle) pVar.primary;
            DrawBatch overlay = (DrawBatch) pVar.secondary;
            ShadowRenderer shadowRenderer = (ShadowRenderer) pVar.tertiary;
            boolean needsRedraw = false;
            for (FlowLayout spread : controller.sheets) {
                // a spread is drawn only when one of its slots is in use
                boolean occupied = false;
                for (GestureController slot : spread.items) {
                    if (slot.phase != GestureState.IDLE) {
                        occupied = true;
                        break;
                    }
                }
                if (!occupied) {
                    continue;
                }

                // Outside SPREAD style, the background rectangle and items are drawn before the
                // ready check, so they show while tiles still load; in SPREAD style the items are
                // drawn after the check, and the background only once the sheet is ready.
                if (pageDrawingStyle != PageDrawingStyle.SPREAD) {
                    if (pageLayoutAreaBackgroundColor != 0) {
                        Size size = spread.items[0].state.lastFocus;
                        RectF bounds = spread.getBounds();
                        if (size != null && bounds != null) {
                            overlay.color = pageLayoutAreaBackgroundColor;
                            overlay.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, FillMode.DEFAULT);
                        }
                    }
                    spread.drawItems(pageRenderer);
                }

                // Leaving this block by break means not ready and falls through to the indicator
                // code below; finishing it reaches the continue that skips that code.
                readyCheck:
                {
                    if (!spread.savedDirty) {
                        break readyCheck;
                    }
                    // PLAIN style skips the per-slot test; otherwise any slot past PENDING that
                    // lacks a focus size or viewport must be active, READY and marked active on
                    // its page, or the whole sheet shows the indicator.
                    if (pageDrawingStyle != PageDrawingStyle.PLAIN) {
                        for (GestureController slot : spread.items) {
                            ReaderState page = slot.state;
                            GestureState state = slot.phase;
                            if (state == GestureState.IDLE || state == GestureState.PENDING) {
                                continue;
                            }
                            if (page.lastFocus != null && slot.getViewport() != null) {
                                continue;
                            }
                            if (!slot.isActive() || slot.state.state != ReaderMode2.READY || !page.isActive) {
                                break readyCheck;
                            }
                        }
                    }
                    if (pageDrawingStyle == PageDrawingStyle.SPREAD) {
                        if (pageLayoutAreaBackgroundColor != 0) {
                            Size size = spread.items[0].state.lastFocus;
                            RectF bounds = spread.getBounds();
                            if (size != null && bounds != null) {
                                overlay.color = pageLayoutAreaBackgroundColor;
                                overlay.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, FillMode.DEFAULT);
                            }
                        }
                        spread.drawItems(pageRenderer);
                    }
                    // Both page slots are tried in turn, and the page drawer's colour is set to
                    // the layout-area colour before each one.
                    for (int index = 0; index < 2; index++) {
                        pageRenderer.setColor(pageLayoutAreaBackgroundColor);
                        GestureController slot = spread.items[index];
                        if (slot.isActive()) {
                            ReaderState page = slot.state;
                            if (page.state == ReaderMode2.READY) {
                                TileGrid[] tileSets = page.slots;
                                boolean drawn;
                                // An inactive page draws nothing; an active one draws its base
                                // tile first, at the page's start position and scale, then its
                                // tile sets from last to first, so the first set is drawn on top.
                                if (!page.isActive) {
                                    drawn = false;
                                } else {
                                    PointF position = page.startPosition;
                                    float x = position.x;
                                    float y = position.y;
                                    float scale = page.scaleX;
                                    EventPayload baseTile = page.primaryPointer;
                                    if (baseTile != null) {
                                        short level = baseTile.size;
                                        drawn = pageRenderer.setViewportRectScaled(page.tempIds[0], level, level, baseTile.alignedDest, baseTile.alignedSrc, x, y, scale);
                                    } else {
                                        drawn = false;
                                    }
                                    for (int t = tileSets.length - 1; t >= 0; t--) {
                                        TileGrid tileSet = tileSets[t];
                                        if (tileSet != null) {
                                            int[] ids = (int[]) tileSet.tileStates;
                                            int count = ids.length;
                                            for (int k = 0; k < count; k++) {
                                                EventPayload tile = ((EventPayload[]) tileSet.tiles)[k];
                                                short level = tile.size;
                                                // Results are OR-ed over every tile, so one tile
                                                // drawn is enough for the page to count as drawn.
                                                drawn |= pageRenderer.setViewportRectScaled(ids[k], level, level, tile.alignedDest, tile.alignedSrc, x, y, scale);
                                            }
                                        }
                                    }
                                }
                                if (drawn && spread.getItemIdIfVisible(index) != -1) {
                                    Iterator iterator = controller.listeners.iterator();
                                    if (iterator.hasNext()) {
                                        throw Errors.unexpectedElement(iterator);
                                    }
                                }
                            }
                        }
                    }
                    // The gutter shadow follows the first slot whose scaled width is non-zero and
                    // below the tallest item height: at the right edge of a LEFT page or the left
                    // edge of a RIGHT page; e.g. a LEFT page at x 100 that is 400 wide puts it at
                    // 500.
                    if (shadowEnabled) {
                        RectF bounds = spread.getBounds();
                        if (bounds != null) {
                            float height = spread.getMaxItemHeight(true);
                            for (GestureController slot : spread.items) {
                                float offset = slot.getScaledWidth(true);
                                if (offset != 0.0F && !(offset >= height)) {
                                    PageInfo alignment = slot.pageInfo;
                                    if (alignment == PageInfo.LEFT) {
                                        shadowRenderer.drawShadow(slot.state.startPosition.x + offset, bounds.top, spread.getTotalExtent(false), height);
                                        break;
                                    }
                                    if (alignment == PageInfo.RIGHT) {
                                        shadowRenderer.drawShadow(slot.state.startPosition.x, bounds.top, spread.getTotalExtent(false), height);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }

                // Not ready: SPREAD style still draws its items, the loading indicator is then
                // drawn over the sheet bounds, and any sheet that drew it asks for another frame.
                if (pageDrawingStyle == PageDrawingStyle.SPREAD) {
                    spread.drawItems(pageRenderer);
                }
                boolean indicatorDrawn;
                if (loadIndicator != null) {
                    RectF bounds = spread.getBounds();
                    if (bounds == null) {
                        indicatorDrawn = false;
                    } else {
                        indicatorDrawn = loadIndicator.drawAt(pageRenderer, bounds.left, bounds.top, bounds.width(), bounds.height());
                    }
                } else {
                    indicatorDrawn = false;
                }
                needsRedraw |= indicatorDrawn;
            }

            // The indicator advances once per frame, however many sheets drew it.
            if (loadIndicator != null) {
                loadIndicator.frame = (loadIndicator.frame + 1) % (loadIndicator.rects.length * 3);
            }
            if (needsRedraw) {
                ((PagerView) this.tertiary).requestRender();
            }
            // The pressed link is stroked only with a non-zero colour and a known page size, at
            // twice the handler's line width times the zoom, e.g. 1.5 at zoom 2 gives 6; a width
            // of zero or less throws IllegalArgumentException, whose message ends with that width.
            HighlightState selectionOverlay = ((PagerView) this.tertiary).linkTouchHandler;
            DrawBatch selectionRenderer = (DrawBatch) ((ByteWrapperBase) this.secondary).secondary;
            MultiCallback selection = selectionOverlay.pressedLink;
            if (selection != null) {
                PagerView target = selectionOverlay.view;
                if (target.pageSize != null) {
                    int color = selectionOverlay.linkRectColor;
                    if (color != 0) {
                        selectionRenderer.lineColor = color;
                        float width = selectionOverlay.lineWidth * 2.0F;
                        float lineWidth = target.getZoomScale() * width;
                        if (lineWidth <= 0.0F) {
                            int seed2 = StringDecoder.seed();
                            throw new IllegalArgumentException(StringDecoder.decode(-4, (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(61, "") : "") + lineWidth);
                        }
                        selectionRenderer.lineWidth = lineWidth;
                        RectF rectF = (RectF) selection.bounds;
                        selectionRenderer.addRect(rectF.left, rectF.top, rectF.right, rectF.bottom, FillMode.STROKE);
                    }
                }
            }
        }

        // The current sheet, the same slot the zoom animation works on, is ready only when the
        // pager is ready, that sheet is dirty, and every slot past PENDING has a page state of
        // ordinal 2, 4 or 5.
        ReadyNotifier notifier = ((PagerView) this.tertiary).readyNotifier;
        PagerView notifierView = (PagerView) notifier.view;
        PageLayout current = notifierView.pager;
        boolean ready;
        readyState:
        {
            if (current != null) {
                FlowLayout spread = current.sheets[4];
                if (current.isReady() && spread.dirty) {
                    for (GestureController slot : spread.items) {
                        GestureState state = slot.phase;
                        if (state != GestureState.IDLE && state != GestureState.PENDING) {
                            int statusOrdinal = slot.state.state.ordinal();
                            if (statusOrdinal != 2 && statusOrdinal != 4 && statusOrdinal != 5) {
                                ready = false;
                                break readyState;
                            }
                        }
                    }
                    ready = true;
                    break readyState;
                }
            }
            ready = false;
        }
        // Only a change is reported; a null lastState matches neither value, so the first result
        // is reported, and it goes through the view's handler instead of running here.
        Boolean lastState = (Boolean) notifier.lastState;
        if (ready ? lastState == Boolean.TRUE : lastState == Boolean.FALSE) {
            return;
        }
        notifier.lastState = ready;
        notifierView.handler.post(new ReadyStateTask((byte) 0, notifier, current, ready));
    }

    /**
     * Sizes everything to the new surface: the view's page size, the sprite texture size, the
     * viewport, and a pixel projection with its origin at the top left and y growing down, e.g. on
     * a 1080x1920 surface the point (1080, 1920) is the bottom-right corner.
     */
    public final void onSurfaceChanged(int i, int i2) {
        PagerView pagerView = (PagerView) this.tertiary;
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(60, "") : "", -54);
        pagerView.pageSize = new Size(i, i2);
        SpriteRenderer b2 = (SpriteRenderer) this.primary;
        b2.texture = new Size(i, i2);
        GLES20.glViewport(0, 0, i, i2);
        Matrix.orthoM(b2.projectionMatrix, 0, 0.0F, i, i2, 0.0F, -1.0F, 1.0F);
        // Places the camera one unit in front of the page plane, looking straight at it with y up.
        Matrix.setLookAtM(b2.viewMatrix, 0, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
        // With a pager, its view size changes at once and further work is posted to the handler;
        // without one, the view's redrawIfIdle is called instead.
        PageLayout controller = pagerView.pager;
        if (controller != null) {
            controller.setViewSize(i, i2);
            pagerView.handler.post(new SwitchRunnable(this, controller, (byte) 21));
            return;
        }
        pagerView.redrawIfIdle();
    }

    /**
     * GLSurfaceView calls this on its GL thread whenever the EGL context is made, so every GL
     * object is built again.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        loadTextures();
    }

    /**
     * Called by GLSurfaceView after creation and on each size change; the int overload does the
     * work.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        onSurfaceChanged(width, height);
    }

    /**
     * Called on the GL thread for each frame, continuously or on requestRender, depending on the
     * view's render mode.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        drawFrame();
    }
}
