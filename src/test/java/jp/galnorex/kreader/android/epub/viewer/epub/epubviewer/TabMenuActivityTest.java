package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * The viewer's tab menu: page jump, bookmarks and markings as tabs; a tab tapped opens, with the page button on the
 * lists. The platform's own tab host runs (Robolectric's stand-ins add no tab views); each tab's screen is an empty
 * one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class, shadows = {TabMenuActivityTest.PlatformTabActivity.class,
        TabMenuActivityTest.PlatformTabHost.class, TabMenuActivityTest.PlatformTabSpec.class,
        TabMenuActivityTest.EmptyTabScreens.class})
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabMenuActivityTest {
    @After
    public void forgetTheWindow() {
        // the tab menu's create sets these (updateWindowSize, onCreate)
        TabMenuActivity.inMultiWindowMode = false;
        TabMenuActivity.windowSize = null;
    }

    @Test
    public void aTappedTabOpensWithThePageButtonOnTheBookmarkList() {
        // as PageViewActivity.openTabMenu and MultiHandler.accept build it: the extras' hidden keys are one, the last a
        // flag
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabMenuActivity.class).putExtra("", false);
        TabMenuActivity activity = Robolectric.buildActivity(TabMenuActivity.class, intent).create().start().resume()
                .visible().get();
        TabHost tabHost = activity.getTabHost();
        assertEquals(3, tabHost.getTabWidget().getTabCount());
        assertEquals(activity.getString(R.string.viewer_menu_browse),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(0, tabHost.getCurrentTab());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.now_page).getVisibility());
        // the page jump tab gives the header no rearrange listener: its arrange button is not there to tap
        assertFalse(activity.findViewById(R.id.button_arrange_text).isShown());

        tabHost.getTabWidget().getChildTabViewAt(1).performClick();

        assertEquals(1, tabHost.getCurrentTab());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.now_page).getVisibility());
        assertTrue(activity.findViewById(R.id.button_arrange_text).isShown());

        // back on the page jump tab the button goes; the markings tab brings it back
        tabHost.getTabWidget().getChildTabViewAt(0).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.now_page).getVisibility());
        tabHost.getTabWidget().getChildTabViewAt(2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.now_page).getVisibility());
    }

    /** The tab menu, closed (its finish, as the back key and a change of multi-window mode reach it), slides up out
     *  of sight: the closing transition (PlatformApi.overrideTabMenuTransition, on Android 14 and later). */
    @Test
    public void theClosedTabMenuSlidesUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabMenuActivity.class).putExtra("", false);
        TabMenuActivity activity = Robolectric.buildActivity(TabMenuActivity.class, intent).create().get();

        activity.finish();

        // (the test's tab activity stand-in is a ShadowActivity, not the ShadowTabActivity that shadowOf names)
        ShadowActivity.OverriddenActivityTransition closing = ((ShadowActivity) Shadow.extract(activity))
                .getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE);
        assertNotNull(closing);
        assertEquals(R.anim.slide_up_animation, closing.exitAnim);
    }

    @Implements(TabActivity.class)
    public static class PlatformTabActivity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class PlatformTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class PlatformTabSpec {
    }

    @Implements(LocalActivityManager.class)
    public static class EmptyTabScreens {
        @Implementation
        protected Window startActivity(String id, Intent intent) {
            return Robolectric.buildActivity(Activity.class).create().get().getWindow();
        }
    }
}
