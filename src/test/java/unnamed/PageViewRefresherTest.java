package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerSurfaceView;
import jp.welvimex.android.mars.core.ViewerSyncListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** When the page viewer's book view has laid out the book (ViewerPresenter.onPageChanged), the header's page text shows
 * the page and the page count (EpubViewerHeaderMenu.updatePageNumberText, the first commit's headerMenu.reset()). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageViewRefresherTest {
    @After
    public void forgetTheHighlightSend() {
        ChangeRegistry.loading = false;
        PageViewActivity.paused = false;
    }

    /** A reflowable book in the page viewer: the engine's state reports (ViewerCore hands each to ViewerSyncListener)
     * start the book view's layout while it loads and end it once its pages are there, so the viewer's listener
     * (ViewerPresenter, set as the viewer's open sets it) hides the header's page number, then shows it. */
    @Test
    public void theHeaderShowsThePageNumberWhenTheBookIsLaidOut() throws Exception {
        PageViewActivity viewer = laidOutViewer(4, 120, PageProgression.FORWARD);
        BookPageView view = viewer.bookPageView;
        view.setAnalysisListener(new ViewerPresenter(viewer));
        ViewerSurfaceView document = view.bookDocument;
        // what the document's constructor and BookPageView.loadContent give it
        setField(ViewerSurfaceView.class, document, "touchState", new Logger4());
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        setField(ViewerSurfaceView.class, document, "pageLayout",
                ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(ViewerLayout.class));
        setField(ViewerSurfaceView.class, document, "zoomState", new ViewportState(document));
        document.setOnAnalysisListener(view.analysisListener2);
        Object core = document.viewerCore;
        ViewerSyncListener engineReports = new ViewerSyncListener(document);

        setField(core.getClass(), core, "pageCount", 0);
        setField(core.getClass(), core, "animationState", AnimationState3.LOADING);
        engineReports.onStateUpdated();
        View pageNumber = viewer.headerMenu.findViewById(R.id.btn_number);
        assertEquals(View.GONE, pageNumber.getVisibility());

        setField(core.getClass(), core, "pageCount", 120);
        setField(core.getClass(), core, "animationState", AnimationState3.IDLE);
        engineReports.onStateUpdated();

        assertEquals(View.VISIBLE, pageNumber.getVisibility());
        // the menu's page slider takes the place of its progress bar
        assertEquals(View.VISIBLE, viewer.viewerMenu.findViewById(R.id.oneSeekBar).getVisibility());
        // which, at page 5 of 120, is drawn filled at its start only (refreshSeekBarStyle's gauge drawable)
        android.graphics.drawable.Drawable gauge = ((android.widget.SeekBar) viewer.viewerMenu.findViewById(R.id.oneSeekBar)).getProgressDrawable();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(100, 4,
                android.graphics.Bitmap.Config.ARGB_8888);
        gauge.setBounds(0, 0, 100, 4);
        gauge.draw(new android.graphics.Canvas(drawn));
        org.junit.Assert.assertNotEquals(drawn.getPixel(0, 2), drawn.getPixel(99, 2));
        assertEquals(viewer.getString(R.string.pager_format, 5, 120),
                ((TextView) viewer.headerMenu.findViewById(R.id.btn_text_page)).getText().toString());
    }

    /** A locked book laid out after the viewer restored its place, with no page index yet: the page gets the index of
     * the first page shown, as the twin step ActivityLifecycleTask takes it (the first commit's
     * (isEnded() || settings.isLocked()) && hasScrollRatio && isRestored), and its first layout sends no highlights
     * (the sync gate isActive's !settings.isLocked()). */
    @Test
    public void aLockedBookLaidOutGetsThePageIndexOfTheFirstPageShown() throws Exception {
        PageViewActivity viewer = laidOutViewer(4, 120, PageProgression.FORWARD);
        DownloadableBook book = new DownloadableBook("1");
        book.setLocked(true);
        viewer.settings = book;
        viewer.isRestored = true;
        viewer.progressPercent = 0.0;
        viewer.currentPageIndex = -1;
        PageViewActivity.paused = true;

        new ViewerPresenter(viewer).onPageChanged(false);

        assertEquals(viewer.getEdgePageNumber(false), viewer.currentPageIndex);
        assertFalse(ChangeRegistry.loading);
    }

    /** The page viewer with its menus, its book view holding a laid-out book of pageCount pages on the zero-based page
     * firstPage (laidOutDocument) and the page progression that the engine's open report (CommandReader's message 16)
     * leaves, or null before that report. */
    public static PageViewActivity laidOutViewer(int firstPage, int pageCount, PageProgression progression) throws Exception {
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = new ReaderSettings2();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.setContentView(R.layout.activity_page_view);
        viewer.bookPageView = new BookPageView(viewer, null);
        viewer.bookPageView.bookDocument = laidOutDocument(firstPage, pageCount);
        setField(Class.forName("jp.welvimex.android.mars.core.ViewerCore"), viewer.bookPageView.bookDocument.viewerCore,
                "loadingState", progression);
        viewer.settings = new DownloadedBook();
        viewer.viewerMenu = (EpubViewerMenu) viewer.findViewById(2131297314);
        viewer.headerMenu = (EpubViewerHeaderMenu) viewer.findViewById(2131297361);
        return viewer;
    }

    /** The page engine's view and core made without their constructors (those start the native engine), holding a
     * laid-out book of pageCount pages on the zero-based page firstPage. */
    public static ViewerSurfaceView laidOutDocument(int firstPage, int pageCount) throws Exception {
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        ViewerSurfaceView document = (ViewerSurfaceView) unsafe.allocateInstance(ViewerSurfaceView.class);
        document.viewerReady = true;
        Class<?> coreClass = Class.forName("jp.welvimex.android.mars.core.ViewerCore");
        Object core = unsafe.allocateInstance(coreClass);
        setField(coreClass, core, "nativeContext", new byte[1]);
        setField(coreClass, core, "readingFirstPage", firstPage);
        setField(coreClass, core, "readingSecondPage", -1);
        setField(coreClass, core, "pageCount", pageCount);
        setField(ViewerSurfaceView.class, document, "viewerCore", core);
        setField(ViewerSurfaceView.class, document, "pageListModel", new PageListModel());
        return document;
    }

    private static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
