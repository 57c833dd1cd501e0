package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.AppSettings;
import unnamed.ChoiceDialog2;

/** The safe search screen: a tap on its row turns safe search off when no PIN is stored (during a download it only
 *  shows the busy notice), and offers to turn it on when it is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafeSearchSettingActivityTest {
    private final boolean needsRefresh = MyBookListActivity.needsRefresh;

    /** The row's steps mark the book list for refresh (the first commit's SafeSearchSettingActivity 64). */
    @After
    public void restore() {
        MyBookListActivity.needsRefresh = needsRefresh;
    }

    @Test
    public void aTapOnTheRowTurnsSafeSearchOffAndMarksTheBookListForRefresh() {
        AppSettings.setSafeSearch(RuntimeEnvironment.getApplication(), true);
        // the base's onStart reads the hidden preference slot, so the screen is only created and shown (a tap's click
        // runs once the row is in a window); the switch is set from the preference as the screen's onStart sets it
        SafeSearchSettingActivity activity =
                Robolectric.buildActivity(SafeSearchSettingActivity.class).create().visible().get();
        Switch toggle = activity.findViewById(R.id.safe_search_switch);
        toggle.setChecked(AppSettings.isRestrictedMode(activity));

        // while a download runs (TaskManager.hasItems) the tap only shows the busy notice (37-39)
        unnamed.BookInfo2 download = new unnamed.BookInfo2("b-2", unnamed.DefaultValues.STANDARD, false, false,
                unnamed.Book.INTERNAL, unnamed.ReadingDirection.PACKAGED, false);
        unnamed.TaskManager.active.add(download);
        try {
            jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(toggle,
                    (View) toggle.getParent());
        } finally {
            unnamed.TaskManager.active.remove(download);
        }
        assertTrue(AppSettings.isRestrictedMode(activity));
        assertEquals(activity.getString(R.string.now_downloading), org.robolectric.Shadows.shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        unnamed.ActivityCleaner.clear();

        // the finger lands on the switch, which leaves the tap to its row (the row's handler reads the switch as the
        // setting's state and sets it after the change: the first commit's SafeSearchSettingActivity 41 and 65-66)
        MyBookListActivity.needsRefresh = false;
        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(toggle, (View) toggle.getParent());

        assertFalse(AppSettings.isRestrictedMode(activity));
        assertFalse(toggle.isChecked());
        assertTrue(MyBookListActivity.needsRefresh);
    }

    /** With a PIN stored, the row's tap asks for it: a wrong PIN is refused with a notice, and the right PIN typed and
     *  decided turns safe search off. */
    @Test
    public void theRightPinTypedInTheRowsDialogTurnsSafeSearchOffAndClearsThePin() {
        AppSettings.setSafeSearch(RuntimeEnvironment.getApplication(), true);
        AppSettings.setPasscode(RuntimeEnvironment.getApplication(), "1234");
        SafeSearchSettingActivity activity =
                Robolectric.buildActivity(SafeSearchSettingActivity.class).create().visible().get();
        // the PIN dialog (ChoiceDialog2) asks for its inflater under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", LayoutInflater.from(activity));
        Switch toggle = activity.findViewById(R.id.safe_search_switch);
        toggle.setChecked(AppSettings.isRestrictedMode(activity));

        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(toggle, (View) toggle.getParent());
        ChoiceDialog2 dialog = (ChoiceDialog2) ShadowDialog.getLatestDialog();
        // its title asks for the PIN (ChoiceDialog2.setTitle: its own title line)
        assertEquals(activity.getString(R.string.ew_safe_search_input_pin_code), dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.titleView.getVisibility());
        // the PIN is typed masked (text with the password variation, 129)
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) dialog.inputView).getInputType());
        // a wrong PIN first: a notice says so (its builder asks for the inflater under the name it gives)
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService("cqh}f`J\u007fy~u{oyo",
                LayoutInflater.from(activity));
        ((EditText) dialog.inputView).setText("4321");
        ((TextView) dialog.actionView).performClick();
        TextView noticeTitle = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals(activity.getString(2131887427), noticeTitle == null ? null : noticeTitle.getText().toString());
        ((EditText) dialog.inputView).setText("1234");
        ((TextView) dialog.actionView).performClick();

        assertFalse(AppSettings.isRestrictedMode(activity));
        assertEquals("", AppSettings.getPasscode(activity));
        assertFalse(toggle.isChecked());
        assertFalse(dialog.isShowing());
    }

    /** With safe search off, the row's tap offers to turn it on: its PIN button asks for a new PIN, and the PIN typed
     *  and decided is kept and turns safe search on (the first commit's SafeSearchSettingActivity 71-81). */
    @Test
    public void aPinSetFromTheRowsOfferTurnsSafeSearchOn() {
        AppSettings.setPasscode(RuntimeEnvironment.getApplication(), "");
        SafeSearchSettingActivity activity = offeringSafeSearch();
        Switch toggle = activity.findViewById(R.id.safe_search_switch);
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        TextView setPin = offer.findViewById(R.id.button_positive);
        assertEquals(activity.getString(R.string.button_set_pin_code), setPin.getText().toString());
        setPin.performClick();
        // the offer closes at its button (b9beeaca AlertDialogBuilder 95-98 give the buttons their listener)
        assertFalse(offer.isShowing());
        ChoiceDialog2 pinDialog = (ChoiceDialog2) ShadowDialog.getLatestDialog();
        // the new PIN is typed masked too, and an empty one decided keeps the dialog open (as the first commit's
        // TaggedHolder 24 answers the PIN asked for turning safe search off)
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) pinDialog.inputView).getInputType());
        ((TextView) pinDialog.actionView).performClick();
        assertTrue(pinDialog.isShowing());
        ((EditText) pinDialog.inputView).setText("5678");
        MyBookListActivity.needsRefresh = false;
        ((TextView) pinDialog.actionView).performClick();

        assertTrue(AppSettings.isRestrictedMode(activity));
        assertEquals("5678", AppSettings.getPasscode(activity));
        assertTrue(toggle.isChecked());
        // the dialog closes, and the book list is marked for refresh, as turning off marks it (64)
        assertFalse(pinDialog.isShowing());
        assertTrue(MyBookListActivity.needsRefresh);
    }

    /** The offer's button without a PIN (b9beeaca SafeSearchSettingActivity 78-79) turns safe search on. */
    @Test
    public void theOffersButtonWithoutAPinTurnsSafeSearchOn() {
        SafeSearchSettingActivity activity = offeringSafeSearch();
        MyBookListActivity.needsRefresh = false;

        ShadowDialog.getLatestDialog().findViewById(R.id.button_neutral).performClick();

        assertTrue(AppSettings.isRestrictedMode(activity));
        assertTrue(((Switch) activity.findViewById(R.id.safe_search_switch)).isChecked());
        assertTrue(MyBookListActivity.needsRefresh);
    }

    /** The new PIN's dialog has a cancel button (b9beeaca ButtonClickListener3 kind 0): it closes the dialog. */
    @Test
    public void theNewPinsCancelClosesItsDialog() {
        offeringSafeSearch();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        ChoiceDialog2 pinDialog = (ChoiceDialog2) ShadowDialog.getLatestDialog();

        pinDialog.confirmView.performClick();

        assertFalse(pinDialog.isShowing());
    }

    /** The offer's cancel button (b9beeaca SafeSearchSettingActivity 79) closes it and asks for no PIN. */
    @Test
    public void theOffersCancelClosesItAskingForNoPin() {
        offeringSafeSearch();
        android.app.Dialog offer = ShadowDialog.getLatestDialog();

        offer.findViewById(R.id.button_negative).performClick();

        assertFalse(offer.isShowing());
        assertSame(offer, ShadowDialog.getLatestDialog());
    }

    /** The screen's back button closes it (the first commit's SafeSearchSettingActivity 88-90 give it its listener). */
    @Test
    public void theBackButtonClosesTheScreen() {
        SafeSearchSettingActivity activity =
                Robolectric.buildActivity(SafeSearchSettingActivity.class).create().visible().get();

        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
    }

    /** The screen's footer keeps to its tabs: the footer's last tab and the screen's switch below it are on screen. */
    @Test
    public void theFooterLeavesRoomForItsTabsAndTheSwitchBelow() {
        SafeSearchSettingActivity activity = Robolectric.buildActivity(SafeSearchSettingActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();

        // the subscription tab's wrapper (shown: FeatureFlags.isSubscriptionStoreEnabled) took the window's height
        assertTrue(activity.findViewById(R.id.button_preference).getHeight() > 0);
        int[] at = new int[2];
        activity.findViewById(R.id.safe_search_switch).getLocationInWindow(at);
        assertTrue(at[1] < activity.getWindow().getDecorView().getHeight());
    }

    /** The screen with safe search off, its row tapped: the offer to turn it on is the latest dialog. */
    private static SafeSearchSettingActivity offeringSafeSearch() {
        AppSettings.setSafeSearch(RuntimeEnvironment.getApplication(), false);
        SafeSearchSettingActivity activity =
                Robolectric.buildActivity(SafeSearchSettingActivity.class).create().visible().get();
        // the offer (AlertDialogBuilder) and the PIN dialog (ChoiceDialog2) ask for their inflaters under these names
        ShadowContextImpl context = (ShadowContextImpl) Shadow.extract(activity.getBaseContext());
        context.setSystemService("cqh}f`J\u007fy~u{oyo", LayoutInflater.from(activity));
        context.setSystemService("", LayoutInflater.from(activity));
        Switch toggle = activity.findViewById(R.id.safe_search_switch);
        toggle.setChecked(AppSettings.isRestrictedMode(activity));
        jp.galnorex.kreader.android.epub.viewer.menu.ViewerMenusTest.tapWhereItShows(toggle, (View) toggle.getParent());
        return activity;
    }
}
