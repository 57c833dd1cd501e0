/*
 * Keeps the reader's display and behaviour options as public fields, writes them to Android
 * SharedPreferences, reads them back, and reports changes to PropertyChangeListeners. saveSettings
 * passes the options through the TaggedHolder and its editor and ends with a single commit.
 * loadSettings first compares a stored version number with 1 and clears the store on a mismatch.
 * It then reads each option with a default and hands it to the matching setter. Most setters store
 * the new value and fire an event on the shared PropertyChangeSupport, so listeners added through
 * addListener hear about restored values as well as later edits. Several options sit in slots
 * chosen by boolean pairs (page modes through resolvePageMode, navigation through
 * resolveVolumeKeys), and two pairs of fields are mirrored by their setters.
 */
package unnamed;

import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FontSizeControlActivity;

import kotlin.Result;

import util001.framework.init.BA;

/**
 * Centralized reader settings persistence and change dispatch.
 */
public final class ReaderSettings2 {
    /**
     * Maps a mode to a page animation by ordinal alone: ordinal 1 gives CURL, ordinal 3 gives
     * SCROLL, and every other ordinal gives SLIDE. Reordering Alignment3's constants therefore
     * changes the result. A null mode throws NullPointerException at ordinal().
     */
    public static ScrollMode toPageAnimation(Alignment3 mode) {
        int ordinal = mode.ordinal();
        return ordinal != 1 ? ordinal != 3 ? ScrollMode.SLIDE : ScrollMode.SCROLL : ScrollMode.CURL;
    }

    public boolean pageNumberVisible;
    public boolean useSystemFont;
    public boolean tabletLayout;
    public boolean hyphenateEnabled;
    public boolean immersive;
    public boolean dictionaryEnabled;
    /**
     * On load this is 100 when the entry is missing or empty. It is also 100 when the entry is
     * negative while FeatureFlags.isEnabled() is false. setMargin itself accepts any value.
     */
    public int margin;
    /**
     * A mode number. When no mode was saved, loadSettings derives 1 to 4 from a flag and the
     * stored margin.
     */
    public int paragraphSpacing;
    /**
     * Receives loadSettings' spacing preset number (1 to 4 when it is inferred), not a raw spacing
     * amount.
     */
    public int letterSpacing;
    /**
     * loadSettings fills this with its letter-spacing reading, which falls back to
     * ReaderConst.MINIMUM_LETTER_SPACING.
     */
    public int fontWeight;
    public int wordSpacing;
    /**
     * Written only through setLineHeight. It falls back to ReaderConst.MINIMUM_LINE_HEIGHT on
     * load.
     */
    public int lineHeightValue;
    public boolean hyphenation;
    public String originalTitle;
    /**
     * Null on a new instance until loadSettings sets it, which uses EXTERNAL_ALWAYS when nothing
     * is stored.
     */
    public CacheStrategy externalLinkPolicy;
    public String defaultFont;
    /**
     * May hold null or empty text. getSecondaryLanguage and getPrimaryLanguage substitute
     * ToolbarMode's defaults in that case.
     */
    public String secondaryLanguage;
    public String primaryLanguage;
    public boolean syncEnabled;
    public boolean animation;
    public boolean keepScreenOn;
    /**
     * -1 after loadSettings whenever its companion boolean is true or absent. Otherwise it is the
     * stored int, or 0 if that is absent.
     */
    public int brightness;
    public boolean showProgress;
    /**
     * The three Alignment3 slots are picked by resolvePageMode's flags: slideMode for (false,
     * false), scrollMode for (false, true), and curlMode whenever the first flag is true. Each
     * slot is null until loadSettings or applyPageMode fills it.
     */
    public Alignment3 slideMode;
    public Alignment3 scrollMode;
    public Alignment3 curlMode;
    /**
     * HORIZONTAL after loading when nothing is stored.
     */
    public Orientation layoutDirection;
    /**
     * 150 on load when nothing is stored. saveSettings writes it as decimal text.
     */
    public int fontSizeLevel;
    public boolean fullscreen;
    public String fontFamily;
    /**
     * A percentage that loadSettings keeps within 60 to 350 after mapping level indices.
     * setTextHeight takes any value.
     */
    public int textHeight;
    public boolean showHeader;
    /**
     * 1 on load when nothing is stored, and saved as text.
     */
    public int textWidth;
    /**
     * 100 on load when nothing is stored, and saved as text.
     */
    public int fontSize;
    public boolean autoHyphenate;
    public boolean autoScroll;
    public boolean tapToTurn;
    public boolean nightMode;
    public boolean dualPage;
    public boolean verticalLayout;
    public boolean boldText;
    public boolean smoothScroll;
    public boolean volumeKeyEnabled;
    /**
     * Only updateNavigation(value, true) writes this, and only resolveVolumeKeys(true) reads it.
     * loadSettings routes its stored navigation flag to volumeKeyEnabled, so this keeps its
     * initializer unless a caller sets it.
     */
    public boolean tapNavigation = true;
    public boolean justify = false;
    // The screen orientation that the reader keeps while autoRotate is off, as setRequestedOrientation takes it
    public int orientation = -1;
    /**
     * setKeepScreenOn and setAutoRotate each write both autoRotate and keepScreenOn, so the two
     * are equal after either setter runs.
     */
    public boolean autoRotate = true;
    public boolean privacyConsent;
    /**
     * loadSettings restores this inside a try/catch. Any stored name that Alignment2.valueOf
     * rejects, or none at all, yields DEFAULT.
     */
    public Alignment2 pageDirection = Alignment2.DEFAULT;
    /**
     * 250 is also the fallback loadSettings uses when the animation_duration key is missing.
     */
    public int animationDuration = 250;
    /**
     * Starts at 0 here, but loadSettings falls back to 1 when the color_theme key is missing.
     */
    public int colorTheme;
    /**
     * setMarkingEnabled writes this without firing an event.
     */
    public boolean markingDeleteOptedIn;
    // Whether the viewer's guide tips (menu, page turn, settings) were shown once.
    public boolean menuGuideShown;
    /**
     * loadSettings assigns the two bookmark switches directly, so no change event announces them.
     */
    public boolean showCurrentLocation;
    public boolean showAllChapters;
    public boolean pageTurnGuideShown;
    public boolean settingsGuideShown;
    // Tap zones turn pages the other way round (the left side forward): the reverse tap range box
    // (TapRangeControlActivity) sets it as pageNumberVisible, whose setter keeps this name in step.
    public boolean reversePaging;
    // The page view's display-mode options (EpubViewerActivity.setOptionEnabled). No screen sets it yet.
    public boolean displayModesVisible;
    // The page animation's third switch beside animation (vertical slide) and smoothScroll (extended slide): the slide
    // that a listed book forces while syncEnabled is on is left out (EpubViewerActivity.applyPageAnimation). No screen
    // sets it yet.
    public boolean slideShortcutDisabled;
    // The writes menu showed its second tab last (TabUiAction sets it); its view model (ReadingMenuViewModel) opens on it
    // again. Saved under a key of its own.
    public boolean enabled;
    // Four of the style menu's settings that its reset sets back (ReaderSettingsUpdater kind 6): two percentages
    // (100 by default) and two mode choices (PRIMARY and SECONDARY by default). Saved under keys of their own.
    public int percent = 100;
    public ModeOption primaryMode = ModeOption.PRIMARY;
    public ModeOption secondaryMode = ModeOption.SECONDARY;
    public int spacingPercent = 100;
    /**
     * Source of every event fired here, with this object as the event source. Listeners added
     * through addListener receive every property name. firePropertyChange drops an event whose old
     * and new values are equal and non-null.
     */
    public final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    // The page turn kept for the kind of book open, in resolvePageMode's slots: one for comics, one for fixed-layout
    // books, one for reflowable text.
    public Alignment3 getPageTurnMode(boolean comic, boolean fixedLayout) {
        // getPageTurnMode(comic, fixedLayout) reads the slot exactly as resolvePageMode does, so
        // comic wins whenever it is true.
        return resolvePageMode(comic, fixedLayout);
    }

    /**
     * Writes the options through the holder. holder.second is used as the
     * SharedPreferences.Editor, and booleans and strings go through holder.saveBoolean and
     * holder.saveString. Most ints are first turned into decimal text with String.valueOf. The
     * method returns the boolean result of the editor's commit at the end.
     */
    public static boolean saveSettings(TaggedHolder holder, ReaderSettings2 settings) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) holder.second;
        // Each preference key is produced just before its write by a ClientStreamTracer$1.equals
        // call that takes a seed. The seed is fetched again before every key rather than reused.
        int seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : "", 819), settings.keepScreenOn);
        seed = ClientStreamTracer$1.equals();
        // Among the computed keys, only brightness and the version number bypass the holder and go
        // straight to the editor, as a native int and a native long.
        editor.putInt(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 26) : "", 14), settings.brightness);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(49, "") : "", 73), settings.showProgress);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 101) : "", 36), settings.slideMode.name());
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 30) : "", 341), settings.scrollMode.name());
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(56, "") : "", 561), settings.curlMode.name());
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "", 539), settings.layoutDirection.name());
        seed = ClientStreamTracer$1.equals();
        // fontSizeLevel, textHeight, textWidth, fontSize and the spacing values are stored as
        // text; for example, a fontSize of 120 becomes "120". loadSettings reads its numeric
        // options as text and parses them with Integer.parseInt or parseIntOr.
        holder.saveString(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 4) : "", 6), String.valueOf(settings.fontSizeLevel));
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "", 561), settings.fullscreen);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(16, "") : "", 16), settings.fontFamily);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 75) : "", 185), String.valueOf(settings.textHeight));
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 76) : "", 92), settings.showHeader);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 85) : "", 4), String.valueOf(settings.textWidth));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 28) : "", 3), String.valueOf(settings.fontSize));
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "", 5), settings.autoHyphenate);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 103) : "", -51), settings.autoScroll);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(119, "") : "", -13), settings.tapToTurn);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 36) : "", 705), settings.nightMode);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(92, "") : "", 4), settings.dualPage);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(47, "") : "", 6), settings.verticalLayout);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(69, "") : "", 14), settings.boldText);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", 119), settings.dictionaryEnabled);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 32) : "", 6), String.valueOf(settings.margin));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 49) : "", 5), String.valueOf(settings.paragraphSpacing));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "", -33), String.valueOf(settings.letterSpacing));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "", 6), String.valueOf(settings.fontWeight));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(66, "") : "", 109), String.valueOf(settings.wordSpacing));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 79) : "", -15), String.valueOf(settings.lineHeightValue));
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(64, "") : "", 195), settings.hyphenation);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(72, "") : "", 130), settings.justify);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(91, "") : "", 79), settings.smoothScroll);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "", 44), settings.volumeKeyEnabled);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 41) : "", 5), settings.pageNumberVisible);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 11) : "", -50), settings.useSystemFont);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 81) : "", 1333), settings.tabletLayout);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "", 6), settings.hyphenateEnabled);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "", 2655), settings.immersive);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(44, "") : "", 54), String.valueOf(settings.originalTitle));
        // loadSettings clears the whole store whenever the long it reads under its version key is
        // not 1.
        long version = 1;
        seed = ClientStreamTracer$1.equals();
        editor.putLong(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(116, "") : "", 675), version);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 40) : "", 189), String.valueOf(settings.defaultFont));
        seed = ClientStreamTracer$1.equals();
        // The language getters are saved rather than the raw fields, so a null or empty language
        // is written as the ToolbarMode default.
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(42, "") : "", -106), String.valueOf(settings.getSecondaryLanguage()));
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 27) : "", 6), String.valueOf(settings.getPrimaryLanguage()));
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(19, "") : "", 87), settings.syncEnabled);
        seed = ClientStreamTracer$1.equals();
        holder.saveBoolean(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(5, "") : "", 6), settings.animation);
        seed = ClientStreamTracer$1.equals();
        holder.saveString(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(93, "") : "", 3), settings.pageDirection.name());
        // From here on the keys are plain literals, and loadSettings reads each of these same
        // names back with a default.
        editor.putInt("orientation", settings.orientation);
        // After any call to setKeepScreenOn or setAutoRotate this equals keepScreenOn, which is
        // also written above under its own key.
        editor.putBoolean("auto_rotate", settings.autoRotate);
        editor.putBoolean("privacy_consent", settings.privacyConsent);
        editor.putInt("animation_duration", settings.animationDuration);
        editor.putInt("color_theme", settings.colorTheme);
        editor.putBoolean("marking_delete_opted_in", settings.markingDeleteOptedIn);
        editor.putBoolean("menu_guide_shown", settings.menuGuideShown);
        editor.putBoolean("page_turn_guide_shown", settings.pageTurnGuideShown);
        editor.putBoolean("settings_guide_shown", settings.settingsGuideShown);
        editor.putBoolean("bookmark_show_current_location", settings.showCurrentLocation);
        editor.putBoolean("bookmark_show_all_chapters", settings.showAllChapters);
        editor.putBoolean("writes_second_tab", settings.enabled);
        editor.putInt("text_percent", settings.percent);
        // The enum constant's name is stored. loadSettings turns it back with ModeOption.valueOf,
        // which throws IllegalArgumentException for a name with no matching constant.
        editor.putString("primary_mode", settings.primaryMode.name());
        editor.putString("secondary_mode", settings.secondaryMode.name());
        editor.putInt("spacing_percent", settings.spacingPercent);
        // commit writes synchronously and returns false if the write to storage fails.
        return editor.commit();
    }

    /**
     * Restores options into settings in a fixed order, mostly through the setters so listeners
     * hear each restored value; a handful of fields are assigned directly. holder.first serves as
     * the SharedPreferences to read, and holder.second as the editor used for clearing. Missing or
     * empty values fall back to per-option defaults.
     */
    public static void loadSettings(TaggedHolder holder, ReaderSettings2 settings) {
        SharedPreferences sharedPrefs = (SharedPreferences) holder.first;
        int seed = StringDecoder.seed();
        String cacheVersionKey = StringDecoder.decode(32, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 30) : "");
        // The default is 0, so a store with no version entry counts as mismatched, the same as one
        // holding another number.
        long cacheVersion = sharedPrefs.getLong(cacheVersionKey, 0L);
        long expectedCacheVersion = 1;

        if (expectedCacheVersion != cacheVersion) {
            ((SharedPreferences.Editor) holder.second).clear().commit();
        }

        seed = StringDecoder.seed();
        // This runs first, but setAutoRotate near the end overwrites keepScreenOn and autoRotate
        // with the auto_rotate value, so that key decides the final state of both.
        settings.setKeepScreenOn(
                sharedPrefs.getBoolean(
                        StringDecoder.decode(11, (seed << 1) % seed != 0 ? StringDecoder.decode(45, "") : ""),
                        true));
        // Held locally for the three fields below (tabletLayout, hyphenateEnabled,
        // externalLinkPolicy), which are assigned directly and announced by hand instead of
        // through setters.
        PropertyChangeSupport changeSupport = settings.changeSupport;
        seed = StringDecoder.seed();
        boolean brightnessInitialized = sharedPrefs.getBoolean(StringDecoder.decode(6, (seed << 1) % seed != 0 ? StringDecoder.decode(34, "") : ""), true);
        int brightness;
        // A true or missing flag means the stored brightness is ignored and -1 is used. Only a
        // false flag reads the int, with 0 if that is absent.
        if (!brightnessInitialized) {
            seed = StringDecoder.seed();
            brightness = sharedPrefs.getInt(StringDecoder.decode(5, seed * 3 % seed != 0 ? StringDecoder.decode(108, "") : ""), 0);
        } else {
            brightness = -1;
        }
        settings.setBrightness(brightness);
        seed = StringDecoder.seed();
        boolean showProgress = sharedPrefs.getBoolean(StringDecoder.decode(68, (seed << 2) % seed != 0 ? StringDecoder.decode(59, "") : ""), false);
        settings.setShowProgress(showProgress);
        seed = StringDecoder.seed();
        String slideModeStored = holder.getPreferenceString(StringDecoder.decode(-7, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 80) : ""));
        // Each Alignment3 slot is restored with its own flag pair, matching resolvePageMode:
        // (false, false) for slide, (false, true) for scroll, (true, true) for curl. A null or
        // empty string gives DEFAULT, and a name that valueOf does not know throws
        // IllegalArgumentException.
        settings.applyPageMode(KanaTextUtils.isNullOrEmpty(slideModeStored) ? Alignment3.DEFAULT : Alignment3.valueOf(slideModeStored), false, false);
        seed = StringDecoder.seed();
        String scrollModeStored = holder.getPreferenceString(StringDecoder.decode(1155, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : ""));
        settings.applyPageMode(KanaTextUtils.isNullOrEmpty(scrollModeStored) ? Alignment3.DEFAULT : Alignment3.valueOf(scrollModeStored), false, true);
        seed = StringDecoder.seed();
        String curlModeStored = holder.getPreferenceString(StringDecoder.decode(4, seed * 3 % seed != 0 ? StringDecoder.decode(36, "") : ""));
        settings.applyPageMode(KanaTextUtils.isNullOrEmpty(curlModeStored) ? Alignment3.DEFAULT : Alignment3.valueOf(curlModeStored), true, true);
        seed = StringDecoder.seed();
        String orientationStored = holder.getPreferenceString(StringDecoder.decode(765, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 26) : ""));
        // HORIZONTAL when nothing is stored. Any other text must be an Orientation constant name.
        settings.setLayoutDirection(KanaTextUtils.isNullOrEmpty(orientationStored) ? Orientation.HORIZONTAL : Orientation.valueOf(orientationStored));
        seed = StringDecoder.seed();
        String fontSizeLevelStored = holder.getPreferenceString(StringDecoder.decode(1311, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 56) : ""));
        settings.setFontSizeLevel(KanaTextUtils.isNullOrEmpty(fontSizeLevelStored) ? 150 : Integer.parseInt(fontSizeLevelStored));
        seed = StringDecoder.seed();
        settings.setFullscreen(sharedPrefs.getBoolean(StringDecoder.decode(52, (seed << 1) % seed != 0 ? StringDecoder.decode(92, "") : ""), false));
        seed = StringDecoder.seed();
        // Presence is checked with one lookup and the value is taken from a second. When the first
        // lookup is null or empty, fontFamily becomes empty text.
        boolean fontFamilyMissing = KanaTextUtils.isNullOrEmpty(holder.getPreferenceString(StringDecoder.decode(-25, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 35) : "")));
        String fontFamily;
        if (!fontFamilyMissing) {
            seed = StringDecoder.seed();
            fontFamily = holder.getPreferenceString(StringDecoder.decode(225, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 48) : ""));
        } else {
            fontFamily = "";
        }
        settings.setFontFamily(fontFamily);
        seed = StringDecoder.seed();
        String textHeightStored = holder.getPreferenceString(StringDecoder.decode(126, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 70) : ""));
        int textHeight;
        // Non-numeric stored text makes Integer.parseInt throw NumberFormatException out of
        // loadSettings. The same holds for the other direct Integer.parseInt reads here, unlike
        // the reads that go through parseIntOr.
        if (!KanaTextUtils.isNullOrEmpty(textHeightStored)) {
            int normalizedTextHeight = Integer.parseInt(textHeightStored);
            String fontSizeUnit = FontSizeControlActivity.fontSizeUnit;
            // Values 0-8 are level indices and map to percentages
            switch (normalizedTextHeight) {
                case 0:
                    normalizedTextHeight = 100;
                    break;
                case 1:
                    normalizedTextHeight = 125;
                    break;
                case 2:
                    normalizedTextHeight = 150;
                    break;
                case 3:
                    normalizedTextHeight = 175;
                    break;
                case 4:
                    normalizedTextHeight = 200;
                    break;
                case 5:
                    normalizedTextHeight = 225;
                    break;
                case 6:
                    normalizedTextHeight = 275;
                    break;
                case 7:
                    normalizedTextHeight = 350;
                    break;
                case 8:
                    normalizedTextHeight = 450;
                    break;
                default:
                    break;
            }
            // The clamp to 60 to 350 applies whatever the source. Stored "3" maps to 175 and
            // stays. "8" maps to 450 and is cut to 350. An unmapped "40" stays 40 and is raised to
            // 60. "500" drops to 350.
            textHeight = normalizedTextHeight < 60 ? 60 : (normalizedTextHeight > 350 ? 350 : normalizedTextHeight);
        } else {
            String fontSizeUnit = FontSizeControlActivity.fontSizeUnit;
            // With nothing stored the height is 100, the same percentage that index 0 maps to.
            textHeight = 100;
        }
        settings.setTextHeight(textHeight);
        seed = StringDecoder.seed();
        boolean showHeader = sharedPrefs.getBoolean(StringDecoder.decode(139, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 65) : ""), false);
        settings.setShowHeader(showHeader);
        seed = StringDecoder.seed();
        String textWidthStored = holder.getPreferenceString(StringDecoder.decode(5, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 68) : ""));
        int defaultTextWidth = 1;
        // 1 when the entry is missing or empty.
        int textWidth = KanaTextUtils.isNullOrEmpty(textWidthStored) ? defaultTextWidth : Integer.parseInt(textWidthStored);
        settings.setTextWidth(textWidth);
        seed = StringDecoder.seed();
        String fontSizeStored = holder.getPreferenceString(StringDecoder.decode(196, seed * 5 % seed != 0 ? StringDecoder.decode(76, "") : ""));
        int defaultFontSize = 100;
        int fontSize = KanaTextUtils.isNullOrEmpty(fontSizeStored) ? defaultFontSize : Integer.parseInt(fontSizeStored);
        settings.setFontSize(fontSize);
        seed = StringDecoder.seed();
        boolean autoHyphenate = sharedPrefs.getBoolean(StringDecoder.decode(5, (seed << 2) % seed != 0 ? StringDecoder.decode(11, "") : ""), true);
        settings.setAutoHyphenate(autoHyphenate);
        seed = StringDecoder.seed();
        boolean autoScroll = sharedPrefs.getBoolean(StringDecoder.decode(184, (seed << 2) % seed != 0 ? StringDecoder.decode(3, "") : ""), true);
        settings.setAutoScroll(autoScroll);
        seed = StringDecoder.seed();
        // tapToTurn and nightMode, like autoHyphenate and autoScroll above, default to true when
        // absent. dualPage and boldText below default to false.
        boolean tapToTurn = sharedPrefs.getBoolean(StringDecoder.decode(6, seed * 3 % seed != 0 ? StringDecoder.decode(26, "") : ""), true);
        settings.setTapToTurn(tapToTurn);
        seed = StringDecoder.seed();
        boolean nightMode = sharedPrefs.getBoolean(StringDecoder.decode(5, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 116) : ""), true);
        settings.setNightMode(nightMode);
        seed = StringDecoder.seed();
        boolean dualPage = sharedPrefs.getBoolean(StringDecoder.decode(437, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 67) : ""), false);
        settings.setDualPage(dualPage);
        boolean verticalLayout;
        // Which key the vertical-layout flag is read from depends on FeatureFlags.isEnabled().
        // Both keys fall back to true.
        if (FeatureFlags.isEnabled()) {
            seed = StringDecoder.seed();
            verticalLayout = sharedPrefs.getBoolean(StringDecoder.decode(6, (seed << 1) % seed != 0 ? StringDecoder.decode(13, "") : ""), true);
        } else {
            seed = StringDecoder.seed();
            verticalLayout = sharedPrefs.getBoolean(StringDecoder.decode(16, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 108) : ""), true);
        }
        settings.setVerticalLayout(verticalLayout);
        seed = StringDecoder.seed();
        boolean boldText = sharedPrefs.getBoolean(StringDecoder.decode(4, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 80) : ""), false);
        settings.setBoldText(boldText);
        seed = StringDecoder.seed();
        boolean dictionaryEnabled = sharedPrefs.getBoolean(StringDecoder.decode(25, (seed << 2) % seed != 0 ? StringDecoder.decode(105, "") : ""),
                false);
        settings.setDictionaryEnabled(dictionaryEnabled);
        seed = StringDecoder.seed();
        String marginStored = holder.getPreferenceString(StringDecoder.decode(16, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 78) : ""));
        // With the feature flag off, a negative stored margin is treated as missing, so margin
        // becomes 100. Clearing marginStored here also makes storedMargin below read 100.
        if (!FeatureFlags.isEnabled()
                && !KanaTextUtils.isNullOrEmpty(marginStored)
                && Integer.parseInt(marginStored) < 0) {
            marginStored = null;
        }
        int margin = KanaTextUtils.isNullOrEmpty(marginStored) ? 100 : Integer.parseInt(marginStored);
        settings.setMargin(margin);
        seed = StringDecoder.seed();
        // parseIntOr gives 0 for a missing, empty or non-numeric mode, and 0 is the signal to
        // derive a mode from the margin.
        int paragraphSpacingMode = parseIntOr(0, holder.getPreferenceString(StringDecoder.decode(1189, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "")));
        int storedMargin = parseIntOr(100, marginStored);
        // When the boolean read next is true, margin 80 gives 1, 100 gives 2, 150 gives 3 and
        // anything else gives 4. When that boolean is false or missing, the mode is 2. For
        // example, flag true and stored margin "120" yields 4.
        if (paragraphSpacingMode == 0) {
            seed = StringDecoder.seed();
            if (sharedPrefs.getBoolean(
                    StringDecoder.decode(12, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : ""),
                    false)) {
                if (storedMargin == 80) {
                    paragraphSpacingMode = 1;
                } else if (storedMargin == 150) {
                    paragraphSpacingMode = 3;
                } else if (storedMargin != 100) {
                    paragraphSpacingMode = 4;
                } else {
                    paragraphSpacingMode = 2;
                }
            } else {
                paragraphSpacingMode = 2;
            }
        }

        settings.setParagraphSpacing(paragraphSpacingMode);
        seed = StringDecoder.seed();
        String paragraphSpacingStored = holder.getPreferenceString(StringDecoder.decode(1749, (seed << 1) % seed != 0 ? StringDecoder.decode(49, "") : ""));
        seed = StringDecoder.seed();
        String letterSpacingStored = holder.getPreferenceString(StringDecoder.decode(163, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : ""));
        seed = StringDecoder.seed();
        String wordSpacingStored = holder.getPreferenceString(StringDecoder.decode(5, seed * 5 % seed != 0 ? StringDecoder.decode(61, "") : ""));
        seed = StringDecoder.seed();
        String lineHeightStored = holder.getPreferenceString(StringDecoder.decode(1645, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 103) : ""));
        // Missing or unparsable spacing values fall back as follows: paragraph to 0, letter to
        // ReaderConst.MINIMUM_LETTER_SPACING, word to 100, line to
        // ReaderConst.MINIMUM_LINE_HEIGHT.
        int storedParagraphSpacing = parseIntOr(0, paragraphSpacingStored);
        short minimumLetterSpacing = ReaderConst.MINIMUM_LETTER_SPACING;
        int storedLetterSpacing = parseIntOr(minimumLetterSpacing, letterSpacingStored);
        int storedWordSpacing = parseIntOr(100, wordSpacingStored);
        short minimumLineHeight = ReaderConst.MINIMUM_LINE_HEIGHT;
        int storedLineHeight = parseIntOr(minimumLineHeight, lineHeightStored);
        // A stored 0, or nothing, asks for a preset number from the three spacing values. (20, 20,
        // 50) gives 1; the fallbacks (minimum, 100, minimum) give 2; (400, 400, 400) gives 3;
        // anything else gives 4. With nothing stored at all, word spacing is 100, so the first
        // test fails and the second matches, giving 2.
        if (storedParagraphSpacing == 0) {
            if (storedLetterSpacing == 20 && storedWordSpacing == 20 && storedLineHeight == 50) {
                storedParagraphSpacing = 1;
            } else if (storedLetterSpacing == minimumLetterSpacing && storedWordSpacing == 100 && storedLineHeight == minimumLineHeight) {
                storedParagraphSpacing = 2;
            } else if (storedLetterSpacing == 400 && storedWordSpacing == 400 && storedLineHeight == 400) {
                storedParagraphSpacing = 3;
            } else {
                storedParagraphSpacing = 4;
            }
        }

        // The values go to the setters as written: the letter-spacing reading to setFontWeight,
        // the word and line values to their own setters, and the preset number to
        // setLetterSpacing.
        settings.setFontWeight(storedLetterSpacing);
        settings.setWordSpacing(storedWordSpacing);
        settings.setLineHeight(storedLineHeight);
        settings.setLetterSpacing(storedParagraphSpacing);
        seed = StringDecoder.seed();
        // hyphenation and smoothScroll default to true when absent, and justify defaults to false.
        settings.setHyphenation(sharedPrefs.getBoolean(StringDecoder.decode(171, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 61) : ""), true));
        seed = StringDecoder.seed();
        settings.setJustify(sharedPrefs.getBoolean(StringDecoder.decode(85, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : ""), false));
        seed = StringDecoder.seed();
        settings.setSmoothScroll(sharedPrefs.getBoolean(StringDecoder.decode(141, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 110) : ""), true));

        seed = StringDecoder.seed();
        boolean tapNavigation = sharedPrefs.getBoolean(StringDecoder.decode(1081, seed * 3 % seed != 0 ? StringDecoder.decode(6, "") : ""), true);
        // With false as the second argument, updateNavigation writes volumeKeyEnabled, not
        // tapNavigation. It fires with volumeKeyEnabled's previous value as the old one.
        settings.updateNavigation(tapNavigation, false);

        seed = StringDecoder.seed();
        settings.setPageNumberVisible(sharedPrefs.getBoolean(StringDecoder.decode(14, (seed << 1) % seed != 0 ? StringDecoder.decode(79, "") : ""), false));
        seed = StringDecoder.seed();
        // useSystemFont defaults to true when absent, and pageNumberVisible to false.
        settings.setUseSystemFont(sharedPrefs.getBoolean(StringDecoder.decode(28, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 36) : ""), true));

        seed = StringDecoder.seed();
        boolean tabletLayout = sharedPrefs.getBoolean(StringDecoder.decode(375, (seed << 1) % seed != 0 ? StringDecoder.decode(95, "") : ""), true);
        settings.tabletLayout = tabletLayout;
        seed = StringDecoder.seed();
        // The old value passed is the negation of the new one, so this event is always delivered,
        // even when tabletLayout did not change.
        changeSupport.firePropertyChange(StringDecoder.decode(-54, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 125) : ""), !tabletLayout, tabletLayout);
        seed = StringDecoder.seed();
        boolean hyphenate = sharedPrefs.getBoolean(StringDecoder.decode(3717, (seed << 1) % seed != 0 ? StringDecoder.decode(122, "") : ""), false);
        boolean oldValue = settings.hyphenateEnabled;
        settings.hyphenateEnabled = hyphenate;
        seed = StringDecoder.seed();
        // Here the real previous value is passed, so no event goes out if hyphenateEnabled already
        // matched.
        changeSupport.firePropertyChange(StringDecoder.decode(1287, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 105) : ""), oldValue, hyphenate);
        seed = StringDecoder.seed();
        settings.setImmersive(sharedPrefs.getBoolean(StringDecoder.decode(-92, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 83) : ""), true));

        seed = StringDecoder.seed();
        String policyStored = holder.getPreferenceString(StringDecoder.decode(22, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 33) : ""));
        // EXTERNAL_ALWAYS when nothing is stored. Any other text must name a CacheStrategy
        // constant.
        CacheStrategy policy = KanaTextUtils.isNullOrEmpty(policyStored)
                ? CacheStrategy.EXTERNAL_ALWAYS
                : CacheStrategy.valueOf(policyStored);
        CacheStrategy oldPolicy = settings.externalLinkPolicy;
        settings.externalLinkPolicy = policy;
        seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(85, seed * 5 % seed != 0 ? StringDecoder.decode(49, "") : ""),
                oldPolicy, policy);
        seed = StringDecoder.seed();
        String defaultFont = holder.getPreferenceString(StringDecoder.decode(231, (seed << 1) % seed != 0 ? StringDecoder.decode(112, "") : ""));
        // A missing or empty entry is replaced by a built-in name produced by
        // StringDecoder.decode, so setDefaultFont never receives empty text from here.
        if (KanaTextUtils.isNullOrEmpty(defaultFont)) {
            seed = StringDecoder.seed();
            defaultFont = StringDecoder.decode(3, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 4) : "");
        }
        settings.setDefaultFont(defaultFont);
        seed = StringDecoder.seed();
        String secondaryLanguage = holder.getPreferenceString(StringDecoder.decode(-24, seed * 5 % seed != 0 ? StringDecoder.decode(111, "") : ""));
        String violationtLanguage = KanaTextUtils.isNullOrEmpty(
                secondaryLanguage) ? ToolbarMode.DEFAULT_SECONDARY_LANGUAGE : secondaryLanguage;
        // The stored value is passed as it is when present. setSecondaryLanguage reports its old
        // value through getSecondaryLanguage, so listeners never see a null old value.
        settings.setSecondaryLanguage(violationtLanguage);
        seed = StringDecoder.seed();
        String primaryLanguage = holder.getPreferenceString(StringDecoder.decode(45, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 90) : ""));
        String violationtLanguage2 = KanaTextUtils.isNullOrEmpty(
                primaryLanguage) ? ToolbarMode.DEFAULT_PRIMARY_LANGUAGE : primaryLanguage;
        settings.setPrimaryLanguage(violationtLanguage2);
        seed = StringDecoder.seed();
        settings.setSyncEnabled(sharedPrefs.getBoolean(StringDecoder.decode(6, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 21) : ""), false));
        seed = StringDecoder.seed();
        // syncEnabled and animation both default to false when absent.
        settings.setAnimation(sharedPrefs.getBoolean(StringDecoder.decode(-115, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 120) : ""), false));
        seed = StringDecoder.seed();
        String pageDirection = holder.getPreferenceString(
                StringDecoder.decode(6, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : ""));
        Object result;
        // Unlike the other enum reads, this one is guarded. Alignment2.valueOf throws
        // NullPointerException for a null name and IllegalArgumentException for an unknown one,
        // and either is caught and wrapped as a kotlin Result failure.
        try {
            result = Alignment2.valueOf(pageDirection);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failure result becomes DEFAULT; otherwise the parsed constant is used.
        settings.setPageDirection((Alignment2) (result instanceof kotlin.Result.Failure ? Alignment2.DEFAULT : result));
        // These setters fire events. Their keys are the same literals saveSettings writes.
        settings.setOrientation(sharedPrefs.getInt("orientation", -1));
        settings.setAutoRotate(sharedPrefs.getBoolean("auto_rotate", true));
        settings.setPrivacyConsent(sharedPrefs.getBoolean("privacy_consent", false));
        settings.setAnimationDuration(sharedPrefs.getInt("animation_duration", 250));
        // 1 is the fallback here, not the field's initial 0.
        settings.setColorMode(sharedPrefs.getInt("color_theme", 1));
        settings.setMarkingEnabled(sharedPrefs.getBoolean("marking_delete_opted_in", false));
        // From here to the end, the fields are assigned directly, so listeners get no event for
        // the guide, bookmark, tab, percentage or mode values.
        settings.menuGuideShown = sharedPrefs.getBoolean("menu_guide_shown", false);
        settings.pageTurnGuideShown = sharedPrefs.getBoolean("page_turn_guide_shown", false);
        settings.settingsGuideShown = sharedPrefs.getBoolean("settings_guide_shown", false);
        settings.showCurrentLocation = sharedPrefs.getBoolean("bookmark_show_current_location", false);
        settings.showAllChapters = sharedPrefs.getBoolean("bookmark_show_all_chapters", false);
        settings.enabled = sharedPrefs.getBoolean("writes_second_tab", false);
        settings.percent = sharedPrefs.getInt("text_percent", 100);
        // Only a missing key gets the PRIMARY or SECONDARY default. Stored text that is not a
        // ModeOption name throws IllegalArgumentException from valueOf.
        settings.primaryMode = ModeOption.valueOf(sharedPrefs.getString("primary_mode", ModeOption.PRIMARY.name()));
        settings.secondaryMode = ModeOption.valueOf(sharedPrefs.getString("secondary_mode", ModeOption.SECONDARY.name()));
        settings.spacingPercent = sharedPrefs.getInt("spacing_percent", 100);
    }

    /**
     * Returns the fallback for null, empty or non-numeric text, and the parsed int otherwise. "7"
     * gives 7. "", "7a", " 7" and an out-of-range "99999999999" all give the fallback, because
     * Integer.parseInt rejects spaces and overflow.
     */
    public static int parseIntOr(int fallback, String value) {
        int result = fallback;
        if (value == null) {
            return result;
        }

        if (!value.isEmpty()) {
            try {
                result = Integer.parseInt(value);
            } catch (NumberFormatException failure) {
                result = fallback;
            }
        }

        return result;
    }

    /**
     * Most setters follow this pattern: remember the old value, store the new one, then fire under
     * a computed property name. firePropertyChange sends nothing when old and new are equal, so
     * calling again with the same value is silent.
     */
    public final void setLineHeight(int value) {
        int oldValue = lineHeightValue;
        lineHeightValue = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(3, seed * 3 % seed != 0 ? StringDecoder.decode(1, "") : ""),
                oldValue, value);
    }

    /**
     * loadSettings passes this the value it reads as letter spacing.
     */
    public final void setFontWeight(int value) {
        int oldValue = fontWeight;
        fontWeight = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 33) : "", 663),
                oldValue, value);
    }

    public final void setBoldText(boolean value) {
        boolean oldValue = boldText;
        boldText = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(115, "") : "", 105),
                oldValue, value);
    }

    /**
     * loadSettings chooses its source key by FeatureFlags, but this setter and its event are the
     * same either way.
     */
    public final void setVerticalLayout(boolean value) {
        boolean oldValue = verticalLayout;
        verticalLayout = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(4, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 42) : ""),
                oldValue, value);
    }

    public final void setUseSystemFont(boolean value) {
        boolean oldValue = useSystemFont;
        useSystemFont = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(5, "") : "", 483),
                oldValue, value);
    }

    /**
     * Writes one of three slots, chosen the same way resolvePageMode reads them, with byHeadDown
     * checked before byQuadRatio: (true, any) writes curlMode, (false, true) writes scrollMode,
     * (false, false) writes slideMode. The old value is that slot's content before the write, and
     * each slot fires under its own name.
     */
    public final void applyPageMode(Alignment3 mode, boolean byHeadDown, boolean byQuadRatio) {
        Alignment3 current = resolvePageMode(byHeadDown, byQuadRatio);
        PropertyChangeSupport changeSupport = this.changeSupport;

        if (byHeadDown) {
            curlMode = mode;
            int seed = ClientStreamTracer$1.equals();
            changeSupport.firePropertyChange(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 99) : "", 5), current, mode);
        } else if (byQuadRatio) {
            scrollMode = mode;
            int seed = ClientStreamTracer$1.equals();
            changeSupport.firePropertyChange(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "", -54), current, mode);
        } else {
            slideMode = mode;
            int seed = ClientStreamTracer$1.equals();
            changeSupport.firePropertyChange(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(75, "") : "", 2), current, mode);
        }
    }

    public final void setSyncEnabled(boolean value) {
        boolean oldValue = syncEnabled;
        syncEnabled = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 99) : "", -63),
                oldValue, value);
    }

    /**
     * Only one event goes out, under pageNumberVisible's name; reversePaging changes alongside it
     * without an event of its own.
     */
    public final void setPageNumberVisible(boolean value) {
        boolean oldValue = pageNumberVisible;
        pageNumberVisible = value;
        reversePaging = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(73, "") : "", -6),
                oldValue, value);
    }

    /**
     * Also writes autoRotate, but fires only keepScreenOn's event, so listeners watching
     * autoRotate's name are not told.
     */
    public final void setKeepScreenOn(boolean value) {
        boolean oldValue = keepScreenOn;
        keepScreenOn = value;
        autoRotate = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(94, "") : "", 6),
                oldValue, value);
    }

    public final void setFontSize(int value) {
        int oldValue = fontSize;
        fontSize = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 96) : "", 82),
                oldValue, value);
    }

    /**
     * -1 is an accepted value; loadSettings passes it when the brightness flag is true or absent.
     */
    public final void setBrightness(int value) {
        int oldValue = brightness;
        brightness = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 28) : "", 49),
                oldValue, value);
    }

    public final void setLayoutDirection(Orientation orientation) {
        Orientation oldOrientation = layoutDirection;
        layoutDirection = orientation;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 30) : "", 1425),
                oldOrientation, orientation);
    }

    public final void setFullscreen(boolean value) {
        boolean oldValue = fullscreen;
        fullscreen = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(108, seed * 3 % seed != 0 ? StringDecoder.decode(87, "") : ""),
                oldValue, value);
    }

    public final void setDualPage(boolean value) {
        boolean oldValue = dualPage;
        dualPage = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(5, (seed << 2) % seed != 0 ? StringDecoder.decode(44, "") : ""),
                oldValue, value);
    }

    public final void setAutoScroll(boolean value) {
        boolean oldValue = autoScroll;
        autoScroll = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(91, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 58) : ""),
                oldValue, value);
    }

    public final void setNightMode(boolean value) {
        boolean oldValue = nightMode;
        nightMode = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(1305, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : ""),
                oldValue, value);
    }

    public final void setTapToTurn(boolean value) {
        boolean oldValue = tapToTurn;
        tapToTurn = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(39, "") : "", 175),
                oldValue, value);
    }

    /**
     * Accepts empty text, which loadSettings passes when nothing is stored.
     */
    public final void setFontFamily(String value) {
        String oldValue = fontFamily;
        fontFamily = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "", 85),
                oldValue, value);
    }

    /**
     * tapEdges is the new value, and volumeKeys picks the slot: true writes tapNavigation, false
     * writes volumeKeyEnabled. The old value comes from resolveVolumeKeys with the same flag, so
     * it is the slot's content before the write. Each slot fires under its own name.
     */
    public final void updateNavigation(boolean tapEdges, boolean volumeKeys) {
        boolean resolved = resolveVolumeKeys(volumeKeys);
        PropertyChangeSupport changeSupport = this.changeSupport;

        if (volumeKeys) {
            tapNavigation = tapEdges;
            int seed = ClientStreamTracer$1.equals();
            changeSupport.firePropertyChange(ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(106, "") : "", -49), resolved, tapEdges);
        } else {
            volumeKeyEnabled = tapEdges;
            int seed = ClientStreamTracer$1.equals();
            changeSupport.firePropertyChange(ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 15) : "", 6), resolved, tapEdges);
        }
    }

    public final void setHyphenation(boolean value) {
        boolean oldValue = hyphenation;
        hyphenation = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(5, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 88) : ""),
                oldValue, value);
    }

    public final void setJustify(boolean value) {
        boolean oldValue = justify;
        justify = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(26, "") : "", 41),
                oldValue, value);
    }

    public final void setAnimation(boolean value) {
        boolean oldValue = animation;
        animation = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(93, "") : "", 105),
                oldValue, value);
    }

    /**
     * Null or empty primaryLanguage reads as ToolbarMode.DEFAULT_PRIMARY_LANGUAGE. saveSettings
     * and setPrimaryLanguage both use this result, not the raw field.
     */
    public final String getPrimaryLanguage() {
        return KanaTextUtils.isNullOrEmpty(primaryLanguage) ? ToolbarMode.DEFAULT_PRIMARY_LANGUAGE : primaryLanguage;
    }

    public final String getSecondaryLanguage() {
        return KanaTextUtils.isNullOrEmpty(secondaryLanguage)
                ? ToolbarMode.DEFAULT_SECONDARY_LANGUAGE
                : secondaryLanguage;
    }

    /**
     * byHeadDown is checked first, so (true, true) and (true, false) both give curlMode.
     */
    public final Alignment3 resolvePageMode(boolean byHeadDown, boolean byQuadRatio) {
        if (byHeadDown) {
            return curlMode;
        } else if (byQuadRatio) {
            return scrollMode;
        } else {
            return slideMode;
        }
    }

    /**
     * true reads tapNavigation and false reads volumeKeyEnabled. updateNavigation uses this to
     * fetch the old value before overwriting the same slot.
     */
    public final boolean resolveVolumeKeys(boolean tapEdges) {
        return tapEdges ? tapNavigation : volumeKeyEnabled;
    }

    /**
     * Removes one registration. addListener never registers the same instance twice, so one call
     * undoes it.
     */
    public final void removeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Checks by identity against the current listeners and returns early on a match. Without this
     * check, PropertyChangeSupport would register the same listener twice and deliver every event
     * to it twice.
     */
    public final void addListener(PropertyChangeListener listener) {
        for (PropertyChangeListener existing : changeSupport.getPropertyChangeListeners()) {
            if (listener == existing) {
                return;
            }
        }
        changeSupport.addPropertyChangeListener(listener);
    }

    public final void setFontSizeLevel(int value) {
        int oldValue = fontSizeLevel;
        fontSizeLevel = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(-22, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 23) : ""),
                oldValue, value);
    }

    public final void setImmersive(boolean value) {
        boolean oldValue = immersive;
        immersive = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "", 5),
                oldValue, value);
    }

    /**
     * Old and new are enum constants, so the event goes out only when the direction changes or one
     * side is null.
     */
    public final void setPageDirection(Alignment2 direction) {
        Alignment2 oldDirection = pageDirection;
        pageDirection = direction;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(247, seed * 3 % seed == 0
                        ? ""
                        : StringDecoder.decode(121, BA.AB)),
                oldDirection, direction);
    }

    /**
     * The old value is boxed, so the Object overload is used. Equal Integers still suppress the
     * event.
     */
    public final void setTextWidth(int value) {
        Integer oldValue = textWidth;
        textWidth = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(124, "") : "", -72),
                oldValue, Integer.valueOf(value));
    }

    /**
     * The old value comes through getPrimaryLanguage, so it is the default when the field was null
     * or empty. The new value is passed as given and may itself be null or empty.
     */
    public final void setPrimaryLanguage(String value) {
        String oldValue = getPrimaryLanguage();
        primaryLanguage = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(50, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 75) : ""),
                oldValue, value);
    }

    /**
     * Same as setPrimaryLanguage, with ToolbarMode's secondary default substituted in the old
     * value.
     */
    public final void setSecondaryLanguage(String value) {
        String oldValue = getSecondaryLanguage();
        secondaryLanguage = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(-55, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 122) : ""),
                oldValue, value);
    }

    public final void setAutoHyphenate(boolean value) {
        boolean oldValue = autoHyphenate;
        autoHyphenate = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "", 173),
                oldValue, value);
    }

    public final void setShowHeader(boolean value) {
        boolean oldValue = showHeader;
        showHeader = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(48, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 41) : ""),
                oldValue, value);
    }

    /**
     * loadSettings substitutes a decoded name before calling this, so it never passes empty text
     * here.
     */
    public final void setDefaultFont(String value) {
        String oldValue = defaultFont;
        defaultFont = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 51) : "", 2021),
                oldValue, value);
    }

    /**
     * No clamp here; only loadSettings limits the value to 60 to 350.
     */
    public final void setTextHeight(int value) {
        Integer oldValue = textHeight;
        textHeight = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(170, (seed << 1) % seed != 0 ? StringDecoder.decode(105, "") : ""),
                oldValue, Integer.valueOf(value));
    }

    public final void setShowProgress(boolean value) {
        boolean oldValue = showProgress;
        showProgress = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(6, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 7) : ""),
                oldValue, value);
    }

    public final void setSmoothScroll(boolean value) {
        boolean oldValue = smoothScroll;
        smoothScroll = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 21) : "", 6),
                oldValue, value);
    }

    /**
     * No range check; loadSettings decides what a negative stored margin becomes.
     */
    public final void setMargin(int value) {
        int oldValue = margin;
        margin = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(4, seed * 5 % seed != 0
                        ? StringDecoder.decode(47, "")
                        : ""),
                oldValue, value);
    }

    public final void setDictionaryEnabled(boolean value) {
        boolean oldValue = dictionaryEnabled;
        dictionaryEnabled = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(48, "") : "", 315),
                oldValue, value);
    }

    /**
     * The event carries the field just written, which equals value.
     */
    public final void setParagraphSpacing(int value) {
        int oldValue = paragraphSpacing;
        paragraphSpacing = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 47) : "", 1475),
                oldValue, paragraphSpacing);
    }

    public final void setWordSpacing(int value) {
        int oldValue = wordSpacing;
        wordSpacing = value;
        int seed = ClientStreamTracer$1.equals();
        changeSupport.firePropertyChange(
                ClientStreamTracer$1.equals((seed << 1) % seed != 0
                        ? StringDecoder.decode(60, "")
                        : "", 6),
                oldValue, value);
    }

    /**
     * loadSettings passes the preset number here, inferred as 1 to 4 when none was stored.
     */
    public final void setLetterSpacing(int value) {
        int oldValue = letterSpacing;
        letterSpacing = value;
        int seed = StringDecoder.seed();
        changeSupport.firePropertyChange(
                StringDecoder.decode(235, (seed << 2) % seed != 0 ? StringDecoder.decode(25, "") : ""),
                oldValue, letterSpacing);
    }

    /**
     * loadSettings passes -1 when the orientation key is missing.
     */
    public final void setOrientation(int value) {
        int oldValue = orientation;
        orientation = value;
        changeSupport.firePropertyChange("orientation", oldValue, value);
    }

    // The first commit's switches show this flag as keepScreenOn (the app settings' and the viewer's orientation
    // switches) and its readers take it as autoRotate: the two setters keep the one flag under both names
    public final void setAutoRotate(boolean value) {
        // Runs after setKeepScreenOn in loadSettings, so it sets the final value of both fields.
        // Only an autoRotate event is fired, none for keepScreenOn.
        boolean oldValue = autoRotate;
        autoRotate = value;
        keepScreenOn = value;
        changeSupport.firePropertyChange("autoRotate", oldValue, value);
    }

    public final void setPrivacyConsent(boolean value) {
        boolean oldValue = privacyConsent;
        privacyConsent = value;
        changeSupport.firePropertyChange("privacyConsent", oldValue, value);
    }

    public final void setAnimationDuration(int value) {
        int oldValue = animationDuration;
        animationDuration = value;
        changeSupport.firePropertyChange("animationDuration", oldValue, value);
    }

    /**
     * The event is named colorTheme after the field, not after this setter.
     */
    public final void setColorMode(int value) {
        int oldValue = colorTheme;
        colorTheme = value;
        changeSupport.firePropertyChange("colorTheme", oldValue, value);
    }

    /**
     * No event is fired, unlike most setters here.
     */
    public final void setMarkingEnabled(boolean value) {
        markingDeleteOptedIn = value;
    }

    /**
     * Writes enabled, the field saved under writes_second_tab, without firing an event.
     */
    public final void setVisible(boolean value) {
        enabled = value;
    }

    /**
     * loadSettings assigns percent directly rather than calling this, so only later calls produce
     * a percent event.
     */
    public final void setPercent(int value) {
        int oldValue = percent;
        percent = value;
        changeSupport.firePropertyChange("percent", oldValue, value);
    }

    /**
     * Same rule as setPercent: loadSettings bypasses this, so only later calls fire primaryMode
     * events.
     */
    public final void setPrimaryMode(ModeOption value) {
        ModeOption oldValue = primaryMode;
        primaryMode = value;
        changeSupport.firePropertyChange("primaryMode", oldValue, value);
    }

    public final void setSecondaryMode(ModeOption value) {
        ModeOption oldValue = secondaryMode;
        secondaryMode = value;
        changeSupport.firePropertyChange("secondaryMode", oldValue, value);
    }

    /**
     * Same rule as setPercent: only calls made after loading fire spacingPercent events.
     */
    public final void setSpacingPercent(int value) {
        int oldValue = spacingPercent;
        spacingPercent = value;
        changeSupport.firePropertyChange("spacingPercent", oldValue, value);
    }
}
