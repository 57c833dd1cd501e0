package jp.welvimex.android.mars.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ScaleGestureDetector;
import android.view.accessibility.AccessibilityManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.talbeza.bookreader.BookPageView;

import unnamed.AnimationState3;
import unnamed.BookSession;
import unnamed.ContentViewStyle;
import unnamed.Details;
import unnamed.DragMode2;
import unnamed.DialogBuilder;
import unnamed.ItemType;
import unnamed.Logger4;
import unnamed.PageEntry2;
import unnamed.PageListModel;
import unnamed.PageProgression;
import unnamed.PageAnchor;
import unnamed.PinchZoomListener2;
import unnamed.RenderMode;
import unnamed.SpreadState;
import unnamed.StatusCode;
import unnamed.ViewState;
import unnamed.ViewportState;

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

    /** Once the engine reports the book open, the viewer is sent to the start place it was opened at (here a CFI, the
     *  place a book is reopened at: move command 25 with the sub-code that goToLocator sends a CFI under, as the page
     *  view's jumps send a CFI) and what waited for the book runs. */
    @Test
    public void theOpenedBookGoesToItsStartPlaceAndWhatWaitedRunsOnceTheEngineReportsItLoaded() throws Exception {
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

        ByteBuffer commands = core.commandBuffer;

        document.openBook(null, 0, new Details(ItemType.CFI, "epubcfi(/6/4!/4/2/1:0)", null, null), PageProgression.FORWARD, 0);
        // the engine's message 16: the book is open, its pages progress forward
        new CommandReader(core, (byte) 16).accept(new DataInputStream(new ByteArrayInputStream(new byte[] {1})));

        assertEquals(25, commands.get(0));
        assertEquals(1, commands.get(1));
        assertTrue(document.viewerReady);
        assertTrue(ran[0]);
    }

    /** The engine's state report after a page turn's animation has finished (ViewerCore.onUpdateStates hands each
     *  report to the ViewerSyncListener the view registers) sends the engine the command '>' at once, as the first
     *  commit's steps that write one command do (ViewerCore.onSelectionBoundsChanged: the command, then loadBytecode). */
    @Test
    public void theReportAfterAFinishedPageTurnSendsItsCommandToTheEngineAtOnce() throws Exception {
        LinkedList sent = new LinkedList();
        ViewerSurfaceView document = documentSendingTo(sent);
        ByteBuffer commands = document.viewerCore.commandBuffer;
        set(document, "touchState", new Logger4());
        set(document, "pageLayout", unconstructed(ViewerLayout.class));
        set(document, "zoomState", new ViewportState(document));
        ViewerSyncListener engineReports = new ViewerSyncListener(document);

        document.viewerCore.animationState = AnimationState3.ANIMATION_FINISHED;
        engineReports.onStateUpdated();
        document.viewerCore.animationState = AnimationState3.IDLE;
        engineReports.onStateUpdated();

        // the buffer went to the engine and back to the pool
        assertEquals(Collections.singletonList(commands), sent);
        assertEquals('>', commands.get(0));
    }

    /** The engine's report of a new page list (ViewerSyncListener.onPageListChanged) asks the engine at once for the
     *  text of each readable range (command 64) that the accessibility announcement reads out once it answers: with
     *  accessibility on, the answered text becomes the view's description (AccessibilityAnnouncer); an older batch's
     *  answer, or one with accessibility off, is not announced. */
    @Test
    public void thePageListReportAsksTheEngineForTheReadableTextAtOnceAndItsAnswerIsAnnounced() throws Exception {
        LinkedList sent = new LinkedList();
        ViewerSurfaceView document = documentTakingAPageList(sent);
        ByteBuffer commands = document.viewerCore.commandBuffer;
        ArrayList pages = new ArrayList();
        pages.add(new PageEntry2(0, 1, "/4", "/4!/1:0", null));
        AccessibilityManager accessibility = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        Shadows.shadowOf(accessibility).setEnabled(true);
        set(document, "controller", accessibility);
        document.viewerCore.stringBuffer = new byte[64];
        // as an announcement while the view had the accessibility focus left it
        document.setAccessibilityLiveRegion(android.view.View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);

        new ViewerSyncListener(document).onPageListChanged(0, pages);

        assertEquals(Collections.singletonList(commands), sent);
        assertEquals(64, commands.get(0));
        engineAnswers(document, commands.getInt(1), "Page text");
        assertEquals("Page text", document.getContentDescription());
        // the view, not focused by the accessibility service, is no longer a live region
        assertEquals(android.view.View.ACCESSIBILITY_LIVE_REGION_NONE, document.getAccessibilityLiveRegion());

        // two more reports: the answer to the older one's batch is dropped, and so is any answer while accessibility
        // is off
        document.viewerCore.commandBuffer = commands;
        new ViewerSyncListener(document).onPageListChanged(0, pages);
        int older = commands.getInt(1);
        new ViewerSyncListener(document).onPageListChanged(0, pages);
        engineAnswers(document, older, "Old text");
        assertEquals("Page text", document.getContentDescription());
        Shadows.shadowOf(accessibility).setEnabled(false);
        engineAnswers(document, commands.getInt(1), "Other text");
        assertEquals("Page text", document.getContentDescription());
    }

    // the engine's message 21 (CommandReader 10): the answer under a request's callback id, with its text
    private static void engineAnswers(ViewerSurfaceView document, int callbackId, String text) throws Exception {
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(answer);
        out.writeInt(callbackId);
        out.writeByte(1);
        out.writeUTF(text);
        new CommandReader(document.viewerCore, (byte) 10)
                .accept(new DataInputStream(new ByteArrayInputStream(answer.toByteArray())));
    }

    /** The page, the pages on screen and the location asked of the book view before the engine reports its page list
     *  wait in the list (BookPageView.getCurrentPageUri, getCurrentPageUris, getCurrentAnchorUri) and are answered
     *  once when the report comes (ViewerSyncListener.onPageListChanged's notifyChanged), a spread's empty slot left
     *  out. */
    @Test
    public void whatTheBookViewAsksBeforeThePageListIsAnsweredOnceWhenItIsReported() throws Exception {
        LinkedList pool = new LinkedList();
        // a spare buffer for the second report's request
        pool.push(ByteBuffer.allocate(64));
        ViewerSurfaceView document = documentTakingAPageList(pool);
        BookPageView view = new BookPageView(RuntimeEnvironment.getApplication(), null);
        view.bookDocument = document;
        ArrayList page = new ArrayList();
        ArrayList shown = new ArrayList();
        ArrayList location = new ArrayList();
        view.getCurrentPageUri(page::add);
        view.getCurrentPageUris(shown::add);
        view.getCurrentAnchorUri(location::add);
        ArrayList pages = new ArrayList();
        pages.add(new PageEntry2(0, 1, "epubcfi(/6/4!/4/2)", "/4!/1:0", null));
        pages.add(new PageEntry2());

        new ViewerSyncListener(document).onPageListChanged(0, pages);
        new ViewerSyncListener(document).onPageListChanged(0, pages);

        assertEquals(Collections.singletonList(Uri.parse("/4!/1:0")), page);
        assertEquals(1, shown.size());
        assertEquals(Collections.singletonList(Uri.parse("/4!/1:0")), Arrays.asList((Uri[]) shown.get(0)));
        assertEquals(Collections.singletonList(Uri.parse("#epubcfi(/6/4!/4/2)")), location);
    }

    /** The page numbers asked of the book view before the engine reports a page shown wait on the document (b9beeaca
     *  BookPageView 441-449, a DisplayListener) and are answered once, by the engine's next state report with pages. */
    @Test
    public void thePageNumbersAskedBeforeAPageIsShownAreAnsweredOnceByTheNextStateReportWithPages() throws Exception {
        ViewerSurfaceView document = documentTakingAPageList(new LinkedList());
        ViewerCore core = document.viewerCore;
        set(core, "searchListeners", Collections.newSetFromMap(new ConcurrentHashMap()));
        // the core's own start values: no page shown yet
        core.readingFirstPage = -1;
        core.readingSecondPage = -1;
        BookPageView view = new BookPageView(RuntimeEnvironment.getApplication(), null);
        view.bookDocument = document;
        ArrayList numbers = new ArrayList();

        view.getCurrentPageNumbersAsync(numbers::add);
        assertTrue(numbers.isEmpty());
        // a report with no page shown yet, then two with pages
        engineStateReport(core, -1, -1);
        engineStateReport(core, 4, 3);
        engineStateReport(core, 6, 5);

        assertEquals(1, numbers.size());
        // the first report's pages (indexes 4 and 3), counted from 1 and in order
        assertEquals("[4, 5]", Arrays.toString((int[]) numbers.get(0)));
    }

    // ViewerCore.onUpdateStates as the engine calls it, with the two pages shown and every other value 0
    private static void engineStateReport(ViewerCore core, int firstPage, int secondPage) throws Exception {
        for (java.lang.reflect.Method method : ViewerCore.class.getDeclaredMethods()) {
            if (method.getName().equals("onUpdateStates")) {
                Object[] values = new Object[method.getParameterCount()];
                Class[] types = method.getParameterTypes();
                for (int i = 0; i < values.length; i++) {
                    values[i] = types[i] == byte.class ? (Object) (byte) 0 : types[i] == float.class ? (Object) 0f : 0;
                }
                values[7] = firstPage;
                values[8] = secondPage;
                method.setAccessible(true);
                method.invoke(core, values);
            }
        }
    }

    // the view as documentSendingTo makes it, with what a page list report reads: the core's registry and spreads,
    // the scroll controller
    private static ViewerSurfaceView documentTakingAPageList(LinkedList sent) throws Exception {
        ViewerSurfaceView document = documentSendingTo(sent);
        set(document.viewerCore, "objectRegistry", new DialogBuilder());
        set(document.viewerCore, "spreadStates",
                new SpreadState[] {new SpreadState(), new SpreadState(), new SpreadState()});
        set(document, "scrollController", new BookSession(document));
        return document;
    }

    // the view and its core, made as above, with their page list; a buffer the core sends goes back to the given pool
    private static ViewerSurfaceView documentSendingTo(LinkedList sent) throws Exception {
        ViewerCore core = (ViewerCore) unconstructed(ViewerCore.class);
        core.nativeContext = new byte[1];
        core.commandBuffer = ByteBuffer.allocate(64);
        set(core, "bufferPool", sent);
        ViewerSurfaceView document = (ViewerSurfaceView) unconstructed(ViewerSurfaceView.class);
        set(document, "viewerCore", core);
        set(document, "pageListModel", new PageListModel());
        return document;
    }

    // The engine for a 1000 x 1600 page: made without its native start, its page size lookup answers the size at the
    // given scale (width low, height high); it hands out compositors.
    @Implements(value = ViewerCore.class, isInAndroidSdk = false)
    public static class EnginePageSize {
        @Implementation
        protected void __constructor__(android.content.Context context) {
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
    @Config(shadows = EnginePageSize.class)
    public void aDoubleTapZoomsAFixedLayoutPageInAroundTheTappedPoint() throws Exception {
        ViewerSurfaceView document = fittedPage();
        BookPageView pageView = new BookPageView(RuntimeEnvironment.getApplication(), null);
        pageView.bookDocument = document;

        // what the page viewer's double tap at (300, 400) does on an unzoomed page
        pageView.zoomAt(2.0F, new PointF(300.0F, 400.0F), true);

        // twice the size, and the tapped point of the page (600, 800 at this zoom) is in the view's middle
        assertEquals(new Rect(-100, 0, 1900, 3200), document.viewerCore.getSpreadRect(1));
    }

    /** A pinch zooms while the engine reports its own zoom running: the pinch's guard is the layout's pending pass,
     *  the member that the first commit's fling and scroll guards (GestureListener) read under the same name. */
    @Test
    @Config(shadows = EnginePageSize.class)
    public void aPinchZoomsInWhileTheEngineReportsAZoomRunning() throws Exception {
        ViewerSurfaceView document = fittedPage();
        document.viewerCore.animationState = AnimationState3.ZOOMING;
        PinchZoomListener2 pinch = new PinchZoomListener2(document);
        pinch.pinchState = new PageAnchor(500.0F, 800.0F, document.pageLayout);

        pinch.onScale(new ScaleGestureDetector(RuntimeEnvironment.getApplication(), pinch) {
            @Override
            public float getScaleFactor() {
                return 2.0F;
            }
        });

        assertEquals(2000, document.viewerCore.getSpreadRect(1).width());
    }

    /** With the slide turn (the layout's state IDLE: performMove hands the turn to the vertical navigator), a turn to
     *  the next page (ViewerPageController.requestNextPage) moves each spread one place on, the shown one to the place
     *  of the one turned from and the next one in its place, and the compositors to the next page's state. */
    @Test
    @Config(shadows = EnginePageSize.class)
    public void aSlideTurnToTheNextPageMovesTheSpreadsOnePlaceOn() throws Exception {
        ViewerSurfaceView document = fittedPage();
        ViewerCore core = document.viewerCore;
        core.setSpreadRect(0, 1000, 0, 2000, 1600);
        core.contentLoaded = true;
        core.canMoveRight = true;
        document.setPageTransitionAnimation(ViewState.IDLE);
        document.setPageChangingGesture(DragMode2.DEFAULT);
        set(document, "layoutController", new ViewerStateController(core));
        set(document, "verticalNavigator",
                new PageAnimator(RuntimeEnvironment.getApplication(), core, new ViewerPageController(document)));

        assertTrue(document.performMove(StatusCode.LEFT, null));

        assertEquals(new Rect(0, 0, 1000, 1600), core.getSpreadRect(2));
        assertEquals(new Rect(1000, 0, 2000, 1600), core.getSpreadRect(1));
        assertEquals(RenderMode.NEXT, document.layoutController.state);
    }

    static ViewerSurfaceView fittedPage() throws Exception {
        ViewerCore core = new ViewerCore(RuntimeEnvironment.getApplication());
        SpreadState[] spreads = new SpreadState[3];
        Rect[] rects = new Rect[3];
        for (int i = 0; i < 3; i++) {
            spreads[i] = new SpreadState();
            spreads[i].scale = 1.0F;
            rects[i] = new Rect();
        }
        set(core, "spreadStates", spreads);
        set(core, "spreadRects", rects);
        core.nativeContext = new byte[1];
        // command buffers backed by arrays, as Android's direct buffers are
        LinkedList buffers = new LinkedList();
        buffers.add(ByteBuffer.allocate(4096));
        set(core, "bufferPool", buffers);
        core.commandBuffer = ByteBuffer.allocate(4096);
        ViewerLayout layout = new ViewerLayout(RuntimeEnvironment.getApplication(), core, new ContentViewStyle());
        // a 1000 x 1600 surface with its page fitted whole
        layout.viewWidth = 1000;
        layout.viewHeight = 1600;
        core.setSpreadRect(1, 0, 0, 1000, 1600);
        ViewerSurfaceView document = (ViewerSurfaceView) unconstructed(ViewerSurfaceView.class);
        set(document, "viewerCore", core);
        set(document, "pageLayout", layout);
        set(document, "horizontalNavigator", unconstructed(PageLoaders.class));
        set(document, "verticalNavigator", unconstructed(PageAnimator.class));
        document.maxScale = 4.0F;
        return document;
    }
}
