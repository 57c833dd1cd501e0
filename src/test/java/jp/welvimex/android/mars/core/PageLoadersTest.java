package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertFalse;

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
    public void theCurlsVerticesAreUploadedToTheEngine() throws Exception {
        ViewerCore core = (ViewerCore) ViewerSurfaceViewTest.unconstructed(ViewerCore.class);
        ViewerSurfaceViewTest.set(core, "bufferPool", new LinkedList());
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

        // a finger half-way across the page, dragging it towards the left edge
        loaders.calculateCurl(new PointF(0.2f, 0.5f), new PointF(-1.0f, 0.1f));

        assertFalse(curl.texture.dirty);
        assertFalse(curl.quadBuffer.backBuffer.dirty);
        assertFalse(curl.quadBuffer.frontBuffer.dirty);
    }
}
