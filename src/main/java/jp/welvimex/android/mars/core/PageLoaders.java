/*
 * Animates the page-turn curl in coordinates normalized to -1..1. startAnimation, either directly
 * or after beginDrag accepts the turn, records a side in corner, a start time, a duration and
 * start and end points. Each frame, advanceAnimation interpolates a point between those points and
 * hands it to calculateCurl. calculateCurl wraps the page quad of curlMesh around a cylinder,
 * fills the two shadow strips and flushes the result. When the time runs out, reset lays the
 * surrounding pages out again and clears the timing, the touch state and the gesture delegate's
 * pending fields. While corner or the delegate's pendingDirection is set, a turn counts as in
 * progress.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import unnamed.Checks;
import unnamed.QuadBuffer;
import unnamed.PageVertex;
import unnamed.GestureDelegate;
import unnamed.GestureSource;
import unnamed.LoadState3;
import unnamed.SizeClass;
import unnamed.StatusCode;
import unnamed.StringDecoder;
import unnamed.CurlMode;
import unnamed.ThrowingAdapter;
import unnamed.ActionDispatcher2;
import unnamed.ViewHelpers;
import unnamed.ViewState;
import unnamed.RenderMode;

public final class PageLoaders
{
    public final ViewerCore viewer;
    public final ActionDispatcher2 viewerHolder;
    public final GestureDelegate gestureDelegate;
    public final PageCurlRenderer vertices;
    public final PageCurlRenderer leftPage;
    public final PageCurlRenderer rightPage;
    /**
     * The mesh that calculateCurl rewrites every frame. Its mode is set by setState and beginDrag,
     * and in the non-compact states getMode derives its answer from that mode.
     */
    public final PageCurlRenderer curlMesh;
    /**
     * Length of the running turn in milliseconds, computed by startAnimation. Zero means there is
     * no timed turn, and isAnimating then reports false.
     */
    public int duration;
    /**
     * Pixel size read by normalizeX and normalizeY. A zero value makes those return infinite or
     * NaN floats instead of throwing.
     */
    public int pageWidth;
    public int pageHeight;
    /**
     * Point for the current frame, interpolated between startPoint and endPoint by
     * advanceAnimation.
     */
    public final PointF currentPoint;
    /**
     * Last curl point passed to calculateCurl; getProgress reads its x.
     */
    public final PointF touchPoint;
    public final PointF startPoint;
    public final PointF endPoint;
    public final PointF direction;
    /**
     * Direction passed to calculateCurl for every animated frame, fixed when startAnimation runs.
     */
    public final PointF curlDirection;
    public LoadState3 currentMode;
    public SizeClass state;
    /**
     * Side of the turn being animated. Non-null marks a turn in progress for drawPages,
     * advanceAnimation and reset.
     */
    public StatusCode corner;
    /**
     * Wall-clock start in milliseconds from System.currentTimeMillis; zero when idle.
     */
    public long startTime;
    public float offset;
    // How far a released drag must have turned the page (0 to 1) for the turn to complete.
    public float threshold;

    {
        this.vertices = new PageCurlRenderer(1);
        this.leftPage = new PageCurlRenderer(1);
        this.rightPage = new PageCurlRenderer(1);
        this.curlMesh = new PageCurlRenderer(12);
        this.touchPoint = new PointF();
        this.direction = new PointF();
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.currentPoint = new PointF();
        this.curlDirection = new PointF();
        this.currentMode = LoadState3.NONE;
    }

    /**
     * Builds the two side pages once with fixed LEFT and RIGHT modes. Because state is still null
     * here, setState(COMPACT) always takes its compact branch: it sets curlMesh to BOTH and then
     * calls reset.
     */
    public PageLoaders(final Context context, final ViewerCore viewer, final ActionDispatcher2 viewerHolder) {
        this.viewer = viewer;
        this.viewerHolder = viewerHolder;
        this.gestureDelegate = new GestureDelegate(this, context.getApplicationContext());
        this.leftPage.mode = CurlMode.LEFT;
        this.leftPage.buildMesh();
        this.rightPage.mode = CurlMode.RIGHT;
        this.rightPage.buildMesh();
        this.setState(SizeClass.COMPACT);
    }

    /**
     * Maps a pixel x in 0..pageWidth to -1..1. With pageWidth 1000, x 250 gives 500/1000 - 1 =
     * -0.5.
     */
    public final float normalizeX(final float f) {
        return f * 2.0f / this.pageWidth + -1.0f;
    }

    /**
     * Maps a pixel y to 1..-1, with the top at 1. With pageHeight 600, y 100 gives 1 - 200/600 ≈
     * 0.667.
     */
    public final float normalizeY(final float f) {
        return 1.0f - f * 2.0f / this.pageHeight;
    }

    /**
     * Draws only while a turn is animating or a drag has a pending direction, so an idle page
     * costs no frame.
     */
    public final void drawPages(final PageCurlRenderer renderer, final TileRenderListener first, final TileRenderListener second) {
        if (this.corner != null || this.gestureDelegate.pendingDirection != null) {
            renderer.drawFrame(first, second);
        }
    }

    /**
     * Returns how far the page has turned. The side comes from the pending drag first and from
     * corner second, and the result is 0 when neither is set. For the side with ordinal 2 the
     * result is touchPoint.x + 1. For ordinal 3 it is 1 - touchPoint.x. In the compact state both
     * are halved to fit the -1..1 width, so a touch at x 0 gives 0.5 in compact and 1 otherwise.
     */
    public final float getProgress() {
        StatusCode side = this.gestureDelegate.pendingDirection;
        if (side == null) {
            side = this.corner;
            if (side == null) {
                return 0.0f;
            }
        }
        final int ordinal = side.ordinal();
        if (ordinal == 2) {
            if (this.state != SizeClass.COMPACT) {
                return this.touchPoint.x + 1.0f;
            }
            return (this.touchPoint.x + 1.0f) / 2.0f;
        }
        if (ordinal == 3) {
            if (this.state != SizeClass.COMPACT) {
                return -(this.touchPoint.x - 1.0f);
            }
            return -((this.touchPoint.x - 1.0f) / 2.0f);
        }
        // Any side other than ordinals 2 and 3 is rejected with an exception that names the side.
        final StringBuilder builder = new StringBuilder();
        final int seed = StringDecoder.seed();
        // key for the encoded message
        final String key = (seed << 2) % seed != 0 ? StringDecoder.decode(44, "") : "";
        throw new IllegalStateException(builder.append(StringDecoder.decode(2115, key)).append(side).toString());
    }

    /**
     * In the non-compact states the mode follows the mesh: a mesh mode with ordinal 0 gives READY
     * and ordinal 1 gives NONE. A BOTH mesh in those states reaches the unreachable check. In the
     * compact state the stored currentMode is returned.
     */
    public final LoadState3 getMode() {
        if (this.state != SizeClass.COMPACT) {
            final int ordinal = this.curlMesh.mode.ordinal();
            if (ordinal == 0) {
                return LoadState3.READY;
            }
            if (ordinal != 1) {
                Checks.unreachable();
                return null;
            }
            return LoadState3.NONE;
        }
        return this.currentMode;
    }

    /**
     * True only while a side is set, the start time and duration are nonzero, and fewer than
     * duration milliseconds have passed.
     */
    public final boolean isAnimating() {
        return this.corner != null && this.startTime != 0L && this.duration != 0 && System.currentTimeMillis() - this.startTime < this.duration;
    }

    /**
     * Runs once per frame and returns whether a frame was produced.
     */
    public final boolean advanceAnimation() {
        final boolean animating = this.isAnimating();
        if (animating) {
            // The clock is read again after isAnimating, so the fraction can just exceed 1. It is
            // clamped to land exactly on endPoint.
            float n = (System.currentTimeMillis() - this.startTime) / (float)this.duration;
            if (n > 1.0f) {
                n = 1.0f;
            }
            // Linear interpolation: with start x -1, end x 1 and half the duration gone, x is -1 +
            // 2 * 0.5 = 0.
            final float n2 = this.startPoint.x + (this.endPoint.x - this.startPoint.x) * n;
            final float n3 = this.startPoint.y + (this.endPoint.y - this.startPoint.y) * n;
            this.currentPoint.set(n2, n3);
            this.calculateCurl(this.currentPoint, this.curlDirection);
        }
        else if (this.corner != null) {
            this.reset();
        }
        return animating;
    }

    /**
     * Decides whether a turn toward the given side may start. The holder must report a non-default
     * mode for the gesture source, and the layout must be in its DEFAULT view state. LEFT needs
     * canScrollLeft and RIGHT needs canScrollRight, and any other side is refused. On success the
     * current page is laid out. In the expanded state the curl mesh is also rebuilt to curl from
     * the matching edge.
     */
    public final boolean beginDrag(final StatusCode statusCode, final GestureSource gestureSource) {
        final ViewerSurfaceView viewerSurfaceView = (ViewerSurfaceView)this.viewerHolder.target;
        final ViewerLayout pageLayout = viewerSurfaceView.pageLayout;
        final ViewerCore viewerCore = viewerSurfaceView.viewerCore;
        final boolean b = this.viewerHolder.isNotDefaultMode(gestureSource);
        if (b && pageLayout.computeViewState() == ViewState.DEFAULT) {
            final boolean next = statusCode == StatusCode.LEFT;
            final boolean previous = statusCode == StatusCode.RIGHT;
            // Only flings and scrolls run the first-page and last-page checks. Their outcome does
            // not change the return value.
            if (gestureSource == GestureSource.FLING || gestureSource == GestureSource.SCROLL) {
                viewerCore.checkNotDestroyed();
                if (!viewerCore.firstPageReached && ((next && !viewerCore.isLoadingIdle()) || (previous && viewerCore.isLoadingIdle()))) {
                    ViewerSurfaceView.assertMainThread();
                }
                else {
                    viewerCore.checkNotDestroyed();
                    if (!viewerCore.lastPageReached && ((next && viewerCore.isLoadingIdle()) || (previous && !viewerCore.isLoadingIdle()))) {
                        viewerSurfaceView.requestMovingBlock(true);
                    }
                }
            }
            if (next) {
                if (!pageLayout.canScrollLeft()) {
                    return false;
                }
            }
            else if (!previous || !pageLayout.canScrollRight()) {
                return false;
            }
            pageLayout.layoutCurrentPage();
            if (this.state == SizeClass.EXPANDED) {
                CurlMode style;
                if (next) {
                    style = CurlMode.LEFT;
                }
                else {
                    style = CurlMode.RIGHT;
                }
                this.curlMesh.mode = style;
                this.curlMesh.buildMesh();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the curl to rest. When a turn or drag was in progress, the surface is switched to
     * IDLE or ACTIVE depending on whether the layout is idle. The neighbouring pages are laid out
     * and the render state is refreshed. A fling settle is requested only when no finger is down
     * and the surface is not animating.
     */
    public final void reset() {
        if (this.corner != null || this.gestureDelegate.pendingDirection != null) {
            final ViewerSurfaceView viewerSurfaceView = (ViewerSurfaceView)this.viewerHolder.target;
            final boolean settled = viewerSurfaceView.pageLayout.isIdleState();
            viewerSurfaceView.layoutController.setState(settled ? RenderMode.IDLE : RenderMode.ACTIVE);
            viewerSurfaceView.pageLayout.layoutPreviousPage();
            viewerSurfaceView.pageLayout.layoutNextPage();
            viewerSurfaceView.pageLayout.updateRenderState();
            final FlingController flingController = viewerSurfaceView.flingController;
            if (!flingController.touching && !viewerSurfaceView.isAnimating()) {
                flingController.settle();
            }
        }
        // These fields are cleared even when nothing was in progress, so reset can always be
        // called again, and every later isAnimating check returns false.
        this.corner = null;
        this.startTime = 0L;
        this.duration = 0;
        this.touchPoint.set(0.0f, 0.0f);
        this.direction.set(0.0f, 0.0f);
        // Rebuilding the mesh with no curl applied shows the page flat again.
        this.curlMesh.buildMesh();
        this.gestureDelegate.pendingDirection = null;
        this.gestureDelegate.pendingTouch = null;
        this.gestureDelegate.active = false;
    }

    /**
     * Does nothing when the size class is unchanged. Otherwise it reconfigures the mesh blend and
     * then resets, dropping any turn that was running under the old layout.
     */
    public final void setState(final SizeClass state) {
        if (state != this.state) {
            this.state = state;
            // In compact mode one mesh curls from both edges and gets a nonzero blend value. The
            // other states clear the blend, and beginDrag picks their edge.
            if (state == SizeClass.COMPACT) {
                this.curlMesh.mode = CurlMode.BOTH;
                this.curlMesh.buildMesh();
                this.curlMesh.blendMode = -419430401;
            }
            else {
                this.curlMesh.blendMode = 0;
            }
            this.reset();
        }
    }

    /**
     * Starts a timed turn toward side d. n is milliseconds per normalized unit of travel and must
     * be at least 1. Nothing happens if an animation is already running or the holder reports the
     * default mode for the source. b marks a turn that also moves the viewer's spreads. Returns
     * true once the first frame is computed and a redraw is posted.
     */
    public final boolean startAnimation(final StatusCode d, final int n, final boolean b, final GestureSource gestureSource) {
        if (n < 1) {
            final StringBuilder builder = new StringBuilder();
            final int seed = StringDecoder.seed();
            // key for the encoded message
            final String key = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "";
            throw new IllegalArgumentException(ViewHelpers.appendDecodedNumberToString(287, key, builder, n));
        }
        if (!this.isAnimating()) {
            final ViewerSurfaceView viewerSurfaceView = (ViewerSurfaceView)this.viewerHolder.target;
            if (this.viewerHolder.isNotDefaultMode(gestureSource)) {
                // A live drag with a pending direction was already accepted, so only a fresh turn
                // goes through beginDrag.
                if (!this.gestureDelegate.active || this.gestureDelegate.pendingDirection == null) {
                    if (!this.beginDrag(d, gestureSource)) {
                        return false;
                    }
                }
                this.corner = d;
                this.startTime = System.currentTimeMillis();
                // When the turn continues the current drag, it starts where the finger is.
                // Otherwise it starts at the page edge one sixth down from the top.
                if (!b || d == this.gestureDelegate.pendingDirection) {
                    this.startPoint.set(this.touchPoint.x, this.touchPoint.y);
                }
                else {
                    // LEFT starts at normalizeX(0) = -1 and any other side at
                    // normalizeX(pageWidth) = 1. The y is 1 - (h/6)*2/h = 2/3 whatever the height.
                    this.startPoint.set(this.normalizeX((d == StatusCode.LEFT) ? 0.0f : this.pageWidth), this.normalizeY(this.pageHeight / 6.0f));
                }
                // Outside the expanded state, the end is the opposite page edge at the same
                // height. In the expanded state only x changes, and it depends on which edge the
                // mesh curls from; endPoint.y keeps whatever value it already had.
                if (this.state != SizeClass.EXPANDED) {
                    this.endPoint.set(this.normalizeX((d == StatusCode.LEFT) ? this.pageWidth : 0.0f), this.startPoint.y);
                }
                else {
                    final int n2 = (this.getMode() != LoadState3.NONE) ? 1 : 0;
                    float endX;
                    if (n2 != 0) {
                        endX = (d == StatusCode.RIGHT) ? -1.0f : 0.0f;
                    }
                    else {
                        endX = (d == StatusCode.RIGHT) ? 0.0f : 1.0f;
                    }
                    this.endPoint.set(endX, this.endPoint.y);
                }
                // A live drag hands its direction to the animation. Otherwise a small upward
                // default is used.
                final boolean b2 = this.gestureDelegate.active && this.gestureDelegate.pendingDirection != null;
                if (b2) {
                    this.curlDirection.set(this.direction.x, this.direction.y);
                }
                else {
                    this.curlDirection.set(0.0f, 0.03f);
                }
                StatusCode d2;
                // The travel direction decides the target x that duration is measured against.
                // Compact targets the page edges ±1. The expanded-style states use 0 or ±1
                // depending on the mesh edge.
                if (this.startPoint.x > this.endPoint.x) {
                    d2 = StatusCode.LEFT;
                }
                else {
                    d2 = StatusCode.RIGHT;
                }
                int n3;
                if (this.state != SizeClass.COMPACT) {
                    if (this.getMode() != LoadState3.NONE) {
                        n3 = (d2 == StatusCode.RIGHT) ? 0 : -1;
                    }
                    else {
                        n3 = (d2 == StatusCode.RIGHT) ? 1 : 0;
                    }
                }
                else {
                    n3 = (d2 == StatusCode.RIGHT) ? 1 : -1;
                }
                // Compact halves the distance because the page spans the full -1..1 width.
                // Example: compact, d LEFT and b false gives start -1, end 1 and target 1, so
                // distance 2 / 2 = 1 and duration = n milliseconds.
                double distance = n3 - this.startPoint.x;
                if (this.state == SizeClass.COMPACT) {
                    distance /= 2.0;
                }
                this.duration = (int)(Math.abs(distance) * n);
                // The spreads are shifted before animating. If the viewer cannot move that way,
                // the turn is cancelled through reset and false is returned.
                if (b) {
                    final ViewerCore viewerCore = viewerSurfaceView.viewerCore;
                    switch (d.ordinal()) {
                        case 2: {
                            viewerCore.checkNotDestroyed();
                            if (!viewerCore.canMoveLeft) {
                                this.reset();
                                return false;
                            }
                            viewerCore.shiftSpreadsLeft();
                            break;
                        }
                        case 3: {
                            viewerCore.checkNotDestroyed();
                            if (!viewerCore.canMoveRight) {
                                this.reset();
                                return false;
                            }
                            viewerCore.shiftSpreadsRight();
                            break;
                        }
                        default: {
                            final StringBuilder builder = new StringBuilder();
                            final int seed = StringDecoder.seed();
                            // key for the encoded message
                            final String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(61, "");
                            throw new IllegalArgumentException(builder.append(StringDecoder.decode(100, key)).append(d).toString());
                        }
                    }
                    // LEFT renders toward the next spread and any other side toward the previous
                    // one.
                    final RenderMode backward = (d == StatusCode.LEFT) ? RenderMode.NEXT : RenderMode.PREVIOUS;
                    viewerSurfaceView.layoutController.setState(backward);
                }
                // The first frame is computed at once, and the drag state is cleared so later
                // frames follow only the timed path.
                this.advanceAnimation();
                this.gestureDelegate.pendingDirection = null;
                this.gestureDelegate.pendingTouch = null;
                this.gestureDelegate.active = false;
                viewerSurfaceView.postInvalidateOnAnimation();
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the curl mesh for a curl point and direction, then flushes the viewer. The point is
     * clamped to the mesh bounds, and the radius and direction are limited near the curling edge.
     * The corners are turned into the curl's frame and sliced by scan lines. Each vertex is kept
     * flat, wrapped onto a cylinder or laid flat behind it, then turned back and appended, and
     * shadow vertices are collected on the side.
     */
    public final void calculateCurl(final PointF pointF, final PointF direction) {
        this.touchPoint.set(pointF.x, pointF.y);
        this.direction.set(direction.x, direction.y);
        final LoadState3 mode = this.getMode();
        final PageCurlRenderer mesh = this.curlMesh;
        final RectF bounds = mesh.bounds;
        final int seed = ClientStreamTracer$1.equals();
        final String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "";
        ClientStreamTracer$1.equals(key, 4);
        // x values are scaled by width/height so the curl works in the mesh's own units, where
        // bounds are given.
        final float aspect = (float)mesh.width / mesh.height;
        float curlX = pointF.x * aspect;
        float curlY = pointF.y;
        float dirX = direction.x * aspect;
        float dirY = direction.y;
        if (curlX < bounds.left) {
            curlX = bounds.left;
        }
        else if (curlX > bounds.right) {
            curlX = bounds.right;
        }
        // bounds.top is the larger y here. The point is kept just above the bottom so that curlY
        // never sits exactly on it.
        if (curlY > bounds.top) {
            curlY = bounds.top;
        }
        else if (curlY < bounds.bottom + 1.0E-6f) {
            curlY = bounds.bottom + 1.0E-6f;
        }
        // Default radius. Once the point passes the centre toward the curling edge, the radius
        // shrinks in proportion to the distance left.
        double radius = 0.13333333333333333;
        if (mode != LoadState3.NONE) {
            // Curl from the right edge
            if (curlX > bounds.centerX()) {
                // With right 1, centre 0 and curlX 0.5, the radius is 0.1333 * 0.5 ≈ 0.0667.
                // Single-edge meshes keep at least 0.025, and BOTH may shrink to zero.
                radius = 0.13333333333333333 * ((bounds.right - curlX) / (bounds.right - bounds.centerX()));
                if (mesh.mode != CurlMode.BOTH && radius < 0.02500000037252903) {
                    radius = 0.02500000037252903;
                }
            }
            // A right-edge curl needs a positive x direction, so zero or negative values become a
            // tiny positive one.
            if (dirX < 1.0E-6f) {
                dirX = 1.0E-6f;
            }
            // hitY is where the curl axis, perpendicular to the direction, meets the right edge.
            // If that lies above the top or below the bottom, the direction is made perpendicular
            // to the line from the curl point to that corner, so the axis runs through the corner.
            if (dirY != 0.0f) {
                final float edgeX = bounds.right;
                final float offsetX = curlX - edgeX;
                final float hitY = offsetX * dirX / dirY + curlY;
                if (dirY < 0.0f && hitY < bounds.top) {
                    dirX = bounds.top - curlY;
                    dirY = offsetX;
                }
                else if (dirY > 0.0f && hitY > bounds.bottom) {
                    dirX = curlY - bounds.bottom;
                    dirY = edgeX - curlX;
                }
            }
        }
        else {
            // Curl from the left edge
            if (curlX < bounds.centerX()) {
                radius = 0.13333333333333333 * ((bounds.left - curlX) / (bounds.left - bounds.centerX()));
                if (mesh.mode != CurlMode.BOTH && radius < 0.02500000037252903) {
                    radius = 0.02500000037252903;
                }
            }
            // Mirror of the right-edge case: the x direction is forced negative and the axis is
            // pinned to the left corners.
            if (dirX > -1.0E-6f) {
                dirX = -1.0E-6f;
            }
            if (dirY != 0.0f) {
                final float edgeX = bounds.left;
                final float offsetX = curlX - edgeX;
                final float hitY = offsetX * dirX / dirY + curlY;
                if (dirY < 0.0f && hitY < bounds.top) {
                    dirX = curlY - bounds.top;
                    dirY = edgeX - curlX;
                }
                else if (dirY > 0.0f && hitY > bounds.bottom) {
                    dirX = bounds.bottom - curlY;
                    dirY = offsetX;
                }
            }
        }
        final double dx = dirX;
        final double dy = dirY;
        // A direction with no length gives no angle, so the mesh is rebuilt flat and flushed.
        if (Math.hypot(dx, dy) == 0.0) {
            mesh.buildMesh();
            final ViewerCore viewerCore = ((ViewerSurfaceView)this.viewerHolder.target).viewerCore;
            viewerCore.writeFlushCommand();
            viewerCore.loadBytecode();
            return;
        }
        final byte segments = mesh.segments;
        final QuadBuffer shadow = mesh.quadBuffer;
        final ArrayList scanLines = mesh.pool;
        final ArrayList intersections = mesh.clipped;
        final ArrayList outputVertices = mesh.polygon;
        final ArrayList rotatedCorners = mesh.quadCorners;
        final VertexBuffer vertexBuffer = mesh.texture;
        // Without a vertex buffer there is nowhere to write, and only the flush runs.
        if (vertexBuffer == null) {
            final ViewerCore viewerCore = ((ViewerSurfaceView)this.viewerHolder.target).viewerCore;
            viewerCore.writeFlushCommand();
            viewerCore.loadBytecode();
            return;
        }
        final ArrayList outerShadow = shadow.outerVertices;
        final ArrayList innerShadow = shadow.innerVertices;
        outerShadow.clear();
        innerShadow.clear();
        // Angle of the direction from the x axis, negated when dirY is positive. It is kept
        // between 1e-6 and just under π in size, so it is never exactly 0 or π.
        double angle = Math.acos(dx / Math.hypot(dx, dy));
        if (dirY > 0.0f) {
            angle = -angle;
        }
        if (Math.abs(angle) < 9.999999974752427e-07) {
            angle = 9.999999974752427e-07;
        }
        else if (Math.abs(angle) > 3.1415916535897956) {
            angle = 3.1415916535897956;
        }
        final int seed2 = ClientStreamTracer$1.equals();
        final String key2 = (seed2 << 1) % seed2 != 0 ? ClientStreamTracer$1.equals("", 85) : "";
        ClientStreamTracer$1.equals(key2, -85);
        mesh.vertexCount = 0;
        mesh.vertexIndex = 0;
        rotatedCorners.clear();
        // Move the page corners into the curl's frame, sorted by x then y, descending
        for (int index = 0; index < 4; index++) {
            final PageVertex vertex = new PageVertex(mesh.quadVertices[index]);
            vertex.x += -curlX;
            vertex.y += -curlY;
            // After this rotation the curl direction lies along the x axis, with the curl line at
            // x = 0. Negative x then means curled or flipped paper.
            vertex.rotate(-angle);
            int position;
            for (position = 0; position < rotatedCorners.size(); position++) {
                final PageVertex other = (PageVertex)rotatedCorners.get(position);
                if (vertex.x > other.x || vertex.x == other.x && vertex.y > other.y) {
                    break;
                }
            }
            rotatedCorners.add(position, vertex);
        }
        // the four edges of the page quad, by corner index
        final int[][] lines = {{0, 1}, {0, 2}, {1, 3}, {2, 3}};
        final PageVertex first = (PageVertex)rotatedCorners.get(0);
        final PageVertex third = (PageVertex)rotatedCorners.get(2);
        final PageVertex fourth = (PageVertex)rotatedCorners.get(3);
        // Corners 0 and 3 are the extremes in x. If corner 2 is farther from corner 0 than corner
        // 3, then 2 is the diagonal, so the edges are rewired to 0-1, 0-3, 1-2 and 2-3.
        if (Math.hypot(first.x - third.x, first.y - third.y) > Math.hypot(first.x - fourth.x, first.y - fourth.y)) {
            lines[1][1] = 3;
            lines[2][1] = 2;
        }
        mesh.vertexCount = 0;
        // Half the cylinder's circumference: the length of paper that wraps from the curl line
        // around to the back.
        final double curlLength = radius * 3.141592653589793;
        scanLines.clear();
        // With 12 segments the scan lines are 0, -L/11, …, -L, and then one past the leftmost
        // corner so that the last band holds all the flipped paper.
        if (segments > 0) {
            scanLines.add(Double.valueOf(0.0));
        }
        for (int i = 1; i < segments; i++) {
            scanLines.add(Double.valueOf(-curlLength * i / (segments - 1)));
        }
        scanLines.add(Double.valueOf(((PageVertex)rotatedCorners.get(3)).x - 1.0));
        // The first band starts one unit past the rightmost corner, so that corner falls inside
        // it.
        double previousLine = ((PageVertex)rotatedCorners.get(0)).x + 1.0;
        for (int i = 0; i < scanLines.size(); i++) {
            final double line = (Double)scanLines.get(i);
            final int cornerCount = rotatedCorners.size();
            for (int j = 0; j < cornerCount; j++) {
                final PageVertex vertex = (PageVertex)rotatedCorners.get(j);
                final double x = vertex.x;
                // Corners lying between this scan line and the previous one are emitted in order.
                // The edge intersections at the corner's x come from mesh.clipped, and the higher
                // y goes first.
                if (!(x < line)) {
                    if (x > previousLine) {
                        continue;
                    }
                    mesh.clipPolygon(lines, x);
                    if (intersections.size() == 1 && ((PageVertex)intersections.get(0)).y > vertex.y) {
                        outputVertices.addAll(intersections);
                        outputVertices.add(new PageVertex(vertex));
                    }
                    else if (intersections.size() <= 1) {
                        outputVertices.add(new PageVertex(vertex));
                        outputVertices.addAll(intersections);
                    }
                }
            }
            // The two crossings of the scan line with the quad are added with the larger y first,
            // closing the band's strip.
            mesh.clipPolygon(lines, line);
            if (intersections.size() == 2) {
                final PageVertex a = (PageVertex)intersections.get(0);
                final PageVertex b = (PageVertex)intersections.get(1);
                if (a.y < b.y) {
                    outputVertices.add(b);
                    outputVertices.add(a);
                }
                else {
                    outputVertices.add(a);
                    outputVertices.add(b);
                }
            }
            final int outputCount = outputVertices.size();
            for (int j = 0; j < outputCount; j++) {
                final PageVertex vertex = (PageVertex)outputVertices.get(j);
                final int before = mesh.vertexCount;
                // Band 0 lies right of the curl line and stays flat. Each of its vertices counts
                // as front-facing.
                if (i == 0) {
                    mesh.vertexCount = before + 1;
                }
                else if (i != scanLines.size() - 1 && curlLength != 0.0) {
                    // Wrap the vertex around the curl cylinder
                    final double theta = vertex.x * 3.141592653589793 / curlLength;
                    vertex.x = Math.sin(theta) * radius;
                    vertex.z = radius - Math.cos(theta) * radius;
                    vertex.normalizedX *= Math.cos(theta);
                    // Shading goes from 1.0 at the curl line (θ 0) down to 0.1 at θ -π/2.
                    vertex.brightness = Math.sqrt(Math.sin(theta) + 1.0) * 0.9 + 0.1;
                    // Only vertices below the cylinder's middle height count as front-facing.
                    mesh.vertexCount += vertex.z < radius ? 1 : 0;
                }
                else {
                    // Paper past the cylinder is mirrored to lie flat at height 2r, with its
                    // normal reversed.
                    vertex.x = -(curlLength + vertex.x);
                    vertex.z = radius * 2.0;
                    vertex.normalizedX = -vertex.normalizedX;
                }
                // A vertex that did not raise the front count is back-facing. Single-edge meshes
                // mirror its texture u so the back of the page shows its own side.
                if (before == mesh.vertexCount && mesh.mode != CurlMode.BOTH) {
                    vertex.u = 1.0 - vertex.u;
                }
                vertex.rotate(angle);
                vertex.x += curlX;
                vertex.y += curlY;
                mesh.appendVertex(vertex);
                final double depth = vertex.z;
                // Paper that has lifted but stays below mid-height casts the inner shadow. It is
                // offset against the direction by z/2 and coloured by z/r.
                if (depth > 0.0 && depth <= radius) {
                    final double length = Math.hypot(dx, dy);
                    final PageVertex shadowVertex = new PageVertex();
                    shadowVertex.x = vertex.x;
                    shadowVertex.y = vertex.y;
                    shadowVertex.z = vertex.z;
                    final double z = vertex.z;
                    final double half = z / 2.0;
                    shadowVertex.normalizedX = -dirX * half / length;
                    shadowVertex.normalizedY = half * -dirY / length;
                    shadowVertex.color = shadow.colorFor(z / radius);
                    // Inserting at (size + 1) / 2 puts each new vertex in the middle: a, b and c
                    // become a, c, b, so the oldest vertices end up at both ends.
                    innerShadow.add((innerShadow.size() + 1) / 2, shadowVertex);
                }
                final double depth2 = vertex.z;
                // Paper above mid-height casts the outer shadow, offset along its normal by (z -
                // r)/3 and coloured by (z - r)/(2r).
                if (depth2 > radius) {
                    final PageVertex shadowVertex = new PageVertex();
                    shadowVertex.x = vertex.x;
                    shadowVertex.y = vertex.y;
                    shadowVertex.z = depth2;
                    final double excess = vertex.z - radius;
                    final double scale = excess / 3.0;
                    shadowVertex.normalizedX = vertex.normalizedX * scale;
                    shadowVertex.normalizedY = scale * vertex.normalizedY;
                    shadowVertex.color = shadow.colorFor(excess / (radius * 2.0));
                    outerShadow.add((outerShadow.size() + 1) / 2, shadowVertex);
                }
            }
            outputVertices.clear();
            previousLine = line;
        }
        mesh.texture.upload();
        // Both shadow buffers must exist before any shadow vertex is written. Their counts are
        // zeroed first so the old shadow is replaced, not extended.
        if (shadow.backBuffer != null && shadow.frontBuffer != null) {
            shadow.backVertexCount = 0;
            shadow.frontVertexCount = 0;
            final int outerCount = outerShadow.size();
            for (int j = 0; j < outerCount; j++) {
                shadow.addVertex(shadow.backBuffer, (PageVertex)outerShadow.get(j));
            }
            final int innerCount = innerShadow.size();
            for (int j = 0; j < innerCount; j++) {
                shadow.addVertex(shadow.frontBuffer, (PageVertex)innerShadow.get(j));
            }
            shadow.backBuffer.upload();
            shadow.frontBuffer.upload();
        }
        // Every path through calculateCurl ends with this flush pair.
        final ViewerCore viewerCore = ((ViewerSurfaceView)this.viewerHolder.target).viewerCore;
        viewerCore.writeFlushCommand();
        viewerCore.loadBytecode();
    }
}
