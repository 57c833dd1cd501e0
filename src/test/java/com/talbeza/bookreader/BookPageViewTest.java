package com.talbeza.bookreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContentHost;
import unnamed.DefaultPosition;
import unnamed.Logger4;
import unnamed.PageBuilder;
import unnamed.TouchState;

/** A text selection that the viewer engine reports is the page view's selection: its range, and its handles drag. */
@RunWith(RobolectricTestRunner.class)
public class BookPageViewTest {
    // ViewerSurfaceView's and ViewerCore's constructors start the engine's native code; the tests make them without
    // and give them what the constructors would.
    private static Object unconstructed(Class type) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    /** The engine's document view, as BookPageView joins it; its engine core needs the native library this build lacks. */
    private static ViewerSurfaceView document(BookPageView view) throws Exception {
        ViewerSurfaceView document = (ViewerSurfaceView) unconstructed(ViewerSurfaceView.class);
        // the state the constructor gives it
        Logger4 state = new Logger4();
        state.phase = DefaultPosition.IDLE;
        Field touchState = ViewerSurfaceView.class.getDeclaredField("touchState");
        touchState.setAccessible(true);
        touchState.set(document, state);
        view.bookDocument = document;
        document.setSelectionEventListener(new ContentHost(view));
        TouchState handles = new TouchState();
        handles.view = view;
        handles.offset = new PointF();
        document.setTouchEventWithSelectingListener(handles);
        return document;
    }

    /** What ViewerCore.onSelectionBoundsChanged hands on for a selection: its CFI and the handles' rectangles. */
    private static void select(ViewerSurfaceView document, String cfi) {
        document.touchState.updatePage(cfi, new PageBuilder(new RectF(100, 200, 102, 230), new RectF(300, 400, 302, 430),
                null, null, true, new ArrayList()));
    }

    @Test
    public void theSelectionTheEngineReportsIsTheRangeTheMenusActOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView view = new BookPageView(activity, null);
        ViewerSurfaceView document = document(view);

        select(document, "/4,/1:0,/1:12");

        assertTrue(view.isSelecting());
        assertEquals(Uri.parse("/4,/1:0,/1:12"), view.getSelectionRange());
    }

    @Test
    public void aFingerDownOnTheStartHandleDragsTheStartOfTheSelection() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView view = new BookPageView(activity, null);
        ViewerSurfaceView document = document(view);
        // an engine core with a context, as one with a surface has
        Field coreField = ViewerSurfaceView.class.getDeclaredField("viewerCore");
        coreField.setAccessible(true);
        Object core = unconstructed(coreField.getType());
        Field context = coreField.getType().getField("nativeContext");
        context.setAccessible(true);
        context.set(core, new byte[1]);
        coreField.set(document, core);
        select(document, "/4,/1:0,/1:12");

        // just under the start handle's line (the default handle hangs below a line's bottom)
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 101, 232, 0);
        assertTrue(document.onTouchEvent(down));

        assertEquals(DefaultPosition.DRAGGING, document.touchState.phase);
        assertTrue(((TouchState) document.touchState.touchEventListener).draggingStart);
    }
}
