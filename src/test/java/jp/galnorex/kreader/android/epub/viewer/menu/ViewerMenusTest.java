package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.KeyEvent;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FreshReaderSettings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CallbackArg2;
import unnamed.KeywordEntry;
import unnamed.LoadPagesCoroutine;
import unnamed.RequestConfig;
import unnamed.DialogCancelListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.DialogChoice;
import unnamed.DisplayMode3;
import unnamed.DownloadableBook;
import unnamed.Expected;
import unnamed.LoadState;
import unnamed.MenuTabsFragment;
import unnamed.ReaderSettings2;
import unnamed.ReadingSettingsFragment;
import unnamed.RouteListAdapter;
import unnamed.SearchFragment;
import unnamed.SettingsBinder2;
import unnamed.SettingsCheckedListener;
import unnamed.SettingsFragment;
import unnamed.StateHolder;
import unnamed.StyleMenuFragment;
import unnamed.StyleMenuFragment2;
import unnamed.StyleMenuFragment3;
import unnamed.StyleSettingsFragment;
import unnamed.UpdateParams;
import unnamed.ViewHolder2;
import unnamed.ViewerSettingsDialog;
import unnamed.WriteMenuFragment;

/** The EPUB viewer's menus open over the viewer, made by its fragment factory as the menu buttons make them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// the application loads the protection library, as in SplashActivityTest
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerMenusTest {
    private EpubViewerActivity viewer;
    private ActivityController<EpubViewerActivity> controller;

    @Before
    public void openViewer() {
        controller = openedViewer();
        viewer = controller.get();
    }

    @After
    public void forgetTheDatabase() {
        DatabaseUpgradeHelper.instance = null;
    }

    /** The viewer started on a book as the program starts it, as far as its create and its start go. */
    public static ActivityController<EpubViewerActivity> openedViewer() {
        FreshReaderSettings.install();
        // the book under the intent's (hidden, so "") key
        DownloadableBook book = new DownloadableBook("b1");
        book.contentId = "c1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpubViewerActivity.class).putExtra("", book);
        // the book's file and the flag, as DownloadedBook.open gives them
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .setData(android.net.Uri.fromFile(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(),
                        "b1")));
        ActivityController<EpubViewerActivity> controller = Robolectric.buildActivity(EpubViewerActivity.class, intent);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // onCreate stops after the menus are set up, at the highlight records' database, whose name is hidden
        }
        try {
            controller.start();
        } catch (RuntimeException e) {
            // onStart stops after the fragments are started, at BaseReaderActivity.onStart's read of a hidden
            // preference slot
        }
        return controller;
    }

    private Fragment open(Class<? extends Fragment> menu) {
        FragmentManager fragments = viewer.getSupportFragmentManager();
        Fragment fragment = fragments.getFragmentFactory().instantiate(viewer.getClassLoader(), menu.getName());
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        return fragment;
    }

    /** The writes menu of a book that is no preview, opened once its state (both lists visible) has reached it. */
    private MenuTabsFragment aBooksWritesMenuOpened() {
        ((kotlinx.coroutines.flow.MutableStateFlow) ((unnamed.StateFlowHolder) viewer.getViewModel()
                .component.store.uiState).flow)
                .setValue(new unnamed.UiState2(true, false, true, true, false, false));

        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        // the menu's state is combined on a background dispatcher (ReadingMenuViewModel's flowOn), then handed to the
        // main thread
        jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> !writes.pendingItems.isEmpty());
        return writes;
    }

    /** Runs the main looper until the menu sheet shows the title (at most 5 s): the sheet's title state is combined
     *  on the app's background dispatcher (ReaderViewModel.pageState in ApplicationStatus.appScope), then handed to
     *  the main thread. */
    private void theSheetsTitleReaches(String title) {
        jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> title.equals(viewer.pageInfoText.getText().toString()));
    }

    /** The viewer settings dialog, made by the viewer's fragment factory and shown. */
    private ViewerSettingsDialog viewerSettingsDialogShown() {
        ViewerSettingsDialog dialog = (ViewerSettingsDialog) viewer.getSupportFragmentManager().getFragmentFactory()
                .instantiate(viewer.getClassLoader(), ViewerSettingsDialog.class.getName());
        dialog.showNow(viewer.getSupportFragmentManager(), null);
        return dialog;
    }

    /** The reading settings panel shown over the resumed viewer's page as the menu buttons show it. */
    private FragmentManager readingSettingsPanelShownByTheMenus() {
        controller.resume();
        if (viewer.pageView == null) {
            viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);
        }
        viewer.showFragment(null, ReadingSettingsFragment.class);
        FragmentManager fragments = viewer.getSupportFragmentManager();
        fragments.executePendingTransactions();
        return fragments;
    }

    /** The style menu opened, its font size slider dragged to progress (140: the eighth of its nine steps, 200 %). */
    private StyleMenuFragment2 styleMenuWithItsFontSliderAt(int progress) {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        dragItsFontSliderTo(style, progress);
        return style;
    }

    private static void dragItsFontSliderTo(StyleMenuFragment2 style, int progress) {
        android.widget.SeekBar.OnSeekBarChangeListener slider =
                Shadows.shadowOf(style.fontSeekBar).getOnSeekBarChangeListener();
        style.fontSeekBar.setProgress(progress);
        slider.onProgressChanged(style.fontSeekBar, progress, true);
        slider.onStopTrackingTouch(style.fontSeekBar);
    }

    /** The search menu's field takes the typed word as the one its search sends; its done key hides the keyboard: the
     *  query field gives up the focus. */
    @Test
    public void theSearchFieldsTypedWordIsTheOneSearchedAndItsDoneKeyHidesTheKeyboard() {
        SearchFragment search = (SearchFragment) open(SearchFragment.class);
        search.searchInput.performClick(); // a tap on the field takes the focus (ClickDispatcher2 kind 20)
        assertTrue(search.searchInput.hasFocus());
        search.searchInput.setText("word");
        // the typed word is the one the search sends (SearchTextWatcher kind 0; ScreenStateCollector 222)
        assertEquals("word", ((KeywordEntry) search.getViewModel().contentState.getValue()).keyword);
        pressTheKeyboardsActionKey(search.searchInput);
        assertFalse(search.searchInput.hasFocus());
    }

    /** The menu sheet's first button on the search menu puts the keyboard away, as on the memo page (the view model's
     *  effect, ScreenStateCollector kind 3): the query field gives up the focus. */
    @Test
    public void theMenuSheetsFirstButtonOnTheSearchMenuPutsTheKeyboardAway() {
        controller.resume(); // the menu takes the sheet's buttons while it is resumed
        SearchFragment search = (SearchFragment) open(SearchFragment.class);
        String title = viewer.getString(2131886770);
        theSheetsTitleReaches(title);
        assertEquals(title, viewer.pageInfoText.getText().toString()); // the sheet names the menu
        assertTrue(search.searchInput.requestFocus());

        viewer.getViewModel().component.menuHeader.actions.tryEmit(DialogChoice.PRIMARY);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(search.searchInput.hasFocus());
    }

    /** The search menu's keyboard opens the half-open menu sheet fully; closed, it puts the sheet back half open. */
    @Test
    public void theSearchKeyboardClosedPutsTheSheetBackHalfOpen() {
        // the sheet half open, as it tells the viewer's sheet callback (DialogCancelListener kind 2)
        viewer.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        new DialogCancelListener(viewer, (byte) 2).onStateChanged(null, BottomSheetBehavior.STATE_HALF_EXPANDED);
        open(SearchFragment.class);

        theKeyboardIs(true);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, viewer.bottomSheetBehavior.getState());
        theKeyboardIs(false);

        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, viewer.bottomSheetBehavior.getState());
    }

    /** The writes menu's keyboard opens the half-open menu sheet fully; closed, it puts the sheet back half open (the
     *  first commit's WriteMenuFragment 265 with its callback's kind 0, WriteMenuCallback 20-38). */
    @Test
    public void theWritesKeyboardClosedPutsTheSheetBackHalfOpen() {
        theHiddenKeyboardServiceIsThere(); // the menu's start hides the keyboard
        open(WriteMenuFragment.class);
        // the sheet goes half open after the menu's create, so the state put back is the one the keyboard's show kept
        viewer.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        new DialogCancelListener(viewer, (byte) 2).onStateChanged(null, BottomSheetBehavior.STATE_HALF_EXPANDED);

        theKeyboardIs(true);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, viewer.bottomSheetBehavior.getState());
        theKeyboardIs(false);

        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, viewer.bottomSheetBehavior.getState());
    }

    /** Typing in the memo editor shows how many of its 150 characters are used (the view model's length line). */
    @Test
    public void theMemoEditorCountsTheTypedCharacters() {
        SearchFragment editor = (SearchFragment) open(SearchFragment.class);
        editor.searchInput.setText("abcdefg");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        String counter = editor.secondaryText.getText().toString();
        assertTrue(counter, counter.contains("7") && counter.contains("150"));
    }

    /** The writes menu opens, the sheet naming it, with the field a note or search is typed into; its done key puts the
     *  keyboard away: the typed line stays and the field gives up the focus. */
    @Test
    public void theWritesFieldsDoneKeyPutsTheKeyboardAway() {
        controller.resume(); // the viewer shows the sheet's title while it is resumed
        WriteMenuFragment writes = (WriteMenuFragment) open(WriteMenuFragment.class);
        String title = viewer.getString(2131886790);
        theSheetsTitleReaches(title);
        assertEquals(title, viewer.pageInfoText.getText().toString()); // the sheet names the menu
        writes.inputField.performClick(); // a tap on the field takes the focus (BackClickListener kind 0)
        assertTrue(writes.inputField.hasFocus());
        writes.inputField.setText("note");
        // the text the menu's stop saves (onStop) follows the field (SearchTextWatcher kind 3)
        assertEquals("note", ((unnamed.StickyEditUiState) writes.getViewModel().contentFlow.getValue()).name);

        SoftKeyboard.pressActionKey(writes.inputField);

        assertEquals("note", writes.inputField.getText().toString());
        assertFalse(writes.inputField.hasFocus());
    }

    /** The reading settings panel holds its own 22 views (the device brightness switch under its tap area, in one frame),
     *  none of the settings menu's (SettingsFragment has no layout, so no view to look them up on); each control the
     *  panel gives a tap, and the switch under the tap area, shows a word (no step sets one). */
    @Test
    public void theReadingSettingsPanelOpens() {
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);
        assertEquals(21, ((android.view.ViewGroup) panel.getView()).getChildCount());
        for (View frame : new View[] {panel.decreaseView, panel.increaseView, panel.presetView, panel.fontView,
                panel.spacingView}) {
            assertNotEquals(0, ((android.view.ViewGroup) frame).getChildCount());
            assertNotEquals("", ((android.widget.TextView) ((android.view.ViewGroup) frame).getChildAt(0)).getText()
                    .toString());
        }
        for (android.widget.TextView control : new android.widget.TextView[] {panel.leftLabel, panel.rightLabel,
                panel.valueText, panel.toggleSwitch, panel.nightSwitch}) {
            assertNotEquals("", control.getText().toString());
        }
    }

    /** The brightness menu opens showing the stored brightness, its switch on and its own level's rows hidden
     *  (StateCollector kind 0, collected by LifecycleCollectorJob kind 0); the device brightness switch, tapped where
     *  it shows, gives the brightness back to the reader's own level: the reader settings follow, the switch shows it
     *  and the level's rows come back. */
    @Test
    public void aTapOnTheBrightnessMenusDeviceSwitchTurnsTheDeviceBrightnessOff() {
        controller.visible(); // a tap's click runs once the view is in a window
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore;
        settings.brightness = 37;
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);
        assertTrue(settings.autoHyphenate);
        assertEquals(37, panel.seekBar.getProgress());
        assertTrue(panel.nightSwitch.isChecked());
        assertEquals(View.GONE, panel.optionsGroup.getVisibility());

        tapWhereItShows(panel.nightSwitch, panel.getView());

        assertFalse(settings.autoHyphenate);
        assertFalse(panel.nightSwitch.isChecked());
        assertEquals(View.VISIBLE, panel.optionsGroup.getVisibility());
    }

    /** A finger's tap on the middle of the view, dispatched from the root of its menu or screen laid out 1000 pixels wide
     *  and as high as its rows (the test's window is shorter than the style menu and some screens). */
    public static void tapWhereItShows(View view, View root) {
        tapOnItsRow(view, root, Float.NaN);
    }

    /** A finger's tap three quarters along the root's width, on the row where the view (a slider) shows. */
    public static void tapThreeQuartersAlongItsRow(View view, View root) {
        tapOnItsRow(view, root, 750);
    }

    private static void tapOnItsRow(View view, View root, float atX) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View v = view; v != root; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        if (!Float.isNaN(atX)) {
            x = atX;
        }
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The style menu's language page opens with its two language choices; its back press, its header's back and
     *  the header's answers end it as the other menu pages do (StyleMenuCollector kinds 0 and 1). */
    @Test
    public void theLanguagePageOpensAndItsBackAndHeaderAnswersEndItAsTheOtherPagesDo() {
        // its view model's factory reads a list from a file under a hidden name: the page is given the view model that
        // the factory makes, with no list
        FragmentManager fragments = viewer.getSupportFragmentManager();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, android.os.Bundle state) {
                if (fragment instanceof StyleMenuFragment) {
                    jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory factory =
                            ((StyleMenuFragment) fragment).style;
                    ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
                    fragment.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:"
                            + unnamed.BookReaderViewModel.class.getCanonicalName(), new unnamed.BookReaderViewModel(
                            new java.util.ArrayList(), app.getSettingsStore(), factory.repository, factory.settings,
                            factory.callbacks, new unnamed.AppActionHandler(app.analyticsWrapper)));
                }
            }
        }, false);

        controller.resume();
        // opened two menu pages deep
        fragments.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        StyleMenuFragment language = (StyleMenuFragment) open(StyleMenuFragment.class);

        assertNotNull(language.getView().findViewById(jp.galnorex.kreader.android.R.id.button_style_lang1));
        // a back press on it goes one page back (SwitchFunction kind 11: its end state TokenEntry, the menu event
        // SingletonToken3)
        viewer.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragments.getBackStackEntryCount());
        // the header's back on it, after the back press's end state, leaves every menu page at once (its end state
        // ForwardEntry: the menu event EventPopForward, which the viewer's menu collector takes)
        viewer.getViewModel().component.menuHeader.backs.tryEmit(kotlin.Unit.INSTANCE);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, fragments.getBackStackEntryCount());
        // opened again with the menus hidden, the header's back before any other step (no end state yet: its end state
        // MarkerForwardEntry, whose SingletonMarker5 starts the viewer again) shows the menus over the page again
        viewer.getViewModel().closeMenu();
        open(StyleMenuFragment.class);
        viewer.getViewModel().component.menuHeader.backs.tryEmit(kotlin.Unit.INSTANCE);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuShown);
        // the header's NEUTRAL answer goes one page back (TokenEntry), its SECONDARY one shows the menus (MarkerEntry)
        viewer.getViewModel().closeMenu();
        fragments.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        viewer.getViewModel().component.menuHeader.actions.tryEmit(DialogChoice.NEUTRAL);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, fragments.getBackStackEntryCount());
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuHidden);
        viewer.getViewModel().component.menuHeader.actions.tryEmit(DialogChoice.SECONDARY);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuShown);
    }

    /** The style menu laid out over the viewer leaves its slider and texts room below its overlay and buttons. */
    @Test
    public void theStyleMenuLaysOutItsRows() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        android.view.View content = viewer.findViewById(android.R.id.content);
        content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        assertTrue(style.brightnessSeekBar.getHeight() > 0);
        assertTrue(style.subtitleText.getHeight() > 0);
    }

    /** The style menu's back button (which ReaderSettingsUpdater kind 2 sets selected) shows a placeholder, drawn
     *  otherwise when it is selected. */
    @Test
    public void theStyleMenusBackButtonShowsItsSelectedState() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        assertNotNull(style.backButton.getBackground());
        style.backButton.setSelected(false);
        style.backButton.setActivated(false);
        android.graphics.drawable.Drawable off = style.backButton.getBackground().getCurrent();
        style.backButton.setSelected(true);
        style.backButton.setActivated(true);
        assertTrue(off != style.backButton.getBackground().getCurrent());
        assertNotEquals(((android.graphics.drawable.GradientDrawable) off).getColor().getDefaultColor(),
                ((android.graphics.drawable.GradientDrawable) style.backButton.getBackground().getCurrent())
                        .getColor().getDefaultColor());
    }

    /** The style menu's brightness slider, moved by the user, sets the reader settings' brightness. */
    @Test
    public void theStyleMenusBrightnessSliderSetsTheBrightness() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        Shadows.shadowOf(style.brightnessSeekBar).getOnSeekBarChangeListener()
                .onProgressChanged(style.brightnessSeekBar, 37, true);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(37, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.brightness);
    }

    /** The style menu opens showing the device brightness setting, its switch on and its brightness rows hidden; its
     *  device brightness switch, tapped where it shows, gives the brightness back to the reader's own level, as the
     *  brightness menu's switch does, and the rows come back. */
    @Test
    public void aTapOnTheStyleMenusDeviceSwitchTurnsTheDeviceBrightnessOff() {
        controller.visible(); // a tap's click runs once the view is in a window
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore;
        assertTrue(settings.autoHyphenate);
        // the menu shows the setting while started: its switch on, its brightness rows hidden (b9beeaca
        // ServiceLifecycleCoroutine kind 0's collector of the view model's page config)
        assertTrue(style.nightModeSwitch.isChecked());
        assertEquals(View.GONE, style.optionsGroup.getVisibility());

        tapWhereItShows(style.nightModeSwitch, style.getView());

        assertFalse(settings.autoHyphenate);
        assertEquals(View.VISIBLE, style.optionsGroup.getVisibility());
    }

    /** The style menu's column switch, tapped where it shows, turns the reading settings' smoothScroll (on in a fresh
     *  store: the page margins that the viewers lay out) off (ActionClickListener2 kind 19). */
    @Test
    public void aTapOnTheStyleMenusColumnSwitchTurnsSmoothScrollOff() {
        controller.resume().visible(); // a tap's click runs once the view is in a window
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore;
        assertTrue(settings.smoothScroll);
        assertTrue(style.columnSwitch.isChecked()); // the menu's resume shows the stored values (StyleMenuFragment2.onResume)
        assertEquals(settings.showProgress, style.verticalSwitch.isChecked());

        tapWhereItShows(style.columnSwitch, style.getView());

        assertFalse(settings.smoothScroll);
    }

    /** The style menu's reset, confirmed, puts the display mode kept in the settings DataStore, and the side margin,
     *  back to their defaults (ReaderSettingsUpdater kind 6, SettingsJob kind 13 through the sync flow controller that TabMenuCallback kind 21
     *  hands the menu's view model). */
    @Test
    public void theStyleMenusResetPutsTheStoredDisplayModeBackToItsDefault() throws InterruptedException {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        style.getViewModel().settings.lineHeightValue = 300; // a side margin other than the default

        // the confirm dialog's answer on the viewer's dialog channel, as its button (ClickListener kind 1) posts it: the
        // dialog itself stops at its arguments, which it reads under one hidden key (EpubDialogViewModel), and the
        // request id it answers is hidden, so ""
        style.getViewModel().resources.post(new unnamed.LocalizedText(""));

        ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
        androidx.datastore.core.DataStore store = ((unnamed.SettingsStore) ((unnamed.ComponentHolder)
                app.appDelegate.pendingViews).settingsStoreFactoryProvider.get()).context;
        // the store writes on a thread of its own and runs the change itself on the main thread, the reset's
        Object mode = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (mode == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            androidx.datastore.preferences.core.Preferences prefs = (androidx.datastore.preferences.core.Preferences)
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(store.getData(), c));
            mode = prefs.get(unnamed.FieldKeys.DISPLAY_MODE);
        }
        assertEquals(DisplayMode3.DEFAULT.name(), mode);
        // and the side margin to the one loadSettings falls back to (kind 6)
        assertEquals(jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity.defaultSideMargin,
                style.getViewModel().settings.lineHeightValue);
    }

    /** A font preset chosen in the style menu is kept as the menu's choice (the default font, which the menu shows
     *  again when it resumes) and leaves the font chosen on the font list as it was. */
    @Test
    public void aFontPresetChosenInTheStyleMenuKeepsTheFontListsFont() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore;
        settings.setPrimaryLanguage("font-list-choice");

        style.nextButton.performClick();

        assertEquals("font-list-choice", settings.getPrimaryLanguage());
    }

    /** The font preset chosen in the style menu (the custom one, whose fonts come from the font list) is the one the
     *  viewer gives its pages, whatever the tap range screen keeps in its own setting. */
    @Test
    public void theViewerTakesTheFontPresetChosenInTheStyleMenu() {
        controller.resume();
        viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore;
        settings.setFontFamily("50"); // the tap range screen's ratio
        settings.setDefaultFont(""); // the custom preset (its id hidden, so "")
        settings.setSecondaryLanguage("font-list-choice");

        try {
            viewer.initializePage();
        } catch (IllegalStateException e) {
            // it stops after the fonts, at the text scale's feature lock, whose key hashes are hidden
        }

        assertEquals("font-list-choice", viewer.pageView.getConfiguration().primaryFontFamily);
    }

    /** The font size chosen on the style menu's slider is the size the viewer lays its pages out at when it loads. */
    @Test
    public void theFontSizeChosenOnTheStyleMenusSliderIsTheOneTheViewerLoadsItsPagesAt() {
        StyleMenuFragment2 style = styleMenuWithItsFontSliderAt(140);
        viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);

        try {
            viewer.initializePage();
        } catch (IllegalStateException e) {
            // it stops after the font size, at the text scale's feature lock, whose key hashes are hidden
        }

        assertEquals(200, viewer.pageView.getConfiguration().fontSize);
    }

    /** The style menu's font size slider (ReaderSeekBarListener kind 1), tapped three quarters along its row, settles
     *  on the step there (the seventh of its nine dots). */
    @Test
    public void aTapAlongTheStyleMenusFontSliderSettlesOnTheStepThere() {
        controller.visible(); // a tap's click runs once the view is in a window
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        tapThreeQuartersAlongItsRow(style.fontSeekBar, style.getView());

        assertEquals(120, style.fontSeekBar.getProgress());
        assertEquals(130, viewer.getReaderSettings().textHeight);
    }

    /** The style menu's font size slider dragged to its start settles on its first step, the smallest size: 80 %; its
     *  middle step gives 100 % (SettingsViewModel.setPageWidth's case 4). */
    @Test
    public void theStyleMenusFontSliderDraggedToItsStartSettlesOnTheSmallestSize() {
        StyleMenuFragment2 style = styleMenuWithItsFontSliderAt(0);

        assertEquals(0, style.fontSeekBar.getProgress());
        assertEquals(80, viewer.getReaderSettings().textHeight);
        dragItsFontSliderTo(style, 80); // on to its middle, the fifth of its nine steps: 100 %
        assertEquals(100, viewer.getReaderSettings().textHeight);
    }

    /** The style menu opened again starts its font size slider at the size chosen on it before, and keeps that size. */
    @Test
    public void theStyleMenuOpenedAgainKeepsTheFontSizeChosenOnItsSlider() {
        controller.resume();
        StyleMenuFragment2 style = styleMenuWithItsFontSliderAt(140);
        viewer.getSupportFragmentManager().beginTransaction().remove(style).commitNow();

        StyleMenuFragment2 again = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        assertEquals(140, again.fontSeekBar.getProgress());
        assertEquals(200, viewer.getReaderSettings().textHeight);
    }

    /** A display-mode tap on the reading settings panel, on its right label, left label or value where each shows,
     *  sets the panel's display mode. */
    @Test
    public void aDisplayModeTapSetsTheMode() {
        controller.visible(); // a tap's click runs once the view is in a window
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);
        tapWhereItShows(panel.rightLabel, panel.getView());
        assertEquals(DisplayMode3.MODE_C, ((UpdateParams) panel.getViewModel().paramsState.getValue()).pageDisplayMode);
        // the left label and the value between them set theirs (ViewerControlClickListener kinds 0 and 6)
        tapWhereItShows(panel.leftLabel, panel.getView());
        assertEquals(DisplayMode3.MODE_B, ((UpdateParams) panel.getViewModel().paramsState.getValue()).pageDisplayMode);
        tapWhereItShows(panel.valueText, panel.getView());
        assertEquals(DisplayMode3.MODE_D, ((UpdateParams) panel.getViewModel().paramsState.getValue()).pageDisplayMode);
    }

    /** The reading settings panel's centre line switch, tapped after a page turn was picked, turns the centre line on
     *  and keeps that page turn in the panel's state (both steps read the one state the panel holds). */
    @Test
    public void theCentreLineSwitchKeepsThePageTurnPickedBeforeIt() {
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);

        panel.presetView.performClick();
        panel.toggleSwitch.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        UpdateParams state = (UpdateParams) panel.getViewModel().uiState.getValue();
        assertEquals(unnamed.Alignment3.ALIGN_D, state.isAnimationState);
        assertTrue(state.showCenterLine);
    }

    /** The reading settings panel's page turn button in the spacing group (ViewerControlClickListener kind 7), tapped
     *  where it shows, shows its own page turn's label and has the viewer turn pages by curl. */
    @Test
    public void thePanelsSpacingPageTurnButtonShowsItsLabelAndTurnsByCurl() {
        controller.visible(); // a tap's click runs once the view is in a window
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);

        tapWhereItShows(panel.spacingView, panel.getView());

        assertEquals(viewer.getString(2131887682), panel.subtitleText.getText().toString());
        assertEquals(unnamed.ScrollMode.CURL,
                ReaderSettings2.toPageAnimation(panel.getViewModel().preferences.resolvePageMode(false, false)));

        // the buttons in the increase and font groups (kinds 2 and 3, the first and fourth page turns): slide, scroll
        panel.increaseView.performClick();
        assertEquals(viewer.getString(2131887683), panel.subtitleText.getText().toString());
        assertEquals(unnamed.ScrollMode.SLIDE,
                ReaderSettings2.toPageAnimation(panel.getViewModel().preferences.resolvePageMode(false, false)));

        panel.fontView.performClick();
        assertEquals(viewer.getString(2131887685), panel.subtitleText.getText().toString());
        assertEquals(unnamed.ScrollMode.SCROLL,
                ReaderSettings2.toPageAnimation(panel.getViewModel().preferences.resolvePageMode(false, false)));
    }

    /** The reading settings panel's play toggle (ViewerControlClickListener kind 8), tapped open and tapped again with
     *  the stored page turn, closes its option groups. */
    @Test
    public void thePanelsPlayToggleTappedAgainClosesItsOptionGroups() {
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);

        panel.decreaseView.performClick();
        assertTrue(panel.getViewModel().playing);
        panel.decreaseView.performClick();

        assertFalse(panel.getViewModel().playing);
        assertEquals(View.GONE, panel.presetGroup.getVisibility());
    }

    /** A back press on the open style menu asks its view model to close the menu: the menus over the page close and
     *  the reading goes on (its end state Expected, the menu event NoneMarker). */
    @Test
    public void aBackPressOnTheStyleMenuClosesIt() {
        controller.resume(); // the menu hands its back action on when it resumes
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);
        viewer.getViewModel().showMenu();
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Expected.INSTANCE, style.getViewModel().pageFlow.getValue());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuHidden);
    }

    /** A back press on the open reading settings panel asks its view model to close the menus, as the style menu's
     *  back press does. */
    @Test
    public void aBackPressOnTheReadingSettingsPanelClosesIt() {
        controller.resume(); // the panel hands its back action on when it resumes
        ReadingSettingsFragment panel = (ReadingSettingsFragment) open(ReadingSettingsFragment.class);
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Expected.INSTANCE, panel.getViewModel().flow.getValue());
    }

    /** A back press on the open search menu, opened with no saved state, asks its view model to reset the search. */
    @Test
    public void aBackPressOnTheSearchMenuResetsTheSearch() {
        controller.resume(); // the menu hands its back action on when it resumes
        SearchFragment search = (SearchFragment) open(SearchFragment.class);
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(unnamed.ResetState.INSTANCE, search.getViewModel().stateFlow.getValue());
    }

    /** A back press on the open settings menu, then on the style settings panel opened over it, asks the one on top's
     *  view model to close it (SettingsBinder2 default kind, UiStateHandler 0). */
    @Test
    public void aBackPressOnTheSettingsMenuAndTheStyleSettingsPanelClosesEach() {
        controller.resume(); // each hands its back action on when it resumes
        SettingsFragment settings = settingsMenuOverTheViewer();
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(unnamed.DefaultSingleton.INSTANCE, settings.getViewModel().state.getValue());

        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(unnamed.InitialUiState.instance, sizes.getViewModel().stateFlow.getValue());
    }

    /** A back press on the open writes menu asks its view model to close it, as the style menu's back press does. */
    @Test
    public void aBackPressOnTheWritesMenuClosesIt() {
        controller.resume(); // the menu hands its back action on when it resumes
        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(unnamed.TabsStateKey.INSTANCE, writes.getViewModel().selection.getValue());
    }

    /** A back press on the open writes menu with its field (WriteMenuFragment), opened with no saved state, asks its
     *  view model to reset it (b9beeaca WriteMenuFragment 365 with its callback's kind 1, WriteMenuCallback 41-46;
     *  BookRepository3 87-97), as the search menu's back press does. */
    @Test
    public void aBackPressOnTheWritesFieldMenuResetsIt() {
        controller.resume(); // the menu hands its back action on when it resumes
        theHiddenKeyboardServiceIsThere(); // the menu's start hides the keyboard
        // the sheet half open, which the menu's create keeps as the state to put back
        new DialogCancelListener(viewer, (byte) 2).onStateChanged(null, BottomSheetBehavior.STATE_HALF_EXPANDED);
        WriteMenuFragment writes = (WriteMenuFragment) open(WriteMenuFragment.class);
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(unnamed.ReadyOption.INSTANCE, writes.getViewModel().stateFlow.getValue());
        assertNull(writes.getViewModel().loadJob); // the kept state is dropped
    }

    /** The header's back on the reading settings panel, opened as the menu buttons open it, closes the panel: its
     *  end state becomes the menu event "one page back" (SingletonToken3), which the viewer's menu collector takes. */
    @Test
    public void theHeadersBackClosesTheReadingSettingsPanel() {
        FragmentManager fragments = readingSettingsPanelShownByTheMenus();
        assertEquals(1, fragments.getBackStackEntryCount());

        viewer.getViewModel().component.menuHeader.backs.tryEmit(kotlin.Unit.INSTANCE);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, fragments.getBackStackEntryCount());
        // the top page left, the menus over the page show again (b9beeaca StateCollector kind 1: a panel with no end
        // state ends with the one that shows them too, SingletonMarker5 before SingletonToken3)
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuShown);
    }

    /** The header's back on the writes menu, opened as the menu buttons open it, closes the menu: the menu takes the
     *  header's back (LifecycleSuspendLambda kind 0, ReportStateCollector kind 0) and its end state becomes the menu
     *  event "one page back" (StateCollector5 kind 0), as on the reading settings panel. */
    @Test
    public void theHeadersBackClosesTheWritesMenu() {
        controller.resume();
        viewer.showFragment(null, MenuTabsFragment.class);
        FragmentManager fragments = viewer.getSupportFragmentManager();
        fragments.executePendingTransactions();
        assertEquals(1, fragments.getBackStackEntryCount());

        viewer.getViewModel().component.menuHeader.backs.tryEmit(kotlin.Unit.INSTANCE);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, fragments.getBackStackEntryCount());
    }

    /** The menu sheet's second button on the writes menu, opened as the menu buttons open it, puts the sheet away
     *  and reading goes on: the menu takes the sheet's SECONDARY choice from the menu header while it is resumed
     *  (LifecycleSuspendLambda kinds 3 and 2, ReportStateCollector kind 1; before that the header's choice finds no
     *  collector and is dropped), and its end state becomes the menu event "the menus close" (StateCollector5 kind 0,
     *  NoneMarker). */
    @Test
    public void theMenuSheetsSecondButtonOnTheWritesMenuPutsTheSheetAway() {
        controller.resume();
        viewer.showFragment(null, MenuTabsFragment.class);
        viewer.getSupportFragmentManager().executePendingTransactions();
        controller.visible(); // a tap's click runs once the view is in a window
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, viewer.bottomSheetBehavior.getState());
        // paused, the menu takes no choice (b9beeaca LifecycleSuspendLambda's default kind collects only while resumed)
        controller.pause();
        tapWhereItShows(viewer.bottomSheetOverlay, viewer.coordinatorLayout);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, viewer.bottomSheetBehavior.getState());
        controller.resume();

        tapWhereItShows(viewer.bottomSheetOverlay, viewer.coordinatorLayout);

        MenuTabsFragment writes = (MenuTabsFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        assertEquals(unnamed.TabsStateKey.INSTANCE, writes.getViewModel().selection.getValue());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, viewer.bottomSheetBehavior.getState());
        // the menus over the page stay hidden: reading goes on (the menus' other end, SingletonMarker5, shows them)
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuHidden);
    }

    /** The menu sheet's two buttons, tapped where they show under the sheet's drag handle on the reading settings panel:
     *  the first (EpubViewerClickListener kind 0) hands the menu header the sheet's PRIMARY choice, and the second
     *  (kind 1) brings the menus over the page back: the panel takes the sheet's button choice from the menu header
     *  (StateCollector kind 2), and its end state becomes the menu event that shows them (SingletonMarker5), which puts
     *  the contents sheet away (startViewer), as the viewer's other start (NoneMarker) does. */
    @Test
    public void theMenuSheetsSecondButtonOnTheReadingSettingsPanelShowsTheMenusAgain() {
        readingSettingsPanelShownByTheMenus();
        controller.visible(); // a tap's click runs once the view is in a window
        java.util.List<Object> choices = new java.util.ArrayList<>();
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewer.getViewModel().component.menuHeader.actions)
                .observeForever(choices::add);
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuHidden);

        tapWhereItShows(viewer.dimView, viewer.coordinatorLayout);
        assertEquals(java.util.Collections.singletonList(DialogChoice.PRIMARY), choices);
        // the first button leaves the panel open on the sheet (b9beeaca StateCollector kind 2 ends it on SECONDARY and
        // NEUTRAL, each of which puts the sheet away)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, viewer.bottomSheetBehavior.getState());
        tapWhereItShows(viewer.bottomSheetOverlay, viewer.coordinatorLayout);

        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuShown);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, viewer.bottomSheetBehavior.getState());
    }

    /** The reading settings panel, opened as the menu buttons open it, names itself on the menu sheet (the sheet title
     *  state, which EpubViewerEventCollector's default kind shows) while the menus over the page are hidden. */
    @Test
    public void theReadingSettingsPanelsTitleShowsOnTheSheet() {
        readingSettingsPanelShownByTheMenus();
        controller.visible();
        String title = viewer.getString(2131886793);
        theSheetsTitleReaches(title);

        assertEquals(title, viewer.pageInfoText.getText().toString());
        assertTrue(viewer.pageInfoText.isShown());
        // a page under the menus' top one: the sheet's back button shows
        assertTrue(viewer.dimView.isShown());
    }

    /** The brightness menu (EpubViewerEventHandler kind 3, OpenBrightnessEvent) slides in over the open page jump panel
     *  and keeps it beneath: back goes back to the panel, not to the page. */
    @Test
    public void theBrightnessMenuOpensOverTheOpenPanel() {
        controller.resume();
        if (viewer.pageView == null) {
            viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);
        }
        unnamed.EpubViewerEventHandler navigation = new unnamed.EpubViewerEventHandler(viewer, (byte) 3);
        navigation.invoke(new unnamed.SingleEvent(unnamed.OpenPageJumpEvent.INSTANCE));
        navigation.invoke(new unnamed.SingleEvent(unnamed.OpenBrightnessEvent.INSTANCE));
        FragmentManager fragments = viewer.getSupportFragmentManager();
        fragments.executePendingTransactions();

        assertEquals(2, fragments.getBackStackEntryCount());
        assertNotNull(fragments.findFragmentByTag("PageJumpFragment"));
    }

    /** The margin page, opened below another menu page, goes one page back on the header's NEUTRAL answer, as the
     *  other pages of its view model factory do; its SECONDARY answer, with the menus hidden, shows them again and
     *  stays (CounterCollector kind 0: Unexpected, SingletonMarker5). */
    @Test
    public void theMarginPagesSecondaryAnswerShowsTheMenusAndItsNeutralOneGoesOnePageBack() {
        controller.resume();
        FragmentManager fragments = viewer.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        StyleMenuFragment3 margin = (StyleMenuFragment3) fragments.getFragmentFactory().instantiate(
                viewer.getClassLoader(), StyleMenuFragment3.class.getName());
        fragments.beginTransaction().add(android.R.id.content, margin).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        viewer.getViewModel().closeMenu();

        margin.getViewModel().preferences.actions.tryEmit(DialogChoice.SECONDARY);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(viewer.getViewModel().menuState.getValue() instanceof unnamed.MenuShown);
        assertEquals(2, fragments.getBackStackEntryCount());

        margin.getViewModel().preferences.actions.tryEmit(DialogChoice.NEUTRAL);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1, fragments.getBackStackEntryCount());
    }

    /** A tap on a sticky note row of the writes menu opens the note (its menu starts loading). */
    @Test
    public void aStickyNoteRowTapOpensTheNote() {
        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        CallbackArg2 note = new CallbackArg2();
        note.resultKey = "n1";
        writes.tabState.items = java.util.Collections.singletonList(note);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(viewer);
        RouteListAdapter rows = writes.tabState;
        ViewHolder2 row = rows.onCreateViewHolder(parent, rows.getItemViewType(1));
        rows.onBindViewHolder(row, 1);

        row.itemView.performClick();

        assertEquals(LoadState.LOADING, ((StateHolder) writes.getViewModel().loadingTracker.state).getValue());
    }

    /** The popup of a sticky note row's button shows its items with room to be tapped (it measures them as it opens). */
    @Test
    public void aStickyNoteRowsPopupShowsItsItems() {
        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        writes.tabState.items = java.util.Collections.singletonList(new CallbackArg2());
        RouteListAdapter rows = writes.tabState;
        ViewHolder2 row = rows.onCreateViewHolder(new android.widget.FrameLayout(viewer), rows.getItemViewType(1));
        rows.onBindViewHolder(row, 1);
        ((unnamed.ExtraViewHolder) row).button.performClick();

        android.widget.PopupWindow popup = Shadows.shadowOf(viewer.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(unnamed.R.id.menu_tabs_popup_extra_remove).getMeasuredWidth() > 0);
    }

    /** Each list of the writes menu heads with its count out of its limit (50 highlights, 100 sticky notes) and ends
     *  with its remove-all button dimmed and dead while deleting on the server is off, lit on the same row once it is
     *  on and the list is drawn again (b9beeaca RouteListAdapter 104-131, 165-192; TabUiAction 143-144, 152-153). */
    @Test
    public void eachWritesListHeadsWithItsCountAndLightsItsRemoveAllButtonOnlyWhileServerDeletingIsOn() {
        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        headsWithItsCountAndLightsItsRemoveAllButton(writes.pageState, 50,
                jp.galnorex.kreader.android.R.string.route_list_adapter_text, java.util.Collections.singletonList(
                        new RequestConfig("h1", "p1.xhtml", "marked words", 0, "a memo", true, "", "", "")));
        headsWithItsCountAndLightsItsRemoveAllButton(writes.tabState, 100,
                jp.galnorex.kreader.android.R.string.route_list_adapter_text_2,
                java.util.Arrays.asList(new CallbackArg2(), new CallbackArg2()));
    }

    /** The writes list with these items heads with its count out of the limit and lights its remove-all button only
     *  while deleting on the server is on. */
    private void headsWithItsCountAndLightsItsRemoveAllButton(RouteListAdapter rows, int limit, int countWords,
            java.util.List items) {
        rows.items = items;
        int count = items.size();
        View head = boundWritesRow(rows, 0).itemView;
        android.widget.TextView counter = head.findViewById(jp.galnorex.kreader.android.R.id.header_text);
        assertEquals(viewer.getString(countWords, count, limit), counter.getText().toString());
        assertEquals(View.VISIBLE, counter.getVisibility());

        rows.enabled = false; // deleting on the server off, as the menu's state hands it on (TabUiAction 143, 152)
        ViewHolder2 end = boundWritesRow(rows, count + 1);
        View removeAll = ((android.view.ViewGroup) end.itemView).getChildAt(0);
        assertFalse(removeAll.isEnabled());
        assertEquals(0.38f, removeAll.getAlpha(), 0.001f);

        rows.enabled = true; // turned on, the list is drawn again on the rows it has (notifyDataSetChanged)
        rows.onBindViewHolder(end, count + 1);
        assertTrue(removeAll.isEnabled());
        assertEquals(1f, removeAll.getAlpha(), 0.001f);
    }

    /** The writes menu's row at the position, made and bound by the list's adapter. */
    private ViewHolder2 boundWritesRow(RouteListAdapter rows, int position) {
        ViewHolder2 row = rows.onCreateViewHolder(new android.widget.FrameLayout(viewer),
                rows.getItemViewType(position));
        rows.onBindViewHolder(row, position);
        return row;
    }

    /** The writes menu of a book that is no preview shows its two lists, the sticky notes and the highlights, as two
     *  tabs (the menu state's both-visible flag, TabUiAction kind 0: a page each, its rows kept apart by an
     *  ItemDividerDecoration). */
    @Test
    public void aBooksWritesMenuShowsItsTwoListsAsTabs() throws Exception {
        MenuTabsFragment writes = aBooksWritesMenuOpened();

        assertEquals(android.view.View.VISIBLE, writes.tabLayout.getVisibility());
        assertEquals(2, writes.tabLayout.getTabCount());
        assertEquals(2, writes.viewPager.getAdapter().getItemCount());
    }

    /** A tap on the second tab of a book's writes menu turns its pager to the highlights and marks that tab: its title
     *  takes the chosen colour and the menu state becomes SECONDARY (TabUiAction kind 2, the pager's page callback); a
     *  tap back on the first tab gives the second title its plain colour again. */
    @Test
    public void aTapOnTheWritesMenusSecondTabTurnsToItsListAndMarksIt() throws Exception {
        MenuTabsFragment writes = aBooksWritesMenuOpened();
        int[] redrawn = {0};
        writes.pageState.registerAdapterDataObserver(
                new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        redrawn[0]++;
                    }
                });

        writes.tabLayout.getTabAt(1).view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, writes.viewPager.getCurrentItem());
        // the highlights' list is drawn again with the menu state's rows (b9beeaca TabUiAction 174)
        jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> redrawn[0] > 0);
        assertTrue(redrawn[0] > 0);
        assertEquals(unnamed.DialogState.SECONDARY, writes.getViewModel().dialogState.getValue());
        // kept as the tab shown last, which the menu opens on again (b9beeaca TabUiAction 281)
        assertTrue(writes.getViewModel().featureFlags.enabled);
        android.widget.TextView title = writes.tabLayout.getTabAt(1).getCustomView()
                .findViewById(jp.galnorex.kreader.android.R.id.tab_title);
        assertEquals(viewer.getColor(jp.galnorex.kreader.android.R.color.grayLighter), title.getCurrentTextColor());
        // a colour apart from the other tab's title, which takes the unchosen one
        assertNotEquals(((android.widget.TextView) writes.tabLayout.getTabAt(0).getCustomView()
                .findViewById(jp.galnorex.kreader.android.R.id.tab_title)).getCurrentTextColor(),
                        title.getCurrentTextColor());

        writes.tabLayout.getTabAt(0).view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(viewer.getColor(jp.galnorex.kreader.android.R.color.gray), title.getCurrentTextColor());
    }

    /** The writes menu of a purchased book opens on its first list (the book state's purchased flag, the first
     *  commit's "enabled") while the feature flag is on. */
    @Test
    public void aPurchasedBooksWritesMenuOpensOnItsFirstList() {
        ((kotlinx.coroutines.flow.MutableStateFlow) ((unnamed.StateFlowHolder) viewer.getViewModel()
                .component.store.uiState).flow)
                .setValue(new unnamed.UiState2(true, false, true, true, false, false));
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).getSettingsStore().enabled = true;

        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);

        assertEquals(unnamed.DialogState.PRIMARY, writes.getViewModel().dialogState.getValue());
    }

    /** The writes menu of a book not bought, with the last-shown-tab flag on, opens on its second list: the pager
     *  takes the menu state's tab a moment after its tabs are set (b9beeaca TabUiAction 151, SwitchRunnable2 kind
     *  20). */
    @Test
    public void aWritesMenuLastShownOnItsSecondListOpensOnIt() {
        Object bookState = ((unnamed.StateFlowHolder) viewer.getViewModel().component.store.uiState).flow;
        ((kotlinx.coroutines.flow.MutableStateFlow) bookState)
                .setValue(new unnamed.UiState2(true, false, true, false, false, false));
        ((ApplicationStatus) RuntimeEnvironment.getApplication()).getSettingsStore().enabled = true;
        controller.visible(); // the tabs' post runs once they are in a window

        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivityTest.waitOnTheMainLooper(5000,
                () -> !writes.pendingItems.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(33));

        assertEquals(1, writes.viewPager.getCurrentItem());
    }

    /** The remove item of a highlight row's popup in the writes menu asks to remove that highlight (the view model
     *  keeps it as the pending removal). */
    @Test
    public void theRemoveItemOfAHighlightRowsPopupAsksToRemoveThatHighlight() {
        MenuTabsFragment writes = (MenuTabsFragment) open(MenuTabsFragment.class);
        RequestConfig highlight = new RequestConfig("h1", "p1.xhtml", "marked words", 0, "a memo", true, "", "", "");
        RouteListAdapter rows = writes.pageState;
        rows.items = java.util.Collections.singletonList(highlight);
        ViewHolder2 row = rows.onCreateViewHolder(new android.widget.FrameLayout(viewer), rows.getItemViewType(1));
        rows.onBindViewHolder(row, 1);
        assertEquals("marked words",
                ((unnamed.RouteViewHolder) row).label.getText().toString()); // the row shows its words
        assertEquals(android.view.View.VISIBLE,
                ((unnamed.RouteViewHolder) row).visibilityView.getVisibility()); // and its memo's mark
        ((unnamed.RouteViewHolder) row).button.performClick();

        android.widget.PopupWindow popup = Shadows.shadowOf(viewer.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(unnamed.R.id.menu_tabs_popup_remove).performClick();

        assertEquals(highlight, writes.getViewModel().eventHandler);
    }

    /** A highlight that the viewer lists (LoadPagesCoroutine, after refreshBookmarkList) opens in the memo editor with
     *  its memo. */
    @Test
    public void aListedHighlightOpensInTheMemoEditorWithItsMemo() {
        if (viewer.pageView == null) {
            viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);
        }
        java.util.ArrayList highlights = new java.util.ArrayList();
        highlights.add(new RequestConfig("h1", "p1.xhtml", "", 0, "a memo", true, "", "", ""));
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadPagesCoroutine(viewer, highlights, null));
        for (int i = 0; i < 100 && !job.isCompleted(); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(job.isCompleted());

        FragmentManager fragments = viewer.getSupportFragmentManager();
        SearchFragment editor = (SearchFragment) fragments.getFragmentFactory().instantiate(viewer.getClassLoader(),
                SearchFragment.class.getName());
        android.os.Bundle args = new android.os.Bundle();
        args.putString("", "h1"); // the highlight's id, under its hidden key
        editor.setArguments(args);
        fragments.beginTransaction().add(android.R.id.content, editor).commitNow();

        assertEquals("a memo", ((KeywordEntry) editor.getViewModel().contentState.getValue()).text);
    }

    /** The size page's plus button (StepClickListener kind 1), tapped where it shows, steps the value up by one, the
     *  field shows it and the reader settings take it; the minus button (kind 0) steps it down. Neither steps past 0
     *  or 300, and a typed value past 300 is first taken as 300; each takes the focus from the field. The minus and
     *  plus buttons have no word: each draws a colour of its own. */
    @Test
    public void theSizePagesPlusAndMinusButtonsTappedWhereTheyShowStepTheValueWithin0To300() {
        controller.visible(); // a tap's click runs once the view is in a window
        StyleMenuFragment3 size = (StyleMenuFragment3) open(StyleMenuFragment3.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(colourAtCentre(size.minusButton), colourAtCentre(size.plusButton));
        size.editText.setText("120");
        size.getViewModel().intState.setValue(120);
        theHiddenKeyboardServiceIsThere();
        assertTrue(size.editText.requestFocus());

        tapWhereItShows(size.plusButton, size.getView());

        assertEquals(121, size.getViewModel().intState.getValue());
        assertEquals("121", size.editText.getText().toString());
        // the reader settings take the new value (CounterViewModel's collector of it, CounterCollector kind 1)
        assertEquals(121, ((ApplicationStatus) RuntimeEnvironment.getApplication()).settingsStore.margin);
        assertFalse(size.editText.hasFocus()); // each button takes the focus from the field
        size.editText.setText("299");
        tapWhereItShows(size.plusButton, size.getView());
        assertEquals(300, size.getViewModel().intState.getValue());
        size.editText.setText("500");
        tapWhereItShows(size.plusButton, size.getView());
        assertEquals("300", size.editText.getText().toString());
        size.editText.setText("1");
        assertTrue(size.editText.requestFocus());
        tapWhereItShows(size.minusButton, size.getView());
        assertEquals(0, size.getViewModel().intState.getValue());
        assertFalse(size.editText.hasFocus());
        tapWhereItShows(size.minusButton, size.getView());
        assertEquals("0", size.editText.getText().toString());
    }

    /** The style menu's size page opens with its slider (0 to 300) and its field, which, sent with the keyboard's key,
     *  gives up the focus (and the keyboard hides). */
    @Test
    public void theSizePagesFieldGivesUpTheFocusAtTheKeyboardsKey() {
        StyleMenuFragment3 size = (StyleMenuFragment3) open(StyleMenuFragment3.class);
        assertEquals(300, size.seekBar.getMax());
        assertEquals(0, size.seekBar.getMin());
        assertTrue(size.editText.requestFocus());
        size.editText.setText("120");

        pressTheKeyboardsActionKey(size.editText);

        assertFalse(size.editText.hasFocus());
    }

    /** The font size settings' field, sent with the keyboard's key, gives up the focus (and the keyboard hides). */
    @Test
    public void theFontSizeSettingsFieldGivesUpTheFocusAtTheKeyboardsKey() {
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);
        assertTrue(sizes.inputField.requestFocus());
        sizes.inputField.setText("120");

        pressTheKeyboardsActionKey(sizes.inputField);

        assertFalse(sizes.inputField.hasFocus());
    }

    /** The size page's field gives up the focus once the keyboard over it goes down (the window's insets show the
     *  keyboard, then no keyboard); taken again, it keeps the focus when the viewer stops and starts again: the
     *  keyboard's event (CounterViewModel.eventChannel, no replay) is not played again to the page's restarted
     *  collector. */
    @Test
    public void theSizePagesFieldGivesUpTheFocusWhenTheKeyboardGoesDownAndTakenAgainKeepsItWhenTheViewerStartsAgain() {
        // the viewer's window is shown, so that what its views post runs
        controller.visible();
        theHiddenKeyboardServiceIsThere();
        StyleMenuFragment3 size = (StyleMenuFragment3) open(StyleMenuFragment3.class);
        assertTrue(size.editText.requestFocus());

        theKeyboardIs(true);
        theKeyboardIs(false);

        assertFalse(size.editText.hasFocus());
        assertTrue(size.editText.requestFocus());
        try {
            controller.stop();
        } catch (RuntimeException e) {
            // onStop stops after the fragments are stopped, at the hidden (here the keyboard's) service
        }
        try {
            controller.start();
        } catch (RuntimeException e) {
            // as in openedViewer: onStart stops after the fragments are started
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(size.editText.hasFocus());
    }

    /** The font size settings' field gives up the focus once the keyboard over it goes down (the window's insets
     *  show the keyboard, then no keyboard), as the size page's field does. */
    @Test
    public void theFontSizeSettingsFieldGivesUpTheFocusWhenTheKeyboardGoesDown() {
        // the viewer's window is shown, so that what its views post runs
        controller.visible();
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);
        assertTrue(sizes.inputField.requestFocus());

        theKeyboardIs(true);
        theKeyboardIs(false);

        assertFalse(sizes.inputField.hasFocus());
    }

    /** The font size settings' field, tapped, shows the keyboard (TimePickerClickListener kind 0); left, it hides the
     *  keyboard: the focus-lost event (ResultCache.onFocusLost into eventFlow) reaches the page's collector
     *  (ServiceStateLambda kind 0, which kind 1 runs while the page is started), StateAction kind 0. */
    @Test
    public void theFontSizeSettingsFieldTappedShowsTheKeyboardAndLeftHidesIt() {
        controller.visible();
        theHiddenKeyboardServiceIsThere();
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);

        aTapShowsTheKeyboardAndLeavingHidesIt(sizes.inputField);
    }

    /** A tap on the dimmed page beside the open font size settings (the header's primary action,
     *  EpubViewerClickListener kind 0) takes the focus from the size field and hides the keyboard, as leaving the
     *  field does (StateAction kind 3 launches EmitSuspendLambda2 kind 0, whose event StateAction kind 0 takes). */
    @Test
    public void aTapOnTheDimmedPageTakesTheFocusFromTheFontSizeSettingsField() {
        // the viewer resumed and its window shown: the page's header actions are heard while it is resumed
        controller.resume().visible();
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);
        assertTrue(sizes.inputField.requestFocus());

        viewer.dimView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sizes.inputField.hasFocus());
    }

    /** The same tap beside the open size page takes the focus from its field, as on the font size settings
     *  (StateEmitter kind 3 launches EmitSuspendLambda kind 0, whose event StateEmitter kind 0 takes). */
    @Test
    public void aTapOnTheDimmedPageTakesTheFocusFromTheSizePagesField() {
        controller.resume().visible();
        theHiddenKeyboardServiceIsThere();
        StyleMenuFragment3 size = (StyleMenuFragment3) open(StyleMenuFragment3.class);
        assertTrue(size.editText.requestFocus());

        viewer.dimView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(size.editText.hasFocus());
    }

    /** The size page's field, tapped, shows the keyboard (StepClickListener kind 2); left while the keyboard is up, it
     *  hides the keyboard: the focus-lost event (CounterViewModel.onFocusLost into stateChannel, no buffer) reaches
     *  the page's collector, StateEmitter kind 0. */
    @Test
    public void theSizePagesFieldTappedShowsTheKeyboardAndLeftHidesIt() {
        controller.visible();
        theHiddenKeyboardServiceIsThere();
        StyleMenuFragment3 size = (StyleMenuFragment3) open(StyleMenuFragment3.class);

        aTapShowsTheKeyboardAndLeavingHidesIt(size.editText);
    }

    /** A size chosen on the style menu's slider (200 %) is the one that the font size settings then open on. */
    @Test
    public void theFontSizeSettingsOpenOnTheSizeChosenInTheStyleMenu() {
        styleMenuWithItsFontSliderAt(140);

        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);

        assertEquals("200", sizes.inputField.getText().toString());
        assertEquals(200, sizes.seekBar.getProgress());
    }

    /** The font size page's slider moved by a finger (SeekBarChangeDispatcher kind 11) writes its size in the field
     *  and puts the panel back to its preview state (ResultCache.refresh's preview, collected by ServiceStateLambda
     *  kind 2 with StateAction kind 1: no entry shown yet, so Missing). */
    @Test
    public void theFontSizeSettingsSliderMovedWritesItsSizeAndPutsThePanelBackToItsPreview() {
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);

        Shadows.shadowOf(sizes.seekBar).getOnSeekBarChangeListener().onProgressChanged(sizes.seekBar, 150, true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("150", sizes.inputField.getText().toString());
        assertEquals(unnamed.Missing.INSTANCE, sizes.getViewModel().stateFlow.getValue());
    }

    /** The font size settings' plus button (TimePickerClickListener kind 1) raises the size in the field by one, its
     *  minus button (kind 4) lowers it by one, and the plus holds a size typed past the top at 350, the minus one at
     *  the bottom at 60; the views beside them tap them, and the one beside the field shows the keyboard. */
    @Test
    public void theFontSizeSettingsPlusAndMinusStepTheSizeWithin60To350AndTheirNeighboursTapThem() {
        controller.visible(); // what the field's tap posts runs once the view is in a window
        StyleSettingsFragment sizes = (StyleSettingsFragment) open(StyleSettingsFragment.class);
        theHiddenKeyboardServiceIsThere();
        sizes.inputField.setText("120");

        sizes.increaseButton.performClick();

        assertEquals(121, sizes.getViewModel().numberValue.getValue());
        assertEquals("121", sizes.inputField.getText().toString());
        // its minus button (kind 4) takes the one off again
        sizes.decreaseButton.performClick();
        assertEquals("120", sizes.inputField.getText().toString());
        // a size typed past the page's top (350) is held there (ResultCache.commitInput) before the plus adds to it
        sizes.inputField.setText("999");
        sizes.increaseButton.performClick();
        assertEquals("350", sizes.inputField.getText().toString());
        // and the minus stops at the bottom, 60
        sizes.inputField.setText("60");
        sizes.decreaseButton.performClick();
        assertEquals("60", sizes.inputField.getText().toString());
        // the views beside the plus and the minus tap them (kinds 5 and 2); the one beside the field taps the field
        // (kind 3), whose tap shows the keyboard (kind 0)
        sizes.applyButton.performClick();
        assertEquals("61", sizes.inputField.getText().toString());
        sizes.defaultButton.performClick();
        assertEquals("60", sizes.inputField.getText().toString());
        sizes.resetButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(viewer.getSystemService(android.view.inputmethod.InputMethodManager.class))
                .isSoftInputVisible());
    }

    /** The viewer settings dialog's line height slider (SeekBarListener kind 0), let go, gives the reader its value,
     *  and so do its top and bottom margin sliders; each slider's reset button shows a word. */
    @Test
    public void theViewerSettingsSlidersLetGoSetTheirValues() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();
        for (View reset : new View[] {dialog.primaryResetButton, dialog.secondaryResetButton,
                dialog.tertiaryResetButton}) {
            assertNotEquals(0, ((android.view.ViewGroup) reset).getChildCount());
            assertNotEquals("", ((android.widget.TextView) ((android.view.ViewGroup) reset).getChildAt(0)).getText()
                    .toString());
        }
        android.widget.SeekBar.OnSeekBarChangeListener slider =
                Shadows.shadowOf(dialog.primarySeekBar).getOnSeekBarChangeListener();

        dialog.primarySeekBar.setProgress(7);
        slider.onProgressChanged(dialog.primarySeekBar, 7, true);
        slider.onStopTrackingTouch(dialog.primarySeekBar);

        assertEquals(7, ((ApplicationStatus) RuntimeEnvironment.getApplication()).getSettingsStore().lineHeightValue);
        // the top and bottom margin sliders (kinds 1 and 2), let go, give the reader theirs
        ReaderSettings2 store = ((ApplicationStatus) RuntimeEnvironment.getApplication()).getSettingsStore();
        android.widget.SeekBar.OnSeekBarChangeListener top =
                Shadows.shadowOf(dialog.secondarySeekBar).getOnSeekBarChangeListener();
        top.onProgressChanged(dialog.secondarySeekBar, 9, true);
        top.onStopTrackingTouch(dialog.secondarySeekBar);
        assertEquals(9, store.fontWeight);
        android.widget.SeekBar.OnSeekBarChangeListener bottom =
                Shadows.shadowOf(dialog.tertiarySeekBar).getOnSeekBarChangeListener();
        bottom.onProgressChanged(dialog.tertiarySeekBar, 11, true);
        bottom.onStopTrackingTouch(dialog.tertiarySeekBar);
        assertEquals(11, store.wordSpacing);
    }

    /** The viewer settings dialog's side margin slider, moved by the reader, lays the viewer's pages out with that
     *  margin at once: the dialog posts the margins (InputPresenter, TaggedHolder.postEvent), the viewer's layout
     *  observer (EpubViewerEventHandler kind 7) applies them. */
    @Test
    public void theViewerSettingsSideMarginSliderLaysThePagesOutWithThatMargin() {
        controller.resume();
        viewer.pageView = new com.talbeza.bookreader.BookPageView(viewer, null);
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();

        dialog.primarySeekBar.setProgress(300);
        Shadows.shadowOf(dialog.primarySeekBar).getOnSeekBarChangeListener().onProgressChanged(dialog.primarySeekBar, 300, true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(30, viewer.pageView.getConfiguration().margins.left);
        assertEquals(30, viewer.pageView.getConfiguration().margins.right);
    }

    /** The viewer settings dialog's bars are light except over the second theme (the dialog's margins carry
     *  textWidth != 2, InputPresenter; its observer sets the bars from them, SwitchFunction kind 10). */
    @Test
    public void theViewerSettingsDialogsBarsAreLightButOverTheSecondTheme() {
        ReaderSettings2 settings = ((ApplicationStatus) RuntimeEnvironment.getApplication()).getSettingsStore();
        settings.textWidth = 1;
        ViewerSettingsDialog light = viewerSettingsDialogShown();
        assertTrue(light.edgeToEdge.isAppearanceLightStatusBars());
        assertTrue(light.edgeToEdge.isAppearanceLightNavigationBars());
        light.dismissNow();

        settings.textWidth = 2;
        ViewerSettingsDialog dark = viewerSettingsDialogShown();
        assertFalse(dark.edgeToEdge.isAppearanceLightStatusBars());
    }

    /** The style menu's third text width choice (ActionClickListener2 kind 5, SettingsViewModel.applyTheme) gives the
     *  reader that text width, and the menu marks that choice on and the first and second ones off
     *  (ReaderSettingsUpdater kind 2). */
    @Test
    public void theStyleMenusThirdTextWidthChoiceSetsTheTextWidth() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        style.themeButton.performClick();

        assertEquals((Object) 3, viewer.getReaderSettings().textWidth);
        assertTrue(style.themeButton.isSelected());
        assertFalse(style.backButton.isSelected());
        assertFalse(style.backButton.isActivated());
        assertFalse(style.settingsButton.isSelected() || style.settingsButton.isActivated());
    }

    /** The style menu's third letter spacing choice (ActionClickListener2 kind 1, SettingsViewModel.setLineSpacing(3))
     *  gives the reader that letter spacing. */
    @Test
    public void theStyleMenusThirdLetterSpacingChoiceSetsTheLetterSpacing() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        style.underlineButton.performClick();

        assertEquals(3, viewer.getReaderSettings().letterSpacing);
    }

    /** The style menu's column button (ActionClickListener2 kind 6, SettingsViewModel.setFontScale(2)) marks itself on
     *  and the layout button off (ReaderSettingsUpdater kind 4). */
    @Test
    public void theStyleMenusColumnButtonMarksItselfOnAndTheLayoutButtonOff() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        style.columnButton.performClick();

        assertTrue(style.columnButton.isSelected());
        assertFalse(style.layoutButton.isSelected());
        assertTrue(style.columnButtonIcon.isSelected());
    }

    /** The style menu's font row (ActionClickListener2 kind 18) shows the option groups of the style in use (the
     *  first: all but the palette) and, tapped again, hides them. */
    @Test
    public void theStyleMenusFontRowShowsAndHidesItsOptionGroups() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        style.fontRow.performClick();
        assertEquals(android.view.View.VISIBLE, style.fontGroup.getVisibility());
        assertEquals(android.view.View.GONE, style.paletteGroup.getVisibility());

        style.fontRow.performClick();
        assertEquals(android.view.View.GONE, style.fontGroup.getVisibility());
    }

    /** The page turn kept for text books (here row 2 of the viewer settings' horizontal list, MODE_THIRD) is the one
     *  the style menu's header (ReaderSettingsUpdater kind 3) labels when the menu resumes. */
    @Test
    public void theStyleMenusHeaderLabelsThePageTurnKeptForTextBooks() {
        controller.resume();
        viewer.getReaderSettings().applyPageMode(unnamed.Alignment3.MODE_THIRD, false, false);

        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        assertEquals(viewer.getString(2131887682), style.subtitleText.getText().toString());
        // the header enabled (SettingsViewModel.isEligible false here), its label is drawn undimmed
        assertEquals(1f, style.subtitleText.getAlpha(), 0f);
    }

    /** The style menu's margin row (ActionClickListener2 kind 13, SettingsViewModel.setLayoutMode, isEligible false here)
     *  keeps its page turn (START, the scroll) as the one for text books. */
    @Test
    public void theStyleMenusMarginRowKeepsItsPageTurnForTextBooks() {
        StyleMenuFragment2 style = (StyleMenuFragment2) open(StyleMenuFragment2.class);

        style.marginRow.performClick();

        assertEquals(unnamed.Alignment3.START, viewer.getReaderSettings().slideMode);
    }

    /** Each of the viewer settings dialog's three fields, sent with the keyboard's key, gives up the focus and hands
     *  its number to its setting, as its buttons do (b9beeaca ActionClickListener6 127, 92, 162): the first the side
     *  margins, the second the top one, the third the bottom one. */
    @Test
    public void theViewerSettingsFieldsGiveUpTheFocusAtTheKeyboardsKeyAndSetTheirValues() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();

        int typed = 12;
        for (android.widget.EditText field : new android.widget.EditText[]{dialog.primaryInput, dialog.secondaryInput,
                dialog.tertiaryInput}) {
            assertTrue(field.requestFocus());
            field.setText(String.valueOf(typed++));

            pressTheKeyboardsActionKey(field);

            assertFalse(field.hasFocus());
        }
        unnamed.PageMargins margins = (unnamed.PageMargins) dialog.getViewModel().state.getValue();
        assertEquals(12, margins.left);
        assertEquals(13, margins.top);
        assertEquals(14, margins.bottom);
    }

    /** The viewer's state saved (a turn or a leave) takes the focus from each of the viewer settings dialog's three
     *  fields, so none comes back focused with its keyboard. */
    @Test
    public void aSavedStateTakesTheFocusFromTheViewerSettingsFields() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();

        for (android.widget.EditText field : new android.widget.EditText[]{dialog.primaryInput, dialog.secondaryInput,
                dialog.tertiaryInput}) {
            assertTrue(field.requestFocus());

            controller.saveInstanceState(new android.os.Bundle());

            assertFalse(field.hasFocus());
        }
    }

    /** A value typed into the viewer settings dialog's primary field moves its slider when the keyboard's key sends it;
     *  past 400 it is held at 400. */
    @Test
    public void aValueTypedInTheViewerSettingsPrimaryFieldMovesItsSlider() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();
        int value = dialog.primarySeekBar.getProgress() == 12 ? 13 : 12;
        assertTrue(dialog.primaryInput.requestFocus());
        dialog.primaryInput.setText(String.valueOf(value));

        pressTheKeyboardsActionKey(dialog.primaryInput);

        assertEquals(value, dialog.primarySeekBar.getProgress());

        // a value typed past 400 is held at 400 (resolveValue), the field showing it too
        assertTrue(dialog.primaryInput.requestFocus());
        dialog.primaryInput.setText("999");
        pressTheKeyboardsActionKey(dialog.primaryInput);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, dialog.primarySeekBar.getProgress());
        assertEquals("400", dialog.primaryInput.getText().toString());
    }

    /** A step button beside a viewer settings dialog's slider, tapped where it shows, moves that slider by one.
     *  The step buttons have no word: beside the slider, its step and reset buttons draw colours of their own, and the
     *  plus art stands on the one that steps up (the first commit's field primaryDecreaseButton, ActionClickListener6's
     *  default case). */
    @Test
    public void aStepButtonOfAViewerSettingsSliderMovesThatSliderByOne() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int down = colourAtCentre(dialog.primaryIncreaseButton);
        int up = colourAtCentre(dialog.primaryDecreaseButton);
        int reset = colourAtCentre(dialog.primaryResetButton);
        assertEquals(3, new java.util.HashSet<>(java.util.List.of(down, up, reset)).size());
        View plus = new View(dialog.requireContext());
        plus.setBackgroundResource(jp.galnorex.kreader.android.R.drawable.ic_add_black_24dp);
        plus.layout(0, 0, 24, 24);
        assertEquals(colourAtCentre(plus), up);
        int before = dialog.primarySeekBar.getProgress();

        // the button that onCreateView keeps as primaryIncreaseButton (2131298321) sends ActionClickListener6 kind 5,
        // which steps the line height down; a finger's tap where it shows
        tapWhereItShows(dialog.primaryIncreaseButton, dialog.getView());

        assertEquals(before - 1, dialog.primarySeekBar.getProgress());
        // the plus one (primaryDecreaseButton, kind 12, the default case) steps it up again
        tapWhereItShows(dialog.primaryDecreaseButton, dialog.getView());
        assertEquals(before, dialog.primarySeekBar.getProgress());
        // at the slider's end (400, as the slider's own change gives it) the plus one leaves the line height there (the
        // default case's progress < 400)
        dialog.getViewModel().onLineHeightChanged(400);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tapWhereItShows(dialog.primaryDecreaseButton, dialog.getView());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("400", dialog.primaryInput.getText().toString());
        // the top and bottom margin sliders' step buttons move their own slider by one: up by the one kept as the
        // decrease button, down by the other (kinds 4 and 9, 6 and 11)
        int top = dialog.secondarySeekBar.getProgress();
        int bottom = dialog.tertiarySeekBar.getProgress();
        tapWhereItShows(dialog.secondaryDecreaseButton, dialog.getView());
        assertEquals(top + 1, dialog.secondarySeekBar.getProgress());
        tapWhereItShows(dialog.secondaryIncreaseButton, dialog.getView());
        assertEquals(top, dialog.secondarySeekBar.getProgress());
        tapWhereItShows(dialog.tertiaryDecreaseButton, dialog.getView());
        assertEquals(bottom + 1, dialog.tertiarySeekBar.getProgress());
        tapWhereItShows(dialog.tertiaryIncreaseButton, dialog.getView());
        assertEquals(bottom, dialog.tertiarySeekBar.getProgress());
    }

    /** The word button beside each of the viewer settings dialog's sliders, tapped where it shows, opens that slider's
     *  field for typing: it taps the field (ActionClickListener6 kinds 2, 0 and 3), whose own tap gives it the focus
     *  with the keyboard (kinds 10, 1 and 8, SoftInputShower). */
    @Test
    public void eachViewerSettingsSlidersWordButtonOpensItsFieldForTyping() {
        theHiddenKeyboardServiceIsThere();
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();
        View[][] buttonsAndFields = {{dialog.primaryResetButton, dialog.primaryInput},
                {dialog.secondaryResetButton, dialog.secondaryInput},
                {dialog.tertiaryResetButton, dialog.tertiaryInput}};

        for (View[] buttonAndField : buttonsAndFields) {
            tapWhereItShows(buttonAndField[0], dialog.getView());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(buttonAndField[1].hasFocus());
        }
    }

    /** The colour the view draws at its centre. */
    public static int colourAtCentre(View view) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** A tap on the viewer settings dialog's blank area, beside its first field, reaches the root's cancel
     *  (ActionClickListener6 kind 7) and closes the dialog. */
    @Test
    public void aTapBesideTheViewerSettingsFieldsClosesTheDialog() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();

        tapThreeQuartersAlongItsRow(dialog.primaryInput, dialog.getView());

        assertNull(dialog.getDialog());
    }

    /** A number too long to read in the viewer settings dialog's top margin field gives the top margin's default. */
    @Test
    public void anUnreadableTopMarginInTheViewerSettingsGivesTheTopMarginsDefault() {
        ViewerSettingsDialog dialog = viewerSettingsDialogShown();
        assertTrue(dialog.secondaryInput.requestFocus());
        dialog.secondaryInput.setText("99999999999");

        pressTheKeyboardsActionKey(dialog.secondaryInput);

        // the top margin (fontWeight) falls back to the default that the stored settings give it (loadSettings)
        assertEquals(unnamed.ReaderConst.MINIMUM_LETTER_SPACING, dialog.secondarySeekBar.getProgress());
        // the third field's slider falls back to its default, 100 (resolveValue's third kind)
        assertTrue(dialog.tertiaryInput.requestFocus());
        dialog.tertiaryInput.setText("99999999999");
        pressTheKeyboardsActionKey(dialog.tertiaryInput);
        assertEquals(100, dialog.tertiarySeekBar.getProgress());
    }

    /** The window's insets tell the viewer's views that the keyboard is up or down; what they post runs. */
    private void theKeyboardIs(boolean shown) {
        ViewCompat.dispatchApplyWindowInsets(viewer.getWindow().getDecorView(),
                new WindowInsetsCompat.Builder().setVisible(WindowInsetsCompat.Type.ime(), shown).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a menu's field shows the keyboard and gives the field the focus; the field left, the keyboard goes. */
    private void aTapShowsTheKeyboardAndLeavingHidesIt(View field) {
        android.view.inputmethod.InputMethodManager keyboard =
                viewer.getSystemService(android.view.inputmethod.InputMethodManager.class);
        field.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());
        assertTrue(field.hasFocus());

        field.clearFocus();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible());
    }

    /** Presses the keyboard's action key on a field of a menu over the viewer. */
    private void pressTheKeyboardsActionKey(android.widget.TextView field) {
        theHiddenKeyboardServiceIsThere();
        SoftKeyboard.pressActionKey(field);
    }

    /** The menus hide the keyboard through a service fetched under a hidden name (""): the viewer gives it there. */
    private void theHiddenKeyboardServiceIsThere() {
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
    }

    /** The settings menu over the viewer, made by its fragment factory (with no layout, so no view: its listeners are
     *  asked directly). */
    private SettingsFragment settingsMenuOverTheViewer() {
        FragmentManager fragments = viewer.getSupportFragmentManager();
        SettingsFragment menu = (SettingsFragment) fragments.getFragmentFactory().instantiate(viewer.getClassLoader(),
                SettingsFragment.class.getName());
        fragments.beginTransaction().add(menu, null).commitNow();
        return menu;
    }

    /** The settings menu's page-by-volume switch lets the volume keys turn the pages and leaves the tap zones alone;
     *  the menu's state, bound back to its switches, shows it on; each switch changes its own field of that state. */
    @Test
    public void theSettingsVolumeSwitchPagesByVolumeKeysIsBoundBackOnAndEachSwitchSetsItsOwnField() throws Exception {
        SettingsFragment menu = settingsMenuOverTheViewer();
        ReaderSettings2 settings = viewer.getReaderSettings();
        // the tap zones of a text book off, as the settings screen's tap box stores them (SettingsSwitchListener kind 3)
        settings.updateNavigation(false, false);

        new SettingsCheckedListener(menu, (byte) 0).onCheckedChanged(null, true);

        assertTrue(viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(settings.resolveVolumeKeys(false));
        // the menu's state, bound back to its switches (SettingsBinder2 kind 0, its observer), shows the switch on and
        // the rotation switch, shown on before, off
        for (Field field : SettingsFragment.class.getFields()) {
            if (field.getType().isAssignableFrom(SwitchCompat.class)) {
                field.set(menu, new SwitchCompat(viewer));
            }
        }
        menu.volumeKeySwitch.setChecked(true);
        new SettingsBinder2(menu, (byte) 0).invoke(menu.getViewModel().currentSettings());
        assertTrue(menu.keepScreenOnSwitch.isChecked());
        assertFalse(menu.volumeKeySwitch.isChecked());
        // each switch turned off, and each that a dialog guards (ActionClickListener11 kinds 4 and 7 turn theirs off,
        // 5 its own on), changes its own field of the menu's state and no other (SettingsState.copy$default's mask)
        unnamed.ControlPanel panel = menu.getViewModel();
        int[] fields = {0, 13, 3, 12, 9, 8, 7, 11, 2};
        for (int kind = 0; kind < fields.length; kind++) {
            panel.settingsState.setValue(switchesOnBut(-1));
            new SettingsCheckedListener(menu, (byte) kind).onCheckedChanged(null, false);
            assertEquals(switchesOnBut(fields[kind]), panel.currentSettings());
        }
        byte[] guarded = {4, 7, 5};
        int[] own = {4, 6, 10};
        for (int k = 0; k < guarded.length; k++) {
            panel.settingsState.setValue(switchesOnBut(k < 2 ? -1 : own[k]));
            new unnamed.ActionClickListener11(menu, guarded[k]).onClick(null);
            assertEquals(switchesOnBut(k < 2 ? own[k] : -1), panel.currentSettings());
        }
    }

    /** The settings menu's state with every switch on but the one at {@code off} of the fourteen (-1: none). */
    private static unnamed.SettingsState switchesOnBut(int off) {
        boolean[] on = new boolean[14];
        java.util.Arrays.fill(on, true);
        if (off >= 0) {
            on[off] = false;
        }
        return new unnamed.SettingsState(0, on[0], on[1], on[2], on[3], on[4], on[5], on[6], on[7], on[8], on[9],
                on[10], on[11], on[12], on[13], unnamed.Alignment2.START, true, true, true, true, true);
    }

    /** The settings menu's text-align switch turned off is the text alignment that the page viewer's settings screen
     *  shows in its text-align box (on by default). */
    @Test
    public void theSettingsTextAlignSwitchIsTheTextAlignmentOfThePageViewersSettings() {
        SettingsFragment menu = settingsMenuOverTheViewer();

        new SettingsCheckedListener(menu, (byte) 1).onCheckedChanged(null, false);

        // the screens' base reads a flag of its own from the one hidden-key ("") slot that the viewer filled
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity screen = Robolectric.buildActivity(
                jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity.class).create().get();
        assertFalse(((android.widget.CheckBox) screen.findViewById(
                jp.galnorex.kreader.android.R.id.text_align_setting)).isChecked());
    }

    /** The settings menu's bottom-menu button tapped twice turns the display mode over and back. */
    @Test
    public void theSettingsBottomMenuButtonTappedTwiceGoesBack() {
        SettingsFragment menu = settingsMenuOverTheViewer();
        // the screen's settings as they start
        menu.getViewModel().settingsState.setValue(new unnamed.SettingsState());
        new unnamed.ActionClickListener11(menu, (byte) 6).onClick(null);
        unnamed.Alignment2 turned = menu.getViewModel().readerSettings.pageDirection;

        new unnamed.ActionClickListener11(menu, (byte) 6).onClick(null);

        assertEquals(unnamed.Alignment2.END, turned);
        assertEquals(unnamed.Alignment2.DEFAULT, menu.getViewModel().readerSettings.pageDirection);
    }

    /** The header's menu button opens the viewer's header popup, the one onCreate makes with its two buttons and its
     *  optional item (the activity holds no other popup window). */
    @Test
    public void theHeadersMenuButtonOpensTheHeaderPopup() {
        viewer.headerMenu.findViewById(2131297460).performClick();
        // the request goes to the popup events' handler that onCreate joins to them (its collectors do not run here)
        new unnamed.EpubViewerEventHandler(viewer, (byte) 1).invoke(viewer.getViewModel().popupEvents.getValue());

        assertTrue(viewer.annotationController.isShowing());
    }

    /** The header popup's button 2131298425 runs the popup's second callback (ViewerActionRunner kind 9: the bare
     *  command Singleton on the keyword search's page). */
    @Test
    public void theHeaderPopupsButtonRunsItsSecondCallback() {
        viewer.annotationController.getContentView().findViewById(2131298425).performClick();

        assertEquals(unnamed.Singleton.INSTANCE, viewer.getViewModel().keywordSearch.getValue());
    }

    /** The footer's writes button (FooterMenuClickListener kind 3, the writes click: ViewerActionRunner kind 19's
     *  OpenBookmarksEvent) opens the writes menu over the viewer, the sheet naming it. */
    @Test
    public void theFootersWritesButtonOpensTheWritesMenu() {
        controller.resume();
        viewer.footerMenu.writesButton.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(viewer.getSupportFragmentManager().findFragmentByTag("MenuTabsFragment") instanceof MenuTabsFragment);
        // the sheet names the menu (b9beeaca MenuTabsFragment.onViewCreated's title)
        String title = viewer.getString(2131886773);
        theSheetsTitleReaches(title);
        assertEquals(title, viewer.pageInfoText.getText().toString());
    }

    /** The footer's button 2131298523 (FooterMenuClickListener kind 2, the settings click: ViewerActionRunner kind 22's
     *  OpenSettingsEvent) opens the settings menu over the viewer. */
    @Test
    public void theFootersButton2131298523OpensTheSettingsMenu() {
        controller.resume();
        viewer.footerMenu.stylesButton.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(viewer.getSupportFragmentManager()
                .findFragmentByTag("SettingsFragment") instanceof SettingsFragment);
    }

    /** The footer's button 2131298526 (FooterMenuClickListener kind 0, the styles click: ViewerActionRunner kind 21)
     *  on a book that is there to read opens the reading settings panel (OpenBrightnessEvent). */
    @Test
    public void theFootersButton2131298526OpensTheReadingSettingsOnABookThereToRead() {
        ((kotlinx.coroutines.flow.MutableStateFlow) ((unnamed.StateFlowHolder) viewer.getViewModel()
                .component.store.uiState).flow)
                .setValue(new unnamed.UiState2(true, false, false, false, false, false));
        controller.resume();
        viewer.footerMenu.tocButton.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(viewer.getSupportFragmentManager()
                .findFragmentByTag("ReadingSettingsFragment") instanceof ReadingSettingsFragment);
    }
}
