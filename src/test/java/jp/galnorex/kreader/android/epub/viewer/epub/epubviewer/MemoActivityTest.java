package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.CacheRecord;

/** The memo screen: its save button hands the typed memo back to the viewer; its delete button asks first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoActivityTest {
    /** The screen shows the marking's date; its save button hands the typed memo back. */
    @Test
    public void saveHandsTheTypedMemoBack() {
        // the marking under the screen's own (undecoded) extra key; the base's onStart reads the hidden preference
        // slot, so the screen is only created
        CacheRecord marking = new CacheRecord("book", 1, "marked text", null, null, "old", 10, 1700000000000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoActivity.class).putExtra("idtl", marking);
        MemoActivity activity = Robolectric.buildActivity(MemoActivity.class, intent).create().get();
        // the date label's format is a string resource that DateFormat reads as a pattern
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(1700000000000L)),
                ((TextView) activity.findViewById(R.id.memo_text_2)).getText().toString());
        // the field takes typing (the screen watches it and saves what it holds)
        assertTrue(activity.findViewById(R.id.memo_edit_text).isEnabled());
        ((EditText) activity.findViewById(R.id.memo_edit_text)).setText("new memo");
        // the counter under the memo follows the typed length
        assertEquals(activity.getString(R.string.memo_label, "8"),
                ((TextView) activity.findViewById(R.id.counter_view)).getText().toString());
        // and shows it: the label's words carry the number the screen and its watcher format in
        assertTrue(((TextView) activity.findViewById(R.id.counter_view)).getText().toString().contains("8"));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.counter_view).getVisibility());

        activity.findViewById(android.R.id.button1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("new memo", shadowOf(activity).getResultIntent().getStringExtra("i`kh"));
    }

    /** The delete button (its android:onClick, onClickDeleteButton) asks first; the OK hands the marking back with no memo text. */
    @Test
    public void deleteAsksFirstThenHandsTheMarkingBackWithNoMemoText() {
        CacheRecord marking = new CacheRecord("book", 1, "marked text", null, null, "old memo", 10, 0L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoActivity.class).putExtra("idtl", marking);
        MemoActivity activity = Robolectric.buildActivity(MemoActivity.class, intent).create().get();

        activity.findViewById(android.R.id.button3).performClick();
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the marking goes under a hidden key ("")
        assertEquals(marking, shadowOf(activity).getResultIntent().getExtras().get(""));
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("i`kh"));
    }

    /** In a split screen the memo window takes nine tenths of its part of the screen, not of the whole display, when
     *  the part's size changes (the screen takes size changes itself: onConfigurationChanged, adjustLayoutSize). */
    @Test
    public void inASplitScreenTheMemoWindowFollowsItsPartOfTheScreen() {
        CacheRecord marking = new CacheRecord("book", 1, "marked text", null, null, "old", 10, 0L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemoActivity.class).putExtra("idtl", marking);
        org.robolectric.android.controller.ActivityController<MemoActivity> controller =
                Robolectric.buildActivity(MemoActivity.class, intent).create();
        MemoActivity activity = controller.get();
        shadowOf(activity).setInMultiWindowMode(true);
        android.content.res.Configuration part = new android.content.res.Configuration(activity.getResources()
                .getConfiguration());
        part.screenWidthDp = 200;
        part.screenHeightDp = 300;

        controller.configurationChange(part);

        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) ((int) (200 * density + 0.5f) * 0.9d), activity.getWindow().getAttributes().width);
        assertEquals((int) ((int) (300 * density + 0.5f) * 0.9d), activity.getWindow().getAttributes().height);
    }
}
