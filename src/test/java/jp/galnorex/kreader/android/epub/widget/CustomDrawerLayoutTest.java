package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.R;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.AddingBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;

import unnamed.BookActionHandler;
import unnamed.ConfigEntry;
import unnamed.PrefKeys;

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

    @Test
    public void theBookListAndShelfApplyScreensLayOutTheirDrawer() {
        // the creates stop on hidden names: each screen's layout is set by hand, then the window lays it out
        // (a DrawerLayout measured other than EXACTLY throws)
        ActivityController<AddingBookListActivity> adding = Robolectric.buildActivity(AddingBookListActivity.class);
        adding.get().setContentView(R.layout.activity_book_list);
        adding.visible();
        ShadowLooper.idleMainLooper();
        assertTrue(adding.get().findViewById(R.id.drawerLayout).isLaidOut());

        ActivityController<BookshelfApplyActivity> apply = Robolectric.buildActivity(BookshelfApplyActivity.class);
        assertTrue(theLaidOutDrawerOf(apply).isLaidOut());
    }

    /** The shelf apply screen's drawer opens on the menu, and opening shows the menu's rows for the login state: logged
     * out, the my-page row is hidden, the download list's and the messages' rows are off, the messages' badge and the
     * profile view are hidden, and the login row, on a landscape phone below the drawer's edge until the menu is
     * dragged up, opens the login screen at a tap. Back with the drawer open closes it and stays on the screen
     * (ActivityAction2 kind 2). */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void theShelfApplyScreensDrawerOpensOnTheMenuShowingTheRowsForTheLoginState() {
        ActivityController<BookshelfApplyActivity> apply = Robolectric.buildActivity(BookshelfApplyActivity.class);
        CustomDrawerLayout drawer = theLaidOutDrawerOf(apply);

        drawer.openDrawer(Gravity.START, false);

        assertEquals(View.GONE, drawer.findViewById(R.id.drawer_menu_view_view_button_21).getVisibility());
        assertFalse(drawer.findViewById(R.id.drawer_menu_view_view_button_9).isEnabled());
        assertFalse(drawer.findViewById(R.id.drawer_menu_view_view_button_19).isEnabled());
        assertEquals(View.GONE, drawer.findViewById(R.id.drawer_menu_view_count_view).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.drawer_menu_view_view).getVisibility());
        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(
                drawer.findViewById(R.id.drawer_menu_view_view_button_18));
        android.content.Intent next = Shadows.shadowOf(apply.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        // the create's back step, added by hand as the create adds it (the create stops on hidden names)
        BookshelfApplyActivity activity = apply.get();
        activity.drawerLayout = drawer;
        activity.getOnBackPressedDispatcher().addCallback(new unnamed.ActivityAction2(activity, (byte) 2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // the drawer slides shut over the next frames (a frame of the window a second on, then its settled state)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.getWindow().getDecorView().draw(new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }

    /** Opened signed out, closed, and opened again after signing in, the drawer shows the rows of an account
     *  (DrawerMenuView.setContentsVisibility's signed-in branch): the login row is hidden, and the my-page row, the
     *  download list's row and the profile view that the signed-out opening hid or turned off are back. */
    @Test
    public void theShelfApplyScreensDrawerOpenedAgainSignedInShowsTheAccountsRows() {
        ActivityController<BookshelfApplyActivity> apply = Robolectric.buildActivity(BookshelfApplyActivity.class);
        CustomDrawerLayout drawer = theLaidOutDrawerOf(apply);
        drawer.openDrawer(Gravity.START, false);
        drawer.closeDrawer(Gravity.START, false);
        // signed in: the sign-in answer as ResultJsonParser keeps it, and the login screen's signed-in flag
        ConfigEntry signIn = new ConfigEntry();
        signIn.token = "token";
        signIn.key = "user";
        new BookActionHandler(apply.get(), (byte) 24).setPreferences(signIn);
        PrefKeys.setLoggedIn(apply.get(), true);

        drawer.openDrawer(Gravity.START, false);

        assertEquals(View.GONE, drawer.findViewById(R.id.drawer_menu_view_view_button_18).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.drawer_menu_view_view_button_21).getVisibility());
        assertTrue(drawer.findViewById(R.id.drawer_menu_view_view_button_9).isEnabled());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.drawer_menu_view_view).getVisibility());
    }

    /** The shelf apply screen's drawer: the screen's layout set by hand (its create stops on hidden names), then the
     *  window lays it out. */
    private static CustomDrawerLayout theLaidOutDrawerOf(ActivityController<BookshelfApplyActivity> apply) {
        apply.get().setContentView(R.layout.activity_bookshelf_apply);
        apply.visible();
        ShadowLooper.idleMainLooper();
        return apply.get().findViewById(2131297230);
    }
}
