package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;


/** The font size screen: a typed size is kept within 60 to 350 and moves the bar to it. */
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

        field.setText("999");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("350", field.getText().toString());
        assertEquals(290, bar.getProgress());

        field.setText("10");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("60", field.getText().toString());
        assertEquals(0, bar.getProgress());

        field.setText("-");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("100", field.getText().toString());
        assertEquals(40, bar.getProgress());
    }

    @Test
    public void aSizeTypedThenSentWithTheKeyboardsKeyMovesTheBar() {
        FreshReaderSettings.install();
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        EditText field = activity.findViewById(R.id.paramNewSize);
        field.setText("200");

        SoftKeyboard.pressActionKey(field);

        assertEquals(140, ((SeekBar) activity.findViewById(R.id.textHeightSeekBar)).getProgress());
    }
}
