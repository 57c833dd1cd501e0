/*
 * Turns clicks in the viewer settings dialog into one of thirteen behaviours, chosen by the action
 * byte fixed at construction. Some branches forward the click to one of the three inputs on the
 * owning ViewerSettingsDialog or open the keyboard on one. Others step a matching ProgressBar up
 * by one toward 400 or down by one toward 0, and report the new value through the InputPresenter
 * returned by owner.getViewModel(). One branch cancels the dialog. Each input is tied to one seek
 * bar and one view-model callback: primary to line height, secondary to font weight, tertiary to
 * word spacing. The input and seek-bar branches need the owner's views to be set before a click
 * arrives, since finding one null sends them down a path that ends in an exception.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import io.grpc.ClientStreamTracer$1;

/**
 * Represents a type of action click listener for viewer settings dialog
 */
public final class ActionClickListener6 implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 11 each have their own case, and any other byte
     * value, negative ones included, falls to the default branch, which raises the primary seek
     * bar.
     */
    public final byte action;
    /**
     * Every branch reads its views and view model from this owner at click time, so each click
     * uses whatever the dialog holds at that moment, not values captured here.
     */
    public final ViewerSettingsDialog owner;

    /**
     * Each instance serves exactly one action, so several listeners can share one owner and differ
     * only in the byte they carry.
     */
    public ActionClickListener6(ViewerSettingsDialog owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends in a break or a throw, so no case falls through into the next one.
        switch (action) {
            case 0: {
                // Click secondary input 0
                View view = owner.secondaryInput;
                // Without the input the click has nowhere to go, so the branch falls into the
                // failure path below instead of breaking.
                if (view != null) {
                    view.performClick();
                    break;
                }

                // The seed and the helper calls only build the text given to Errors.fail. Whatever
                // that text is, this path ends in an exception, either from the calls themselves
                // or from the throw below.
                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("", 123) : "", 4));
                // This line runs only if Errors.fail returns. Throwing null raises a
                // NullPointerException, so control never continues past the missing-input check.
                throw null;
            }
            case 1: {
                // Show keyboard for secondary input and commit it 1
                EditText input = owner.secondaryInput;
                // The view-model log call comes after showKeyboard and inside the null check, so
                // nothing is logged when the input is absent.
                if (input != null) {
                    ViewerSettingsDialog.showKeyboard(input);
                    // logFirstAction marks the keyboard action on the secondary input. Case 8 uses
                    // logSecondAction for the tertiary input, and case 10 goes through logMessage
                    // instead.
                    owner.getViewModel().logFirstAction();
                    break;
                }

                int seed = StringCodec.seed();
                Errors.fail(StringCodec.decode(178,
                        (seed << 2) % seed != 0 ? StringCodec.decode(84, "") : ""));
                throw null;
            }
            case 2: {
                // Click primary input 2
                View view = owner.primaryInput;
                if (view != null) {
                    view.performClick();
                    break;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                        : StringCodec.decode(52, ""), -119));
                throw null;
            }
            case 3: {
                // Click tertiary input 3
                View view = owner.tertiaryInput;
                if (view != null) {
                    view.performClick();
                    break;
                }

                int seed = StringCodec.seed();
                Errors.fail(StringCodec.decode(1435,
                        seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 31)));
                throw null;
            }
            case 4: {
                // secondary seekbar increase 4
                View view = owner.secondaryInput;
                // Both the input and its seek bar must be present. The input is checked first, so
                // a missing input fails before the seek bar is even read.
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.secondarySeekBar;
                    if (seekBar != null) {

                        // The position is read fresh on each click, so repeated clicks step from
                        // whatever the bar currently shows rather than from a stored value.
                        int progress = seekBar.getProgress();

                        // Example: at 399 the view model receives 400 through onFontWeightChanged.
                        // At 400 nothing is sent, but the log message below still goes out.
                        if (progress < 400) {
                            // Set progress only within max
                            progress += 1;
                            // Only the view model is told the new value. This method never calls
                            // setProgress, so the bar itself is not moved here.
                            owner.getViewModel().onFontWeightChanged(progress);
                        }
                        // Logging runs on every click that finds both views, including clicks at
                        // the limit where no value changed.
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.logMessage(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                                : StringCodec.decode(75, ""), 5));

                        break;
                    }

                    int seed = ClientStreamTracer$1.equals();
                    Errors.fail(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                            : StringCodec.decode(18, ""), 5));
                    throw null;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                        : StringCodec.decode(113, ""), 75));
                throw null;
            }
            case 5: {
                // primary seekbar decrease 5
                View view = owner.primaryInput;
                // The decrease mirrors the default branch's increase: same input, same seek bar
                // and same onLineHeightChanged callback.
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.primarySeekBar;
                    if (seekBar != null) {

                        int progress = seekBar.getProgress();

                        // Example: at 1 the view model receives 0. At 0 the step is skipped, so
                        // this path never reports a negative value.
                        if (progress > 0) {
                            // Set progress only for values more than 0
                            progress -= 1;
                            owner.getViewModel().onLineHeightChanged(progress);
                        }
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = StringCodec.seed();
                        viewModel.logMessage(StringCodec.decode(63,
                                (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 12)));

                        break;
                    }

                    int seed = ClientStreamTracer$1.equals();
                    Errors.fail(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                            : StringCodec.decode(20, ""), 6));
                    throw null;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? ""
                        : StringCodec.decode(28, ""), 121));
                throw null;
            }
            case 6: {
                // tertiary seekbar increase 6
                View view = owner.tertiaryInput;
                // The tertiary input and seek bar pair with onWordSpacingChanged, both for this
                // increase and for the decrease in case 11.
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.tertiarySeekBar;
                    if (seekBar != null) {

                        int progress = seekBar.getProgress();

                        // The cap of 400 is a fixed constant shared with cases 4 and the default.
                        // It is not read from the seek bar's own maximum.
                        if (progress < 400) {
                            // Set progress only within max
                            progress += 1;
                            owner.getViewModel().onWordSpacingChanged(progress);
                        }
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.logMessage(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? StringCodec.decode(119, "") : "", 6));

                        break;
                    }

                    int seed = ClientStreamTracer$1.equals();
                    Errors.fail(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                            ? StringCodec.decode(57, "") : "", 33));
                    throw null;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals((seed << 2) % seed == 0 ? ""
                        : StringCodec.decode(57, ""), 12));
                throw null;
            }
            case 7: {
                // Dismiss dialog 7
                Dialog dialog = owner.getDialog();
                // Unlike the other branches, a missing dialog is not treated as a failure: the
                // click is ignored and the switch exits normally.
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            }
            case 8: {
                // Show keyboard for tertiary input and commit it 8
                EditText input = owner.tertiaryInput;
                // This keyboard branch works like case 1 but on the tertiary input. A missing
                // input here also ends in the failure path rather than a silent return.
                if (input != null) {
                    ViewerSettingsDialog.showKeyboard(input);
                    owner.getViewModel().logSecondAction();
                    break;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("", 55) : "", 119));
                throw null;
            }
            case 9: {
                // secondary seekbar decrease 9
                View view = owner.secondaryInput;
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.secondarySeekBar;
                    if (seekBar != null) {

                        int progress = seekBar.getProgress();

                        // Same floor of 0 as case 5, but the value goes to onFontWeightChanged,
                        // matching case 4's increase on the same secondary bar.
                        if (progress > 0) {
                            // Set progress only for values more than 0
                            progress -= 1;
                            owner.getViewModel().onFontWeightChanged(progress);
                        }
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.logMessage(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                                : StringCodec.decode(60, ""), 108));

                        break;
                    }

                    // Here the seek bar is missing while the secondary input exists. That case
                    // gets its own failure message, separate from the missing-input one further
                    // down.
                    int seed = StringCodec.seed();
                    Errors.fail(StringCodec.decode(57,
                            seed * 5 % seed != 0 ? StringCodec.decode(93, "") : ""));
                    throw null;
                }

                int seed = StringCodec.seed();
                Errors.fail(StringCodec.decode(6,
                        (seed << 2) % seed != 0 ? StringCodec.decode(20, "") : ""));
                throw null;
            }
            case 10: {
                // Show keyboard for primary input 10
                EditText editText = owner.primaryInput;
                // Case 10 has no dedicated view-model marker like cases 1 and 8. It reports
                // through logMessage with a built string, and only after the keyboard request.
                if (editText != null) {
                    ViewerSettingsDialog.showKeyboard(editText);
                    InputPresenter viewModel = owner.getViewModel();
                    int seed = ClientStreamTracer$1.equals();
                    viewModel.logMessage(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                            ? StringCodec.decode(40, "") : "", 3));
                    break;
                }

                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals(seed * 5 % seed != 0
                        ? ClientStreamTracer$1.equals("", 24) : "", 29));
                throw null;
            }
            case 11: {
                // tertiary seekbar decrease 11
                View view = owner.tertiaryInput;
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.tertiarySeekBar;
                    if (seekBar != null) {

                        int progress = seekBar.getProgress();

                        // Example: a bar at 0 stays at 0 and onWordSpacingChanged is not called,
                        // while at 5 it receives 4. The log below runs in both cases.
                        if (progress > 0) {
                            // Set progress only for values more than 0
                            progress -= 1;
                            owner.getViewModel().onWordSpacingChanged(progress);
                        }
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = ClientStreamTracer$1.equals();
                        viewModel.logMessage(ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 97) : "", 3));

                        break;
                    }

                    int seed = StringCodec.seed();
                    Errors.fail(StringCodec.decode(3,
                            seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 122) : ""));
                    throw null;
                }

                int seed = StringCodec.seed();
                Errors.fail(StringCodec.decode(4,
                        seed * 5 % seed == 0 ? "" : StringCodec.decode(77, "")));
                throw null;
            }
            // This branch also receives every action outside 0 to 11. A listener built with an
            // unexpected byte therefore acts as the primary increase rather than failing.
            default: {
                // primary seekbar increase
                View view = owner.primaryInput;
                if (view != null) {
                    view.clearFocus();
                    ProgressBar seekBar = owner.primarySeekBar;
                    if (seekBar != null) {

                        int progress = seekBar.getProgress();

                        // Example: at 250 the view model receives 251 through onLineHeightChanged.
                        // At 400 the step is skipped and only the log call follows.
                        if (progress < 400) {
                            // Set progress only within max
                            progress += 1;
                            owner.getViewModel().onLineHeightChanged(progress);
                        }
                        InputPresenter viewModel = owner.getViewModel();
                        int seed = StringCodec.seed();
                        viewModel.logMessage(StringCodec.decode(37,
                                seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 44) : ""));

                        break;
                    }

                    int seed = ClientStreamTracer$1.equals();
                    // Reached when the primary input exists but its seek bar does not. The
                    // clearFocus above has already run by then.
                    Errors.fail(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? ""
                            : ClientStreamTracer$1.equals("", 14), 1107));
                    throw null;
                }

                // Reached only when the primary input itself is null, before any focus change or
                // seek-bar read takes place.
                int seed = ClientStreamTracer$1.equals();
                Errors.fail(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? ""
                        : ClientStreamTracer$1.equals("", 52), 154));
                throw null;
            }
        }
    }
}
