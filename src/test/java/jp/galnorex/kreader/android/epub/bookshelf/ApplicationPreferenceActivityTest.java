package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.util.Collections;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

import unnamed.BookDialogController;
import unnamed.FontDownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app settings: a tap on the safe search row opens the safe search screen; a failed storage move's notice shows the sync row's invalid state. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPreferenceActivityTest {
    @Test
    public void theSafeSearchRowOpensTheSafeSearchScreen() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);

        activity.findViewById(R.id.bs_ll_safe_search).performClick();

        assertEquals(SafeSearchSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(application = ApplicationStatus.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStorageErrorNoticeSwitchesTheSyncRowToItsInvalidState() {
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        // the batch controller that MultiActionHandler.requestLocalAccess makes, paused: it shows the storage notice
        new BookDialogController(activity, new FontDownloadListener((byte) 0), null, Collections.emptyMap()).onPause();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.bs_ll_sync_ok).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bs_ll_sync_invalid).getVisibility());
    }
}
