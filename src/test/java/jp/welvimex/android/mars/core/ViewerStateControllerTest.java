package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.ActionDispatcher2;
import unnamed.GLMode;
import unnamed.GutterMode;
import unnamed.PageProgression;
import unnamed.RenderMode;
import unnamed.StatusCode;
import unnamed.ViewState;
import unnamed.ViewportState;

/** The spreads' compositors: each page loader draws the compositor that holds the spreads whose places it draws. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.welvimex.android.mars.core", shadows = {ViewerStateControllerTest.RecordingEngine.class, ViewerStateControllerTest.NoEngineLibrary.class})
public class ViewerStateControllerTest {
    /** The engine's library is not in this build: nothing to load. */
    @Implements(Mars.class)
    public static class NoEngineLibrary {
        @Implementation
        protected static void initialize(Context context) {
        }
    }

    /** The engine: hands out a context and compositors and notes what is attached and drawn. */
    @Implements(ViewerCore.class)
    public static class RecordingEngine {
        static final Map<Integer, byte[]> attached = new HashMap<>();
        static byte[] bound;
        // each vertex array drawn, with the compositor bound as its texture
        static final Map<byte[], byte[]> drawnWith = new HashMap<>();
        static byte[] vertices;

        @Implementation
        protected byte[] nativeCreateContext(float density) {
            return new byte[1];
        }

        @Implementation
        protected byte[] nativeCreateCompositor(byte[] context, boolean enabled) {
            return new byte[1];
        }

        @Implementation
        protected void nativeAttachSpreadToCompositor(byte[] context, byte[] compositor, int spreadIndex) {
            attached.put(spreadIndex, compositor);
        }

        @Implementation
        protected void nativeBindCompositorAsTexture(byte[] context, byte[] compositor) {
            bound = compositor;
            drawnWith.put(vertices, compositor);
        }

        @Implementation
        protected byte[] nativeCreateVertexArray(byte[] context, int size) {
            return new byte[1];
        }

        @Implementation
        protected byte[] nativeCreateIndexArray(byte[] context, int size) {
            return new byte[1];
        }

        @Implementation
        protected void nativeBindVertexArray(byte[] context, byte[] vertexArray) {
            vertices = vertexArray;
        }
    }

    @After
    public void forgetTheRecordedEngine() {
        RecordingEngine.attached.clear();
        RecordingEngine.bound = null;
        RecordingEngine.drawnWith.clear();
        RecordingEngine.vertices = null;
    }

    // A core with the spreads' places that the layout gives them.
    private static ViewerCore core() {
        ViewerCore core = new ViewerCore(RuntimeEnvironment.getApplication());
        core.setSpreadRect(0, -1080, 0, 0, 1920);
        core.setSpreadRect(1, 0, 0, 1080, 1920);
        core.setSpreadRect(2, 1080, 0, 2160, 1920);
        return core;
    }

    // A document view (not constructed) on the core, with its page loaders; command buffers backed by arrays, as
    // Android's direct buffers are.
    private static ViewerSurfaceView viewWithItsPageLoaders(ViewerCore core) throws Exception {
        core.commandBuffer = ByteBuffer.allocate(4096);
        LinkedList buffers = new LinkedList();
        buffers.add(ByteBuffer.allocate(4096));
        ViewerSurfaceViewTest.set(core, "bufferPool", buffers);
        ViewerSurfaceView view = (ViewerSurfaceView) ViewerSurfaceViewTest.unconstructed(ViewerSurfaceView.class);
        ViewerSurfaceViewTest.set(view, "viewerCore", core);
        ViewerSurfaceViewTest.set(view, "horizontalNavigator", new PageLoaders(RuntimeEnvironment.getApplication(),
                core, new ActionDispatcher2(view, (byte) 12)));
        return view;
    }

    @Test
    public void aTurnsNewSpreadIsDrawnFromTheCompositorItIsAttachedTo() {
        ViewerCore core = core();
        ViewerStateController controller = new ViewerStateController(core);
        controller.mode = GutterMode.SHOW;

        // ViewerPageController.requestNextPage: spread 1 is the page turned to, spread 2 the one turned from
        controller.setState(RenderMode.NEXT);
        TileRenderListener loader = controller.leftLoader;
        loader.dispatchData();

        assertEquals(core.spreadRects[1], loader.getRects().get(0));
        assertSame(RecordingEngine.attached.get(1), RecordingEngine.bound);
        // requestPreviousPage: spread 0, the page turned to, goes to the left compositor and loader (b9beeaca 142, 93)
        controller.setState(RenderMode.PREVIOUS);
        assertSame(controller.leftBuffer.data, RecordingEngine.attached.get(0));
        loader.dispatchData();
        assertEquals(Collections.singletonList(core.spreadRects[0]), loader.getRects());
    }

    /** The surface going away (SurfaceCallback.surfaceDestroyed: ViewerCore.detachDisplay) lets go of what the
     *  engine's message 1 made for drawing: each page mesh's buffers, and the slide turn's quad, index array and
     *  rectangle. */
    @Test
    public void theSurfaceGoingAwayLetsGoOfTheDrawingBuffersTheEngineMade() throws Exception {
        ViewerCore core = core();
        ViewerSurfaceView view = viewWithItsPageLoaders(core);
        PageLoaders loaders = view.horizontalNavigator;
        PageAnimator slide = new PageAnimator(RuntimeEnvironment.getApplication(), core,
                new ViewerPageController(view));
        ViewerSurfaceViewTest.set(view, "verticalNavigator", slide);
        core.displayCallback = new ViewerPageController(view);
        new CommandReader(core, (byte) 1).accept(new DataInputStream(new ByteArrayInputStream(new byte[0])));

        new SurfaceCallback(view).surfaceDestroyed(null);

        for (PageCurlRenderer mesh : new PageCurlRenderer[] {loaders.vertices, loaders.leftPage, loaders.rightPage,
                loaders.curlMesh}) {
            assertNull(mesh.texture);
            assertNull(mesh.pageBuffer);
            assertNull(mesh.quadBuffer.frontBuffer);
            assertNull(mesh.quadBuffer.backBuffer);
            assertNull(mesh.viewport.drawer);
        }
        assertNull(slide.overlayPaint.quad);
        assertNull(slide.overlayPaint.surface);
        assertNull(slide.rectDrawer.drawer);
    }

    /** The engine's start (CommandReader message 1) sets its normal drawing mode and makes the meshes to the
     *  surface's size; a page curl in a spread (message 3): each loader's half page is drawn on its own side, beside or
     *  under the turning sheet: the right loader's the right one (isLoadingIdle), else the left loader's the left one. */
    @Test
    public void theEnginesStartMakesTheMeshesAndASpreadCurlsHalfPageIsDrawnOnTheSideOfItsLoader() throws Exception {
        ViewerCore core = core();
        ViewerSurfaceView view = viewWithItsPageLoaders(core);
        PageLoaders loaders = view.horizontalNavigator;
        ViewerSurfaceViewTest.set(view, "layoutController", new ViewerStateController(core));
        ViewerSurfaceViewTest.set(view, "pageLayout", ViewerSurfaceViewTest.unconstructed(ViewerLayout.class));
        // a landscape surface shows spreads, whose pages turn by curling
        view.onSizeChanged(1920, 1080, 0, 0);
        view.setPageTransitionAnimation(ViewState.DEFAULT);
        ViewerSurfaceViewTest.set(view, "verticalNavigator",
                new PageAnimator(RuntimeEnvironment.getApplication(), core, new ViewerPageController(view)));
        core.displayCallback = new ViewerPageController(view);
        // the surface's size (SurfaceCallback.surfaceChanged), which the meshes take when they are made
        ViewerSurfaceViewTest.set(view, "zoomState", new ViewportState(view));
        new SurfaceCallback(view).surfaceChanged(null, 0, 1920, 1080);
        ByteBuffer commands = core.commandBuffer;
        int sent = commands.position();
        // the engine's message 1: its compositor is up and the loaders' meshes are made
        new CommandReader(core, (byte) 1).accept(new DataInputStream(new ByteArrayInputStream(new byte[0])));
        // the engine is first set to draw in its normal mode (command 1, sub-command 8, the mode's number)
        assertEquals(1, commands.get(sent));
        assertEquals(8, commands.get(sent + 1));
        assertEquals(GLMode.NORMAL.ordinal(), commands.getInt(sent + 2));
        // the slide turn's quad covers the view, drawn through an index array that takes its four corners in turn
        PageLoadersTest.assertFlatPartShowsThePageWhereItLies(view.verticalNavigator.overlayPaint.quad, 4);
        assertEquals(1920.0f, view.verticalNavigator.overlayPaint.quad.byteBuffer.getFloat(3 * 24), 0.01f);
        assertEquals(3, view.verticalNavigator.overlayPaint.surface.buffer.getShort(3 * 2));
        // each loader's flat half page lies on its own half of the 1920 x 1080 spread: the left one ends in the middle
        PageLoadersTest.assertFlatPartShowsThePageWhereItLies(loaders.leftPage.texture, 4);
        PageLoadersTest.assertFlatPartShowsThePageWhereItLies(loaders.rightPage.texture, 4);
        assertEquals(960.0f, loaders.leftPage.texture.byteBuffer.getFloat(3 * 24), 0.01f);
        // the curl's strip is drawn through an index array that takes each vertex in turn, up to its last (30th)
        assertEquals(29, loaders.curlMesh.pageBuffer.buffer.getShort(29 * 2));
        // a turn to the next spread under way (PageLoaders.startAnimation), its spreads in the loaders
        core.loadingState = PageProgression.REVERSE;
        view.layoutController.setState(RenderMode.NEXT);
        loaders.corner = StatusCode.LEFT;

        new CommandReader(core, (byte) 3).accept(new DataInputStream(new ByteArrayInputStream(new byte[0])));

        assertSame(view.layoutController.rightBuffer.data,
                RecordingEngine.drawnWith.get(loaders.rightPage.texture.mappedBytes));
        core.loadingState = PageProgression.FORWARD;
        new CommandReader(core, (byte) 3).accept(new DataInputStream(new ByteArrayInputStream(new byte[0])));
        assertSame(view.layoutController.leftBuffer.data,
                RecordingEngine.drawnWith.get(loaders.leftPage.texture.mappedBytes));
    }
}
