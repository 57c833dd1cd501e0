package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The push token fetched for the subscription record is the one the record is written and later looked up with. */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletionHandlerTest {
    @After
    public void forgetTheRecordWritten() throws Exception {
        // the Firestore stand-in keeps what is added for the rest of the run
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MyBookListActivity.needsRefresh = false;
    }

    @Test
    public void theFetchedPushTokenIsKeptForItsSubscriptionRecord() {
        Context context = RuntimeEnvironment.getApplication();

        new TaskCompletionHandler(new SubscriptionHelper(context, false)).onComplete(Tasks.forResult("token-1"));

        // the reader SubscriptionHelper.saveUserData records and registerToken asks before fetching a token again
        assertEquals("token-1", PrefKeys.getUserId(context));
    }

    @Test
    public void theSignInGoesOnToItsCompletionNoticeOnceItsRecordIsWritten() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
        // the sign-in's progress, which the completion notice closes
        screen.progressDialog = new ProgressDialog2(screen);
        screen.progressDialog.show();
        SubscriptionHelper helper = new SubscriptionHelper(screen);
        // the sign-in's listener (LoginActivity's start(true, ActivityHolder kind 13)), kept as start() keeps it first:
        // its network check asks for the connectivity service by a hidden name, offline under Robolectric
        helper.callback = new ActivityHolder(screen, (byte) 13);

        // the sign-in's token listener (registerToken's mode 0)
        new MultiCallback2(helper, (byte) 18).onComplete(Tasks.forResult("token-1"));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(2131887185), shadowOf(notice).getMessage().toString());
        // a touch outside puts it away, and it closes the sign-in's progress
        assertTrue(shadowOf(notice).isCancelableOnTouchOutside());
        assertFalse(screen.progressDialog.isShowing());
        // kept where the other mode's token is kept: the id the record was written with
        assertEquals("token-1", PrefKeys.getUserId(screen));
    }
}
