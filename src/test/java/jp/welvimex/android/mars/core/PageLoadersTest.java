package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActionDispatcher2;

/** The page curl: the curl that a turn computes goes to the engine. */
@RunWith(RobolectricTestRunner.class)
// Robolectric makes the engine's native methods (this build has not their library) return nothing.
@Config(instrumentedPackages = "jp.welvimex.android.mars.core")
public class PageLoadersTest {
    // The engine's vertex array: the native side hands back no handle here, so the test gives it one.
    private static VertexBuffer vertexArray(ViewerCore core, int capacity) {
        VertexBuffer buffer = new VertexBuffer(core, capacity);
        buffer.mappedBytes = new byte[1];
        return buffer;
    }

    @Test
    public void theCurlsShadedVerticesAreUploadedToTheEngineAndLaidFlatAgainAtTheTurnsEnd() throws Exception {
        ViewerCore core = (ViewerCore) ViewerSurfaceViewTest.unconstructed(ViewerCore.class);
        // a spare command buffer backed by an array, as Android's direct buffers are, for the second curl sent
        LinkedList buffers = new LinkedList();
        buffers.add(ByteBuffer.allocate(64));
        ViewerSurfaceViewTest.set(core, "bufferPool", buffers);
        core.nativeContext = new byte[1];
        core.commandBuffer = ByteBuffer.allocate(64);
        ViewerSurfaceView view = (ViewerSurfaceView) ViewerSurfaceViewTest.unconstructed(ViewerSurfaceView.class);
        ViewerSurfaceViewTest.set(view, "viewerCore", core);
        PageLoaders loaders = new PageLoaders(RuntimeEnvironment.getApplication(), core, new ActionDispatcher2(view, (byte) 12));
        PageCurlRenderer curl = loaders.curlMesh;
        curl.texture = vertexArray(core, curl.bufferSize);
        curl.quadBuffer.backBuffer = vertexArray(core, curl.quadBuffer.vertexCapacity);
        curl.quadBuffer.frontBuffer = vertexArray(core, curl.quadBuffer.vertexCapacity);
        curl.setSize(1080, 1920);
        // the page at rest fills the 1080 x 1920 view: its top left and bottom right corners
        assertVertex(curl.texture, 0, 0, 0);
        assertVertex(curl.texture, 3, 1080, 1920);

        // a finger half-way across the page, dragging it towards the left edge
        loaders.calculateCurl(new PointF(0.2f, 0.5f), new PointF(-1.0f, 0.1f));

        assertFalse(curl.texture.dirty);
        assertFalse(curl.quadBuffer.backBuffer.dirty);
        assertFalse(curl.quadBuffer.frontBuffer.dirty);
        assertFlatPartShowsThePageWhereItLies(curl.texture, curl.vertexIndex);
        // the sheet turned over is shaded: some vertex darker than the white page, each one grey and opaque
        boolean shaded = false;
        for (int i = 0; i < curl.vertexIndex; i++) {
            ByteBuffer bytes = curl.texture.byteBuffer;
            assertEquals(bytes.get(i * 24 + 20), bytes.get(i * 24 + 21));
            assertEquals(bytes.get(i * 24 + 20), bytes.get(i * 24 + 22));
            assertEquals(-1, bytes.get(i * 24 + 23));
            shaded |= bytes.get(i * 24 + 20) != -1;
        }
        assertTrue(shaded);
        // and both shadow strips are filled
        assertTrue(curl.quadBuffer.backVertexCount > 0);
        assertTrue(curl.quadBuffer.frontVertexCount > 0);
        // dragged down towards the left, the fold crosses the page's side edges too
        loaders.calculateCurl(new PointF(0.2f, 0.5f), new PointF(-1.0f, -1.0f));
        assertFlatPartShowsThePageWhereItLies(curl.texture, curl.vertexIndex);

        // the turn's end (advanceAnimation once its time is up) lays the page flat again, with no shadows
        loaders.reset();

        assertVertex(curl.texture, 3, 1080, 1920);
        assertEquals(0, curl.quadBuffer.backVertexCount);
        assertEquals(0, curl.quadBuffer.frontVertexCount);
    }

    // a vertex of the flat page (depth 1, drawn opaque) at the view's (x, y), showing the page's own pixel there
    private static void assertVertex(VertexBuffer buffer, int index, float x, float y) {
        ByteBuffer bytes = buffer.byteBuffer;
        assertEquals(x, bytes.getFloat(index * 24), 0.01f);
        assertEquals(y, bytes.getFloat(index * 24 + 4), 0.01f);
        assertEquals(1.0f, bytes.getFloat(index * 24 + 8), 0.0f);
        assertEquals(x, bytes.getFloat(index * 24 + 12), 0.01f);
        assertEquals(y, bytes.getFloat(index * 24 + 16), 0.01f);
        assertEquals(-1, bytes.getInt(index * 24 + 20));
    }

    /** Each vertex of a mesh that lies flat (depth 1) shows the page's pixel under it: texture u and v (in the view's
     *  pixels) equal its place in the view. */
    static void assertFlatPartShowsThePageWhereItLies(VertexBuffer buffer, int count) {
        assertNotNull(buffer);
        ByteBuffer bytes = buffer.byteBuffer;
        int flat = 0;
        for (int i = 0; i < count; i++) {
            if (bytes.getFloat(i * 24 + 8) == 1.0f) {
                assertEquals(bytes.getFloat(i * 24), bytes.getFloat(i * 24 + 12), 0.01f);
                assertEquals(bytes.getFloat(i * 24 + 4), bytes.getFloat(i * 24 + 16), 0.01f);
                flat++;
            }
        }
        assertTrue(flat > 0);
    }
}
