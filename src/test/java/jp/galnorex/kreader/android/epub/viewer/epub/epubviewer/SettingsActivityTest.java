package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivityTest;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.BitUtils;
import unnamed.BookRequest;
import unnamed.FlutterBridge;
import unnamed.Orientation;
import unnamed.PageUriConsumer;
import unnamed.ReaderSettings2;
import unnamed.ScrollMode;
import unnamed.TaggedHolder;

/** The viewer's settings: a tap on the font size row opens the font size screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    // a viewer set up with its book hands itself to statics, which that class's tests reset
    private final PageViewActivityTest viewerTest = new PageViewActivityTest();

    @After
    public void forgetTheViewer() {
        viewerTest.forgetThePause();
        BitUtils.flush();
    }

    /** The font size row opens the font size screen, and the tap range button the tap range screen; opened over the
     *  page viewer, the settings leave the viewer alone while the user visits it: back from it, the reading log that the
     *  viewer's start began goes on, and the settings dim the viewer behind them again. */
    @Test
    // the app's database, under a hidden name, in a file of the test's own
    @Config(application = BookInfoServerManagementActivityTest.OwnFile.class)
    public void theFontSizeRowOpensItsScreenAndBackFromItTheSettingsDimTheViewerAgain() {
        PageViewActivity viewer = PageViewActivityTest.createdSampleViewerController().get();
        viewer.initSession(); // what the viewer's start runs
        BookRequest log = viewer.bookRequest;
        // the viewer stores an int under the hidden key that the screens' create reads as a flag
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).create();
        SettingsActivity activity = settings.get();

        activity.findViewById(R.id.font_value_field).performClick();

        assertTrue(new Intent(activity, FontSizeControlActivity.class)
                .filterEquals(shadowOf(activity).getNextStartedActivity()));
        settings.pause().resume(); // to the font size screen and back (the base's start reads hidden slots)
        assertEquals(0.5f, activity.getWindow().getAttributes().dimAmount, 0f); // onResume's setWindowDim(true)
        assertSame(log, viewer.bookRequest);
        // the tap range button (onTapRange, which reads the open viewer's sessionManager) opens the tap range screen
        activity.findViewById(R.id.tap_range).performClick();
        assertTrue(new Intent(activity, TapRangeControlActivity.class)
                .filterEquals(shadowOf(activity).getNextStartedActivity()));
        // the margin row (onClickMargin) opens the margin screen, the screen bar row (onScreenBar) the screen bar
        // screen
        activity.findViewById(R.id.margin_value).performClick();
        assertTrue(new Intent(activity, MarginControlActivity.class)
                .filterEquals(shadowOf(activity).getNextStartedActivity()));
        activity.findViewById(R.id.screen_bar_layout).performClick();
        assertTrue(new Intent(activity, ScreenBarControlActivity.class)
                .filterEquals(shadowOf(activity).getNextStartedActivity()));
        // the clear cache row (onClickClearCache) empties the page image cache
        BitUtils.getInstance().put("1", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.cache_value).performClick();
        assertEquals(0, BitUtils.getInstance().size());
    }

    /** The text scale row, tapped on its box, asks before it ticks the box; its OK ticks it. */
    @Test
    public void theTextScaleRowTicksItsBoxOnlyAfterItsQuestionsOk() {
        FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();
        CheckBox box = activity.findViewById(R.id.text_scale_change_check);
        box.setChecked(false);

        tap((View) box.getParent()); // a finger on the box's place in its row
        assertFalse(box.isChecked());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(box.isChecked());
        // tapped again with its box ticked, it unticks at once, asking nothing (onTextScaleChange's ticked side)
        tap((View) box.getParent());
        assertFalse(box.isChecked());
    }

    /** The viewer's settings, laid out in their window, show their rows under the header. */
    @Test
    public void theScreenShowsItsRowsUnderTheHeader() {
        FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();

        // the header's animation bar (set INVISIBLE, still laid out) and the areas were plain Views taking all the height
        assertTrue(activity.findViewById(R.id.tap_range).getHeight() > 0);
    }

    /** The page turn list: the row chosen is checked when the list opens again, and the viewer turns pages by it. */
    @Test
    public void thePageTurnChosenIsCheckedAgainAndTurnsByCurl() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();

        activity.findViewById(R.id.animation_value_field).performClick();
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list)).performItemClick(null, 2, 2);
        activity.findViewById(R.id.animation_value_field).performClick();

        ListView reopened = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        assertEquals(2, reopened.getCheckedItemPosition());
        assertEquals(ScrollMode.CURL, ReaderSettings2.toPageAnimation(settings.resolvePageMode(false, activity.verticalWriting)));
    }

    /** A scroll direction chosen in its dialog shows on the row the screen itself fills with it. */
    @Test
    public void theChosenScrollDirectionShowsOnItsRow() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();

        activity.findViewById(R.id.settings_scrollDirection_value).performClick();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        // a finger's tap on the second row (settings_item) of the shown list, which the list hands its listener
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, row.getTop() + 10, 0));
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);

        assertEquals(Orientation.VERTICAL, activity.settings.layoutDirection);
        assertEquals(activity.getString(SettingsActivity.scrollDirectionLabels[1]),
                ((TextView) activity.findViewById(R.id.font_value)).getText().toString());
        // the list opened again has it checked, and its row shows the mark
        activity.findViewById(R.id.settings_scrollDirection_value).performClick();
        ListView reopened = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        assertEquals(1, reopened.getCheckedItemPosition());
        ShadowLooper.idleMainLooper();
        assertTrue(reopened.getChildAt(1) instanceof Checkable && ((Checkable) reopened.getChildAt(1)).isChecked());
    }

    /** The check rows (gutter, bold text, long-tap search, footer, page indicator): their boxes open ticked for the
     *  settings stored on, and a tap on a row turns its setting. */
    @Test
    public void aTapOnACheckRowTurnsItsSetting() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.showProgress = settings.boldText = settings.useSystemFont = settings.justify = settings.fullscreen = true;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        boolean[] before = {settings.showProgress, settings.boldText, settings.useSystemFont, settings.justify,
                settings.fullscreen};
        CheckBox align = activity.findViewById(R.id.text_align_setting);
        boolean alignBefore = align.isChecked();

        for (int box : new int[] {R.id.gutter_is_drawn_check, R.id.move_page_valume_button_check,
                R.id.on_longtap_start_search_check, R.id.visible_expand_footer_menu_check,
                R.id.show_indicator_on_page_drawing_check}) {
            ((View) activity.findViewById(box).getParent()).performClick();
        }
        ((View) align.getParent()).performClick(); // onClickTextAlign's row

        assertEquals(!before[0], settings.showProgress);
        assertEquals(!before[1], settings.boldText);
        assertEquals(!before[2], settings.useSystemFont);
        assertEquals(!before[3], settings.justify);
        assertEquals(!before[4], settings.fullscreen);
        assertEquals(!alignBefore, align.isChecked());
    }

    /** The text scale and hyphenation boxes open ticked for their settings stored on; turned off, they store them off. */
    @Test
    public void theTextScaleAndHyphenationBoxesTurnedOffStoreTheirSettings() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        settings.showHeader = settings.hyphenation = true;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();

        ((CheckBox) activity.findViewById(R.id.text_scale_change_check)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.text_align_setting)).setChecked(false);

        assertFalse(settings.showHeader);
        assertFalse(settings.hyphenation);
    }

    /** The auto hyphenation and navigation boxes free and grey the same rows the screen itself greys; the auto
     *  hyphenation box turned off stores its setting off, the navigation box turned on its own on; the navigation box
     *  turned off again greys its row and warns, and the warning's OK closes the settings with their result flag
     *  (b9beeaca ClickActionListener3 kind 2). */
    @Test
    public void theSwitchRowsFreeTheFieldsTheScreenGreyedAndTheNavigationWarningsOkClosesTheSettings() {
        ReaderSettings2 settings = theSettingsAsStored();
        settings.autoHyphenate = true;
        settings.volumeKeyEnabled = false;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();

        ((CheckBox) activity.findViewById(R.id.brightness_activation_check)).setChecked(false);
        // the navigation box is turned on by a tap on its row (onClickTapSetting)
        ((View) activity.findViewById(R.id.volume_caption_check).getParent()).performClick();

        assertFalse(settings.autoHyphenate);
        assertTrue(settings.volumeKeyEnabled); // SettingsSwitchListener kind 3's updateNavigation
        assertTrue(activity.findViewById(R.id.brightness_activation_value).isEnabled());
        assertTrue(activity.findViewById(R.id.caption_sound_value).isEnabled());

        ((View) activity.findViewById(R.id.volume_caption_check).getParent()).performClick();
        assertFalse(activity.findViewById(R.id.caption_sound_value).isEnabled());
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        android.os.Bundle flags = shadowOf(activity).getResultIntent().getExtras(); // null without the flag
        assertTrue(flags != null && flags.size() == 1 && flags.getBoolean(flags.keySet().iterator().next()));
    }

    /** The reader's settings loaded from the stored slot (cleared: the defaults that the loading gives), as the
     *  app's. */
    private static ReaderSettings2 theSettingsAsStored() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", RuntimeEnvironment.getApplication()), settings);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore = settings;
        return settings;
    }

    /** The brightness row, which the device brightness box greys: a tap opens the brightness screen only with the box off. */
    @Test
    public void theBrightnessRowOpensTheBrightnessScreenOnlyWithTheDeviceBrightnessBoxOff() {
        FreshReaderSettings.install().autoHyphenate = true;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();
        View row = activity.findViewById(R.id.brightness_activation_value);

        tap(row);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((CheckBox) activity.findViewById(R.id.brightness_activation_check)).setChecked(false);
        tap(row);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrightnessControlActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The auto hyphenation box greys and frees its row in the colours the screen itself gives that row. */
    @Test
    public void theAutoHyphenationBoxColoursItsRowAsTheScreenDoes() {
        theSettingsAsStored().autoHyphenate = false;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        TextView label = activity.findViewById(R.id.brightness_activation_label);
        int freedColour = label.getCurrentTextColor();
        CheckBox box = activity.findViewById(R.id.brightness_activation_check);

        box.setChecked(true);
        assertEquals(activity.getColor(2131099896), label.getCurrentTextColor());
        box.setChecked(false);
        assertEquals(freedColour, label.getCurrentTextColor());
    }

    /** The free rotation box turned off locks the screen where it is (portrait) and keeps that, as the app settings' switch. */
    @Test
    public void theRotationBoxTurnedOffLocksTheScreenWhereItIs() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        // locking the orientation asks for the window manager under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", activity.getSystemService(Context.WINDOW_SERVICE));
        CheckBox rotationBox = (CheckBox) activity.findViewById(R.id.screen_orientation_check);
        rotationBox.setChecked(true);

        rotationBox.setChecked(false);

        assertFalse(settings.autoRotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, settings.orientation);
    }

    /**
     * Resetting the settings (the reset row's OK) asks the open viewer to reload its page, as the font size, line
     * height and margin screens ask it through the same reloader.
     */
    @Test
    public void resettingTheSettingsReloadsTheViewersPage() {
        FreshReaderSettings.install();
        // the open viewer, wired as PageViewActivity.setUpViewer wires it
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        viewer.connectionStrategy = WindowCompat.getInsetsController(viewer.getWindow(), viewer.getWindow().getDecorView());
        FlutterBridge reloads = new FlutterBridge((byte) 16, false);
        reloads.target = new PageUriConsumer(viewer);
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).auxAnalytics = reloads;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        java.util.ArrayList<View> row = new java.util.ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(row, "Reset the settings", View.FIND_VIEWS_WITH_TEXT);
        row.get(0).performClick(); // its android:onClick, onInitializeEpubViewerSettings

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(viewer.needsRefresh);
    }

    /** The custom CSS row, the screen's last, asks for the style in a box of its own; its OK keeps what was typed in
     *  the settings. On a landscape phone the row lies below the window's edge until the rows are dragged up. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void theCustomCssRowKeepsTheTypedStyle() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().get();
        java.util.ArrayList<View> row = new java.util.ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(row, "Custom CSS", View.FIND_VIEWS_WITH_TEXT);

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(row.get(0)); // its android:onClick, onCustomCss
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        android.view.ViewGroup box = (android.view.ViewGroup) shadowOf(dialog).getView();
        // a one-line text field (onCustomCss's setInputType(TYPE_CLASS_TEXT))
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT,
                ((android.widget.EditText) box.getChildAt(0)).getInputType());
        ((android.widget.EditText) box.getChildAt(0)).setText("p { color: red; }");
        ((android.view.ViewGroup) box.getChildAt(1)).getChildAt(0).performClick(); // the box's OK

        assertEquals("p { color: red; }", settings.originalTitle);
        assertFalse(dialog.isShowing());
    }

    /** Opened outside the reader, the page drawing indicator row is greyed out: a tap on it changes nothing. */
    @Test
    public void aTapOnTheGreyedIndicatorRowLeavesTheSettingAlone() {
        ReaderSettings2 settings = FreshReaderSettings.install();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().get();
        ShadowLooper.idleMainLooper();
        boolean before = settings.fullscreen;
        View row = (View) activity.findViewById(R.id.show_indicator_on_page_drawing_check).getParent();

        tap(row);

        assertEquals(before, settings.fullscreen);
    }

    /** Left for another screen, the settings stop dimming what lies behind them at once and take their rows away a
     *  moment later. */
    @Test
    public void thePausedScreenStopsDimmingAtOnceAndHidesItsRowsAMomentLater() {
        FreshReaderSettings.install();
        // the base's start and resume read hidden preference slots: the screen is paused after its create
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().visible().pause().get();
        assertEquals(0f, activity.getWindow().getAttributes().dimAmount, 0f); // onPause's setWindowDim(false)
        assertTrue(activity.findViewById(R.id.margin_value).isShown());

        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        assertFalse(activity.findViewById(R.id.margin_value).isShown());
    }
}
