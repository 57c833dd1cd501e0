package jp.galnorex.kreader.android.epub.viewer.comicviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import jp.galnorex.kreader.android.epub.R;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityTracker;
import unnamed.ComicSettingsClickListener;
import unnamed.PrefKeys;
import unnamed.ProgressDialog2;
import unnamed.ReadingDirection;
import unnamed.SyncStore;

/** The comic direction screen: right to left, the stored default, is the right radio's choice; its creators' link
 *  shows and opens their page. */
@RunWith(RobolectricTestRunner.class)
public class ComicViewerDatatypeSettingsActivityTest {
    @After
    public void forgetTheShownScreen() {
        // the app's activity tracker marks the app as shown when the screen starts
        ActivityTracker.isAppVisible = false;
    }

    @Test
    public void theRightRadioTappedWithTheDefaultStoredAsksNothing() {
        // by hand: the screen's create opens the book database under a hidden name
        ComicViewerDatatypeSettingsActivity screen = Robolectric.buildActivity(ComicViewerDatatypeSettingsActivity.class).get();
        screen.defaultRadio = new RadioButton(screen);
        screen.alternateRadio = new RadioButton(screen);

        // the radios' restore (the default kind) and the right radio's tap (kind 0), nothing stored yet
        new ComicSettingsClickListener(screen, (byte) 5).onClick(null);
        assertTrue(screen.defaultRadio.isChecked());
        new ComicSettingsClickListener(screen, (byte) 0).onClick(null);

        assertNull(ShadowDialog.getLatestDialog());
    }

    /** One direction is ticked at a time: tapping the left radio unticks the right one, and the question's OK
     *  ticks the stored right one again alone; the question shows no input field. Each radio shows a word of its
     *  own, so the two directions are not told apart by their places alone. */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void tappingTheLeftRadioUnticksTheRightOneAndTheQuestionsOkTicksTheRightOneAloneAndShowsNoInputField() {
        ComicViewerDatatypeSettingsActivity screen = aStartedScreenThatCanAsk();
        assertTrue(screen.defaultRadio.isChecked());
        assertNotEquals("", screen.defaultRadio.getText().toString());
        assertNotEquals(screen.defaultRadio.getText().toString(), screen.alternateRadio.getText().toString());

        screen.alternateRadio.performClick();
        assertTrue(screen.alternateRadio.isChecked());
        assertFalse(screen.defaultRadio.isChecked());

        SyncStore question = (SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore;
        // a question with no input (only the set-name question fills and shows the field, setInputText)
        assertEquals(View.GONE, ((View) question.inputView).getVisibility());
        ((View) question.primaryView).performClick();
        assertTrue(screen.defaultRadio.isChecked());
        assertFalse(screen.alternateRadio.isChecked());
    }

    /** The question's other answer (kind 4, the change itself, README 4983) stores left to right, the left radio's
     *  direction, with the default right to left stored, and keeps the left radio ticked, with no "sync failed"
     *  message (the return to right to left offline shows one, its 106-119). */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theQuestionsCancelAfterTheLeftRadioStoresLeftToRight() {
        ComicViewerDatatypeSettingsActivity screen = aStartedScreenThatCanAsk();

        screen.alternateRadio.performClick();
        ((View) ((SyncStore) ((ProgressDialog2) ShadowDialog.getLatestDialog()).syncStore).prefs).performClick();

        assertEquals(ReadingDirection.SECONDARY, PrefKeys.getPermissionState(screen));
        assertTrue(screen.alternateRadio.isChecked());
        assertFalse(screen.defaultRadio.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog2);
    }

    /** The screen started past the notice, with the question's inflater, which it asks for under a hidden name. */
    private static ComicViewerDatatypeSettingsActivity aStartedScreenThatCanAsk() {
        ComicViewerDatatypeSettingsActivity screen = BookInfoServerManagementActivityTest.startedPastTheNotice(
                Robolectric.buildActivity(ComicViewerDatatypeSettingsActivity.class).create()).get();
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext())).setSystemService("", LayoutInflater.from(screen));
        return screen;
    }

    /** The other direction stored (as the question's answers store it) is the radio ticked when the screen starts
     *  (onStart, selectRadioFor). */
    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theOtherDirectionStoredIsTheRadioTickedWhenTheScreenStarts() {
        PrefKeys.setPermissionState(org.robolectric.RuntimeEnvironment.getApplication(), ReadingDirection.SECONDARY);

        ComicViewerDatatypeSettingsActivity screen = BookInfoServerManagementActivityTest.startedPastTheNotice(
                Robolectric.buildActivity(ComicViewerDatatypeSettingsActivity.class).create()).get();

        assertTrue(screen.alternateRadio.isChecked());
        assertFalse(screen.defaultRadio.isChecked());
    }

    @Test
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of the other tests that start the app (its native library)
    public void theCreatorsLinkShowsAndOpensTheirPageAndTheCloseIconClosesTheScreen() {
        ComicViewerDatatypeSettingsActivity screen = BookInfoServerManagementActivityTest.startedPastTheNotice(
                Robolectric.buildActivity(ComicViewerDatatypeSettingsActivity.class).create()).get();
        View link = screen.findViewById(R.id.comic_setting_text_close);

        link.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(link.getMeasuredWidth() > 0);
        link.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.comic_creators_url),
                page == null ? null : String.valueOf(page.getData()));

        // the close icon (kind 2) closes the screen
        screen.findViewById(R.id.comic_setting_image_close).performClick();
        assertTrue(screen.isFinishing());
    }
}
