/*
 * Binds one of two actions to a SettingsFragment, chosen once by the kind byte given at
 * construction. For kind 0, invoke takes a SettingsState and copies it onto the fragment's views:
 * it first disables or hides groups of controls based on five Boolean flags, then sets text,
 * checked state, visibility and enabled state from the state's fields. Each view field is read
 * from the fragment and checked for null right before use, and a null field ends the call through
 * Checks.throwUninitialized. Any other kind treats the argument as an OnBackPressedCallback and
 * replaces the view model's state flow value with DefaultSingleton.INSTANCE. Both paths return
 * Unit.INSTANCE when they complete.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.activity.OnBackPressedCallback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

/**
 * Implements Action2 so one class serves two unrelated callbacks; which one runs is fixed per
 * instance by kind, not chosen per call.
 */
public final class SettingsBinder2 implements Action2 {
    /**
     * Selects the branch in invoke: 0 runs the settings-state binder, and every other value runs
     * the back-press reset. It is final, so an instance never switches roles.
     */
    public final byte kind;
    /**
     * The fragment whose view fields and view model both branches read; it is kept for the life of
     * this object and dereferenced on every call.
     */
    public final SettingsFragment fragment;

    /**
     * Stores both arguments without checks. A null fragment is not caught here and only fails
     * later, when invoke reads a field or the view model from it.
     */
    public SettingsBinder2(SettingsFragment settingsFragment, byte kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    /**
     * The argument's runtime type must match kind: a SettingsState for 0 and an
     * OnBackPressedCallback otherwise. A mismatched object fails at the cast with
     * ClassCastException, while a null passes the cast and is dealt with further down.
     */
    @Override
    public final Object invoke(Object obj) {
        // Read into a local once so every branch works on the same fragment reference.
        SettingsFragment settingsFragment = this.fragment;
        // Only 0 has its own case; all other kind values fall to default.
        switch (this.kind) {
            case 0: {
                // The settings screen's state (ControlPanel.settingsLiveData).
                SettingsState compliance = (SettingsState) obj;

                // Each flag is true only when the state is non-null and its Boolean field is
                // exactly TRUE, so a null state or a null field reads as false and these five
                // reads never throw. Example: isComic TRUE and isHispeed null give
                // canAdjustSpacing true and canAdjustTapZones false.
                boolean canAdjustSpacing = compliance != null && Boolean.TRUE.equals(compliance.isComic);
                boolean canAdjustTapZones = compliance != null && Boolean.TRUE.equals(compliance.isHispeed);
                boolean headerLocked = compliance != null && Boolean.TRUE.equals(compliance.isWebtoon);
                boolean displayLocked = compliance != null && Boolean.TRUE.equals(compliance.isSubscription);
                boolean navigationLocked = compliance != null && Boolean.TRUE.equals(compliance.extraFlag);
                // If either lock flag is set, the animation, page number and vertical switches are
                // disabled. This block only ever disables; nothing in this method re-enables these
                // three switches when both flags are false.
                if (displayLocked || navigationLocked) {
                    SwitchCompat animationSwitch = settingsFragment.animationSwitch;
                    if (animationSwitch == null) {
                        // Null guard used before every view access in this method: a seed is read,
                        // a message argument is derived from it and passed to
                        // Checks.throwUninitialized, and throw null follows so the branch cannot
                        // continue. If the helper returns normally, throw null itself raises a
                        // NullPointerException, so the view is never used while null.
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 19) : "", -77));
                        throw null;
                    }
                    // Disabled through the fragment's static helper, not plain setEnabled; the
                    // switch stays visible.
                    SettingsFragment.setEnabledWithAlpha(animationSwitch, false);
                    SwitchCompat pageNumberSwitch = settingsFragment.pageNumberSwitch;
                    if (pageNumberSwitch == null) {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? ClientStreamTracer$1.equals("", 65) : "", 405));
                        throw null;
                    }
                    SettingsFragment.setEnabledWithAlpha(pageNumberSwitch, false);
                    SwitchCompat verticalSwitch = settingsFragment.verticalSwitch;
                    if (verticalSwitch == null) {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 60), 6));
                        throw null;
                    }
                    SettingsFragment.setEnabledWithAlpha(verticalSwitch, false);
                }
                // canAdjustSpacing picks between two layouts. When false, the final else only
                // hides the close button, title and subtitle; when true, which rows are hidden
                // depends on canAdjustTapZones and headerLocked.
                if (canAdjustSpacing) {
                    // Runs only when spacing is adjustable and both other flags are false.
                    // Example: isComic TRUE, isHispeed null, isWebtoon FALSE gives true, false,
                    // false, so this branch is taken.
                    if (!canAdjustTapZones && !headerLocked) {
                        View closeButton = settingsFragment.closeButton;
                        if (closeButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 101) : "", 81));
                            throw null;
                        }
                        // The close button gets plain setEnabled(false), while the title and
                        // subtitle below go through setEnabledWithAlpha; all three stay visible in
                        // this branch.
                        closeButton.setEnabled(false);
                        TextView titleText = settingsFragment.titleText;
                        if (titleText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : StringDecoder.decode(83, ""), 325));
                            throw null;
                        }
                        SettingsFragment.setEnabledWithAlpha(titleText, false);
                        TextView subtitleText = settingsFragment.subtitleText;
                        if (subtitleText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 116), 567));
                            throw null;
                        }
                        SettingsFragment.setEnabledWithAlpha(subtitleText, false);
                        View brightnessText = settingsFragment.brightnessText;
                        if (brightnessText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                    ? ClientStreamTracer$1.equals("", 14) : "", 73));
                            throw null;
                        }
                        // 8 is View.GONE, so the view is hidden and takes no layout space. Each
                        // setVisibility(8) in this branch hides one more row.
                        brightnessText.setVisibility(8);
                        View themeButton = settingsFragment.themeButton;
                        if (themeButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : StringDecoder.decode(74, ""), 43));
                            throw null;
                        }
                        themeButton.setVisibility(8);
                        View lineSpacingText = settingsFragment.lineSpacingText;
                        if (lineSpacingText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 8) : "", -17));
                            throw null;
                        }
                        lineSpacingText.setVisibility(8);
                        View languageButton = settingsFragment.languageButton;
                        if (languageButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                    ? StringDecoder.decode(86, "") : "", 75));
                            throw null;
                        }
                        languageButton.setVisibility(8);
                        // The vertical switch is disabled rather than hidden in both spacing
                        // branches. The lock flags above may already have disabled it, and
                        // repeating the call changes nothing.
                        SwitchCompat verticalSwitch = settingsFragment.verticalSwitch;
                        if (verticalSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                    ? ClientStreamTracer$1.equals("", 76) : "", 59));
                            throw null;
                        }
                        SettingsFragment.setEnabledWithAlpha(verticalSwitch, false);
                        View backgroundView = settingsFragment.backgroundView;
                        if (backgroundView == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 75) : "", 65));
                            throw null;
                        }
                        backgroundView.setVisibility(8);
                        View shadowView = settingsFragment.shadowView;
                        if (shadowView == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 109), 244));
                            throw null;
                        }
                        shadowView.setVisibility(8);
                        View nightModeSwitch = settingsFragment.nightModeSwitch;
                        if (nightModeSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                    ? StringDecoder.decode(121, "") : "", 819));
                            throw null;
                        }
                        nightModeSwitch.setVisibility(8);
                        View tapSwitch = settingsFragment.tapSwitch;
                        if (tapSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                    ? "" : StringDecoder.decode(86, ""), -29));
                            throw null;
                        }
                        tapSwitch.setVisibility(8);
                    } else {
                        // With canAdjustTapZones alone the header views stay enabled. Example:
                        // isHispeed TRUE and isWebtoon FALSE skip this block, and only the hiding
                        // below runs.
                        if (headerLocked) {
                            View closeButton = settingsFragment.closeButton;
                            if (closeButton == null) {
                                int seed = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                        ? "" : StringDecoder.decode(42, ""), -97));
                                throw null;
                            }
                            closeButton.setEnabled(false);
                            TextView titleText = settingsFragment.titleText;
                            if (titleText == null) {
                                int seed = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                        ? "" : ClientStreamTracer$1.equals("", 31), 185));
                                throw null;
                            }
                            SettingsFragment.setEnabledWithAlpha(titleText, false);
                            TextView subtitleText = settingsFragment.subtitleText;
                            if (subtitleText == null) {
                                int seed = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                        ? StringDecoder.decode(87, "") : "", 3));
                                throw null;
                            }
                            SettingsFragment.setEnabledWithAlpha(subtitleText, false);
                        }
                        View brightnessText = settingsFragment.brightnessText;
                        if (brightnessText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 85), 70));
                            throw null;
                        }
                        brightnessText.setVisibility(8);
                        View themeButton = settingsFragment.themeButton;
                        if (themeButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 120) : "", 10));
                            throw null;
                        }
                        themeButton.setVisibility(8);
                        View lineSpacingText = settingsFragment.lineSpacingText;
                        if (lineSpacingText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                    ? "" : StringDecoder.decode(114, ""), 173));
                            throw null;
                        }
                        lineSpacingText.setVisibility(8);
                        View languageButton = settingsFragment.languageButton;
                        if (languageButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 119), 4));
                            throw null;
                        }
                        languageButton.setVisibility(8);
                        SwitchCompat verticalSwitch = settingsFragment.verticalSwitch;
                        if (verticalSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                    ? ClientStreamTracer$1.equals("", 110) : "", 305));
                            throw null;
                        }
                        SettingsFragment.setEnabledWithAlpha(verticalSwitch, false);
                        // fontSizeText is hidden only in this branch; the other spacing branch
                        // leaves it as it was.
                        View fontSizeText = settingsFragment.fontSizeText;
                        if (fontSizeText == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 14) : "", 5));
                            throw null;
                        }
                        fontSizeText.setVisibility(8);
                        View backgroundView = settingsFragment.backgroundView;
                        if (backgroundView == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? ClientStreamTracer$1.equals("", 44) : "", 5));
                            throw null;
                        }
                        backgroundView.setVisibility(8);
                        View shadowView = settingsFragment.shadowView;
                        if (shadowView == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                    ? StringDecoder.decode(11, "") : "", 4));
                            throw null;
                        }
                        shadowView.setVisibility(8);
                        View nightModeSwitch = settingsFragment.nightModeSwitch;
                        if (nightModeSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 110), -76));
                            throw null;
                        }
                        nightModeSwitch.setVisibility(8);
                        // shareButton is hidden only in this branch, but its checked state is
                        // still set later, so it stays current while hidden.
                        View shareButton = settingsFragment.shareButton;
                        if (shareButton == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                    ? StringDecoder.decode(16, "") : "", 5));
                            throw null;
                        }
                        shareButton.setVisibility(8);
                        View tapSwitch = settingsFragment.tapSwitch;
                        if (tapSwitch == null) {
                            int seed = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                    ? "" : ClientStreamTracer$1.equals("", 46), 1003));
                            throw null;
                        }
                        tapSwitch.setVisibility(8);
                    }
                } else {
                    // With spacing not adjustable, the header views are hidden with GONE instead
                    // of disabled, and no other row is touched here.
                    View closeButton2 = settingsFragment.closeButton;
                    if (closeButton2 == null) {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 33), 295));
                        throw null;
                    }
                    closeButton2.setVisibility(8);
                    View titleText2 = settingsFragment.titleText;
                    if (titleText2 == null) {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 47), 51));
                        throw null;
                    }
                    titleText2.setVisibility(8);
                    View subtitleText2 = settingsFragment.subtitleText;
                    if (subtitleText2 == null) {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? StringDecoder.decode(10, "") : "", -70));
                        throw null;
                    }
                    subtitleText2.setVisibility(8);
                }
                // Everything from here runs whatever the flags are, so hidden or disabled views
                // still receive fresh values. The state fields are read directly from here on, so
                // this part needs a non-null SettingsState even though the flag reads above
                // accepted null.
                TextView subtitleText3 = settingsFragment.subtitleText;
                if (subtitleText3 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                            ? "" : StringDecoder.decode(43, ""), 5));
                    throw null;
                }
                // The subtitle may already be hidden or disabled by the branches above, but its
                // text is set anyway.
                subtitleText3.setText(compliance.viewPageDirectionTextRes);
                SwitchCompat keepScreenOnSwitch = settingsFragment.keepScreenOnSwitch;
                if (keepScreenOnSwitch == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 8), -1));
                    throw null;
                }
                // The link between each control and its state field exists only in these
                // assignments, and the names on the two sides differ, such as keepScreenOnSwitch
                // taking switchFlipVolume. Go by this code, not by the names, when changing a
                // binding.
                keepScreenOnSwitch.setChecked(compliance.switchFlipVolume);
                View volumeKeySwitch = settingsFragment.volumeKeySwitch;
                if (volumeKeySwitch == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                            ? StringDecoder.decode(63, "") : "", 129));
                    throw null;
                }
                // Visibility starts at 0, View.VISIBLE, and becomes 8, View.GONE, when
                // switchRotateScreenVisible is false. This is the only call in the method that can
                // make a view visible again.
                int i = 0;
                if (!compliance.switchRotateScreenVisible) {
                    i = 8;
                }
                volumeKeySwitch.setVisibility(i);
                // The same field is read again into a second local and checked again; it is the
                // view whose visibility was just set, now given its checked state.
                SwitchCompat volumeKeySwitch2 = settingsFragment.volumeKeySwitch;
                if (volumeKeySwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 35) : "", 87));
                    throw null;
                }
                volumeKeySwitch2.setChecked(compliance.switchRotateScreen);
                SwitchCompat tapSwitch2 = settingsFragment.tapSwitch;
                if (tapSwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 116), 5));
                    throw null;
                }
                tapSwitch2.setChecked(compliance.switchSelectCharacter);
                // themeButton is read twice, first for its checked state and then for its enabled
                // state. Both spacing branches hide it with GONE when spacing is adjustable, and
                // these calls do not change its visibility.
                SwitchCompat themeButton2 = settingsFragment.themeButton;
                if (themeButton2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                            ? "" : StringDecoder.decode(9, ""), 3591));
                    throw null;
                }
                themeButton2.setChecked(compliance.switchReadingDirection);
                SwitchCompat themeButton3 = settingsFragment.themeButton;
                if (themeButton3 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 2), 1375));
                    throw null;
                }
                // Unlike the lock-driven calls above, this one can pass true, so
                // readingDirectionEnabled is what turns the button back on between calls.
                SettingsFragment.setEnabledWithAlpha(themeButton3, compliance.readingDirectionEnabled);
                SwitchCompat languageButton2 = settingsFragment.languageButton;
                if (languageButton2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0
                            ? "" : StringDecoder.decode(82, ""), 783));
                    throw null;
                }
                languageButton2.setChecked(compliance.switchFontSizeChange);
                SwitchCompat animationSwitch = settingsFragment.animationSwitch;
                if (animationSwitch == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? StringDecoder.decode(73, "") : "", -19));
                    throw null;
                }
                // animationSwitch may have been disabled by the lock flags above. setChecked still
                // works on a disabled switch, because disabling only blocks user input, not
                // changes from code.
                animationSwitch.setChecked(compliance.switchReadingPositionSync);
                SwitchCompat pageNumberSwitch2 = settingsFragment.pageNumberSwitch;
                if (pageNumberSwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 116), 6));
                    throw null;
                }
                pageNumberSwitch2.setChecked(compliance.switchStickySync);
                SwitchCompat verticalSwitch2 = settingsFragment.verticalSwitch;
                if (verticalSwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                            ? ClientStreamTracer$1.equals("", 52) : "", 5));
                    throw null;
                }
                // The vertical switch gets its checked state from switchMarkerSync whether or not
                // the branches above disabled it.
                verticalSwitch2.setChecked(compliance.switchMarkerSync);
                SwitchCompat shareButton2 = settingsFragment.shareButton;
                if (shareButton2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed == 0
                            ? "" : ClientStreamTracer$1.equals("", 123), 351));
                    throw null;
                }
                shareButton2.setChecked(compliance.switchTapDisplayMenu);
                SwitchCompat pageTurnSwitch = settingsFragment.pageTurnSwitch;
                if (pageTurnSwitch == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 34) : "", 319));
                    throw null;
                }
                pageTurnSwitch.setChecked(compliance.switchStatusBar);
                SwitchCompat scrollSwitch2 = settingsFragment.scrollSwitch;
                if (scrollSwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("", 8) : "", 5));
                    throw null;
                }
                scrollSwitch2.setChecked(compliance.switchNavigationBar);
                SwitchCompat nightModeSwitch2 = settingsFragment.nightModeSwitch;
                if (nightModeSwitch2 == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                            ? StringDecoder.decode(101, "") : "", 1595));
                    throw null;
                }
                nightModeSwitch2.setChecked(compliance.switchTextAlign);
                TextView footerText = settingsFragment.footerText;
                if (footerText == null) {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed != 0
                            ? StringDecoder.decode(103, "") : "", 3));
                    throw null;
                }
                // The footer text is chosen by the enum's ordinal, not by its constants, so
                // reordering the constants of bottomMenuDisplayMode changes which text is shown.
                // Ordinal 0 selects 2131886804 and ordinal 1 selects 2131886802.
                int ordinal = compliance.bottomMenuDisplayMode.ordinal();
                int textResId;
                if (ordinal == 0) {
                    textResId = 2131886804;
                } else if (ordinal == 1) {
                    textResId = 2131886802;
                } else {
                    // Any ordinal of 2 or more lands here. If Checks.unreachable returns, the
                    // method returns null instead of Unit.INSTANCE, and the footer text is left
                    // unchanged.
                    Checks.unreachable();
                    return null;
                }
                // TextView.setText with an int takes a string resource id, so the footer shows
                // that resource's text.
                footerText.setText(textResId);
                // Returned only after every view above has been updated; an exception from a null
                // guard leaves the views partly updated.
                return Unit.INSTANCE;
            }
            // Every kind other than 0 runs this branch, not only the value 1.
            default: {
                // The callback is only cast and checked for null; no other member of it is used.
                OnBackPressedCallback host = (OnBackPressedCallback) obj;
                int seed = ClientStreamTracer$1.equals();
                // The seed-derived string and the call that takes it produce nothing that the rest
                // of this branch reads.
                String str = (seed << 1) % seed != 0 ? StringDecoder.decode(74, "") : "";
                ClientStreamTracer$1.equals(str, 10);
                // getClass() throws a NullPointerException on a null callback, so a null argument
                // stops the reset before the state flow is touched.
                host.getClass();
                // The flow belongs to the fragment's view model, so anything collecting that flow
                // sees the reset.
                MutableStateFlow state = settingsFragment.getViewModel().state;
                // Retry until the compare-and-set replaces the current value
                while (true) {
                    // Example: read A, another thread stores B, compareAndSet(A, ...) fails, the
                    // next pass reads B and succeeds. Whatever value was there before, the loop
                    // ends only with DefaultSingleton.INSTANCE stored.
                    Object value = state.getValue();
                    if (state.compareAndSet(value, DefaultSingleton.INSTANCE)) {
                        // The only exit from the loop, taken as soon as one swap succeeds.
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
