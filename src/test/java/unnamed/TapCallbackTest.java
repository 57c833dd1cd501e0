package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.net.Uri;

import com.talbeza.bookreader.BookPageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A link that the page's document answers for a single tap reaches the reader as a single tap on that link. */
@RunWith(RobolectricTestRunner.class)
public class TapCallbackTest {
    @Test
    public void aTappedLinkReachesTheReaderAsASingleTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageView page = new BookPageView(activity, null);
        TouchPoint[] tapped = new TouchPoint[1];
        page.setTapEventListener(new PageNavigator() {
            public void onSingleTap(TouchPoint point) { tapped[0] = point; }
            public void onDoubleTap(TouchPoint point) { }
            public void onLongPress(TouchPoint point) { }
        });

        // what BookGestureListener.onSingleTapConfirmed hands the document with the tap, and the answer the
        // document's reader (CommandReader kind 0) gives back for a link: the tap's own kind, place and link
        TapCallback callback = new TapCallback(new BookGestureListener(page, (byte) 0), (byte) 0);
        callback.execute(new GestureEvent(TapKind.SINGLE_TAP, 12.0F, 34.0F, true, GestureType.LINK,
                Uri.parse("chapter2.xhtml"), null));

        assertNotNull(tapped[0]);
        assertEquals(Uri.parse("chapter2.xhtml"), tapped[0].uri);
        assertEquals(12.0F, tapped[0].positionX, 0.0F);
    }
}
