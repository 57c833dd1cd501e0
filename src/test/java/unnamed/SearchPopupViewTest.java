package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import com.talbeza.bookreader.BookPageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FreshReaderSettings;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.welvimex.android.mars.core.PathTask;
import jp.welvimex.android.mars.core.ViewerLayout;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** The page viewer's search dialog, shown from hidden, is placed at the point the popup gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchPopupViewTest {
    @Test
    public void theHiddenDialogShownForTheSearchIsPlacedBelowThePageViewsTopMargin() {
        PageViewActivity viewer = aLaidOutViewer(40);
        SearchPopupView popup = viewer.searchPopupView;
        // the results bar starts put away (isResultBarShown reads it)
        assertEquals(View.INVISIBLE, popup.bottomBar.getVisibility());
        popup.dialogLayout.setVisibility(View.INVISIBLE);

        // the search from the menu (PageMenuClickListener) asks for the dialog at (0, 0)
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, popup.dialogLayout.getVisibility());
        // (0, 0) is held below the page view's top margin
        assertEquals(40, popup.dialogLayout.getTop());

        // a long press near the page's lower right corner (handleTap) asks for the hidden dialog, of its measured
        // size, there: it is pulled back to lie wholly on the page, whose bottom is below the top margin
        viewer.bookPageView.layout(0, 0, 300, 400);
        popup.dialogLayout.layout(0, 0, 150, 100);
        popup.dialogLayout.setVisibility(View.INVISIBLE);
        popup.showSearchResult(null, 200, 350);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("300,440", popup.dialogLayout.getRight() + "," + popup.dialogLayout.getBottom());

        // with the header shown over the page, (0, 0) is held below the status bar and the header
        viewer.headerMenu.layout(0, 0, 300, 100);
        popup.dialogLayout.setVisibility(View.INVISIBLE);
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // (the platform's status bar is 24 pixels high at this density)
        assertEquals(24 + 100, popup.dialogLayout.getTop());
    }

    /** The dialog's two arrow keys (ActionTextView) show their arrows readably on their own key background. */
    @Test
    public void theDialogsArrowKeysAreReadable() {
        SearchPopupView popup = aLaidOutViewer(0).searchPopupView;
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup arrows = (ViewGroup) popup.dialogLayout.getChildAt(2);
        for (int i = 0; i < arrows.getChildCount(); i++) {
            ActionTextView key = (ActionTextView) arrows.getChildAt(i);
            int behind = ((BitmapDrawable) key.getBackground()).getBitmap().getPixel(0, 0);
            assertTrue(ColorUtils.calculateContrast(key.getCurrentTextColor(), behind) >= 4.5);
        }
    }

    /** A long press on the page while the search dialog shows selects there and puts the selected text in the search
     *  field (handleTap's "shown" case, as its twin KeywordSearchPopupView's), where the shown state fell to the
     *  default and only went idle. */
    @Test
    public void aLongPressWhileTheDialogShowsPutsTheSelectedTextInTheSearchField() throws Exception {
        PageViewActivity viewer = aLaidOutViewer(0);
        viewer.settings = new DownloadableBook("b-1"); // the open book, as the create sets it
        SearchPopupView popup = viewer.searchPopupView;
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewerSurfaceView document = EpubViewerEventHandlerTest.selectedDocument(viewer.bookPageView, "/4,/1:0,/1:12");
        unzoomed(document);

        new ReaderGestureListener(viewer, (byte) 1).onLongPress(new TouchPoint(100, 200));
        // the document asks the engine for the selected range's text; it answers
        PathTask query = (PathTask) document.pendingActions.get(0);
        query.source.accept("selected words");

        assertEquals("selected words", popup.searchField.getText().toString());
        // the field shows its clear icon while it holds text, and not once emptied (SearchPopupView 110-116)
        assertNotNull(popup.searchField.getCompoundDrawables()[2]);
        popup.searchField.setText("");
        assertNull(popup.searchField.getCompoundDrawables()[2]);
    }

    /** A tap on the search field's clear icon (SearchTouchListener kind 1) empties the field and puts the search back
     *  to no state. */
    @Test
    public void aTapOnTheSearchFieldsClearIconEmptiesItAndEndsTheSearch() {
        PageViewActivity viewer = aLaidOutViewer(0);
        SearchPopupView popup = viewer.searchPopupView;
        popup.showSearchResult(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        popup.searchField.setText("word");
        popup.searchField.layout(0, 0, 300, 60);

        // a press at the field's end, where the icon is
        popup.searchField.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 290, 30, 0));

        assertEquals("", popup.searchField.getText().toString());
        assertEquals(PageTurnMode.NONE, popup.state);
    }

    /** The header's search button (EpubViewerMenuClickListener2 kind 6) shows the search dialog; with the selection's
     *  popup open it closes that popup first and shows the dialog in its place. */
    @Test
    public void theHeadersSearchButtonShowsTheSearchDialogInPlaceOfTheSelectionPopup() {
        PageViewActivity viewer = aLaidOutViewer(0);
        viewer.settings = new DownloadableBook("b-1"); // the open book, as the create sets it
        SearchPopupView popup = viewer.searchPopupView;
        View button = viewer.headerMenu.findViewById(R.id.btn_search);

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, popup.dialogLayout.getVisibility());

        popup.dialogLayout.setVisibility(View.INVISIBLE);
        popup.state = PageTurnMode.SEARCHING; // a tap on the page (handleTap) in this state only ends the search
        popup.popupWindow.showAtLocation(viewer.getWindow().getDecorView(), 0, 0, 0);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(View.VISIBLE, popup.dialogLayout.getVisibility());
    }

    // The page viewer (not created) laid out with its menus, its page view given the top margin, and its search
    // popup, as its create sets them.
    private static PageViewActivity aLaidOutViewer(int topMargin) {
        FreshReaderSettings.install();
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.setContentView(R.layout.activity_page_view);
        viewer.viewerMenu = (EpubViewerMenu) viewer.findViewById(2131297314);
        viewer.headerMenu = (EpubViewerHeaderMenu) viewer.findViewById(2131297361);
        viewer.bookPageView = new BookPageView(viewer, null);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
        params.topMargin = topMargin;
        viewer.bookPageView.setLayoutParams(params);
        viewer.searchPopupView = new SearchPopupView(viewer);
        return viewer;
    }

    /** The engine's core, page layout and scale gesture that handleTap asks for the zoom and the page direction, made
     *  without their native parts: a layout whose viewer is mid-zoom answers scale 1, the gesture is not in progress,
     *  and the core has no page progression reported. */
    private static void unzoomed(ViewerSurfaceView document) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        Class<?> coreType = Class.forName("jp.welvimex.android.mars.core.ViewerCore");
        Object core = allocate.invoke(unsafe, coreType);
        set(coreType, core, "animationState", AnimationState3.ZOOMING);
        ViewerLayout layout = (ViewerLayout) allocate.invoke(unsafe, ViewerLayout.class);
        set(ViewerLayout.class, layout, "viewer", core);
        set(ViewerSurfaceView.class, document, "viewerCore", core);
        set(ViewerSurfaceView.class, document, "pageLayout", layout);
        set(ViewerSurfaceView.class, document, "scaleDetector",
                new ScaleGestureDetector(RuntimeEnvironment.getApplication(), new ScaleGestureDetector.SimpleOnScaleGestureListener()));
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
