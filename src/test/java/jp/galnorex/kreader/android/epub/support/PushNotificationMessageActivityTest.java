package jp.galnorex.kreader.android.epub.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookActionHandler;
import unnamed.ConfigEntry;

/** A tapped push message: signed in, its link opens in the store; signed out, the app starts with the link. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationMessageActivityTest {
    @Test
    public void signedOutTheMessageStartsTheAppWithItsLink() {
        // the message's extra key is hidden (""), as the notification that opens this screen puts it
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushNotificationMessageActivity.class)
                .putExtra("", "https://store.example/page/1");
        PushNotificationMessageActivity activity =
                Robolectric.buildActivity(PushNotificationMessageActivity.class, tap).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://store.example/page/1", next.getStringExtra(""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInTheMessageOpensTheStoreAndOneWithNoLinkOpensNothing() {
        // the sign-in keeps its session as the login does
        ConfigEntry session = new ConfigEntry();
        session.token = "token";
        new BookActionHandler(RuntimeEnvironment.getApplication(), (byte) 24).setPreferences(session);
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushNotificationMessageActivity.class)
                .putExtra("", "https://store.example/page/1");
        PushNotificationMessageActivity activity =
                Robolectric.buildActivity(PushNotificationMessageActivity.class, tap).create().get();

        // the store's extras (page address, store state) share the hidden key: only the screen can be checked
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerStoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // a tapped push that carries no link closes and opens nothing
        PushNotificationMessageActivity noLink =
                Robolectric.buildActivity(PushNotificationMessageActivity.class).create().get();
        assertNull(shadowOf(noLink).getNextStartedActivity());
        assertTrue(noLink.isFinishing());
    }
}
