package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.R;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.DrawerMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app settings' rental switch: turned on with nothing stored it asks its question; once that is answered yes, the
 * switch turned off and on again asks nothing, and the screen reads it back as on. The drawer menu's shelf row goes
 * back to an open shelf page, its my-page row opens the my-page screen, and its login row opens the login screen. The
 * book list's choice for a protected book on the device opens the book in the page viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickActionListener2Test {
    @Test
    public void theRentalQuestionIsAskedUntilItIsAnsweredYes() {
        // the screen is not created (its create opens a database with a hidden name): its layout is set by hand
        ApplicationPreferenceActivity activity = Robolectric.buildActivity(ApplicationPreferenceActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.preference_activity2);
        // the question's inflater is asked for under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("", LayoutInflater.from(activity));
        Switch toggle = activity.findViewById(R.id.bs_switch3);
        ClickActionListener2 listener = new ClickActionListener2(activity, toggle, (byte) 0);
        toggle.setChecked(true);
        listener.onClick(toggle);
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull(question);

        // the question's yes (its button 2131297173, ClickDispatcher4 kind 0), then the switch turned off and on again
        question.findViewById(2131297173).performClick();
        // the yes shows the rental as on
        assertEquals(activity.getString(R.string.cmn_app_rental_on), ((TextView) activity.findViewById(R.id.rental)).getText().toString());
        toggle.setChecked(false);
        listener.onClick(toggle);
        assertFalse(PrefKeys.isAutoAssign(activity.getApplicationContext()));
        toggle.setChecked(true);
        listener.onClick(toggle);

        assertSame(question, ShadowDialog.getLatestDialog());
        // the reader ApplicationPreferenceActivity.onResume sets the switch from
        assertTrue(PrefKeys.isAutoAssign(activity.getApplicationContext()));
    }

    @Test
    public void theDrawersShelfRowGoesBackToTheOpenShelfPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerMenuView menu = new DrawerMenuView(host, null);

        menu.findViewById(R.id.drawer_menu_view_view_button_31).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BookshelfViewPagerActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
        // the shelf page's start (startShelf) brings the open page to the front instead of stacking another
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void theDrawersMyPageRowOpensTheMyPageScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerMenuView menu = new DrawerMenuView(host, null);

        // the row that the menu shows when signed in; on the my-page screen itself it does nothing
        menu.findViewById(R.id.drawer_menu_view_view_button_21).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyPageStoreActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theDrawersLoginRowOpensTheLoginScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerMenuView menu = new DrawerMenuView(host, null);

        // the row that the menu shows when no one is signed in, as after a sign-out
        menu.findViewById(R.id.drawer_menu_view_view_button_18).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theProtectedBooksSecondChoiceOpensTheBookInThePageViewer() {
        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class).get();
        // the cell's tap reads the book's protection under hidden SQL before it offers the choice, so the choice is
        // shown here as that tap builds it
        ActionClickListener5 cell = aStoredBooksCell(activity);
        AlertDialog choice = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(new CharSequence[] {activity.getString(R.string.alert_book_reading_start),
                        activity.getString(R.string.alert_book_spread_open)}, -1, null)
                .setPositiveButton(R.string.alert_ok, null)
                .setNegativeButton(R.string.alert_cancel, null)
                .create();
        choice.show();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickActionListener2(cell, choice, (byte) 5));

        choice.getListView().setItemChecked(1, true);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0)); // the manifest declares the viewer
        assertEquals("/books/b1.epub", next.getData().getPath());
    }

    // The book list's cell tap (ActionClickListener5 kind 1, as BookListAdapter4.bindBookCell sets it) of a book
    // stored on the device at /books/b1.epub, on the list themed as the app themes it.
    static ActionClickListener5 aStoredBooksCell(BookListActivity activity) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        DownloadableBook book = new DownloadableBook("b1");
        book.local = true;
        book.contentPath = "/books/b1.epub";
        return new ActionClickListener5(new BookListAdapter4(activity), new CheckBox(activity), book, (byte) 1);
    }
}
