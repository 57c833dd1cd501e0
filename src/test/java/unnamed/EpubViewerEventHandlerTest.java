package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.graphics.RectF;

import com.talbeza.bookreader.BookPageView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.welvimex.android.mars.core.PathTask;
import jp.welvimex.android.mars.core.ViewerSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The viewer's page slider let go on a page: the page change joins the screen's message queue. */
@RunWith(RobolectricTestRunner.class)
public class EpubViewerEventHandlerTest {
    @Test
    public void aPageChangeReachesTheScreensMessageQueue() {
        EpubViewerActivity activity = new EpubViewerActivity();
        PageChanged change = new PageChanged(5);

        // what ReaderViewModel.postMessage hands to its viewerMessages observer (kind 14) after the slider's page reset
        new EpubViewerEventHandler(activity, (byte) 14).invoke(new SingleEvent(change));

        assertEquals(change, activity.messageQueue.peek());
    }

    /**
     * The engine's document view with a selection it has reported (ViewerCore.onSelectionBoundsChanged); its
     * constructor starts the engine's native code, so it is made without and given what the constructor would.
     */
    public static ViewerSurfaceView selectedDocument(BookPageView view, String cfi) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        ViewerSurfaceView document = (ViewerSurfaceView) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, ViewerSurfaceView.class);
        Logger4 state = new Logger4();
        state.phase = DefaultPosition.IDLE;
        for (String name : new String[]{"touchState", "pendingActions"}) {
            Field field = ViewerSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(document, name.equals("touchState") ? state : new ArrayList());
        }
        view.bookDocument = document;
        document.setSelectionEventListener(new ContentHost(view));
        state.updatePage(cfi, new PageBuilder(new RectF(100, 200, 102, 230), new RectF(300, 400, 302, 430), null, null,
                true, new ArrayList()));
        return document;
    }

    @Test
    public void theCopyPutsTheSelectedTextOnTheClipboard() throws Exception {
        EpubViewerActivity activity = Robolectric.buildActivity(EpubViewerActivity.class).get();
        activity.pageView = new BookPageView(activity, null);
        ViewerSurfaceView document = selectedDocument(activity.pageView, "/4,/1:0,/1:12");

        // the selection menu's copy (ReaderViewModel.handleTextEvent's utility event)
        new EpubViewerEventHandler(activity, (byte) 2).invoke(new SingleEvent(new CopyTextEvent("")));
        // the document asks the engine for the range's text (queued until the engine is ready); it answers
        PathTask query = (PathTask) document.pendingActions.get(0);
        assertEquals("/4,/1:0,/1:12", query.path);
        query.source.accept("selected words");

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("selected words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
