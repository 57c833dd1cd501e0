package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Details;
import unnamed.ItemType;
import unnamed.PageProgression;

/** The engine's document view: what waits for the opened book runs once the engine reports it loaded. */
@RunWith(RobolectricTestRunner.class)
// Robolectric makes the engine's native methods (this build has not their library) return nothing.
@Config(instrumentedPackages = "jp.welvimex.android.mars.core")
public class ViewerSurfaceViewTest {
    // The constructors start the engine's native code; the test makes the view and its core without them and gives
    // them what openBook and the engine's messages use.
    static Object unconstructed(Class type) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @Test
    public void whatWaitsForTheOpenedBookRunsOnceTheEngineReportsItLoaded() throws Exception {
        ViewerCore core = (ViewerCore) unconstructed(ViewerCore.class);
        set(core, "searchListeners", Collections.newSetFromMap(new ConcurrentHashMap()));
        set(core, "pendingListeners", Collections.newSetFromMap(new ConcurrentHashMap()));
        set(core, "opfErrorHandlerBridge", new ViewerErrorHandler(core));
        set(core, "navErrorHandler", new ViewerErrorHandler(core));
        set(core, "pageLimitProvider", new ViewerPageController(core));
        set(core, "bufferPool", new LinkedList());
        core.nativeContext = new byte[1];
        core.commandBuffer = ByteBuffer.allocate(64);
        ViewerSurfaceView document = (ViewerSurfaceView) unconstructed(ViewerSurfaceView.class);
        set(document, "viewerCore", core);
        set(document, "pendingActions", new ArrayList());
        boolean[] ran = new boolean[1];
        document.pendingActions.add((Runnable) () -> ran[0] = true);

        document.openBook(null, 0, new Details(ItemType.NONE, null, null, null), PageProgression.FORWARD, 0);
        // the engine's message 16: the book is open, its pages progress forward
        new CommandReader(core, (byte) 16).accept(new DataInputStream(new ByteArrayInputStream(new byte[] {1})));

        assertTrue(document.viewerReady);
        assertTrue(ran[0]);
    }
}
