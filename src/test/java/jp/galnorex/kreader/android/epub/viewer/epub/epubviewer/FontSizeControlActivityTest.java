package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.EditorInfo;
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

import unnamed.ReaderSettings2;
import unnamed.TaggedHolder;

/** The font size screen: a typed size is kept within 60 to 350 and moves the bar to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontSizeControlActivityTest {
    @Test
    public void aTypedSizeOutsideTheBoundsIsBroughtToTheNearestAndANonNumberTo100() {
        // the settings loaded first from a fresh store, as in MarginControlActivityTest
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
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
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        FontSizeControlActivity activity = Robolectric.buildActivity(FontSizeControlActivity.class).create().get();
        EditText field = activity.findViewById(R.id.paramNewSize);
        field.setText("200");

        pressTheKeyboardsActionKey(field);

        assertEquals(140, ((SeekBar) activity.findViewById(R.id.textHeightSeekBar)).getProgress());
    }

    /** As a soft keyboard does: a field of several lines takes the key as a new line, another gets its action. */
    private static void pressTheKeyboardsActionKey(TextView field) {
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.commitText("\n", 1);
        } else {
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }
}
