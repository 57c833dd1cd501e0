package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push token fetched for the subscription record is the one the record is written and later looked up with. */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletionHandlerTest {
    @After
    public void forgetTheRecordWritten() throws Exception {
        // the Firestore stand-in keeps what is added for the rest of the run
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theFetchedPushTokenIsKeptForItsSubscriptionRecord() {
        Context context = RuntimeEnvironment.getApplication();

        new TaskCompletionHandler(new SubscriptionHelper(context, false)).onComplete(Tasks.forResult("token-1"));

        // the reader SubscriptionHelper.saveUserData records and registerToken asks before fetching a token again
        assertEquals("token-1", PrefKeys.getUserId(context));
    }

    @Test
    public void theSignInsRegistrationHearsThatItsRecordWasWritten() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SubscriptionHelper helper = new SubscriptionHelper(screen);
        ResultCode[] heard = new ResultCode[1];
        // start() keeps its listener first (its network check asks for a hidden service, which is offline here)
        helper.callback = new StartCallback() {
            @Override
            public void onResult(ResultCode result) {
                heard[0] = result;
            }

            @Override
            public void onNoNetwork() {
            }
        };

        new TaskCompletionHandler(helper).onComplete(Tasks.forResult("token-1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ResultCode.SUCCESS, heard[0]);
    }
}
