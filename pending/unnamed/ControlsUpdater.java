/*
 * Handles callbacks for a fragment in one of two ways, chosen by the byte passed to the
 * constructor. With kind 0, the callback ignores its argument and swaps the view model's shared
 * state holder to IdleState.IDLE. With any other kind, the argument is cast to UpdateParams and
 * pushed into the fragment: three flags and a displayState are stored on it, and view groups are
 * hidden or controls dimmed depending on the animation, ready and playback flags. The three
 * page-mode views and the switch are then selected and enabled, and the icon and subtitle are
 * chosen from the fragment's resulting displayState. Every view access goes through
 * Checks.throwUninitialized when that view field is still null, so the update path expects the
 * fragment's views to be bound first.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

/**
 * Implements Action2 through a single invoke method whose behaviour is fixed per instance by kind.
 * It returns Unit.INSTANCE, or null after ThrowingAdapter.throwAssertion when the page display
 * mode has an ordinal above 2.
 */
public final class ControlsUpdater implements Action2 {
    /**
     * Branch selector read on every invoke: 0 takes the reset path, and every other value takes
     * the UpdateParams path.
     */
    public final byte kind;
    /**
     * The fragment whose view model and views both paths act on; invoke copies it into a local
     * before switching.
     */
    public final ReadingSettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ReadingSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int equals = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(equals * 5 % equals != 0 ? StringDecoder.decode(81, "") : "", 93);
                // Reset path: the argument is not read. The loop reads the current value only to
                // feed compareAndSet, so whatever the state held, it ends up as IdleState.IDLE. A
                // concurrent write between the read and the swap just causes another pass.
                StateHolder state = fragment.getViewModel().state;
                // retry until the state is replaced atomically
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, IdleState.IDLE));
                return Unit.INSTANCE;
            }
            default: {
                // Update path: obj must be an UpdateParams, otherwise the cast throws
                // ClassCastException before any view is touched.
                UpdateParams updateParams = (UpdateParams) obj;
                // alignment and optionsEnabled are kept in locals for later. alignment may become
                // the fragment's displayState, and optionsEnabled drives the three page-mode views
                // after the l1 block.
                Boolean primary = updateParams.isHispeed;
                Alignment3 alignment = updateParams.isAnimationState;
                boolean optionsEnabled = updateParams.isPageDisplayModeEnabled;
                // These three fragment fields are written before any view is examined, so the
                // branch tests below read the new values through the fragment rather than through
                // the locals. readyFlag comes from isWebtoon and pendingFlag from isHispeed.
                fragment.pendingFlag = primary;
                fragment.readyFlag = updateParams.isWebtoon;
                fragment.changedFlag = updateParams.isComic;
                // The l1 block picks one of three outcomes. If page animation is available and
                // readyFlag is false, the controls stay usable. If it is available with readyFlag
                // true, or not available at all, all four groups are hidden and the controls
                // dimmed; these two cases differ only in the displayState they store.
                boolean available = updateParams.isPageAnimationEnabled;
                l1: {
                    if (available) {
                        if (!fragment.readyFlag) {
                            // Both sub-branches act only while the view model is not playing. With
                            // pendingFlag set they hide the preset and spacing groups, and without
                            // it the preset and font groups. While playing, neither group is
                            // touched here.
                            if (fragment.pendingFlag) {
                                if (!fragment.getViewModel().playing) {
                                    Group group = fragment.presetGroup;
                                    // Each view field is checked before use. When it is still
                                    // null, Checks.throwUninitialized is called with an error
                                    // message, and the following throw null raises a
                                    // NullPointerException should that call return. The same
                                    // pattern guards every view access below.
                                    if (group == null) {
                                        int equals = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals != 0
                                                ? StringDecoder.decode(42, "") : "", -46));
                                        throw null;
                                    }
                                    // 8 is View.GONE, so the group is hidden and takes no layout
                                    // space.
                                    group.setVisibility(8);
                                    Group group1 = fragment.spacingGroup;
                                    if (group1 == null) {
                                        int equals = ClientStreamTracer$1.equals();
                                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals != 0
                                                ? ClientStreamTracer$1.equals("", 49) : "", -11));
                                        throw null;
                                    }
                                    group1.setVisibility(8);
                                }
                            } else if (!fragment.getViewModel().playing) {
                                Group group = fragment.presetGroup;
                                if (group == null) {
                                    int equals = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals != 0
                                            ? ClientStreamTracer$1.equals("", 46) : "", 5));
                                    throw null;
                                }
                                group.setVisibility(8);
                                Group group1 = fragment.fontGroup;
                                if (group1 == null) {
                                    int equals = ClientStreamTracer$1.equals();
                                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals != 0
                                            ? StringDecoder.decode(44, "") : "", 3));
                                    throw null;
                                }
                                group1.setVisibility(8);
                            }
                            // The incoming alignment is stored before updatePlayIcon runs, and
                            // updateGroupVisibility receives that stored value only while playing.
                            // In the playing case, group visibility is left to that method rather
                            // than to the hides above. This path sets no alpha or enabled state
                            // itself.
                            fragment.displayState = alignment;
                            fragment.updatePlayIcon(fragment.getViewModel().playing);
                            if (fragment.getViewModel().playing) {
                                fragment.updateGroupVisibility(fragment.displayState);
                            }
                            break l1;
                        }
                        // readyFlag-true path: displayState is forced to Alignment3.OFF whatever
                        // alignment was passed, so the icon and text pair chosen at the end is the
                        // one for OFF's ordinal.
                        fragment.displayState = Alignment3.OFF;
                        Group group = fragment.presetGroup;
                        if (group == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 2) % equals == 0
                                    ? "" : ClientStreamTracer$1.equals("", 94), -13));
                            throw null;
                        }
                        group.setVisibility(8);
                        Group group1 = fragment.fontGroup;
                        if (group1 == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                    ? ClientStreamTracer$1.equals("", 45) : "", -7));
                            throw null;
                        }
                        group1.setVisibility(8);
                        Group group2 = fragment.spacingGroup;
                        if (group2 == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                    ? StringDecoder.decode(126, "") : "", 693));
                            throw null;
                        }
                        group2.setVisibility(8);
                        Group group3 = fragment.colorGroup;
                        if (group3 == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals == 0
                                    ? "" : StringDecoder.decode(1, ""), 226));
                            throw null;
                        }
                        group3.setVisibility(8);
                        // decreaseView is disabled rather than hidden. The icon, title, subtitle
                        // and play icon are set to alpha 0.38F, 38% opacity, so they stay visible
                        // but read as inactive. The animation-available path above does not undo
                        // either change here.
                        View controlView = fragment.decreaseView;
                        if (controlView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                                    ? "" : StringDecoder.decode(97, ""), -29));
                            throw null;
                        }
                        controlView.setEnabled(false);
                        ImageView iconView = fragment.iconImage;
                        if (iconView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals == 0
                                    ? "" : ClientStreamTracer$1.equals("", 74), 175));
                            throw null;
                        }
                        iconView.setAlpha(0.38F);
                        View labelView = fragment.titleText;
                        if (labelView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals == 0
                                    ? "" : ClientStreamTracer$1.equals("", 15), 5));
                            throw null;
                        }
                        labelView.setAlpha(0.38F);
                        TextView titleView = fragment.subtitleText;
                        if (titleView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals != 0
                                    ? ClientStreamTracer$1.equals("", 82) : "", 80));
                            throw null;
                        }
                        titleView.setAlpha(0.38F);
                        ImageView arrowView = fragment.playIconImage;
                        if (arrowView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                    ? ClientStreamTracer$1.equals("", 32) : "", 6));
                            throw null;
                        }
                        arrowView.setAlpha(0.38F);
                        break l1;
                    }
                    // Page animation unavailable: the hiding and dimming are the same as on the
                    // readyFlag path, but displayState keeps the passed alignment, so the icon
                    // chosen below still reflects it.
                    fragment.displayState = alignment;
                    Group group = fragment.presetGroup;
                    if (group == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals == 0
                                ? "" : StringDecoder.decode(1, ""), 37));
                        throw null;
                    }
                    group.setVisibility(8);
                    Group group1 = fragment.fontGroup;
                    if (group1 == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals != 0
                                ? ClientStreamTracer$1.equals("", 103) : "", 94));
                        throw null;
                    }
                    group1.setVisibility(8);
                    Group group2 = fragment.spacingGroup;
                    if (group2 == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                                ? "" : ClientStreamTracer$1.equals("", 122), 649));
                        throw null;
                    }
                    group2.setVisibility(8);
                    Group group3 = fragment.colorGroup;
                    if (group3 == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals != 0
                                ? StringDecoder.decode(31, "") : "", 4));
                        throw null;
                    }
                    group3.setVisibility(8);
                    View controlView = fragment.decreaseView;
                    if (controlView == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                ? ClientStreamTracer$1.equals("", 45) : "", 6));
                        throw null;
                    }
                    controlView.setEnabled(false);
                    ImageView iconView = fragment.iconImage;
                    if (iconView == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals == 0
                                ? "" : StringDecoder.decode(83, ""), 85));
                        throw null;
                    }
                    iconView.setAlpha(0.38F);
                    View labelView = fragment.titleText;
                    if (labelView == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                                ? "" : ClientStreamTracer$1.equals("", 28), 867));
                        throw null;
                    }
                    labelView.setAlpha(0.38F);
                    TextView titleView = fragment.subtitleText;
                    if (titleView == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals != 0
                                ? ClientStreamTracer$1.equals("", 80) : "", 3025));
                        throw null;
                    }
                    titleView.setAlpha(0.38F);
                    ImageView arrowView = fragment.playIconImage;
                    if (arrowView == null) {
                        int equals = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals == 0
                                ? "" : StringDecoder.decode(67, ""), 57));
                        throw null;
                    }
                    arrowView.setAlpha(0.38F);
                }
                // Each of the three page-mode views is first deselected and then enabled or
                // disabled from isPageDisplayModeEnabled. Clearing all three first means at most
                // one stays selected after the ordinal check below, and none when options are
                // disabled.
                TextView textView = fragment.leftLabel;
                if (textView == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                            ? StringDecoder.decode(18, "") : "", 477));
                    throw null;
                }
                textView.setSelected(false);
                TextView textView1 = fragment.leftLabel;
                if (textView1 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                            ? "" : StringDecoder.decode(1, ""), -14));
                    throw null;
                }
                // setViewEnabled is a static fragment helper taking the view and the flag. The
                // same call is made for the right label and the value text so that all three share
                // one enabled state.
                ReadingSettingsFragment.setViewEnabled(textView1, optionsEnabled);
                TextView textView2 = fragment.rightLabel;
                if (textView2 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                            ? "" : StringDecoder.decode(35, ""), 182));
                    throw null;
                }
                textView2.setSelected(false);
                TextView textView3 = fragment.rightLabel;
                if (textView3 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                            ? "" : ClientStreamTracer$1.equals("", 39), -9));
                    throw null;
                }
                ReadingSettingsFragment.setViewEnabled(textView3, optionsEnabled);
                TextView textView4 = fragment.valueText;
                if (textView4 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 2) % equals != 0
                            ? StringDecoder.decode(126, "") : "", 4));
                    throw null;
                }
                textView4.setSelected(false);
                TextView textView5 = fragment.valueText;
                if (textView5 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                            ? StringDecoder.decode(58, "") : "", -81));
                    throw null;
                }
                ReadingSettingsFragment.setViewEnabled(textView5, optionsEnabled);
                // Selection happens only when options are enabled. The mode ordinal maps 0 to
                // leftLabel, 1 to rightLabel and 2 to valueText. For example, ordinal 1 selects
                // only rightLabel, since the other two were just deselected.
                if (optionsEnabled) {
                    int ordinal = updateParams.pageDisplayMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal is treated as impossible: throwAssertion is
                                // called and null is returned instead of Unit. This skips the
                                // switch and icon updates that follow.
                                ThrowingAdapter.throwAssertion();
                                return null;
                            }
                            TextView selectedView = fragment.valueText;
                            if (selectedView == null) {
                                int equals = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                                        ? "" : ClientStreamTracer$1.equals("", 3), -19));
                                throw null;
                            }
                            selectedView.setSelected(true);
                        } else {
                            TextView selectedView = fragment.rightLabel;
                            if (selectedView == null) {
                                int equals = ClientStreamTracer$1.equals();
                                Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 3 % equals != 0
                                        ? ClientStreamTracer$1.equals("", 80) : "", 80));
                                throw null;
                            }
                            selectedView.setSelected(true);
                        }
                    } else {
                        TextView selectedView = fragment.leftLabel;
                        if (selectedView == null) {
                            int equals = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 2) % equals == 0
                                    ? "" : StringDecoder.decode(94, ""), 3));
                            throw null;
                        }
                        selectedView.setSelected(true);
                    }
                }
                // The switch's checked state follows showCenterLine and its enabled state follows
                // isCenterLineEnabled, independently of each other and of the page-mode flag.
                Switch optionSwitch = fragment.toggleSwitch;
                if (optionSwitch == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(equals * 5 % equals == 0
                            ? "" : StringDecoder.decode(31, ""), 6));
                    throw null;
                }
                optionSwitch.setChecked(updateParams.showCenterLine);
                Switch optionSwitch1 = fragment.toggleSwitch;
                if (optionSwitch1 == null) {
                    int equals = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals << 1) % equals == 0
                            ? "" : StringDecoder.decode(10, ""), 138));
                    throw null;
                }
                ReadingSettingsFragment.setViewEnabled(optionSwitch1, updateParams.isCenterLineEnabled);
                // pick the icon and label for the current alignment
                int ordinal = fragment.displayState.ordinal();
                int iconRes;
                int textRes;
                // displayState is read here after the l1 block has set it to either OFF or the
                // passed alignment. Ordinals 0, 1 and 3 each have their own icon and text resource
                // pair; ordinal 2 and any ordinal above 3 fall to the last pair. For example,
                // ordinal 2 yields icon 2131231238 and text 2131887686.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            iconRes = 2131231238;
                            textRes = 2131887686;
                        } else {
                            iconRes = 2131231237;
                            textRes = 2131887685;
                        }
                    } else {
                        iconRes = 2131231235;
                        textRes = 2131887682;
                    }
                } else {
                    iconRes = 2131231236;
                    textRes = 2131887683;
                }
                // The icon and subtitle are the same views dimmed on the disabled paths, so only
                // their content changes here and their alpha is left as the l1 block set it.
                ImageView alignmentIcon = fragment.iconImage;
                if (alignmentIcon == null) {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(3363,
                            (seed << 1) % seed == 0 ? "" : StringDecoder.decode(79, "")));
                    throw null;
                }
                alignmentIcon.setImageResource(iconRes);
                TextView alignmentTitle = fragment.subtitleText;
                if (alignmentTitle == null) {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(35,
                            (seed << 1) % seed != 0 ? StringDecoder.decode(82, "") : ""));
                    throw null;
                }
                // setText receives a resource id here, so the text is looked up from resources
                // rather than set as a literal string.
                alignmentTitle.setText(textRes);
                ImageView alignmentArrow = fragment.playIconImage;
                if (alignmentArrow == null) {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(5,
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 97) : ""));
                    throw null;
                }
                // On this path the play icon view gets the same image, 2131231233, regardless of
                // displayState or playback state.
                alignmentArrow.setImageResource(2131231233);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments are the fragment, then kind: passing 0 builds the reset action, and any other byte
     * builds the update action.
     */
    public ControlsUpdater(ReadingSettingsFragment readingSettingsFragment, byte b) {
        this.kind = b;
        this.fragment = readingSettingsFragment;
    }
}
