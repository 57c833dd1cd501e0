package jp.galnorex.kreader.android.epub.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link sent to the app: the start screen opens, in a fresh task, with the link to follow. */
@RunWith(RobolectricTestRunner.class)
public class SendstartActivityTest {
    @Test
    public void aSentLinkStartsTheAppWithIt() {
        // the send action and the link's extra key are hidden (""), so the sending intent names them so
        Intent send = new Intent(RuntimeEnvironment.getApplication(), SendstartActivity.class)
                .setAction("").putExtra("", (CharSequence) "https://store.example/book/7");
        SendstartActivity activity = Robolectric.buildActivity(SendstartActivity.class, send).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://store.example/book/7", next.getStringExtra(""));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
