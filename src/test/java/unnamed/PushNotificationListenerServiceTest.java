package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import jp.galnorex.kreader.android.epub.support.PushNotificationListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push listener: FCM hands a message to the service that its messaging event resolves to in the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationListenerServiceTest {
    @Test
    public void aPushMessageReachesTheAppsListener() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());

        ResolveInfo found = context.getPackageManager().resolveService(event, 0);

        assertNotNull(found);
        assertEquals(PushNotificationListenerService.class.getName(), found.serviceInfo.name);
    }
}
