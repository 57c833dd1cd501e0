/*
 * Pushes reader-setting state from a view model into the bound views of a StyleMenuFragment2, with
 * one updater object per kind of state. Each instance holds a fragment and a kind byte. invoke
 * switches on the kind, casts its argument to the type that kind expects, and then either copies
 * that state's booleans into the selected and activated flags of groups of views, or maps a
 * numeric value onto a seek bar. Kind 6 instead resets or changes settings in the fragment's view
 * model and publishes the new values. The default kind moves the view model's page flow to
 * Expected.INSTANCE. Every view field must be bound before invoke runs, because a null field stops
 * the call.
 */
package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarginControlActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.widget.CustomSeekBar2;

import kotlin.Unit;

/**
 * Action2 callback whose single invoke entry point is dispatched on kind, so one class handles
 * several argument types. The caller must pass the type the chosen kind expects; otherwise the
 * cast at the top of that branch throws ClassCastException.
 */
public final class ReaderSettingsUpdater implements Action2 {
    /**
     * Selects the branch of invoke. Values 0 to 8 each have their own case, and any other value,
     * negative ones included, runs the default case.
     */
    public final byte kind;
    /**
     * Fragment whose view fields, seek bar bookkeeping (selectedIndex, lastPage, styleId) and view
     * model the branches read and write. Each view field is checked for null at every use rather
     * than once up front.
     */
    public final StyleMenuFragment2 holder;

    /**
     * Stores both values as given. kind is not range-checked here, because values without a case
     * fall through to the default branch of invoke.
     */
    public ReaderSettingsUpdater(StyleMenuFragment2 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Every path that finishes returns Unit.INSTANCE. A null p1 fails early in each branch,
     * through getClass, a field read, a method call or Boolean unboxing, before any view is
     * changed.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Kind 0: each of the three match flags drives a group of three views. Each view
                // gets the same value for selected and activated, so the two states never differ.
                LanguageEntry entry = (LanguageEntry) p1;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 13), 6);
                // Called only for its side effect: it throws NullPointerException when p1 is null,
                // before any view is touched.
                entry.getClass();
                boolean flagD = entry.matchesThird;
                boolean isSelected = entry.matchesFirst;
                boolean flagC = entry.matchesSecond;
                // doneButton, bookmarkIcon and progressText follow matchesSecond. A null field
                // goes to Checks.throwUninitialized, and the throw null after it raises
                // NullPointerException if that call returns, so views later in the list are never
                // updated.
                View view = holder.doneButton;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(39, "") : "", 6));
                    throw null;
                }
                view.setSelected(flagC);
                view.setActivated(flagC);
                view = holder.bookmarkIcon;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 72), 20));
                    throw null;
                }
                view.setSelected(flagC);
                view.setActivated(flagC);
                view = holder.progressText;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? StringDecoder.decode(121, "") : "", -29));
                    throw null;
                }
                view.setSelected(flagC);
                view.setActivated(flagC);
                // nextButton, prevIcon and pageText follow matchesFirst.
                view = holder.nextButton;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 112) : "", 525));
                    throw null;
                }
                view.setSelected(isSelected);
                view.setActivated(isSelected);
                view = holder.prevIcon;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : StringDecoder.decode(7, ""), 170));
                    throw null;
                }
                view.setSelected(isSelected);
                view.setActivated(isSelected);
                view = holder.pageText;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key != 0 ? StringDecoder.decode(23, "") : "", 206));
                    throw null;
                }
                view.setSelected(isSelected);
                view.setActivated(isSelected);
                // backView, fontIcon and brightnessValue follow matchesThird, which ends the
                // update for kind 0.
                view = holder.backView;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key != 0 ? StringDecoder.decode(120, "") : "", 5));
                    throw null;
                }
                view.setSelected(flagD);
                view.setActivated(flagD);
                view = holder.fontIcon;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 65), 27));
                    throw null;
                }
                view.setSelected(flagD);
                view.setActivated(flagD);
                view = holder.brightnessValue;
                if (view == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 19) : "", 147));
                    throw null;
                }
                view.setSelected(flagD);
                view.setActivated(flagD);
                return Unit.INSTANCE;
            }
            // Kind 1: maps a numeric setting onto fontSeekBar. styleId is read once at the start,
            // and the preset formula below divides the bar's maxValue into styleId - 1 equal
            // intervals.
            case 1: {
                byte styleId = holder.styleId;
                // The event's value is cast to Integer, so a value of another type throws
                // ClassCastException.
                Integer num = (Integer) ((IntValueEvent) p1).getValue();
                // A null value leaves the fragment fields, the seek bar and the view model
                // unchanged.
                if (num != null) {
                    int index = num.intValue();
                    // Positive values are recorded in selectedIndex before mapping. Zero and
                    // negative values go to the final else branch, which acts like the preset 100.
                    if (index > 0) {
                        holder.selectedIndex = index;
                        int seekProgress;
                        // Eight preset values get steps 1 to 8: 85, 90, 95, 100, 110, 130, 200 and
                        // 350, in that order. For example, 110 gives step 5. Any other value
                        // leaves seekProgress at 0, which selects the interpolated path.
                        if (index != 85) {
                            if (index != 90) {
                                if (index != 95) {
                                    if (index != 100) {
                                        if (index != 110) {
                                            if (index != 130) {
                                                if (index != 200) {
                                                    if (index != 350) {
                                                        seekProgress = 0;
                                                    } else {
                                                        seekProgress = 8;
                                                    }
                                                } else {
                                                    seekProgress = 7;
                                                }
                                            } else {
                                                seekProgress = 6;
                                            }
                                        } else {
                                            seekProgress = 5;
                                        }
                                    } else {
                                        seekProgress = 4;
                                    }
                                } else {
                                    seekProgress = 3;
                                }
                            } else {
                                seekProgress = 2;
                            }
                        } else {
                            seekProgress = 1;
                        }

                        // A preset stores its step in lastPage, and that step, not the raw value,
                        // is sent to setPageWidth.
                        if (seekProgress > 0) {
                            holder.lastPage = seekProgress;
                            CustomSeekBar2 seekBar = holder.fontSeekBar;
                            if (seekBar == null) {
                                int key = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? StringDecoder.decode(67, "") : "", 2109));
                                throw null;
                            }

                            // The integer division runs before the multiplication, so the position
                            // is a whole multiple of maxValue / (styleId - 1) and any remainder is
                            // dropped. With maxValue 160 and styleId 9, step 5 gives 160 / 8 * 5 =
                            // 100.
                            seekBar.setCurrentProgress(seekBar.maxValue / (styleId - 1) * seekProgress);
                            // lastPage was just set to seekProgress, so this passes the preset
                            // step.
                            holder.getViewModel().setPageWidth(holder.lastPage);
                        } else {
                            // Values without a preset step are mapped piecewise onto the seek bar scale
                            if (index >= 80) {
                                // Between 80 and 85 the position rises 6 per unit. For example, 83
                                // gives 83 * 6 - 485 = 13 and 85 gives 25.
                                if (80 <= index && index < 86) {
                                    seekProgress = index * 6 - 485;
                                } else if (86 <= index && index < 91) {
                                    seekProgress = index * 6 - 495;
                                } else if (91 <= index && index < 96) {
                                    seekProgress = index * 6 - 505;
                                } else if (96 <= index && index < 101) {
                                    seekProgress = index * 6 - 515;
                                } else if (101 <= index && index < 111) {
                                    seekProgress = (index << 1) - 121;
                                } else if (111 <= index && index < 131) {
                                    seekProgress = index - 10;
                                } else if (131 <= index && index < 201) {
                                    seekProgress = kotlin.math.MathKt.roundToInt((index - 131.0) * 0.2608695652173913 + 121.0);
                                } else if (index > 350) {
                                    seekProgress = 160;
                                } else {
                                    // From 201 to 350 the factor equals 9/74, so 201 gives 141 and
                                    // 350 gives 141 + 149 * 9 / 74 ≈ 159.1, which rounds to 159,
                                    // just under the clamp.
                                    seekProgress = kotlin.math.MathKt.roundToInt((index - 201.0) * 0.12162162162162163 + 141.0);
                                }
                            } else {
                                // Positive values below 80 put the bar at position 0.
                                seekProgress = 0;
                            }

                            CustomSeekBar2 seekBar = holder.fontSeekBar;
                            if (seekBar == null) {
                                int key = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(26, "") : "", 513));
                                throw null;
                            }

                            // Unlike the preset path, this position is applied as computed,
                            // without scaling by maxValue, and lastPage keeps its previous value.
                            seekBar.setCurrentProgress(seekProgress);
                            // Here the raw value kept in selectedIndex, not a step, is sent to
                            // setPageWidth.
                            holder.getViewModel().setPageWidth(holder.selectedIndex);
                        }
                    } else {
                        // Zero or negative values fall back to step 4, the same step as preset
                        // 100. selectedIndex is reset to 100 only after the view model has been
                        // updated.
                        holder.lastPage = 4;
                        CustomSeekBar2 seekBar = holder.fontSeekBar;
                        if (seekBar == null) {
                            int key = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 66), 9));
                            throw null;
                        }

                        // Shifting left by 2 multiplies by 4, which gives the same position as the
                        // preset formula for step 4.
                        seekBar.setCurrentProgress(seekBar.maxValue / (styleId - 1) << 2);
                        holder.getViewModel().setPageWidth(4);
                        holder.selectedIndex = 100;
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: each NumberFlags boolean drives one button. isOne goes to backButton,
                // isTwo to settingsButton, isFour to spacingButton, isThree to themeButton and
                // isFive to colorButton, all in that order.
                NumberFlags numberFlags = (NumberFlags) p1;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 62) : "", 4);
                // Same early null check on p1 as in kind 0.
                numberFlags.getClass();
                View button = holder.backButton;
                if (button == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : StringDecoder.decode(56, ""), 4));
                    throw null;
                }

                boolean isOne = numberFlags.isOne;
                button.setSelected(isOne);
                button.setActivated(isOne);
                button = holder.settingsButton;
                if (button == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals("", 39), 2385));
                    throw null;
                }

                boolean isTwo = numberFlags.isTwo;
                button.setSelected(isTwo);
                button.setActivated(isTwo);
                button = holder.spacingButton;
                if (button == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(121, "") : "", 6));
                    throw null;
                }

                boolean isFour = numberFlags.isFour;
                button.setSelected(isFour);
                button.setActivated(isFour);
                button = holder.themeButton;
                if (button == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(26, "") : "", 57));
                    throw null;
                }

                boolean isThree = numberFlags.isThree;
                button.setSelected(isThree);
                button.setActivated(isThree);
                button = holder.colorButton;
                if (button == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 110) : "", 19));
                    throw null;
                }

                boolean isFive = numberFlags.isFive;
                button.setSelected(isFive);
                button.setActivated(isFive);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3: enabled goes through setEnabledWithAlpha to five views, then the side
                // flags pick the icon and text shown and may re-run applyVisibility.
                SideFlags sideFlags = (SideFlags) p1;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 55), 118);
                sideFlags.getClass();
                boolean enabled = sideFlags.enabled;
                ImageView checkIcon = holder.checkIcon;
                if (checkIcon == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : StringDecoder.decode(26, ""), 33));
                    throw null;
                }

                // checkIcon, titleText, subtitleText, toggleIcon and fontRow all share the single
                // enabled flag.
                StyleMenuFragment2.setEnabledWithAlpha(checkIcon, enabled);
                TextView titleText = holder.titleText;
                if (titleText == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : StringDecoder.decode(104, ""), 1287));
                    throw null;
                }

                StyleMenuFragment2.setEnabledWithAlpha(titleText, enabled);
                TextView subtitleText = holder.subtitleText;
                if (subtitleText == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : StringDecoder.decode(104, ""), 1711));
                    throw null;
                }

                StyleMenuFragment2.setEnabledWithAlpha(subtitleText, enabled);
                ImageView toggleIcon = holder.toggleIcon;
                if (toggleIcon == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 105), 1881));
                    throw null;
                }

                StyleMenuFragment2.setEnabledWithAlpha(toggleIcon, enabled);
                View fontRow = holder.fontRow;
                if (fontRow == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 56) : "", 5));
                    throw null;
                }

                StyleMenuFragment2.setEnabledWithAlpha(fontRow, enabled);
                Alignment3 side;
                // endsAtStart takes precedence when both side flags are set. With neither flag
                // set, the side is DEFAULT.
                if (sideFlags.endsAtStart) {
                    side = Alignment3.ENDS_AT_START;
                } else if (sideFlags.startsAtEnd) {
                    side = Alignment3.STARTS_AT_END;
                } else {
                    side = Alignment3.DEFAULT;
                }

                // Stored on the fragment before the icon switch, so the applyVisibility call at
                // the end reads the side chosen here.
                holder.currentStyle = side;
                int iconRes;
                int textRes;
                // Ordinals 0 and 1 each have their own drawable and string resource pair. Every
                // other ordinal uses the third pair.
                switch (side.ordinal()) {
                    case 0:
                        iconRes = 2131231236;
                        textRes = 2131887683;
                        break;
                    case 1:
                        iconRes = 2131231235;
                        textRes = 2131887682;
                        break;
                    default:
                        iconRes = 2131231238;
                        textRes = 2131887686;
                }

                // The chosen drawable goes to checkIcon and the chosen string to subtitleText, the
                // same fields the enable step above already checked.
                ImageView iconView = holder.checkIcon;
                if (iconView == null) {
                    int salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(6, (salt << 2) % salt != 0 ? StringDecoder.decode(1, "") : ""));
                    throw null;
                }

                iconView.setImageResource(iconRes);
                TextView titleView = holder.subtitleText;
                if (titleView == null) {
                    int salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(5, (salt << 2) % salt != 0 ? StringDecoder.decode(3, "") : ""));
                    throw null;
                }

                titleView.setText(textRes);
                ImageView toggleView = holder.toggleIcon;
                if (toggleView == null) {
                    int salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(5, (salt << 1) % salt == 0 ? "" : ClientStreamTracer$1.equals("", 114)));
                    throw null;
                }

                // toggleIcon gets the same drawable whatever side was chosen.
                toggleView.setImageResource(2131231233);
                // The night icon follows refreshing on every call, while applyVisibility runs only
                // when refreshing is true.
                holder.updateNightIcon(holder.getViewModel().refreshing);
                if (holder.getViewModel().refreshing) {
                    holder.applyVisibility(holder.currentStyle);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4: each LevelFlags boolean drives a button, its icon and its label
                // together. isLevelOne drives the layout group, isLevelTwo the column group,
                // isLevelThree the vertical group and hasExtra the page-turn group.
                LevelFlags levelFlags = (LevelFlags) p1;
                int key = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 76) : "", 4);
                levelFlags.getClass();
                boolean hasExtra = levelFlags.hasExtra;
                boolean isLevelThree = levelFlags.isLevelThree;
                boolean isLevelTwo = levelFlags.isLevelTwo;
                boolean isLevelOne = levelFlags.isLevelOne;
                View viewLayout = holder.layoutButton;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 122), 243));
                    throw null;
                }

                viewLayout.setSelected(isLevelOne);
                viewLayout.setActivated(isLevelOne);
                viewLayout = holder.layoutButtonIcon;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key == 0 ? "" : StringDecoder.decode(72, ""), 153));
                    throw null;
                }

                viewLayout.setSelected(isLevelOne);
                viewLayout.setActivated(isLevelOne);
                viewLayout = holder.layoutButtonLabel;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key != 0 ? StringDecoder.decode(80, "") : "", 697));
                    throw null;
                }

                viewLayout.setSelected(isLevelOne);
                viewLayout.setActivated(isLevelOne);
                viewLayout = holder.columnButton;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : StringDecoder.decode(37, ""), -97));
                    throw null;
                }

                viewLayout.setSelected(isLevelTwo);
                viewLayout.setActivated(isLevelTwo);
                viewLayout = holder.columnButtonIcon;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : StringDecoder.decode(32, ""), 1705));
                    throw null;
                }

                viewLayout.setSelected(isLevelTwo);
                viewLayout.setActivated(isLevelTwo);
                viewLayout = holder.columnButtonLabel;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 13) : "", 149));
                    throw null;
                }

                viewLayout.setSelected(isLevelTwo);
                viewLayout.setActivated(isLevelTwo);
                viewLayout = holder.verticalButton;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 69), -84));
                    throw null;
                }

                viewLayout.setSelected(isLevelThree);
                viewLayout.setActivated(isLevelThree);
                viewLayout = holder.verticalButtonIcon;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : StringDecoder.decode(37, ""), 15));
                    throw null;
                }

                viewLayout.setSelected(isLevelThree);
                viewLayout.setActivated(isLevelThree);
                viewLayout = holder.verticalButtonLabel;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 3 % key != 0 ? StringDecoder.decode(50, "") : "", 177));
                    throw null;
                }

                viewLayout.setSelected(isLevelThree);
                viewLayout.setActivated(isLevelThree);
                viewLayout = holder.pageTurnButton;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key == 0 ? "" : StringDecoder.decode(108, ""), 4));
                    throw null;
                }

                viewLayout.setSelected(hasExtra);
                viewLayout.setActivated(hasExtra);
                viewLayout = holder.pageTurnButtonIcon;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(key * 5 % key != 0 ? StringDecoder.decode(12, "") : "", 100));
                    throw null;
                }

                viewLayout.setSelected(hasExtra);
                viewLayout.setActivated(hasExtra);
                viewLayout = holder.pageTurnButtonLabel;
                if (viewLayout == null) {
                    key = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((key << 2) % key != 0 ? StringDecoder.decode(6, "") : "", 46));
                    throw null;
                }

                viewLayout.setSelected(hasExtra);
                viewLayout.setActivated(hasExtra);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5: same three-view pattern with four flags. flagB drives the reset group,
                // flagC the italic group, flagD the underline group and flagE the margin group.
                ColorToggleState colorToggleState = (ColorToggleState) p1;
                int salt = StringDecoder.salt();
                StringDecoder.decode(4, salt * 5 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 13));
                colorToggleState.getClass();
                boolean flagE = colorToggleState.flagE;
                boolean flagD = colorToggleState.flagD;
                boolean flagC = colorToggleState.flagC;
                boolean flagB = colorToggleState.flagB;
                View button = holder.resetButton;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(-29, (salt << 2) % salt != 0 ? ClientStreamTracer$1.equals("", 12) : ""));
                    throw null;
                }

                button.setSelected(flagB);
                button.setActivated(flagB);
                button = holder.resetButtonIcon;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(2835, salt * 5 % salt != 0 ? StringDecoder.decode(1, "") : ""));
                    throw null;
                }

                button.setSelected(flagB);
                button.setActivated(flagB);
                button = holder.resetButtonLabel;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(6, (salt << 1) % salt != 0 ? StringDecoder.decode(62, "") : ""));
                    throw null;
                }

                button.setSelected(flagB);
                button.setActivated(flagB);
                button = holder.italicButton;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(43, salt * 3 % salt != 0 ? StringDecoder.decode(36, "") : ""));
                    throw null;
                }

                button.setSelected(flagC);
                button.setActivated(flagC);
                button = holder.italicButtonIcon;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(2703, salt * 5 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 58)));
                    throw null;
                }

                button.setSelected(flagC);
                button.setActivated(flagC);
                button = holder.italicButtonLabel;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(851, (salt << 1) % salt != 0 ? StringDecoder.decode(47, "") : ""));
                    throw null;
                }

                button.setSelected(flagC);
                button.setActivated(flagC);
                button = holder.underlineButton;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(86, salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 102) : ""));
                    throw null;
                }

                button.setSelected(flagD);
                button.setActivated(flagD);
                button = holder.underlineButtonIcon;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(63, salt * 3 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 32)));
                    throw null;
                }

                button.setSelected(flagD);
                button.setActivated(flagD);
                button = holder.underlineButtonLabel;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(5, (salt << 1) % salt == 0 ? "" : StringDecoder.decode(61, "")));
                    throw null;
                }

                button.setSelected(flagD);
                button.setActivated(flagD);
                button = holder.marginButton;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(77, salt * 3 % salt == 0 ? "" : StringDecoder.decode(79, "")));
                    throw null;
                }

                button.setSelected(flagE);
                button.setActivated(flagE);
                button = holder.marginButtonIcon;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(645, (salt << 1) % salt == 0 ? "" : StringDecoder.decode(1, "")));
                    throw null;
                }

                button.setSelected(flagE);
                button.setActivated(flagE);
                button = holder.marginButtonLabel;
                if (button == null) {
                    salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(139, salt * 5 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 13)));
                    throw null;
                }

                button.setSelected(flagE);
                button.setActivated(flagE);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6: runs two independent lookups on the resolver in the same call. The first
                // resets all reader settings when the result is a LocalizedText. The second
                // applies page margins when the result is a TaggedException whose tag is a
                // PageMargins. Both can fire in one call, with the margins written after the
                // reset.
                StringResolver stringResolver = (StringResolver) p1;
                int salt = StringDecoder.salt();
                boolean isLocalized = stringResolver.resolve(StringDecoder.decode(475, salt * 3 % salt != 0 ? ClientStreamTracer$1.equals("", 116) : "")) instanceof LocalizedText;
                if (isLocalized) {
                    // Restore every reader setting to its default and publish the new values
                    SettingsViewModel viewModel = holder.getViewModel();
                    // Started through launchCoroutine in the view model's scope before the
                    // synchronous writes below, and nothing here waits for it.
                    CoroutineLauncher.launchCoroutine(CoroutineScopes.getViewModelScope(viewModel), null, null, new SettingsJob(viewModel, null, (byte) 13), 3);
                    ReaderSettings2 settings = viewModel.settings;
                    // Each settings write is paired with a setValue of the matching value on a
                    // view model holder. For example, setTextHeight(100) pairs with
                    // IntValueEvent(100) and setTextWidth(1) with NumberFlags(1). The event types
                    // are the ones kinds 0 to 5 of invoke accept; if IntValueEvent(100) reaches
                    // kind 1, 100 is the preset for step 4.
                    settings.setTextHeight(100);
                    Integer defaultScale = 100;
                    viewModel.busyState.setValue(new IntValueEvent(defaultScale));
                    int key = ClientStreamTracer$1.equals();
                    settings.setDefaultFont(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 79), 609));
                    key = ClientStreamTracer$1.equals();
                    String language = ClientStreamTracer$1.equals((key << 2) % key != 0 ? StringDecoder.decode(15, "") : "", 341);
                    // The default language string is wrapped in a LanguageEntry, the argument type
                    // of kind 0.
                    viewModel.selectedLanguage.setValue(new LanguageEntry(language));
                    settings.setTextWidth(1);
                    viewModel.selectedTheme.setValue(new NumberFlags(1));
                    kotlinx.coroutines.flow.MutableStateFlow displayOptions = viewModel.pageConfigFlow;
                    // Standard MutableStateFlow update loop. It reads the current value, builds
                    // the replacement from it with PageConfig.copy, and retries if another writer
                    // changed the flow in between, so a concurrent update is never overwritten
                    // with a stale copy.
                    while (true) {
                        Object value = displayOptions.getValue();
                        if (displayOptions.compareAndSet(value, PageConfig.copy((PageConfig) value, true, 0, 2))) {
                            break;
                        }
                    }
                    // DEFAULT is applied to the settings and also published in a SideFlags,
                    // together with the negated isEligible result.
                    Alignment3 alignment = Alignment3.DEFAULT;
                    settings.applyPageMode(alignment, false, false);
                    viewModel.errorState.setValue(new SideFlags(alignment, !viewModel.isEligible()));
                    // Paragraph spacing and letter spacing both reset to 2, published as
                    // LevelFlags(2) and ColorToggleState(2), the argument types of kinds 4 and 5.
                    settings.setParagraphSpacing(2);
                    viewModel.fontScale.setValue(new LevelFlags(2));
                    settings.setLetterSpacing(2);
                    viewModel.lineSpacing.setValue(new ColorToggleState(2));
                    settings.setShowProgress(false);
                    viewModel.darkModeState.setValue(Boolean.FALSE);
                    settings.setSmoothScroll(true);
                    viewModel.syncState.setValue(Boolean.TRUE);
                    settings.setPercent(100);
                    settings.setPrimaryMode(ModeOption.PRIMARY);
                    settings.setSecondaryMode(ModeOption.SECONDARY);
                    // DEFAULT is passed to applyPageMode twice more with different flag pairs, in
                    // this order after the first call above.
                    settings.applyPageMode(alignment, true, true);
                    settings.applyPageMode(alignment, false, true);
                    settings.setSpacingPercent(100);
                    // setFontWeight and setLineHeight take the MarginControlActivity defaults, and
                    // setWordSpacing takes 100. The margin branch below writes the same three
                    // setters from PageMargins.
                    settings.setFontWeight(MarginControlActivity.defaultTopMargin);
                    settings.setWordSpacing(100);
                    settings.setLineHeight(MarginControlActivity.defaultSideMargin);
                    // RESET is emitted only after every settings write and holder update above.
                    viewModel.eventSink.emit(SettingsEvent.RESET);
                    // pageFlow is set to InitialUiState.instance with the same compare-and-set
                    // retry.
                    kotlinx.coroutines.flow.MutableStateFlow pageFlow = holder.getViewModel().pageFlow;
                    while (true) {
                        Object value = pageFlow.getValue();
                        if (pageFlow.compareAndSet(value, InitialUiState.instance)) {
                            break;
                        }
                    }
                }

                salt = StringDecoder.salt();
                NamedItem resolved = stringResolver.resolve(StringDecoder.decode(6, salt * 3 % salt != 0 ? StringDecoder.decode(58, "") : ""));
                // Any other result, including null, ends the call without changing margins.
                if (!(resolved instanceof TaggedException)) {
                    return Unit.INSTANCE;
                }

                Object tag = ((TaggedException) resolved).tag;
                // A tag of another type, or a null tag, also ends the call.
                PageMargins margins = tag instanceof PageMargins ? (PageMargins) tag : null;
                if (margins == null) {
                    return Unit.INSTANCE;
                }

                SettingsViewModel viewModel = holder.getViewModel();
                int top = margins.top;
                int bottom = margins.bottom;
                int side = margins.left;
                ReaderSettings2 settings = viewModel.settings;
                // top goes to setFontWeight, bottom to setWordSpacing and left to setLineHeight,
                // matching the setters the reset path fills with defaults.
                settings.setFontWeight(top);
                settings.setWordSpacing(bottom);
                settings.setLineHeight(side);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 and 8 mirror a Boolean onto a switch. Unboxing a null p1 throws
                // NullPointerException before the switch field is read.
                boolean checked = (Boolean) p1;
                Switch verticalSwitch = holder.verticalSwitch;
                if (verticalSwitch == null) {
                    int salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(5, (salt << 2) % salt == 0 ? "" : StringDecoder.decode(51, "")));
                    throw null;
                }

                verticalSwitch.setChecked(checked);
                return Unit.INSTANCE;
            }
            case 8: {
                // Same as kind 7, but for columnSwitch.
                boolean checked = (Boolean) p1;
                Switch columnSwitch = holder.columnSwitch;
                if (columnSwitch == null) {
                    int salt = StringDecoder.salt();
                    Checks.throwUninitialized(StringDecoder.decode(3, salt * 5 % salt == 0 ? "" : ClientStreamTracer$1.equals("", 87)));
                    throw null;
                }

                columnSwitch.setChecked(checked);
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind expects an OnBackPressedCallback, which is only null-checked.
                // pageFlow then moves to Expected.INSTANCE with the compare-and-set retry, and the
                // call returns only once the swap succeeds.
                androidx.activity.OnBackPressedCallback listenerHost = (androidx.activity.OnBackPressedCallback) p1;
                int salt = StringDecoder.salt();
                StringDecoder.decode(735, (salt << 2) % salt != 0 ? StringDecoder.decode(9, "") : "");
                listenerHost.getClass();
                kotlinx.coroutines.flow.MutableStateFlow pageFlow = holder.getViewModel().pageFlow;

                while (true) {
                    Object value = pageFlow.getValue();
                    if (pageFlow.compareAndSet(value, Expected.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
