/*
 * Handles clicks for StyleSettingsFragment, with the action byte fixed at construction choosing
 * one of six behaviours. Action 0 shows the soft keyboard for the fragment's inputField and starts
 * input in its view model. Actions 1 and 4 hide the keyboard, commit input, then step numberValue
 * up by one unless that passes 350, or down by one unless that falls below 60, and report. Actions
 * 2 and 3 and any other value forward a click to decreaseButton, inputField or increaseButton.
 * Every branch checks the fragment view it needs and calls Checks.throwUninitialized when that
 * view is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

public final class TimePickerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own case; any other value falls to the default branch.
     */
    public final byte action;
    public final StyleSettingsFragment owner;

    public TimePickerClickListener(StyleSettingsFragment styleSettingsFragment, byte action) {
        this.action = action;
        this.owner = styleSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // current stays 0 when numberValue holds null, so a step then starts from zero.
        int current = 0;
        StyleSettingsFragment styleSettingsFragment = this.owner;
        switch (this.action) {
            case 0:
                View view2 = styleSettingsFragment.inputField;
                if (view2 != null) {
                    Context context = view2.getContext();
                    int serviceSeed = ClientStreamTracer$1.equals();
                    String serviceKey = (serviceSeed << 1) % serviceSeed != 0 ? StringDecoder.decodeXor(3, "") : "";
                    // The service name comes from ClientStreamTracer$1.equals, and the result is
                    // then used as an InputMethodManager.
                    Object systemService = context.getSystemService(ClientStreamTracer$1.equals(serviceKey, 703));
                    int checkSeed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((checkSeed << 1) % checkSeed == 0 ? "" : StringDecoder.decodeXor(14, ""), -12);
                    // getClass throws NullPointerException if no service was returned, before the
                    // cast is attempted.
                    systemService.getClass();
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    // Showing the keyboard is posted to the view's message queue, so it runs after
                    // this click handling returns rather than during it.
                    view2.post(new SoftInputShower(view2, inputMethodManager, (byte) 1));
                    ResultCache viewModel = styleSettingsFragment.getViewModel();
                    viewModel.beginInput();
                    break;
                } else {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decodeXor(-57, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34)));
                    // throw null ends the branch for the compiler and throws NullPointerException
                    // if throwUninitialized ever returns.
                    throw null;
                }
            case 1:
                View view3 = styleSettingsFragment.inputField;
                if (view3 != null) {
                    view3.clearFocus();
                    EditText editText = styleSettingsFragment.inputField;
                    if (editText != null) {
                        StyleSettingsFragment.hideKeyboard(editText);
                        ResultCache viewModel2 = styleSettingsFragment.getViewModel();
                        viewModel2.commitInput();
                        ObjectWrapper2 counter = viewModel2.numberValue;
                        Integer num = (Integer) counter.getValue();
                        if (num != null) {
                            current = num.intValue();
                        }
                        // Example: 349 becomes 350 and is stored; 350 becomes 351, fails the check
                        // and leaves both numberValue and numberText unchanged; a null value gives
                        // 1, which is stored.
                        int increased = current + 1;
                        if (increased <= 350) {
                            counter.setValue(Integer.valueOf(increased));
                            // numberText is set to the decimal string of the same number, so the
                            // two values stay in step.
                            viewModel2.numberText.setValue(String.valueOf(increased));
                        }
                        int actionSeed = ClientStreamTracer$1.equals();
                        // report is called whether or not the step was accepted.
                        viewModel2.report(ClientStreamTracer$1.equals((actionSeed << 1) % actionSeed == 0 ? "" : StringDecoder.decodeXor(23, ""), 140));
                        break;
                    } else {
                        int seed = StringDecoder.seed();
                        Checks.throwUninitialized(StringDecoder.decodeXor(6, (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(9, "")));
                        throw null;
                    }
                } else {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decodeXor(3, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 94) : ""));
                    throw null;
                }
            case 2:
                View view4 = styleSettingsFragment.decreaseButton;
                if (view4 != null) {
                    view4.performClick();
                    break;
                } else {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decodeXor(-31, (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(111, "")));
                    throw null;
                }
            case 3:
                View view5 = styleSettingsFragment.inputField;
                if (view5 != null) {
                    view5.performClick();
                    break;
                } else {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decodeXor(73, "") : "", 14));
                    throw null;
                }
            case 4:
                View view6 = styleSettingsFragment.inputField;
                if (view6 != null) {
                    view6.clearFocus();
                    EditText editText2 = styleSettingsFragment.inputField;
                    if (editText2 != null) {
                        StyleSettingsFragment.hideKeyboard(editText2);
                        ResultCache viewModel3 = styleSettingsFragment.getViewModel();
                        viewModel3.commitInput();
                        ObjectWrapper2 counter2 = viewModel3.numberValue;
                        Integer num2 = (Integer) counter2.getValue();
                        if (num2 != null) {
                            current = num2.intValue();
                        }
                        // Example: 61 becomes 60 and is stored; 60 becomes 59 and is rejected; a
                        // null value gives -1, which is also rejected.
                        int decreased = current - 1;
                        if (decreased >= 60) {
                            counter2.setValue(Integer.valueOf(decreased));
                            viewModel3.numberText.setValue(String.valueOf(decreased));
                        }
                        int actionSeed = StringDecoder.seed();
                        // As in the increase branch, report runs even when the step was rejected.
                        viewModel3.report(StringDecoder.decodeXor(2805, (actionSeed << 2) % actionSeed == 0 ? "" : StringDecoder.decodeXor(75, "")));
                        break;
                    } else {
                        int seed = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 20), 4));
                        throw null;
                    }
                } else {
                    int seed = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 13), 51));
                    throw null;
                }
            // Reached for any action byte other than 0 to 4.
            default:
                View view7 = styleSettingsFragment.increaseButton;
                if (view7 != null) {
                    view7.performClick();
                    break;
                } else {
                    int seed = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decodeXor(132, (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(9, "")));
                    throw null;
                }
        }
    }
}
