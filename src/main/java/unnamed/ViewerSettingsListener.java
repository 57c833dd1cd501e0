/*
 * Applies changes announced by PropertyChangeEvents to an open reader activity, picking one of two
 * handler sets from the mode byte given at construction. Mode 0 casts the viewer to
 * PageViewActivity and checks the event against a long run of property names. Each match updates
 * the activity's text style, page margins, brightness, animation or menus, then usually re-lays
 * out pages through bookPageView.refreshPages(true). Any other mode casts the viewer to
 * PreviousFlipperActivity and uses a shorter set. Some handlers defer work through a Handler that
 * posts tasks holding this listener.
 */
package unnamed;

import android.os.Handler;
import android.view.WindowManager;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

/**
 * Stateless apart from its two final fields, so one instance can receive any number of events; the
 * handler chosen for each event depends only on mode and the event's name.
 */
public final class ViewerSettingsListener implements PropertyChangeListener
{
    /**
     * Selects the handler set in propertyChange: 0 treats viewer as a PageViewActivity, and any
     * other value treats it as a PreviousFlipperActivity.
     */
    public final byte mode;
    /**
     * Must be an instance of the subclass that mode selects, or the cast in propertyChange throws
     * ClassCastException on the first event.
     */
    public final BaseReaderActivity viewer;

    /**
     * Stores both values without checking them, so a mismatch between viewer and mode only shows
     * up when an event arrives.
     */
    public ViewerSettingsListener(BaseReaderActivity viewer, byte mode)
    {
        super();
        this.mode = mode;
        this.viewer = viewer;
    }

    /**
     * Builds each candidate property name at call time and compares it with
     * event.getPropertyName(). The tests are separate ifs rather than else-ifs, so one event is
     * checked against every later name unless a handler returns early.
     */
    @Override
    public final void propertyChange(PropertyChangeEvent event)
    {
        byte mode = this.mode;
        final BaseReaderActivity viewer = this.viewer;
        String temp;
        int key;
        // Only the value 0 has its own case; any other byte, such as 1 or 2, falls to default.
        switch (mode)
        {
            case 0:
                // The cast happens before any name is compared, so a wrong viewer type fails even
                // for events that no block would handle.
                final PageViewActivity pageViewer = (PageViewActivity) viewer;
                // A new Handler is created for each event and binds to the calling thread's
                // Looper, so events must be delivered on a Looper thread. It is used only by the
                // posts in the later boolean-setting and layout blocks.
                final Handler handler = new Handler();
                // property names are decoded at runtime
                key = StringDecoder.seed();
                temp = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 78) : "";
                StringDecoder.decode(5, temp);
                event.getPropertyName();
                Objects.toString(event.getOldValue());

                key = StringDecoder.seed();
                temp = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 7) : "";
                StringDecoder.decode(1155, temp);
                Objects.toString(event.getNewValue());

                key = StringDecoder.seed();
                temp = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 108) : "";
                temp = StringDecoder.decode(167, temp);
                // The value is expected to be a String holding a base-10 integer; text like "abc"
                // throws NumberFormatException, which skips every later block.
                if (temp.equals(event.getPropertyName())) {
                    int tapZoneRatio = Integer.parseInt((String) event.getNewValue());
                    pageViewer.setTapZoneRatio(tapZoneRatio);
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : StringDecoder.decode(94, "");
                temp = StringDecoder.decode(1189, temp);
                if (temp.equals(event.getPropertyName())) {
                    // Unboxing a null new value throws NullPointerException; the same holds for
                    // each (Integer) and (Boolean) cast below.
                    int newValue = (Integer) event.getNewValue();
                    // A size of 0 or less calls ThrowingAdapter.throwEmptyArgument() and then
                    // returns, so neither the font size nor any later property is applied.
                    if (newValue <= 0) {
                        ThrowingAdapter.throwEmptyArgument();
                        return;
                    }
                    pageViewer.textStyle.fontSize = newValue;
                    // The same new value is passed to setTextScale only while showHeader is set;
                    // otherwise only fontSize changes.
                    if (pageViewer.getReaderSettings().showHeader) {
                        pageViewer.textStyle.setTextScale(((Integer) event.getNewValue()).intValue());
                    }
                    // Pages are re-laid out before the search is restarted, so the restarted
                    // search runs after the new font size has been applied.
                    pageViewer.bookPageView.refreshPages(true);
                    SearchPopupView popupController = pageViewer.searchPopupView;
                    if (popupController != null) {
                        // Only when a search popup exists and its bottom bar is visible: page
                        // animation is stopped, the popup state is reset to NORMAL and the search
                        // starts again.
                        if (popupController.isBottomBarVisible()) {
                            pageViewer.bookPageView.stop();
                            pageViewer.searchPopupView.state = PageTurnMode.NORMAL;
                            pageViewer.searchPopupView.startSearch();
                        }
                    }
                    // Rebuilds the font size bar after the change, including when the search
                    // branch did not run.
                    pageViewer.viewerMenu.initFontSizeBar();
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 110) : "";
                temp = StringDecoder.decode(218, temp);
                if (temp.equals(event.getPropertyName())) {
                    boolean newValue = (Boolean) event.getNewValue();
                    // True takes the scale from the stored textHeight setting; false passes -1.0F
                    // to setTextScale.
                    if (newValue) {
                        pageViewer.textStyle.setTextScale(pageViewer.getReaderSettings().textHeight);
                    } else {
                        pageViewer.textStyle.setTextScale(-1.0F);
                    }
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 126);
                temp = StringDecoder.decode(-12, temp);
                if (temp.equals(event.getPropertyName())) {
                    int colorTheme = (Integer) event.getNewValue();
                    pageViewer.applyColorTheme(colorTheme);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : StringDecoder.decode(25, "");
                temp = StringDecoder.decode(64, temp);
                if (temp.equals(event.getPropertyName())) {
                    // The new brightness is applied only while the autoHyphenate setting is off;
                    // otherwise the event is ignored.
                    if (!pageViewer.getReaderSettings().autoHyphenate) {
                        int systemBrightness = (Integer) event.getNewValue();
                        pageViewer.setScreenBrightness(systemBrightness);
                    }
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 75);
                temp = StringDecoder.decode(779, temp);
                if (temp.equals(event.getPropertyName())) {
                    boolean autoBrightness = (Boolean) event.getNewValue();
                    if (autoBrightness) {
                        // BRIGHTNESS_OVERRIDE_NONE removes the window's own brightness override so
                        // the system brightness applies; the attributes must be set back on the
                        // window to take effect.
                        WindowManager.LayoutParams lp = pageViewer.getWindow().getAttributes();
                        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                        pageViewer.getWindow().setAttributes(lp);
                    } else {
                        // When the automatic option is turned off, the brightness stored in
                        // settings is applied rather than any value from the event.
                        int brightness = pageViewer.getReaderSettings().brightness;
                        pageViewer.setScreenBrightness(brightness);
                    }
                }

                // The property name to match depends on the viewer: one for ComicViewerActivity,
                // another for fixed-layout content, and a third for everything else.
                if (pageViewer instanceof ComicViewerActivity) {
                    key = StringDecoder.seed();
                    temp = StringDecoder.decode(3, (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 84) : "");
                } else if (pageViewer.settings.isFixedLayout()) {
                    key = StringDecoder.seed();
                    temp = StringDecoder.decode(18, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 75) : "");
                } else {
                    key = StringDecoder.seed();
                    temp = StringDecoder.decode(957, (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 76) : "");
                }
                // Skipped while isKeyRepeatBlocked() returns true, even if the name matches.
                if (temp.equals(event.getPropertyName()) && !pageViewer.isKeyRepeatBlocked()) {
                    BookPageView pageView = pageViewer.bookPageView;
                    pageViewer.getReaderSettings();
                    // The new value must be an Alignment3; ReaderSettings2.toPageAnimation
                    // converts it to the page view's animation type before the animation settings
                    // are reapplied.
                    pageView.setPageAnimationType(ReaderSettings2.toPageAnimation((Alignment3) event.getNewValue()));
                    pageViewer.applyAnimationSettings();
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = StringDecoder.decode(3, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 74));
                if (temp.equals(event.getPropertyName()) && !pageViewer.isKeyRepeatBlocked()) {
                    // The orientation is stored before applyAnimationSettings runs. displayMode
                    // becomes 2 for VERTICAL and 3 for any other orientation.
                    pageViewer.textStyle.orientation = (Orientation) event.getNewValue();
                    pageViewer.applyAnimationSettings();
                    pageViewer.textStyle.displayMode = (pageViewer.textStyle.orientation == Orientation.VERTICAL) ? 2 : 3;
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 3 % key == 0 ? "" : StringDecoder.decode(28, "");
                temp = StringDecoder.decode(57, temp);
                if (temp.equals(event.getPropertyName())) {
                    boolean randomGradation = (Boolean) event.getNewValue();
                    // True sets spreadMode to 1 and false sets it to 3, followed by a full
                    // re-layout.
                    pageViewer.textStyle.spreadMode = (randomGradation ? 1 : 3);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 38) : "";
                temp = StringDecoder.decode(105, temp);
                if (temp.equals(event.getPropertyName())) {
                    // On a restricted device the method returns here, which also skips every
                    // property test after this one.
                    if (DeviceUtil.isRestricted()) {
                        return;
                    }
                    final boolean value = (Boolean) event.getNewValue();
                    // The setting is applied later by a BooleanSettingTask2 with tag 1 posted to
                    // the handler, while invalidate() below runs right away. The menu is therefore
                    // invalidated before the posted task runs.
                    handler.post(new BooleanSettingTask2(this, value, (byte) 1));
                    pageViewer.viewerMenu.invalidate();
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : StringDecoder.decode(53, "");
                temp = StringDecoder.decode(1435, temp);

                if (temp.equals(event.getPropertyName())) {
                    final boolean value = (Boolean) event.getNewValue();
                    // Requests a new layout instead of calling refreshPages. The search restart
                    // that follows matches the font size block.
                    pageViewer.bookPageView.requestLayout();
                    SearchPopupView popupController = pageViewer.searchPopupView;
                    if (popupController != null) {
                        if (popupController.isBottomBarVisible()) {
                            pageViewer.bookPageView.stop();
                            pageViewer.searchPopupView.state = PageTurnMode.NORMAL;
                            pageViewer.searchPopupView.startSearch();
                            // The TaggedRunnable with tag 14 is posted only when the value is
                            // true, a popup exists and its bottom bar is visible; otherwise
                            // nothing is posted.
                            if (value) {
                                handler.post(new TaggedRunnable(this, (byte) 14));
                            }
                        }
                    }
                }

                key = StringDecoder.seed();
                temp = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 75) : "";
                temp = StringDecoder.decode(615, temp);
                if (temp.equals(event.getPropertyName())) {
                    // Reapplies the margins stored in settings, passing fontWeight, wordSpacing
                    // and lineHeightValue as the three arguments, before the two flags below are
                    // set from the event.
                    pageViewer.setPageMargins(pageViewer.getReaderSettings().fontWeight, pageViewer.getReaderSettings().wordSpacing, pageViewer.getReaderSettings().lineHeightValue);
                    int top = pageViewer.getReaderSettings().wordSpacing;
                    pageViewer.setPageMargins(pageViewer.getReaderSettings().fontWeight, top, pageViewer.getReaderSettings().lineHeightValue);
                    // Both optionEnabled and optionActive take the same new boolean.
                    pageViewer.textStyle.optionEnabled = (Boolean) event.getNewValue();
                    pageViewer.textStyle.optionActive = (Boolean) event.getNewValue();
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 3 % key != 0 ? StringDecoder.decode(22, "") : "";
                temp = StringDecoder.decode(3, temp);
                if (temp.equals(event.getPropertyName())) {
                    boolean boldness = (Boolean) event.getNewValue();
                    int fontScale = -1;
                    // True uses the stored margin setting as the font scale; false passes -1 to
                    // setFontScale.
                    if (boldness) {
                        fontScale = pageViewer.getReaderSettings().margin;
                    }
                    pageViewer.setFontScale(fontScale);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 57) : "";
                temp = StringDecoder.decode(90, temp);
                if (temp.equals(event.getPropertyName())) {
                    int fontScale = -1;
                    // The integer from the event is used only while dictionaryEnabled is set;
                    // otherwise -1 is passed, whatever the event carries.
                    if (pageViewer.getReaderSettings().dictionaryEnabled) {
                        fontScale = (Integer) event.getNewValue();
                    }
                    pageViewer.setFontScale(fontScale);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 5 % key != 0 ? StringDecoder.decode(25, "") : "";
                temp = StringDecoder.decode(77, temp);
                if (temp.equals(event.getPropertyName())) {
                    int left = (Integer) event.getNewValue();
                    // Only the first margin argument comes from the event; the other two are read
                    // from settings, so earlier changes to them are kept.
                    pageViewer.setPageMargins(left, pageViewer.getReaderSettings().wordSpacing, pageViewer.getReaderSettings().lineHeightValue);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 120);
                temp = StringDecoder.decode(301, temp);
                if (temp.equals(event.getPropertyName())) {
                    int top = (Integer) event.getNewValue();
                    // Replaces only the second margin argument; fontWeight and lineHeightValue
                    // still come from settings.
                    pageViewer.setPageMargins(pageViewer.getReaderSettings().fontWeight, top, pageViewer.getReaderSettings().lineHeightValue);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = key * 3 % key == 0 ? "" : StringDecoder.decode(23, "");
                temp = StringDecoder.decode(5, temp);
                if (temp.equals(event.getPropertyName())) {
                    int right = (Integer) event.getNewValue();
                    // Replaces only the third margin argument, which in the other calls is filled
                    // from lineHeightValue.
                    pageViewer.setPageMargins(pageViewer.getReaderSettings().fontWeight, pageViewer.getReaderSettings().wordSpacing, right);
                    pageViewer.bookPageView.refreshPages(true);
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 38);
                temp = StringDecoder.decode(49, temp);
                if (temp.equals(event.getPropertyName())) {
                    boolean isErrorVisible = (Boolean) event.getNewValue();
                    // The new boolean is passed straight to showErrorDialog, with no page refresh.
                    pageViewer.showErrorDialog(isErrorVisible);
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 115);
                temp = StringDecoder.decode(58, temp);
                if (temp.equals(event.getPropertyName())) {
                    // The event's value is not read; applyLayoutDirection works from the
                    // activity's current state.
                    pageViewer.applyLayoutDirection();
                }

                key = StringDecoder.seed();
                temp = key * 5 % key == 0 ? "" : StringDecoder.decode(48, "");
                temp = StringDecoder.decode(3, temp);
                if (temp.equals(event.getPropertyName())) {
                    key = StringDecoder.seed();
                    StringDecoder.decode(36, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 56));
                    event.getPropertyName();
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 56);
                temp = StringDecoder.decode(9, temp);
                if (temp.equals(event.getPropertyName())) {
                    // Passes the new boolean together with whether the content is fixed-layout, so
                    // the menu can choose the bar's state for each layout kind.
                    pageViewer.viewerMenu.updateBottomBarVisibility((Boolean) event.getNewValue(), pageViewer.settings.isFixedLayout());
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 57);
                temp = StringDecoder.decode(3717, temp);
                if (temp.equals(event.getPropertyName())) {
                    // Values that are not Strings, including null, are ignored here, unlike the
                    // unchecked casts in other blocks.
                    if (event.getNewValue() instanceof String) {
                        key = StringDecoder.seed();
                        temp = StringDecoder.decode(3, key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 123) : "");
                        String direction = (String) event.getNewValue();
                        pageViewer.applyMode(direction);
                    }
                }

                key = StringDecoder.seed();
                temp = (key << 2) % key != 0 ? StringDecoder.decode(75, "") : "";
                temp = StringDecoder.decode(107, temp);
                if (temp.equals(event.getPropertyName())) {
                    if (event.getNewValue() instanceof String) {
                        String category = (String) event.getNewValue();
                        // The new primary value is paired with the stored secondaryLanguage, so
                        // setContentInfo always receives both parts.
                        String subCategory = pageViewer.getReaderSettings().secondaryLanguage;
                        pageViewer.setContentInfo(category, subCategory);
                    }
                }

                key = StringDecoder.seed();
                temp = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 33) : "";
                temp = StringDecoder.decode(39, temp);
                if (temp.equals(event.getPropertyName())) {
                    if (event.getNewValue() instanceof String) {
                        // The mirror of the block above: the stored primaryLanguage stays and the
                        // new value becomes the second argument.
                        String category = pageViewer.getReaderSettings().primaryLanguage;
                        String subCategory = (String) event.getNewValue();
                        pageViewer.setContentInfo(category, subCategory);
                    }
                }

                // Both of the last two properties are handled only when FeatureFlags.isEnabled()
                // returns true; otherwise their events fall through with no effect.
                if (FeatureFlags.isEnabled()) {
                    key = StringDecoder.seed();
                    temp = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 74);
                    temp = StringDecoder.decode(113, temp);
                    if (temp.equals(event.getPropertyName())) {
                        // The duration is read from settings rather than from the event, so
                        // settings must already hold the new value when the event fires.
                        pageViewer.bookPageView.setSlideAnimationDuration(pageViewer.getReaderSettings().animationDuration);
                    }
                }

                if (FeatureFlags.isEnabled()) {
                    key = StringDecoder.seed();
                    temp = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 58);
                    temp = StringDecoder.decode(729, temp);
                    if (temp.equals(event.getPropertyName())) {
                        key = StringDecoder.seed();
                        StringDecoder.decode(4, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 79));
                        Objects.toString(event.getNewValue());
                        // The new value is cast to String without an instanceof check, so a
                        // non-String value throws ClassCastException.
                        pageViewer.textStyle.highlightStyles = (String) event.getNewValue();
                        pageViewer.bookPageView.refreshPages(true);
                    }
                }

                // Ends mode 0 so that the PreviousFlipperActivity handlers below never run for it.
                break;
            default:
                // Any mode other than 0 arrives here, and the viewer is cast to
                // PreviousFlipperActivity.
                PreviousFlipperActivity bwFlipper = (PreviousFlipperActivity) viewer;
                final Handler handler1 = new Handler();
                // This branch builds its property names with ClientStreamTracer$1.equals rather
                // than StringDecoder.seed and StringDecoder.decode.
                key = ClientStreamTracer$1.equals();
                temp = key * 3 % key != 0 ? StringDecoder.decode(34, "") : "";
                ClientStreamTracer$1.equals(temp, 53);
                event.getPropertyName();
                Objects.toString(event.getOldValue());

                key = ClientStreamTracer$1.equals();
                temp = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 70) : "";
                ClientStreamTracer$1.equals(temp, 94);
                Objects.toString(event.getNewValue());

                key = ClientStreamTracer$1.equals();
                temp = key * 3 % key != 0 ? StringDecoder.decode(82, "") : "";
                temp = ClientStreamTracer$1.equals(temp, 73);
                if (temp.equals(event.getPropertyName())) {
                    // As in mode 0, the String value is parsed as an int, here to resize panels,
                    // and non-numeric text throws NumberFormatException.
                    int tapZoneRatio = Integer.parseInt((String) event.getNewValue());
                    bwFlipper.applyPanelWidths(tapZoneRatio);
                }

                key = ClientStreamTracer$1.equals();
                temp = key * 3 % key == 0 ? "" : StringDecoder.decode(49, "");
                temp = ClientStreamTracer$1.equals(temp, 6);
                if (temp.equals(event.getPropertyName())) {
                    // Unlike mode 0, brightness is applied without checking any other setting.
                    int brightness = (Integer) event.getNewValue();
                    bwFlipper.setScreenBrightness(brightness);
                }

                key = ClientStreamTracer$1.equals();
                temp = key * 5 % key != 0 ? StringDecoder.decode(118, "") : "";
                temp = ClientStreamTracer$1.equals(temp, 220);
                if (temp.equals(event.getPropertyName())) {
                    boolean autoBrightness = (Boolean) event.getNewValue();
                    // Same handling as in mode 0: true removes the window override and false
                    // applies the stored brightness.
                    if (autoBrightness) {
                        WindowManager.LayoutParams lp = bwFlipper.getWindow().getAttributes();
                        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                        bwFlipper.getWindow().setAttributes(lp);
                    } else {
                        int brightness = bwFlipper.getReaderSettings().brightness;
                        bwFlipper.setScreenBrightness(brightness);
                    }
                }

                key = ClientStreamTracer$1.equals();
                temp = (key << 2) % key != 0 ? StringDecoder.decode(82, "") : "";
                temp = ClientStreamTracer$1.equals(temp, 5);
                if (temp.equals(event.getPropertyName())) {
                    // A restricted device returns before the value is read, skipping the remaining
                    // tests.
                    if (DeviceUtil.isRestricted()) {
                        return;
                    }
                    boolean turnpageanimation = (Boolean) event.getNewValue();
                    // Defers the change through a BooleanSettingTask2 with tag 2, while
                    // initCheckBoxState runs at once, before the posted task.
                    handler1.post(new BooleanSettingTask2(this, turnpageanimation, (byte) 2));
                    bwFlipper.menu.initCheckBoxState();
                }

                key = ClientStreamTracer$1.equals();
                temp = key * 3 % key != 0 ? StringDecoder.decode(46, "") : "";
                temp = ClientStreamTracer$1.equals(temp, 83);
                if (temp.equals(event.getPropertyName())) {
                    // Rearranges labels without reading the event's value.
                    bwFlipper.arrangeLabels();
                }

                key = ClientStreamTracer$1.equals();
                temp = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
                temp = ClientStreamTracer$1.equals(temp, 26);
                if (temp.equals(event.getPropertyName())) {
                    // The return only ends the method early, since no other test follows.
                    bwFlipper.menu.setExpandMenuVisibility((Boolean) event.getNewValue());
                    return;
                }
        }
    }
}
