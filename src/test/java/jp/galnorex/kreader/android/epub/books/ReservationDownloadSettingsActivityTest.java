package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest;
import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.firebase.firestore.FirebaseFirestore;

import unnamed.AppSettings;
import unnamed.ChangeRegistry;
import unnamed.MultiDownloadTask;
import unnamed.PrefKeys;
import unnamed.SdkResponseHandler;
import unnamed.SubscriptionHelper;

/** The reservation download settings: the close button closes the screen; a failed status request keeps the stored
 * choice; the switch registers the push token; the pause takes the registration's waiting indicator away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationDownloadSettingsActivityTest {
    @After
    public void resetStatics() throws Exception {
        ChooseThemeSettingsActivity.isForeground = false;
        // the switch's registration (ChangeRegistry.register) marks itself running until the server answers, which the
        // wait for the dialog (met by the progress dialog) does not wait for
        ChangeRegistry.loading = false;
        // the Firestore stand-in keeps its records for the rest of the run
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // the status request (MultiDownloadTask kind 2) marks itself running until its end reaches the main thread
        MultiDownloadTask.running = false;
        SdkResponseHandler.sharedParams = new HashMap();
        SubscriptionHelper.fragmentDialog = null;
        SubscriptionHelper.fragmentDialogReady = false;
    }

    @Test
    public void theCloseButtonClosesTheScreen() {
        ActivityController<ReservationDownloadSettingsActivity> controller = createdScreen();
        ReservationDownloadSettingsActivity screen = controller.start().resume().get();
        assertFalse(screen.isFinishing());
        // the footer marks the screen's own button
        assertTrue(screen.findViewById(R.id.footer).findViewById(R.id.button_preference).isSelected());

        screen.findViewById(R.id.close_action).performClick();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPushTokenWithNoRecordOnTheServerEndsInTheFailureMessage() throws Exception {
        ActivityController<ReservationDownloadSettingsActivity> controller = createdScreen();
        Context app = RuntimeEnvironment.getApplication();
        // the device's push token is kept, the subscription status is known, and the server has no record of it
        PrefKeys.setUserId(app, "token-1");
        app.getSharedPreferences("prefs_name", 0).edit().putInt("session_count_key", 0).commit();
        // the user's choice is on, but reservation downloads are not allowed (AppSettings): the switch shows off
        PrefKeys.saveReservationDownload(app, true);
        ReservationDownloadSettingsActivity screen = controller.start().resume().get();
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> screen.reservationSwitch != null);
        assertFalse(screen.reservationSwitch.isChecked());
        HashMap first = SdkResponseHandler.sharedParams;

        // a tap on the switch's row (onReservationDownloadCheckButtonClicked) turned the switch on: the registration
        // reads the user's record (SubscriptionHelper.fetchUserRecord); the failure message's step asks the status
        // again (finishWithResult), and the wait lasts until that request's end has reached the main thread
        ((View) screen.reservationSwitch.getParent()).performClick();
        assertTrue(screen.reservationSwitch.isChecked());
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && SdkResponseHandler.sharedParams != first && !MultiDownloadTask.running);

        // the failure message (showErrorDialog), shown before the status request's progress dialog, stays till closed
        AlertDialog failure = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && !(shown instanceof ProgressDialog)) failure = (AlertDialog) shown;
        }
        assertEquals(screen.getString(2131886849), failure == null ? null : shadowOf(failure).getMessage().toString());
        assertFalse(shadowOf(failure).isCancelable());
        // the request's end lets the next sync (startSync) start
        assertFalse(MultiDownloadTask.running);
    }

    @Test
    public void aFailedStatusRequestKeepsTheStoredReservationChoice() {
        ActivityController<ReservationDownloadSettingsActivity> controller = createdScreen();
        Context app = RuntimeEnvironment.getApplication();
        // the subscription status known, so the screen's start asks the server's status (finishWithResult), which
        // fails here (its address is hidden); reservation downloads were allowed and turned on
        app.getSharedPreferences("prefs_name", 0).edit().putInt("session_count_key", 0).commit();
        AppSettings.setReservationDownloadEnabled(app, true);
        PrefKeys.saveReservationDownload(app, true);
        ReservationDownloadSettingsActivity screen = controller.start().resume().get();
        ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000, () -> screen.reservationSwitch != null);

        assertTrue(screen.reservationSwitch.isChecked());
        assertTrue(AppSettings.isReservationDownloadEnabled(app));
        assertEquals(screen.getString(2131887402),
                ((TextView) screen.findViewById(R.id.body_view)).getText().toString());
        // allowed, with the user's choice turned off, the switch set up again shows off
        PrefKeys.saveReservationDownload(app, false);
        screen.setupSwitch();
        assertFalse(screen.reservationSwitch.isChecked());
    }

    /** Left for another screen, the screen takes away the waiting indicator that its push registration shows. */
    @Test
    public void thePausedScreenTakesItsWaitingIndicatorAway() {
        ActivityController<ReservationDownloadSettingsActivity> controller = createdScreen().start().resume();
        ReservationDownloadSettingsActivity screen = controller.get();
        // the indicator as requestPushRegistration shows it, once an earlier registration (its SubscriptionHelper) has
        // readied it
        new SubscriptionHelper((Context) screen);
        SubscriptionHelper.fragmentDialog = null;
        SubscriptionHelper.showFragmentDialog(screen);
        ShadowLooper.idleMainLooper();
        Dialog indicator = SubscriptionHelper.fragmentDialog.getDialog();
        assertTrue(indicator.isShowing());

        controller.pause();

        assertFalse(indicator.isShowing());
    }

    /** The screen started as the book list's reservation dialog starts it (BookListAction kind 2), created. */
    private static ActivityController<ReservationDownloadSettingsActivity> createdScreen() {
        ActivityController<ReservationDownloadSettingsActivity> controller = Robolectric.buildActivity(
                ReservationDownloadSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReservationDownloadSettingsActivity.class)).create();
        // the screen's base leaves values of its own in the hidden keys' one slot, which its start reads as a flag;
        // with the theme screen in front the start skips its hidden service and broadcast names
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ChooseThemeSettingsActivity.isForeground = true;
        return controller;
    }
}
