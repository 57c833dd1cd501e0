package com.talbeza.bookreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FreshReaderSettings;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;
import jp.welvimex.android.mars.core.FileProvider;
import jp.welvimex.android.mars.core.PageAnimator;
import jp.welvimex.android.mars.core.PageLoaders;
import jp.welvimex.android.mars.core.PathTask;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerPageController;
import jp.welvimex.android.mars.core.ViewerStateControllerTest;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActionDispatcher2;
import unnamed.ActionHandler;
import unnamed.AnimationState3;
import unnamed.BookTaskHandler;
import unnamed.ContentHost;
import unnamed.ContentListener;
import unnamed.ContentViewStyle;
import unnamed.DefaultPosition;
import unnamed.DialogBuilder;
import unnamed.ErrorResult2;
import unnamed.ExternalMediaListener;
import unnamed.Logger4;
import unnamed.PageBuilder;
import unnamed.PageProgression;
import unnamed.PageTurnMode;
import unnamed.ReaderGestureListener;
import unnamed.ReaderSettings2;
import unnamed.SearchPopupView;
import unnamed.SettingsSwitchListener;
import unnamed.SpreadState;
import unnamed.TouchPoint;
import unnamed.TouchState;
import unnamed.VideoPlayer;
import unnamed.ZipEntrySource;

/** A text selection that the viewer engine reports is the page view's selection: its range, and its handles drag; the media a page asks to play. */
@RunWith(RobolectricTestRunner.class)
public class BookPageViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private VideoPlayer session;

    @After
    public void closeTheBooksSession() {
        if (session != null) {
            OcfContentProvider.containers.remove((String) session.sessionKey.secondary);
        }
        // the count the sessions' folders are named by: the next test's first book has folder 0 again
        OcfContentProvider.index = 0;
        RecordingEngine.commands.setLength(0);
        RecordingEngine.opened = false;
    }

    /** The page engine: its library is not in this build; it keeps the commands it is sent and notes the book's open. */
    @Implements(className = "jp.welvimex.android.mars.core.ViewerCore")
    public static class RecordingEngine {
        static final StringBuilder commands = new StringBuilder();
        static boolean opened;

        @RealObject
        Object core;

        @Implementation
        protected byte[] nativeCreateContext(float density) {
            return new byte[1];
        }

        @Implementation
        protected byte[] nativeCreateCompositor(byte[] context, boolean enabled) {
            return new byte[1];
        }

        // the JVM's direct buffers have no array, which expandBuffer copies and loadBytecode hands the engine
        @Implementation
        protected void expandBuffer(int length) {
            ByteBuffer buffer = ReflectionHelpers.getField(core, "commandBuffer");
            ByteBuffer larger = ByteBuffer.allocateDirect(buffer.capacity() << 1);
            larger.put(buffer.duplicate().position(0).limit(length));
            ReflectionHelpers.setField(core, "commandBuffer", larger);
        }

        @Implementation
        protected void loadBytecode() {
            ByteBuffer buffer = ReflectionHelpers.getField(core, "commandBuffer");
            byte[] sent = new byte[buffer.position()];
            buffer.flip();
            buffer.get(sent);
            buffer.clear();
            commands.append(new String(sent, StandardCharsets.UTF_8));
        }

        @Implementation
        protected void nativeOpenContainerViaApi(byte[] context, FileProvider fileProvider, int mode, int flags,
                int startPage, int startPosition, int displayableLimitPage, int fallbackPage) {
            opened = true;
        }
    }

    /**
     * A reflowable book, handed to loadContent as the EPUB viewer's opened-book handler (EpubViewerEventHandler kind
     * 12) hands it, opens in the page engine with the page script that the app's assets hold
     * (publus_reader/media_controller.js) after the list of media that the app's player plays.
     */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core",
            shadows = {RecordingEngine.class, ViewerStateControllerTest.NoEngineLibrary.class})
    public void aReflowableBookOpensInTheEngineWithThePageScript() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView view = new BookPageView(activity, null);
        File book = folder.newFile("book.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry("META-INF/container.xml"));
            zip.write(("<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile "
                    + "full-path=\"p.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("p.opf"));
            zip.write(("<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\"><manifest><item id=\"c1\" "
                    + "href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/>"
                    + "</spine></package>").getBytes(StandardCharsets.UTF_8));
        }
        // no line of the program gives the page style a gutter mode, whose 0 stops applyContentStyle (README): the
        // test gives it AUTO, the switch's other case
        view.getConfiguration().gutterMode = 2;

        view.loadContent(new ZipEntrySource(book.getPath()), null);
        session = view.contentSession;

        assertTrue(RecordingEngine.commands.toString().contains("_PUBLUS_READER.pauseInternalMedia = function"));
        assertTrue(RecordingEngine.opened);
    }

    // ViewerSurfaceView's and ViewerCore's constructors start the engine's native code; the tests make them without
    // and give them what the constructors would.
    public static Object unconstructed(Class type) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }

    /** The engine's document view, as BookPageView joins it; its engine core needs the native library this build lacks. */
    public static ViewerSurfaceView document(BookPageView view) throws Exception {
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
    public void thePageUrisOfASpreadAreBothPagesOnScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView view = new BookPageView(activity, null);
        ViewerSurfaceView document = document(view);
        ReflectionHelpers.setField(document, "pageListModel", new unnamed.PageListModel());
        // the engine's two slots of a spread (CommandReader case 4), the second page current
        document.pageListModel.entries.add(new unnamed.PageEntry2(0, 1, "/4", "/4!/1:0", null));
        document.pageListModel.entries.add(new unnamed.PageEntry2(2, 3, "/6", "/6!/1:0", null));
        document.pageListModel.currentIndex = 1;
        Object[] answer = new Object[1];
        view.getCurrentPageUris(value -> answer[0] = value);

        assertEquals(Arrays.asList(Uri.parse("/4!/1:0"), Uri.parse("/6!/1:0")), Arrays.asList((Uri[]) answer[0]));
    }

    /** The engine's core and page layout as an opened book has them (its content loaded, its page 1000 by 1000, no scroll
     *  or page turn going on); each command it is sent is written at the start of the returned buffer. */
    private static ByteBuffer openedBook(ViewerSurfaceView document) throws Exception {
        Field coreField = ViewerSurfaceView.class.getDeclaredField("viewerCore");
        Class<?> coreType = coreField.getType();
        Object core = unconstructed(coreType);
        ByteBuffer commands = ByteBuffer.allocate(64);
        LinkedList pool = new LinkedList();
        pool.push(commands);
        Rect page = new Rect(0, 0, 1000, 1000);
        set(coreType, core, "nativeContext", new byte[1]);
        set(coreType, core, "commandBuffer", commands);
        set(coreType, core, "bufferPool", pool);
        set(coreType, core, "contentLoaded", true);
        // a layout mid-zoom answers scale 1
        set(coreType, core, "animationState", AnimationState3.ZOOMING);
        set(coreType, core, "spreadRects", new Rect[] {page, page, page});
        set(coreType, core, "spreadStates", new SpreadState[] {new SpreadState(), new SpreadState(), new SpreadState()});
        set(ViewerSurfaceView.class, document, "viewerCore", core);
        ViewerLayout layout = (ViewerLayout) unconstructed(ViewerLayout.class);
        set(ViewerLayout.class, layout, "viewer", core);
        set(ViewerLayout.class, layout, "settings", new ContentViewStyle());
        set(ViewerLayout.class, layout, "scroller", new BookTaskHandler(RuntimeEnvironment.getApplication(),
                new AccelerateDecelerateInterpolator()));
        set(ViewerSurfaceView.class, document, "pageLayout", layout);
        // the page turns' navigators, with no turn going on
        set(ViewerSurfaceView.class, document, "horizontalNavigator",
                PageLoaders.class.getConstructor(Context.class, coreType, ActionDispatcher2.class)
                        .newInstance(RuntimeEnvironment.getApplication(), core, new ActionDispatcher2(document, (byte) 12)));
        set(ViewerSurfaceView.class, document, "verticalNavigator",
                PageAnimator.class.getConstructor(Context.class, coreType, ViewerPageController.class)
                        .newInstance(RuntimeEnvironment.getApplication(), core, new ViewerPageController(document)));
        set(ViewerSurfaceView.class, document, "scaleDetector", new ScaleGestureDetector(RuntimeEnvironment.getApplication(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener()));
        document.viewerReady = true;
        return commands;
    }

    /** Every command the engine's core is sent from now on, in order (each one as its buffer goes back to the pool). */
    private static List<Byte> sentCommands(ViewerSurfaceView document) throws Exception {
        Field coreField = ViewerSurfaceView.class.getDeclaredField("viewerCore");
        coreField.setAccessible(true);
        Object core = coreField.get(document);
        List<Byte> sent = new ArrayList<>();
        LinkedList pool = new LinkedList() {
            @Override
            public void push(Object buffer) {
                sent.add(((ByteBuffer) buffer).get(0));
                super.push(buffer);
            }
        };
        pool.addAll((LinkedList) ReflectionHelpers.getField(core, "bufferPool"));
        set(coreField.getType(), core, "bufferPool", pool);
        return sent;
    }

    // A book file of the test's folder holding one file of 16 bytes under the given path.
    private File bookHolding(String path) throws Exception {
        File book = folder.newFile("book.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry(path));
            zip.write(new byte[16]);
        }
        return book;
    }

    /** The page viewer with a book open in its page view's engine document and its search bar in results mode; the
     *  commands sent to the engine from then on. */
    private static List<Byte> searchBarInResultsMode(PageViewActivity viewer) throws Exception {
        List<Byte> sent = searchBarWithAWord(viewer);
        // the search's answer (no more matches) puts the bar in results mode
        new ActionHandler(viewer.searchPopupView, (byte) 19).accept(new ErrorResult2(2, 0));
        return sent;
    }

    /** The page viewer with a book open in its page view's engine document and "word" typed in its search bar; the
     *  commands sent to the engine from then on. */
    private static List<Byte> searchBarWithAWord(PageViewActivity viewer) throws Exception {
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        viewer.searchPopupView = popup;
        ViewerSurfaceView document = document(viewer.bookPageView);
        openedBook(document);
        // the book's progression, as the engine reports it, and the core's listener set, as its constructor makes it
        Object core = ReflectionHelpers.getField(document, "viewerCore");
        set(core.getClass(), core, "loadingState", PageProgression.FORWARD);
        set(core.getClass(), core, "searchListeners", new HashSet());
        List<Byte> sent = sentCommands(document);
        popup.searchField.setText("word");
        return sent;
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** A long press on the page viewer's text, with nothing selected, asks the engine to select there (command 35 with
     *  the point), which the engine's selection report and the selection popup follow. Robolectric makes the engine's
     *  native methods (this build has not their library) return nothing. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aLongPressOnThePageViewersTextSelectsThere() throws Exception {
        ByteBuffer commands = aLongPressOnThePageViewer(true);

        assertEquals(35, commands.get(0));
        assertEquals(100f, commands.getFloat(1), 0f);
        assertEquals(200f, commands.getFloat(5), 0f);
    }

    /** The settings screen's long-tap search box unticked, a long press on the page viewer's text selects nothing. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aLongPressSelectsNothingWithTheSettingsLongTapSearchBoxOff() throws Exception {
        assertEquals(0, aLongPressOnThePageViewer(false).get(0));
    }

    /** The engine's command buffer after a long press on the page viewer's text, with the settings screen's long-tap
     *  search box (SettingsActivity's on_longtap_start_search row, stored by SettingsSwitchListener kind 5) as given. */
    private static ByteBuffer aLongPressOnThePageViewer(boolean longTapSearch) throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the reading settings the viewer reads from its application (not started here: its start loads a library
        // that one test run can load only once)
        ApplicationStatus application = new ApplicationStatus();
        application.settingsStore = new ReaderSettings2();
        ReflectionHelpers.setField(viewer, "mApplication", application);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).get();
        screen.settings = application.settingsStore;
        new SettingsSwitchListener(screen, (byte) 5).onCheckedChanged(null, longTapSearch);
        viewer.setContentView(R.layout.activity_page_view);
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.searchPopupView = new SearchPopupView(viewer);
        ByteBuffer commands = openedBook(document(viewer.bookPageView));

        // the page view's tap listener, as the viewer sets it
        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(100, 200));
        return commands;
    }

    /** The selection popup's first button ("one", PageMenuClickListener kind 3) ends a selection that has no text
     *  (command 37; CallbackHub kind 22), as the button does with no selection and the popup's highlight buttons do
     *  when the same text query answers none. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theSelectionPopupsFirstButtonEndsASelectionWithNoText() throws Exception {
        assertEquals(37, aSelectionWithNoTextAfter(R.id.one).get(0));
    }

    /** The second button ("two", PageMenuClickListener kind 4; its answer ActionDispatcher2 kind 21) ends it too. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theSelectionPopupsSecondButtonEndsASelectionWithNoText() throws Exception {
        assertEquals(37, aSelectionWithNoTextAfter(R.id.two).get(0));
    }

    /** The engine's command buffer after the page viewer's selection popup button is pressed on a selection whose
     *  text the engine answers as none. */
    private static ByteBuffer aSelectionWithNoTextAfter(int button) throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        ApplicationStatus application = new ApplicationStatus();
        application.settingsStore = new ReaderSettings2();
        ReflectionHelpers.setField(viewer, "mApplication", application);
        viewer.bookPageView = new BookPageView(viewer, null);
        SearchPopupView popup = new SearchPopupView(viewer);
        ViewerSurfaceView document = document(viewer.bookPageView);
        select(document, "/4,/1:0,/1:12");
        ByteBuffer commands = openedBook(document);
        // the text query waits for the engine, which answers it with no text
        document.viewerReady = false;
        set(ViewerSurfaceView.class, document, "pendingActions", new ArrayList());

        popup.popupWindow.getContentView().findViewById(button).performClick();
        ((PathTask) document.pendingActions.get(0)).source.accept("");
        return commands;
    }

    /** A video tapped while the page plays its own media (the engine's "internal-play" message, which CommandReader
     *  keeps as the page view's pendingIndex) has the engine pause that media (command 61 with its index). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aTappedVideoPausesTheMediaThePageIsPlaying() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.bookPageView = new BookPageView(viewer, null);
        ByteBuffer commands = openedBook(document(viewer.bookPageView));
        viewer.bookPageView.pendingIndex = 3;

        // the page view's tap listener, as the viewer sets it
        new ReaderGestureListener(viewer, (byte) 1).onSingleTap(new TouchPoint(10f, 10f, 4, Uri.parse("OEBPS/video/v.mp4"), null));

        assertEquals(61, commands.get(0));
        assertEquals(3, commands.getInt(1));
    }

    /** A link to another file of the book, handed to the page view's openUri as the viewers' link taps hand it, asks the
     *  engine to go to that path (command 26, sub-code 2): the first commit's openUri calls the document's x for it, and
     *  x is goToPath by the member order of the first commit's ViewerSurfaceView. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aLinkToAnotherFileOfTheBookAsksTheEngineForThatPath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView view = new BookPageView(activity, null);
        ByteBuffer commands = openedBook(document(view));
        // the engine core's table of navigation callbacks, as its constructor makes it
        Object core = ReflectionHelpers.getField(view.bookDocument, "viewerCore");
        set(core.getClass(), core, "pageIds", new DialogBuilder((byte) 12, 0));

        view.openUri(Uri.parse("text/ch2.xhtml"));

        assertEquals(26, commands.get(0));
        assertEquals(2, commands.get(1));
    }

    /** The words the EPUB viewer hands its page view (setSearchWords, as its highlight load does) reach the engine: the
     *  first commit's addSearchTerms hands each word to the document's N, and of the first commit's ViewerSurfaceView
     *  members between J (selectAt) and O (applyPinchScale) by its member order only executeCommand takes a String alone
     *  (command 42 with the string; setInjectingJavaScript, the other, keeps its name at its first-commit caller). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theWordsTheEpubViewerSetsAreSentToTheEngine() throws Exception {
        EpubViewerActivity viewer = Robolectric.buildActivity(EpubViewerActivity.class).get();
        viewer.pageView = new BookPageView(viewer, null);
        ByteBuffer commands = openedBook(document(viewer.pageView));

        viewer.setSearchWords(new String[] {"w1"});

        assertEquals(42, commands.get(0));
        assertEquals(2, commands.getInt(1));
        assertEquals('w', commands.get(5));
        assertEquals('1', commands.get(6));
    }

    /** The page viewer's search bar, its right-hand button (nextButton, which showSearchResult labels PREVIOUS in a
     *  left-to-right book) once a search has answered (PageMenuClickListener kind 1): the first commit calls the page
     *  view's I, which is loadTableOfContents by the page view's member order, and that sends the document's l,
     *  focusPreviousMatch (command 32) by ViewerSurfaceView's member order, after the selection ends (command 37). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theSearchBarsNextAndPreviousButtonsMoveTheEnginesFocusApart() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        List<Byte> sent = searchBarInResultsMode(viewer);

        viewer.searchPopupView.nextButton.performClick();

        assertEquals(Arrays.asList((byte) 37, (byte) 32), sent);
        // its left-hand button (previousButton, kind 0) moves the other way: loadPageList, focusNextMatch (31)
        viewer.searchPopupView.previousButton.performClick();
        assertEquals((byte) 31, (byte) sent.get(sent.size() - 1));
    }

    /** The page viewer's search bar's keyboard search key on a typed word (EditorActionHandler kind 6): the key ends the
     *  selection (37), then startSearch ends the last search (stop: 30, as its twin KeywordSearchPopupView.search calls
     *  the page view's i()) before the new search clears the marks (30) and asks for the word (29). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theSearchKeyEndsTheLastSearchBeforeAskingForTheWord() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        List<Byte> sent = searchBarWithAWord(viewer);

        viewer.searchPopupView.searchField.onEditorAction(3);

        assertEquals(Arrays.asList((byte) 37, (byte) 30, (byte) 30, (byte) 29), sent);
    }

    /** The page viewer's search bar closed by its search icon (PageMenuClickListener kind 2) while a move to the next
     *  match waits for the engine: the move's late answer (the native engine's ViewerCore.onSearchFinished) no longer
     *  moves the closed bar on to another match, and the results bar is away. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aMoveThatWaitsWhenTheSearchBarClosesIsNotAnsweredAfterwards() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        List<Byte> sent = searchBarInResultsMode(viewer);
        SearchPopupView popup = viewer.searchPopupView;
        popup.nextButton.performClick();

        ((ViewGroup) popup.searchField.getParent()).getChildAt(0).performClick();
        Object core = ReflectionHelpers.getField(viewer.bookPageView.bookDocument, "viewerCore");
        Method finished = core.getClass().getDeclaredMethod("onSearchFinished", int.class);
        finished.setAccessible(true);
        finished.invoke(core, 3);

        assertEquals(Arrays.asList((byte) 37, (byte) 32, (byte) 30, (byte) 30), sent);
        assertEquals(PageTurnMode.NONE, popup.state);
        assertEquals(View.GONE, popup.bottomBar.getVisibility());
    }

    /** The page viewer's search bar's arrow key (ActionTextView, ActionClickListener10 kind 17) looks the typed word up
     *  on the web and then ends the search (stop: 30), as its twin, the EPUB keyword search's web look-ups
     *  (KeywordSearchPopupHandler kinds 3 and 4), calls the page view's i() after the look-up. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void theSearchBarsWebLookUpEndsTheSearch() throws Exception {
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        List<Byte> sent = searchBarWithAWord(viewer);
        ViewGroup arrows = (ViewGroup) viewer.searchPopupView.dialogLayout.getChildAt(2);

        arrows.getChildAt(0).performClick();

        assertEquals(Arrays.asList((byte) 30), sent);
    }

    /** The EPUB viewer's keyword search popup, opened with a selection's words, closed with its close button
     *  (SearchPopupAction kind 1): the selection ends (command 37), then the search's marks go (command 30), as the
     *  page viewer's search popup ends both on its close (PageMenuClickListener kind 2). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void closingTheKeywordSearchEndsTheSelectionAndTheSearch() throws Exception {
        KeywordSearchPopupView popup = keywordSearchOverAnOpenedBook();
        ViewerSurfaceView document = popup.bookPageView.bookDocument;
        List<Byte> sent = sentCommands(document);
        select(document, "/4,/1:0,/1:12");
        // the selection's words in the popup (EpubViewerListener kind 0)
        popup.show("selected words");

        popup.findViewById(R.id.keyword_search_popup_view_image_button).performClick();

        assertEquals(Arrays.asList((byte) 37, (byte) 30, (byte) 30), sent);
    }

    /** The same close with nothing selected ends only the search: the first commit's BookPageView.isReady, which the
     *  close asks before it ends the selection, reads the document's touch state's selection flag (bookDocument.v.a). */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void closingTheKeywordSearchWithNothingSelectedEndsOnlyTheSearch() throws Exception {
        KeywordSearchPopupView popup = keywordSearchOverAnOpenedBook();
        List<Byte> sent = sentCommands(popup.bookPageView.bookDocument);
        popup.show("typed words");

        popup.findViewById(R.id.keyword_search_popup_view_image_button).performClick();

        assertEquals(Arrays.asList((byte) 30, (byte) 30), sent);
        // the search box is put away and the popup hidden (b9beeaca SearchPopupAction 145, 147)
        assertEquals(android.view.View.INVISIBLE, popup.popupContainer.getVisibility());
        assertEquals(unnamed.PopupState.HIDDEN, popup.state);
    }

    /** A tap in the search field while a search runs ends the book's search (SearchPopupAction kind 0 stops the page
     *  view: command 30), then clears the last keyword and shows the popup as searching nothing. */
    @Test
    @Config(instrumentedPackages = "jp.welvimex.android.mars.core")
    public void aTapInTheSearchFieldWhileASearchRunsEndsTheBooksSearchAndClearsTheLastKeyword() throws Exception {
        KeywordSearchPopupView popup = keywordSearchOverAnOpenedBook();
        List<Byte> sent = sentCommands(popup.bookPageView.bookDocument);
        popup.searchEditText.setText("keyword");
        popup.state = unnamed.PopupState.SEARCHING;

        popup.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 5.0F, 5.0F, 0));

        assertEquals(Arrays.asList((byte) 30), sent);
        assertEquals("", popup.searchEditText.getText().toString());
        assertEquals(unnamed.PopupState.SHOWN, popup.state);
    }

    // The EPUB viewer's keyword search popup over a page view with an opened book; the keyboard service's name is
    // hidden ("").
    private static KeywordSearchPopupView keywordSearchOverAnOpenedBook() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        KeywordSearchPopupView popup = new KeywordSearchPopupView(activity, null);
        popup.bookPageView = new BookPageView(activity, null);
        openedBook(document(popup.bookPageView));
        return popup;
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

    /**
     * A video tapped in the page viewer plays with the viewer's loading view (setVideoLoadingProgressView) over it, as
     * VideoPlayer.onPrepared takes away once the video is ready; it shows over the viewer until its end.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedVideoShowsOverTheViewerWithItsLoadingViewUntilReadyAndGoesAtItsEnd() throws Exception {
        File book = bookHolding("OEBPS/video/v.mp4");
        FreshReaderSettings.install();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).create().get();
        BookPageView view = viewer.bookPageView;
        // the book's session, as loadContent opens it
        view.contentSession = session = new VideoPlayer(viewer, new ZipEntrySource(book.getPath()));
        session.overlay = new ContentListener(view);
        // the custom view and the loading view, as setUpViewer sets them (its create stops before, at the viewer's
        // database, whose name is hidden)
        view.setCustomViewListener(viewer.pageMenuHelper);
        view.setVideoLoadingProgressView(new android.widget.ProgressBar(viewer));

        // the viewer's tap listener, as setUpViewer makes it, told of a tap on the video
        new ReaderGestureListener(viewer, (byte) 1).onSingleTap(new TouchPoint(10f, 10f, 4, Uri.parse("OEBPS/video/v.mp4"), null));

        assertEquals(view.getVideoLoadingProgressView(), session.container.getChildAt(1));
        // the player's view is shown over the viewer (onAdLoaded: the viewer's full-screen frame, kept for the back
        // key's ActivityAction2 kind 13 and onPause)
        assertEquals(viewer.bookmarkContainer, session.container.getParent());
        // the video's end (VideoPlayer.onCompletion: onAdClosed) takes it away and lets go of the player's video
        android.widget.FrameLayout shown = session.container;
        session.onCompletion(null);
        assertEquals(View.GONE, viewer.bookmarkContainer.getVisibility());
        assertEquals(-1, viewer.bookmarkContainer.indexOfChild(shown));
        assertNull(session.videoView);
        // a second tap shows the next video over the hidden frame again
        new ReaderGestureListener(viewer, (byte) 1)
                .onSingleTap(new TouchPoint(10f, 10f, 4, Uri.parse("OEBPS/video/v.mp4"), null));
        assertEquals(View.VISIBLE, viewer.bookmarkContainer.getVisibility());
    }

    /**
     * A page's script asks to play a file outside the opened book's own folder (PlaybackCommandHandler hands the
     * path on to the page viewer's ExternalMediaListener): the view resolves it through the book's session
     * (TaskWrapper.resolveUri), which answers none, and no player opens it.
     */
    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPageCannotPlayAFileOutsideItsBook() throws Exception {
        File book = bookHolding("OEBPS/audio/a.mp3");
        FreshReaderSettings.install();
        // the page viewer lays out its page and its menu (setUpViewer) and, given no book, closes
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).create().get();
        BookPageView view = viewer.bookPageView;
        view.setExternalMediaPlayerListener(new ExternalMediaListener(viewer));
        // the book's session, as loadContent opens it
        view.contentSession = session = new VideoPlayer(viewer, new ZipEntrySource(book.getPath()));
        // any file handed to a player plays (Robolectric resets this after each test)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));

        // the script's message, as the engine hands it on (a file in another book's session folder)
        view.gestureHandler2.onReceiveJsMessage(0, new JSONObject()
                .put("type", "play").put("playId", "p1").put("src", "/../1/OEBPS/audio/a.mp3"));

        assertNull(viewer.epubLoader);
    }
}
