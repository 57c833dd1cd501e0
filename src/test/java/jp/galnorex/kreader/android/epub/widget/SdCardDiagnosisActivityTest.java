package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import static org.robolectric.Shadows.shadowOf;

/** The SD card diagnosis: its send button asks to send the report when none was sent lately. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdCardDiagnosisActivityTest {
    @Test
    public void theSendButtonAsksToSendTheReport() {
        // the base's onStart reads the hidden preference slot, so the screen is only created
        SdCardDiagnosisActivity activity = Robolectric.buildActivity(SdCardDiagnosisActivity.class).create().get();

        activity.findViewById(android.R.id.button1).performClick();

        android.app.AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.sd_card_diagnosis_text_2),
                question == null ? null : shadowOf(question).getMessage().toString());
        // its OK button is not white on the white dialog
        assertNotEquals(Color.WHITE, question.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        // and it floats over the screen (SdCardDialogTheme)
        assertTrue(question.getWindow().isFloating());
    }
}
