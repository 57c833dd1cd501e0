package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

import androidx.core.view.WindowCompat;

import java.io.IOException;
import java.io.InputStream;

import unnamed.BookSource3;
import unnamed.DownloadedBook;
import unnamed.EpubDocument;
import unnamed.FlutterBridge;
import unnamed.PageUriConsumer;
import unnamed.ReaderSettings2;
import unnamed.TextStyle;


/** The font size screen: a typed size is kept within 60 to 350 and moves the bar to it; the size kept with OK is the one the page viewer lays its text out at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontSizeControlActivityTest {
    @Test
    public void aTypedSizeOutsideTheBoundsIsBroughtToTheNearestAndANonNumberTo100() {
        FreshReaderSettings.install();
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        EditText field = activity.findViewById(R.id.paramNewSize);
        SeekBar bar = activity.findViewById(R.id.textHeightSeekBar);

        field.setText("200");
        SoftKeyboard.pressActionKey(field);
        assertEquals(140, bar.getProgress());
        // a size just under the largest (350: b9beeaca FontSizeControlActivity 58) is kept
        field.setText("340");
        SoftKeyboard.pressActionKey(field);
        assertEquals(280, bar.getProgress());

        field.setText("999");
        SoftKeyboard.pressActionKey(field);
        assertEquals("350", field.getText().toString());
        assertEquals(290, bar.getProgress());

        field.setText("10");
        SoftKeyboard.pressActionKey(field);
        assertEquals("60", field.getText().toString());
        assertEquals(0, bar.getProgress());

        field.setText("-");
        SoftKeyboard.pressActionKey(field);
        assertEquals("100", field.getText().toString());
        assertEquals(40, bar.getProgress());
    }

    /** The slider opens at the stored size; a size slid to shows in the field that OK reads. */
    @Test
    public void theSliderStartsAtTheStoredSizeAndASlidSizeShowsInTheField() {
        FreshReaderSettings.install().textHeight = 200;
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        SeekBar bar = activity.findViewById(R.id.textHeightSeekBar);
        assertEquals(140, bar.getProgress());

        bar.setProgress(40);
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);

        assertEquals("100", ((EditText) activity.findViewById(R.id.paramNewSize)).getText().toString());
    }

    /** The cancel button (its android:onClick, onCancelButton) closes the screen and leaves the size as it was. */
    @Test
    public void aTypedSizeCancelledLeavesTheSizeAsItWas() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        int before = settings.textHeight;
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        ((EditText) activity.findViewById(R.id.paramNewSize)).setText("200");

        activity.findViewById(android.R.id.button2).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(before, settings.textHeight);
    }

    @Test
    public void aSizeKeptWithOkIsTheSizeThePageViewerLaysItsTextOutAt() {
        FreshReaderSettings.install();
        // the open page viewer that the screen asks to reload its page, wired as PageViewActivity.setUpViewer wires it
        PageViewActivity viewer = Robolectric.buildActivity(ReflowableBookViewer.class).get();
        viewer.connectionStrategy = WindowCompat.getInsetsController(viewer.getWindow(), viewer.getWindow().getDecorView());
        FlutterBridge reloads = new FlutterBridge((byte) 16, false);
        reloads.target = new PageUriConsumer(viewer);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics = reloads;
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        ((EditText) activity.findViewById(R.id.paramNewSize)).setText("200");

        activity.findViewById(android.R.id.button1).performClick(); // its android:onClick, onOkButton
        assertTrue(viewer.needsRefresh);

        // the book opened again (the reload's new start) lays its text out at the kept size
        viewer.textStyle = new TextStyle();
        viewer.book = new DownloadedBook();
        try {
            viewer.openFromIntent(new Intent().setData(Uri.parse(":/book")), null);
        } catch (RuntimeException e) {
            // the parts after the text style need a laid-out book view
        }
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics = null;
        assertEquals(200, viewer.textStyle.fontSize);
    }

    /** The page viewer with the book its file request gives: a reflowable EPUB with no container. */
    public static final class ReflowableBookViewer extends PageViewActivity {
        @Override
        public BookSource3 buildRequest(Uri uri) {
            BookSource3 file = new BookSource3(uri, null);
            file.sourceType = 1;
            file.source = new EpubDocument() {
                public long getEntrySize(String path) { return 0; }
                public InputStream open(String path) throws IOException { throw new IOException(path); }
                public void close() { }
            };
            return file;
        }
    }
}
