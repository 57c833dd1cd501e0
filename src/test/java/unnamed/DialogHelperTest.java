package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    @After
    public void tearDown() {
        DialogHelper.currentDialog = null;
        DialogHelper.activeActivities.clear();
    }

    // The notice that the user has no login (showLoginIfNeeded and the others): its OK logs out and opens the login.
    @Test
    public void theLoginNoticeInItsOwnWordsTakesTheLastOnesPlaceAndItsOkOpensTheLoginScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.R.style.Theme_DeviceDefault);
        DialogHelper.showDialog(activity, null, null);
        AlertDialog first = DialogHelper.currentDialog;
        // the notice with no type in its own words (b9beeaca DialogHelper 695-696)
        assertEquals(activity.getString(2131887612), shadowOf(first).getTitle().toString());
        assertEquals(activity.getString(2131887613), shadowOf(first).getMessage().toString());
        // which only its button puts away (b9beeaca DialogHelper 722)
        assertFalse(shadowOf(first).isCancelable());
        // a second notice (another task's) takes the first one's place (b9beeaca DialogHelper 584)
        DialogHelper.showDialog(activity, null, null);
        assertFalse(first.isShowing());
        DialogHelper.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A screen already closing (a task's answer that comes after it) gets no notice (b9beeaca DialogHelper 567). */
    @Test
    public void aClosingScreenGetsNoNotice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();

        DialogHelper.showDialog(activity, null, null);

        assertNull(DialogHelper.currentDialog);
    }
}
