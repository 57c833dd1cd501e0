package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import unnamed.EpubPageListener;
import unnamed.LoadingHandler;
import unnamed.PinchZoomListener2;
import unnamed.RegionType;

/** The page tracker: once a touch on the viewer has come to rest, the pages shown go to the page view's listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.welvimex.android.mars.core", shadows = {PageTrackerTest.Engine.class, ViewerStateControllerTest.NoEngineLibrary.class})
public class PageTrackerTest {
    /** The engine: a context, compositors, command buffers backed by arrays (as Android's direct buffers are) and 1000 x 1600 pages. */
    @Implements(ViewerCore.class)
    public static class Engine {
        @RealObject ViewerCore core;

        @Implementation
        protected byte[] nativeCreateContext(float density) {
            core.commandBuffer = ByteBuffer.allocate(1 << 16);
            for (int i = 0; i < 4; i++) {
                core.bufferPool.push(ByteBuffer.allocate(1 << 16));
            }
            return new byte[1];
        }

        @Implementation
        protected long nativeGetSizeByScaling(byte[] context, int spreadIndex, float scale) {
            return ((long) (int) (1600 * scale) << 32) | (int) (1000 * scale);
        }

        @Implementation
        protected byte[] nativeCreateCompositor(byte[] context, boolean enabled) {
            return new byte[1];
        }
    }

    @Test
    public void thePageShownAfterATouchGoesToTheReaderByItsPageNumber() throws Exception {
        ViewerSurfaceView view = new ViewerSurfaceView(RuntimeEnvironment.getApplication());
        PageViewActivity reader = readerOfTheFifthPage(view);

        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 800, 0));
        view.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 500, 800, 0));

        // page numbers as BookPageView.findTextOnPage takes them (the page-turn capture), counted from 1
        assertEquals(1, reader.indexedBounds.length);
        assertEquals(5, reader.indexedBounds[0].index);
    }

    /** A pinch's end, one finger still down, hands the reader the pages at the new zoom: the first commit's fling
     *  controller is the page tracker (PageAnimator and PageLoaders read it as PageTracker, whose one member is update),
     *  and the comic pager's pinch end (PinchZoomListener.onScaleEnd) reports the same way. */
    @Test
    public void aPinchsEndGivesTheReaderThePageShownWhileAFingerIsStillDown() throws Exception {
        ViewerSurfaceView view = new ViewerSurfaceView(RuntimeEnvironment.getApplication());
        PageViewActivity reader = readerOfTheFifthPage(view);

        long time = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 800, 0));
        new PinchZoomListener2(view).onScaleEnd(null);

        assertEquals(5, reader.indexedBounds[0].index);
    }

    private static PageViewActivity readerOfTheFifthPage(ViewerSurfaceView view) throws Exception {
        BookPageView pageView = new BookPageView(RuntimeEnvironment.getApplication(), null);
        view.setPageManipulationCompleteListener(new LoadingHandler(pageView));
        PageViewActivity reader = (PageViewActivity) ViewerSurfaceViewTest.unconstructed(PageViewActivity.class);
        pageView.setScaleListener(new EpubPageListener(reader, (byte) 1));
        // a 1000 x 1600 surface with its page laid out whole; the engine shows the book's fifth page (index 4) on it
        view.pageLayout.viewWidth = 1000;
        view.pageLayout.viewHeight = 1600;
        ViewerCore core = view.viewerCore;
        core.setSpreadRect(1, 0, 0, 1000, 1600);
        core.readingFirstPage = 4;
        core.firstPageSpread = RegionType.CENTER;
        return reader;
    }
}
