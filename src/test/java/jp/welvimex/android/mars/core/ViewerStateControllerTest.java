package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.GutterMode;
import unnamed.RenderMode;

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
        }
    }

    @After
    public void forgetTheRecordedEngine() {
        RecordingEngine.attached.clear();
        RecordingEngine.bound = null;
    }

    // A core with the spreads' places that the layout gives them.
    private static ViewerCore core() {
        ViewerCore core = new ViewerCore(RuntimeEnvironment.getApplication());
        core.setSpreadRect(0, -1080, 0, 0, 1920);
        core.setSpreadRect(1, 0, 0, 1080, 1920);
        core.setSpreadRect(2, 1080, 0, 2160, 1920);
        return core;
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
    }
}
