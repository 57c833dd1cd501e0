package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bookshelf's drawer, which a screen can lock shut. */
@RunWith(RobolectricTestRunner.class)
public class CustomDrawerLayoutTest {
    @Test
    public void lockKeepsTheDrawerClosedAndUnlockFreesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDrawerLayout drawer = new CustomDrawerLayout(activity, null);
        drawer.setDrawerLock(true);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
        drawer.setDrawerLock(false);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.LEFT));
    }
}
